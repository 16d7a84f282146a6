/*
 * Shows a full-screen dialog in which the user picks a date either to the day or only to the
 * month, using a wheel picker drawn inside the dialog's frame. The constructor inflates and binds
 * the dialog views before building the picker, because the picker needs holder.pickerFl as its
 * container. The radio group and show keep type and the visibility of the day column in step.
 * Confirm passes the picked date to the constructor's listener; cancel reports nothing.
 */
package com.belnotia.saas.utils.picker;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belnotia.saas.R;
import com.belnotia.saas.app.App;

import java.util.Calendar;

/**
 * 分析时间选择器工具类
 */

public class AnalysePickerUtils implements View.OnClickListener, CustomListener {
    public static final int PICKER_DAY = 1;
    public static final int PICKER_MONTH = 2;
    private AlertDialog dialog;
    private  ViewHolder holder;
    private  OnTimeSelectListener timeSelectListener;
    private TimePickerView pickerView;
    /**
     * Current mode, PICKER_DAY or PICKER_MONTH; it survives dismissal, so the next show reopens in
     * the same mode.
     */
    private int type = PICKER_DAY;
    private View inflate;
    /**
     * Day column of the picker's custom layout, assigned only in customLayout; the radio listener
     * and show hide it in month mode.
     */
    private View day;

    public AnalysePickerUtils(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
        initView();
        initPicker();
    }

    public int getType() {
        return type;
    }

    public void show() {
        dialog.show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The click checks the radio button for the saved mode, but if it is already checked no
        // change event fires, so the day column's visibility is also set here directly.
        if (type == PICKER_DAY) {
            holder.pickerRbDay.performClick();
            day.setVisibility(View.VISIBLE);
        } else {
            holder.pickerRbMonth.performClick();
            day.setVisibility(View.GONE);
        }
    }

    private void initView() {
        inflate = LayoutInflater.from(App.context).inflate(R.layout.dialog_analyse_time_picker, null);
        holder = new ViewHolder(inflate);
        holder.pickerAction.setOnClickListener(this);
        holder.pickerCancel.setOnClickListener(this);
        holder.pickerRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Day mode shows the day column and month mode hides it, leaving year and month;
                // any other id changes nothing.
                switch (checkedId){
                    case R.id.picker_rb_day:
                        day.setVisibility(View.VISIBLE);
                        type = PICKER_DAY;
                        break;
                    case R.id.picker_rb_month:
                        day.setVisibility(View.GONE);
                        type = PICKER_MONTH;
                        break;
                }
            }
        });
        dialog = new AlertDialog.Builder(App.context)
                .setView(inflate).create();
        // Back and touches outside do nothing, so only the cancel and confirm buttons close the
        // dialog.
        dialog.setCancelable(false);
    }

    private void initPicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Range is 1 January 1970 up to the moment of construction, so no future date can be
        // chosen.
        startDate.set(1970, Calendar.JANUARY, 1);
        // The picker uses this class as its custom-layout listener and is drawn into
        // holder.pickerFl rather than as its own dialog; the boolean array enables year, month and
        // day and leaves hour, minute and second off.
        pickerView = new TimePickerBuilder(App.context, timeSelectListener)
                .setLayoutRes(R.layout.picker_view_custom_time, this)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .isDialog(false)
                .setDecorView(holder.pickerFl)
                .setDate(Calendar.getInstance())
                .build();
        // Back cannot dismiss the embedded picker, and it is shown once here, so it is already
        // visible whenever the dialog opens.
        pickerView.setKeyBackCancelable(false);
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.picker_cancel:
                dialog.dismiss();
                break;
            // returnData delivers the wheels' current date to the OnTimeSelectListener given to
            // the constructor; getType tells whether the day part was on screen.
            case R.id.picker_confirm:
                dialog.dismiss();
                pickerView.returnData();
                break;
        }
    }

    public void setDate(Calendar c) {
        pickerView.setDate(c);
    }

    /**
     * Called by the picker for its custom layout; it has to have run before show or a mode change
     * reads day.
     */
    @Override
    public void customLayout(View v) {
        day = v.findViewById(R.id.day);
    }


    static class ViewHolder {
        @BindView(R.id.picker_cancel)
        TextView pickerCancel;
        @BindView(R.id.picker_rb_day)
        RadioButton pickerRbDay;
        @BindView(R.id.picker_rb_month)
        RadioButton pickerRbMonth;
        @BindView(R.id.picker_rg)
        RadioGroup pickerRg;
        @BindView(R.id.picker_confirm)
        TextView pickerAction;
        @BindView(R.id.picker_fl)
        FrameLayout pickerFl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
