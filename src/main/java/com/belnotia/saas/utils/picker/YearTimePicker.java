/*
 * Builds a date-only wheel picker (year, month and day) placed in the supplied decor view and
 * sends every picked date to a single listener. The same callback receives both the confirmed date
 * and each intermediate wheel change. When a scroll view is given, a shared touch listener on the
 * three wheels stops that scroll view from intercepting drags. Calling show() toggles visibility.
 */
package com.belnotia.saas.utils.picker;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belnotia.saas.R;
import com.belnotia.saas.app.App;

import java.util.Calendar;
import java.util.Date;

public class YearTimePicker {
    private TimePickerView pvTime;

    public interface OnShowTimeListener {
        void onShowTime(Date date);
    }

    public YearTimePicker(ViewGroup decor, OnShowTimeListener listener) {
        this(decor, null, listener);
    }

    /**
     * The scroll view may be null, in which case the touch listener does nothing, but the listener
     * must not be null because both callbacks call it.
     */
    public YearTimePicker(ViewGroup decor, final ScrollView scroll, final OnShowTimeListener listener) {
        // set(year, month, day) leaves the hour and minute at the current time of day, so the
        // bounds carry that time as well.
        Calendar minDate = Calendar.getInstance();
        // The range runs from 1 January 2010 to 1 December 2050.
        minDate.set(2010,Calendar.JANUARY,1);
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2050,Calendar.DECEMBER,1);
        // Keeps the enclosing scroll view from stealing the wheel drags until the finger is lifted
        onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(scroll != null) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        scroll.requestDisallowInterceptTouchEvent(false);
                    } else {
                        scroll.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning false leaves the event unconsumed, so the wheel still scrolls
                // normally.
                return false;
            }
        };
        pvTime = new TimePickerBuilder(App.context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onShowTime(date);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // This fires on every wheel move, so the listener sees interim dates as well as
                // the final one.
                listener.onShowTime(date);
            }
        }).setLayoutRes(R.layout.picker_view_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                View year = v.findViewById(R.id.year);
                View month = v.findViewById(R.id.month);
                View day = v.findViewById(R.id.day);
                month.setOnTouchListener(onTouchListener);
                year.setOnTouchListener(onTouchListener);
                day.setOnTouchListener(onTouchListener);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setRangDate(minDate,maxDate)
                .isCenterLabel(false)
                .isDialog(false)
                .setDecorView(decor)
                .setLabel("", "", "", "", "", "")
                .setDate(Calendar.getInstance())
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setDecorView(decor)
                .build();
        // The back key does not close the picker.
        pvTime.setKeyBackCancelable(false);
    }

    private View.OnTouchListener onTouchListener;

    public void setDate(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        pvTime.setDate(calendar);
    }

    public void show(){
        // For example, the first call shows the picker and the second call hides it.
        if(pvTime.isShowing()){
            pvTime.dismiss();
        }
        else{
            pvTime.show();
        }
    }

    public void dismiss(){
        pvTime.dismiss();
    }

}
