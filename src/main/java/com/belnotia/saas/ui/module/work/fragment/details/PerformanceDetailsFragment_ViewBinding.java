/*
 * Binds the fields of PerformanceDetailsFragment to views. The constructor looks up each of the
 * nine ids in the source view and stores the view on the target, and unbind clears them. The
 * target field is the only state: the constructor sets it and unbind nulls it, so a second unbind
 * call fails.
 */
package com.belnotia.saas.ui.module.work.fragment.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;
import com.belnotia.saas.ui.view.NoScrollListView;

public class PerformanceDetailsFragment_ViewBinding implements Unbinder {
  private PerformanceDetailsFragment target;

  @UiThread
  public PerformanceDetailsFragment_ViewBinding(PerformanceDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong class; the
    // quoted field text names the field in that error.
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.payDetailsPrice = Utils.findRequiredViewAsType(source, R.id.pay_details_price, "field 'payDetailsPrice'", TextView.class);
    target.orderDetailsLv = Utils.findRequiredViewAsType(source, R.id.order_details_lv, "field 'orderDetailsLv'", NoScrollListView.class);
    target.remarkCellText = Utils.findRequiredViewAsType(source, R.id.remark_cell_text, "field 'remarkCellText'", TextView.class);
    target.payDetailsLl = Utils.findRequiredViewAsType(source, R.id.pay_details_ll, "field 'payDetailsLl'", TextView.class);
    target.detailTextSignLabel = Utils.findRequiredViewAsType(source, R.id.detailTextSignLabel, "field 'detailTextSignLabel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceDetailsFragment target = this.target;
    // Because target is cleared before the fields are nulled, a repeated unbind fails at this
    // check instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the fragment from keeping the destroyed view hierarchy
    // reachable.
    target.tvCustomer = null;
    target.tvDate = null;
    target.tvType = null;
    target.tvAmount = null;
    target.payDetailsPrice = null;
    target.orderDetailsLv = null;
    target.remarkCellText = null;
    target.payDetailsLl = null;
    target.detailTextSignLabel = null;
  }
}
