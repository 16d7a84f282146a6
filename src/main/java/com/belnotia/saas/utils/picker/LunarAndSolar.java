/*
 * Embeds a year-month-day wheel picker in a FrameLayout supplied by the caller, with dates from 1
 * January 1970 up to the time of construction. The date reaches the caller only through the
 * OnTimeSelectChangeListener on each wheel change, because the select listener is empty. The other
 * methods delegate to the picker, and show toggles it.
 */
package com.belnotia.saas.utils.picker;

import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belnotia.saas.R;
import com.belnotia.saas.app.App;

import java.util.Calendar;
import java.util.Date;

public class LunarAndSolar  implements CustomListener{
    private FrameLayout view;
    private TimePickerView pickerView;
    private OnTimeSelectChangeListener timeSelectListener;

    public LunarAndSolar(FrameLayout view, OnTimeSelectChangeListener timeSelectListener) {
        this.view = view;
        this.timeSelectListener = timeSelectListener;
        initPicker();
    }


    /**
     * Both lunar methods pass straight to the picker, which switches its wheels between the lunar
     * and the solar calendar.
     */
    public boolean isLunarCalendar() {
        return pickerView.isLunarCalendar();
    }

    public void setLunarCalendar(boolean lunarCalendar){
        pickerView.setLunarCalendar(lunarCalendar);
    }

    /**
     * Hides the picker if it is showing and shows it otherwise, so repeated calls alternate.
     */
    public void show() {
        if (pickerView.isShowing()){
            pickerView.dismiss();
        }else {
            pickerView.show();
        }
    }

    public void dismiss() {
        pickerView.dismiss();
    }

    private void initPicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1970, Calendar.JANUARY, 1);
        pickerView = new TimePickerBuilder(App.context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
            }
        }).setTimeSelectChangeListener(timeSelectListener)
                .setLayoutRes(R.layout.picker_view_custom_time, this)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .isDialog(false)
                .setDecorView(view)
                .setDate(Calendar.getInstance())
                .build();
        // The back key does not dismiss the picker, though setOutSideCancelable(true) still lets
        // outside touches do so.
        pickerView.setKeyBackCancelable(false);
    }

    public void setDate(Calendar c) {
        pickerView.setDate(c);
    }

    /**
     * No custom views are looked up, so the custom layout is used as it is.
     */
    @Override
    public void customLayout(View v) {

    }
}
