/*
 * Binds GoodsEmptyFragment's emptyImage field to the R.id.empty_image view of the given layout,
 * and sets it back to null on unbind.
 */
package com.belnotia.saas.ui.module.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class GoodsEmptyFragment_ViewBinding implements Unbinder {
  private GoodsEmptyFragment target;

  @UiThread
  public GoodsEmptyFragment_ViewBinding(GoodsEmptyFragment target, View source) {
    this.target = target;

    // Throws if the layout has no empty_image view or it is not an ImageView, so the layout and
    // the field must agree.
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsEmptyFragment target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyImage = null;
  }
}
