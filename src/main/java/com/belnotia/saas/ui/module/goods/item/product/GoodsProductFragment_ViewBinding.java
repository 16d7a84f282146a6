/*
 * Binds the heading TextView and the GridView of GoodsProductFragment from its root view and sets
 * both to null on unbind; it uses the same two ids as the card list binding.
 */
package com.belnotia.saas.ui.module.goods.item.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

/**
 * 商品列表
 */
public class GoodsProductFragment_ViewBinding implements Unbinder {
  private GoodsProductFragment target;

  @UiThread
  public GoodsProductFragment_ViewBinding(GoodsProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not of the requested class, and
    // names the field in the message.
    target.productName = Utils.findRequiredViewAsType(source, R.id.goods_select_project_name, "field 'productName'", TextView.class);
    target.goodsLv = Utils.findRequiredViewAsType(source, R.id.goods_lv, "field 'goodsLv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsProductFragment target = this.target;
    // Once target has been cleared, any later unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.goodsLv = null;
  }
}
