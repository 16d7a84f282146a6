/*
 * Binds the five views of RechargeDetailsFragment by id from the given root view and sets them
 * back to null on unbind, so the fragment's fields follow the life of its layout.
 */
package com.belnotia.saas.ui.module.goods.details.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

/**
 * 充值卡详情
 */
public class RechargeDetailsFragment_ViewBinding implements Unbinder {
  private RechargeDetailsFragment target;

  @UiThread
  public RechargeDetailsFragment_ViewBinding(RechargeDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted field name is used in that exception's message.
    target.imageVp = Utils.findRequiredViewAsType(source, R.id.recharge_details_image_vp, "field 'imageVp'", ImageView.class);
    target.rechargeName = Utils.findRequiredViewAsType(source, R.id.recharge_details_recharge_name, "field 'rechargeName'", TextView.class);
    target.salePrice = Utils.findRequiredViewAsType(source, R.id.recharge_details_sale_price, "field 'salePrice'", TextView.class);
    target.rechargeRate = Utils.findRequiredViewAsType(source, R.id.recharge_details_rate, "field 'rechargeRate'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.recharge_details_desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeDetailsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageVp = null;
    target.rechargeName = null;
    target.salePrice = null;
    target.rechargeRate = null;
    target.desc = null;
  }
}
