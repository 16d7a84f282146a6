/*
 * Binds the six views of AnalysePickerUtils.ViewHolder from an inflated layout, and clears them
 * again. The constructor looks up each view by id inside source and assigns it to the holder's
 * package-private fields. unbind nulls the same fields and the stored target, so it works once per
 * binding.
 */
package com.belnotia.saas.utils.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class AnalysePickerUtils$ViewHolder_ViewBinding implements Unbinder {
  private AnalysePickerUtils.ViewHolder target;

  @UiThread
  public AnalysePickerUtils$ViewHolder_ViewBinding(AnalysePickerUtils.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view is not of the given
    // class; the quoted field name appears in that error.
    target.pickerCancel = Utils.findRequiredViewAsType(source, R.id.picker_cancel, "field 'pickerCancel'", TextView.class);
    target.pickerRbDay = Utils.findRequiredViewAsType(source, R.id.picker_rb_day, "field 'pickerRbDay'", RadioButton.class);
    target.pickerRbMonth = Utils.findRequiredViewAsType(source, R.id.picker_rb_month, "field 'pickerRbMonth'", RadioButton.class);
    target.pickerRg = Utils.findRequiredViewAsType(source, R.id.picker_rg, "field 'pickerRg'", RadioGroup.class);
    target.pickerAction = Utils.findRequiredViewAsType(source, R.id.picker_confirm, "field 'pickerAction'", TextView.class);
    target.pickerFl = Utils.findRequiredViewAsType(source, R.id.picker_fl, "field 'pickerFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysePickerUtils.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerCancel = null;
    target.pickerRbDay = null;
    target.pickerRbMonth = null;
    target.pickerRg = null;
    target.pickerAction = null;
    target.pickerFl = null;
  }
}
