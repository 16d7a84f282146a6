/*
 * Binds the fragment's grid and header text view from its root view and releases them on unbind.
 * Each lookup requires the id to exist with the named type. unbind nulls the target first, so a
 * second call throws, and then drops both view references.
 */
package com.belnotia.saas.ui.module.goods.item.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class GoodsProjectFragment_ViewBinding implements Unbinder {
  private GoodsProjectFragment target;

  @UiThread
  public GoodsProjectFragment_ViewBinding(GoodsProjectFragment target, View source) {
    this.target = target;

    target.goodsLv = Utils.findRequiredViewAsType(source, R.id.goods_lv, "field 'goodsLv'", GridView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.goods_select_project_name, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsLv = null;
    target.nameTv = null;
  }
}
