// Plain stand-in for Android-PickerView (com.bigkoo.pickerview), written from the app's calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 构建器收集的设置，交给选择器
 */
public class PickerOptions {
    public Context context;
    /**
     * Defaults to 0, so a layout must be set; the library defaults to its own layout.
     */
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public boolean[] type;
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;

    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public int option1;
    public int option2;
}
