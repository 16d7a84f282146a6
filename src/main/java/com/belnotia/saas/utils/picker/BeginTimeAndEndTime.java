/*
 * Shows a two-wheel picker of hour and minute strings inside a given container, and reports each
 * wheel change and each confirm to an OnShowAddressListener as the chosen hour and minute strings.
 * While a wheel is touched, the surrounding ScrollView is stopped from taking vertical drags.
 * setData moves the wheels to an "HH:MM" string, and show toggles visibility.
 */
package com.belnotia.saas.utils.picker;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.belnotia.saas.R;
import com.belnotia.saas.app.App;

import java.util.ArrayList;
import java.util.List;

public class BeginTimeAndEndTime {

    private List<String> hours = new ArrayList<>();
    private List<String> minutes = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;

    public BeginTimeAndEndTime(final ViewGroup decorView, final ScrollView scroll, final OnShowAddressListener listener) {
        // Builds the zero-padded labels "00" to "24", 25 entries in all; for example, 7 becomes
        // "07" and 12 stays "12".
        for (int i = 0; i < 25; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add(i + "");
            }
        }
        // Only two minute values, in the order "30" then "00", so minute index 0 is half past and
        // index 1 is on the hour.
        minutes.add("30");
        minutes.add("00");
        pvCustomOptions = new OptionsPickerBuilder(App.context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                listener.onShowAddress(hours.get(options1), minutes.get(option2));
            }
        })
                .setLayoutRes(R.layout.picker_view_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final View options1 = v.findViewById(R.id.options1);
                        // While a finger is down on either wheel, the ScrollView is told not to
                        // intercept, so vertical drags turn the wheel; after ACTION_UP it may
                        // scroll again. Returning false leaves the event to the wheel.
                        v.findViewById(R.id.options2).setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    scroll.requestDisallowInterceptTouchEvent(false);
                                } else {
                                    scroll.requestDisallowInterceptTouchEvent(true);
                                }
                                return false;
                            }
                        });
                        options1.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    scroll.requestDisallowInterceptTouchEvent(false);
                                } else {
                                    scroll.requestDisallowInterceptTouchEvent(true);
                                }
                                return false;
                            }
                        });
                    }
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int option1, int option2, int options3) {
                        // Fires on each wheel movement, so the listener sees the selection live
                        // and not only on confirm.
                        listener.onShowAddress(hours.get(option1), minutes.get(option2));
                    }
                })
                .setDecorView(decorView)
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setSelectOptions(0, 0)
                .setCyclic(true, true, true)
                .setContentTextSize(16)
                .build();
        // setNPicker gives two independent lists with no third wheel; setSelectOptions(0, 1) then
        // replaces the builder's (0, 0), so the wheels start at "00" and "00".
        pvCustomOptions.setNPicker(hours, minutes, null);
        pvCustomOptions.setSelectOptions(0, 1);
    }

    /**
     * Expects "HH:MM" with an hour from hours and a minute of 30 or 00; e.g. "09:30" selects
     * indexes 9 and 0. An unmatched string leaves the selection unchanged, and a string with no
     * ':' splits into one element, so split[1] throws.
     */
    public void setData(String data) {
        String[] split = data.split(":");
        for (int i = 0; i < hours.size(); i++) {
            for (int j = 0; j < minutes.size(); j++) {
                if (hours.get(i).equals(split[0])
                        && minutes.get(j).equals(split[1])) {
                    pvCustomOptions.setSelectOptions(i, j);
                }
            }
        }
    }

    public void show() {
        if (pvCustomOptions.isShowing()) {
            pvCustomOptions.dismiss();
        } else {
            pvCustomOptions.show();
        }
    }

    public interface OnShowAddressListener {
        void onShowAddress(String start, String end);
    }
}
