/*
 * Binds two MineFragment fields to views inside the given root: a LinearLayout and an
 * XRefreshLayout. findRequiredViewAsType throws if either id is missing or has the wrong type.
 * unbind nulls both fields and may run only once; a second call throws IllegalStateException.
 */
package com.belnotia.saas.ui.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;
import com.belnotia.saas.ui.view.list.XRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.mineAddInclude = Utils.findRequiredViewAsType(source, R.id.mine_add_include, "field 'mineAddInclude'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.work_Refresh, "field 'refreshLayout'", XRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above
    // instead of touching the fragment again.
    this.target = null;

    target.mineAddInclude = null;
    target.refreshLayout = null;
  }
}
