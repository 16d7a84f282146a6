/*
 * Wires a GoodsFragment to its layout: seven fields receive their views, and five clickable views
 * all forward to the fragment's single onViewClicked, which tells them apart by the clicked view.
 * The constructor runs on the UI thread against a source view holding every listed id. unbind
 * nulls the fields and removes the listeners, must be called once, and leaves the fragment's view
 * fields null.
 */
package com.belnotia.saas.ui.module.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class GoodsFragment_ViewBinding implements Unbinder {
  private GoodsFragment target;

  /**
   * These hold each click target so unbind can detach its listener, including the shadow, cards
   * and recharge views that have no field on the fragment.
   */
  private View goodsShadowView;

  private View goodsProjectView;

  private View goodsProductView;

  private View goodsCardsView;

  private View goodsRechargeView;

  @UiThread
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    // Reused for each click target in turn and reassigned before every listener is attached.
    View view;
    target.goodsRg = Utils.findRequiredViewAsType(source, R.id.goods_rg, "field 'goodsRg'", RadioGroup.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.goods_filter_ll, "field 'filterLayout'", LinearLayout.class);
    target.classLv = Utils.findRequiredViewAsType(source, R.id.goods_class_lv, "field 'classLv'", ListView.class);
    target.seriesLv = Utils.findRequiredViewAsType(source, R.id.goods_series_lv, "field 'seriesLv'", ListView.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    // The description string names the field or method, so a missing id yields an error that says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.goods_shadow, "method 'onViewClicked'");
    goodsShadowView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap fires
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The project and product buttons are both a field and a click target, so the view is found
    // once and then cast; the cast throws if that id is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.goods_project, "field 'projectRb' and method 'onViewClicked'");
    target.projectRb = Utils.castView(view, R.id.goods_project, "field 'projectRb'", RadioButton.class);
    goodsProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_product, "field 'productRb' and method 'onViewClicked'");
    target.productRb = Utils.castView(view, R.id.goods_product, "field 'productRb'", RadioButton.class);
    goodsProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_cards, "method 'onViewClicked'");
    goodsCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_recharge, "method 'onViewClicked'");
    goodsRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.goodsRg = null;
    target.filterLayout = null;
    target.classLv = null;
    target.seriesLv = null;
    target.appTitle = null;
    target.projectRb = null;
    target.productRb = null;

    // Removing each listener before dropping the view stops the views from keeping the fragment
    // reachable after unbind.
    goodsShadowView.setOnClickListener(null);
    goodsShadowView = null;
    goodsProjectView.setOnClickListener(null);
    goodsProjectView = null;
    goodsProductView.setOnClickListener(null);
    goodsProductView = null;
    goodsCardsView.setOnClickListener(null);
    goodsCardsView = null;
    goodsRechargeView.setOnClickListener(null);
    goodsRechargeView = null;
  }
}
