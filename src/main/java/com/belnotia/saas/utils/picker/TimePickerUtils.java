/*
 * Shows a full-screen dialog with a title and an embedded wheel picker, which works in one of two
 * modes chosen by the constructor: a date picker or a single column of strings. Wheel changes are
 * stored in the date and position fields. Confirm reports the field that fits the mode, found by
 * checking which callback was set. Cancel and back only close the dialog and call nothing. Each
 * setData overload presets the wheels for its own mode only.
 */
package com.belnotia.saas.utils.picker;

import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belnotia.saas.R;
import com.belnotia.saas.app.App;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 时间选择器工具类
 */

public class TimePickerUtils implements View.OnClickListener, CustomListener {
    /**
     * Title texts a caller can pass to either constructor; the class itself only puts the title
     * into pickerTitle.
     */
    public static final String CUSTOMER_BIRTHDAY = "选择生日";
    public static final String HEIGHT_SELECT = "选择身高";
    public static final String WEIGHT_SELECT = "选择体重";
    public static final String SHOP_SELECT = "选择门店";
    public static final String CUSTOMER_TYPE = "选择客户类型";
    private ViewHolder holder;
    private AlertDialog dialog;
    private List<String> options;
    private ScrollSelectCallbackListener listener;
    private TimePickerView pickerView;
    private ScrollSelectDateCallbackListener callbackListener;
    /**
     * Index of the list row last moved to; it starts at 0, the row shown first, so confirming
     * without scrolling reports 0.
     */
    private int position = 0;
    /**
     * Date last reached on the wheels; it starts at construction time, where the wheels also
     * start, so an untouched confirm reports it.
     */
    private Date date = new Date(System.currentTimeMillis());
    private OptionsPickerView<String> pvCustomOptions;

    /**
     * In date mode only callbackListener and pickerView are set, and options and pvCustomOptions
     * stay null, so setData(String) cannot be used.
     */
    public TimePickerUtils(String title, ScrollSelectDateCallbackListener callback) { //生日选择
        callbackListener = callback;
        View inflate = LayoutInflater.from(App.context).inflate(R.layout.dialog_time_picker, null);
        holder = new ViewHolder(inflate);
        holder.pickerAction.setOnClickListener(this);
        holder.pickerCancel.setOnClickListener(this);
        holder.pickerTitle.setText(title);
        dialog = new AlertDialog.Builder(App.context)
                .setView(inflate).create();
        //可取消
        dialog.setCancelable(true);
        initBirthday();
    }

    /**
     * In list mode listener and options are set and only the options picker is built;
     * setData(Date) needs pickerView, which stays null in this mode.
     */
    public TimePickerUtils(String title, ArrayList<String> select, ScrollSelectCallbackListener callback) { //项目选择
        listener = callback;
        options = select;
        View inflate = LayoutInflater.from(App.context).inflate(R.layout.dialog_time_picker, null);
        holder = new ViewHolder(inflate);
        holder.pickerAction.setOnClickListener(this);
        holder.pickerCancel.setOnClickListener(this);
        holder.pickerTitle.setText(title);
        dialog = new AlertDialog.Builder(App.context)
                .setView(inflate).create();
        //可取消
        dialog.setCancelable(true);
        initPicker();
    }

    private void initBirthday() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1970, Calendar.JANUARY, 1);
        // The range ends on 1 December 2050.
        endDate.set(2050, Calendar.DECEMBER, 1);
        // The select listener is empty; the change listener copies each date into the date field,
        // which is reported only when the dialog's confirm is pressed.
        pickerView = new TimePickerBuilder(App.context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date dateSelect, View v) {
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                TimePickerUtils.this.date = date;
            }
        })
                .setLayoutRes(R.layout.picker_view_custom_time, this)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(18)
                .setOutSideCancelable(false)
                .setRangDate(startDate, endDate)
                .isCyclic(false)
                .setOutSideColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .isCenterLabel(false)
                .isDialog(false)
                .setDecorView(holder.pickerFl)
                .setDate(Calendar.getInstance())
                .build();
        // Neither outside touches nor back can dismiss the embedded picker, so it stays drawn in
        // the frame while the dialog is open.
        pickerView.setKeyBackCancelable(false);
        pickerView.show();
    }

    public void show() {
        dialog.show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initPicker() {
        pvCustomOptions = new OptionsPickerBuilder(App.context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

            }
        })
                .setLayoutRes(R.layout.picker_view_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                    }
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int option1, int option2, int options3) {
                        // Only the first wheel's index is kept, because setPicker gives a single
                        // column.
                        position = option1;
                    }
                })
                .setDecorView(holder.pickerFl)
                .setBgColor(Color.WHITE)
                .setOutSideColor(Color.WHITE)
                .setSelectOptions(0, 0)
                .setOutSideCancelable(false)
                .setCyclic(false, false, false)
                .setContentTextSize(16)
                .build();
        // The order of options defines the indexes that position reports.
        pvCustomOptions.setPicker(options);
        pvCustomOptions.setKeyBackCancelable(false);
        pvCustomOptions.setSelectOptions(0, 1);
        pvCustomOptions.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.picker_cancel:
                dialog.dismiss();
                break;
            // A non-null listener marks list mode and receives the row index; otherwise date mode
            // reports the last wheel date.
            case R.id.picker_confirm:
                dialog.dismiss();
                if (listener != null) {
                    listener.showSelectPositionCallback(position);
                } else {
                    callbackListener.showSelectDateCallback(date);
                }
                break;
        }
    }

    /**
     * Selects the row equal to name and sets position to it; with duplicates the last match wins,
     * and no match leaves both unchanged.
     */
    public void setData(String name) {
        for (int i = 0; i < options.size(); i++) {
            if (name.equals(options.get(i))) {
                pvCustomOptions.setSelectOptions(i);
                position = i;
            }
        }
    }

    /**
     * Stores date as well as moving the wheels, so confirm reports it even if the user never
     * scrolls.
     */
    public void setData(Date date) {
        this.date = date;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        pickerView.setDate(c);
    }

    @Override
    public void customLayout(View v) {

    }

    /**
     * Receives an index into the list given to the list-mode constructor.
     */
    public interface ScrollSelectCallbackListener {
        void showSelectPositionCallback(int position);
    }

    public interface ScrollSelectDateCallbackListener {
        void showSelectDateCallback(Date date);
    }

    static class ViewHolder {
        @BindView(R.id.picker_title)
        TextView pickerTitle;
        @BindView(R.id.picker_cancel)
        TextView pickerCancel;
        @BindView(R.id.picker_confirm)
        TextView pickerAction;
        @BindView(R.id.picker_fl)
        FrameLayout pickerFl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
