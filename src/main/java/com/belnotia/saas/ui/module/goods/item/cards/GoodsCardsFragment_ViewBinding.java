/*
 * Binds the heading TextView and the GridView of GoodsCardsFragment from its root view and sets
 * both to null on unbind; calling unbind a second time throws IllegalStateException.
 */
package com.belnotia.saas.ui.module.goods.item.cards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

/**
 * 套卡
 */
public class GoodsCardsFragment_ViewBinding implements Unbinder {
  private GoodsCardsFragment target;

  @UiThread
  public GoodsCardsFragment_ViewBinding(GoodsCardsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and the field name
    // given here appears in that message.
    target.goodsSelectProjectName = Utils.findRequiredViewAsType(source, R.id.goods_select_project_name, "field 'goodsSelectProjectName'", TextView.class);
    target.goodsLv = Utils.findRequiredViewAsType(source, R.id.goods_lv, "field 'goodsLv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCardsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsSelectProjectName = null;
    target.goodsLv = null;
  }
}
