/*
 * Looks up the recharge fragment's header text and grid by id from the root view and stores them
 * in its fields, failing if either is missing or of another type. unbind works only once: it
 * clears the target before the fields, so a repeat call throws instead of passing.
 */
package com.belnotia.saas.ui.module.goods.item.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class GoodsRechargeFragment_ViewBinding implements Unbinder {
  private GoodsRechargeFragment target;

  @UiThread
  public GoodsRechargeFragment_ViewBinding(GoodsRechargeFragment target, View source) {
    this.target = target;

    target.goodsSelectProjectName = Utils.findRequiredViewAsType(source, R.id.goods_select_project_name, "field 'goodsSelectProjectName'", TextView.class);
    target.goodsLv = Utils.findRequiredViewAsType(source, R.id.goods_lv, "field 'goodsLv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsSelectProjectName = null;
    target.goodsLv = null;
  }
}
