// Plain stand-in for Android-PickerView (com.bigkoo.pickerview), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 年、月、日三个滚轮（布局里的 year、month、day），限定在起止日期之内；没有时分秒，也没有农历
 */
public class TimePickerView extends BasePickerView implements NumberPicker.OnValueChangeListener {
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public TimePickerView(PickerOptions options) {
        super(options);
        year = findWheel("year");
        month = findWheel("month");
        day = findWheel("day");
        NumberPicker[] wheels = {year, month, day};
        for (int i = 0; i < wheels.length; i++) {
            // Only type[0..2] are read; the library reads six flags, the last three for hour,
            // minute and second.
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener(this);
        }
        year.setMinValue(options.startDate.get(Calendar.YEAR));
        year.setMaxValue(options.endDate.get(Calendar.YEAR));
        setDate(options.date);
    }

    /**
     * 超出范围的日期取最近的端点；不回调监听
     */
    public void setDate(Calendar date) {
        Calendar c = date.before(options.startDate) ? options.startDate : date.after(options.endDate) ? options.endDate : date;
        year.setValue(c.get(Calendar.YEAR));
        updateRange();
        month.setValue(c.get(Calendar.MONTH) + 1);
        updateRange();
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 按当前年、月收紧月、日滚轮的范围（NumberPicker 会把值夹进新范围）
     */
    private void updateRange() {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        int y = year.getValue();
        month.setMinValue(y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        day.setMinValue(y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1 ? end.get(Calendar.DAY_OF_MONTH)
                : new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        updateRange();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    /**
     * 滚轮上的日期，当天零点
     */
    private Date getTime() {
        return new GregorianCalendar(year.getValue(), month.getValue() - 1, day.getValue()).getTime();
    }

    public void returnData() {
        // Calls the listener with no null check; the library skips an unset one.
        options.timeSelectListener.onTimeSelect(getTime(), rootView);
    }

    public boolean isLunarCalendar() {
        return false;
    }

    public void setLunarCalendar(boolean lunar) {
    }
}
