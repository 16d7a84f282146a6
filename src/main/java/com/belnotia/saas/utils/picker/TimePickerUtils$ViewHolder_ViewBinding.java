/*
 * Binds the title, cancel, confirm and frame views of TimePickerUtils.ViewHolder from source, and
 * clears them in unbind. Each lookup throws if its id is missing or holds another view class.
 */
package com.belnotia.saas.utils.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class TimePickerUtils$ViewHolder_ViewBinding implements Unbinder {
  private TimePickerUtils.ViewHolder target;

  @UiThread
  public TimePickerUtils$ViewHolder_ViewBinding(TimePickerUtils.ViewHolder target, View source) {
    this.target = target;

    target.pickerCancel = Utils.findRequiredViewAsType(source, R.id.picker_cancel, "field 'pickerCancel'", TextView.class);
    target.pickerAction = Utils.findRequiredViewAsType(source, R.id.picker_confirm, "field 'pickerAction'", TextView.class);
    target.pickerTitle = Utils.findRequiredViewAsType(source, R.id.picker_title, "field 'pickerTitle'", TextView.class);
    target.pickerFl = Utils.findRequiredViewAsType(source, R.id.picker_fl, "field 'pickerFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimePickerUtils.ViewHolder target = this.target;
    // Unbinding clears target first, so a second call finds it null and throws rather than nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerCancel = null;
    target.pickerAction = null;
    target.pickerTitle = null;
    target.pickerFl = null;
  }
}
