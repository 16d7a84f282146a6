/*
 * Connects WorkShopAnalyseFragment to its layout. The constructor looks up sixteen TextViews into
 * the fragment's fields and attaches a click listener to sixteen container views, and every one of
 * those listeners calls target.onViewClicked with the tapped view. Each container is also kept in
 * a field here so that unbind can detach its listener. unbind clears the fragment's fields,
 * removes the listeners and drops the container references. It may run only once, and the binding
 * is unusable afterwards.
 */
package com.belnotia.saas.ui.module.work.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class WorkShopAnalyseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. A null value marks that unbinding
   * has already happened.
   */
  private WorkShopAnalyseFragment target;

  /**
   * Each container field mirrors one clickable view. These are kept only so that unbind can reach
   * the same view to remove its listener; the fragment never sees them.
   */
  private View achievementLlView;

  private View analyseDateLlView;

  private View consumptionLlView;

  private View cardConsumptionLlView;

  private View cardConsumptionLl0View;

  private View cardConsumptionLl1View;

  private View achievementLl0View;

  private View achievementLl1View;

  private View achievementLl2View;

  private View achievementLl3View;

  private View achievementLl4View;

  private View consumptionLl0View;

  private View consumptionLl1View;

  private View consumptionLl2View;

  private View consumptionLl3View;

  private View consumptionLl4View;

  /**
   * Runs on the main thread because it touches views. Every lookup is required, so a layout that
   * lacks any of the thirty-two ids fails here with an IllegalStateException naming the field or
   * method.
   */
  @UiThread
  public WorkShopAnalyseFragment_ViewBinding(final WorkShopAnalyseFragment target, View source) {
    this.target = target;

    // One holder variable is reused for each container in turn. Its value is copied into the
    // matching field before the next lookup overwrites it.
    View view;
    // The text fields are bound first, with a type check against TextView. None of them gets a
    // listener.
    target.analyseDate = Utils.findRequiredViewAsType(source, R.id.analyse_date, "field 'analyseDate'", TextView.class);
    target.analyseAchievement = Utils.findRequiredViewAsType(source, R.id.analyse_achievement, "field 'analyseAchievement'", TextView.class);
    target.analyseConsumption = Utils.findRequiredViewAsType(source, R.id.analyse_consumption, "field 'analyseConsumption'", TextView.class);
    target.cardConsumption0 = Utils.findRequiredViewAsType(source, R.id.card_consumption_0, "field 'cardConsumption0'", TextView.class);
    target.cardConsumption1 = Utils.findRequiredViewAsType(source, R.id.card_consumption_1, "field 'cardConsumption1'", TextView.class);
    target.cardConsumption2 = Utils.findRequiredViewAsType(source, R.id.card_consumption_2, "field 'cardConsumption2'", TextView.class);
    target.achievement0 = Utils.findRequiredViewAsType(source, R.id.achievement_0, "field 'achievement0'", TextView.class);
    target.achievement1 = Utils.findRequiredViewAsType(source, R.id.achievement_1, "field 'achievement1'", TextView.class);
    target.achievement2 = Utils.findRequiredViewAsType(source, R.id.achievement_2, "field 'achievement2'", TextView.class);
    target.achievement3 = Utils.findRequiredViewAsType(source, R.id.achievement_3, "field 'achievement3'", TextView.class);
    target.achievement4 = Utils.findRequiredViewAsType(source, R.id.achievement_4, "field 'achievement4'", TextView.class);
    target.consumption0 = Utils.findRequiredViewAsType(source, R.id.consumption_0, "field 'consumption0'", TextView.class);
    target.consumption1 = Utils.findRequiredViewAsType(source, R.id.consumption_1, "field 'consumption1'", TextView.class);
    target.consumption2 = Utils.findRequiredViewAsType(source, R.id.consumption_2, "field 'consumption2'", TextView.class);
    target.consumption3 = Utils.findRequiredViewAsType(source, R.id.consumption_3, "field 'consumption3'", TextView.class);
    target.consumption4 = Utils.findRequiredViewAsType(source, R.id.consumption_4, "field 'consumption4'", TextView.class);
    // Container lookups use findRequiredView without a type check, because only setOnClickListener
    // is needed on them.
    view = Utils.findRequiredView(source, R.id.achievement_ll, "method 'onViewClicked'");
    // Stored before the listener is attached, so that unbind can later detach the listener from
    // this exact view.
    achievementLlView = view;
    // ButterKnife's DebouncingOnClickListener uses one enabled flag shared by all instances. After
    // any bound tap, taps on the other containers are ignored until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on unchanged, so onViewClicked has to branch on its id to
        // know which of the sixteen containers was tapped.
        target.onViewClicked(clicked);
      }
    });
    // The date container follows the same pattern and routes to the same handler as the others.
    view = Utils.findRequiredView(source, R.id.analyse_date_ll, "method 'onViewClicked'");
    analyseDateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Consumption and card-consumption headers come next, again each with its own listener but the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.consumption_ll, "method 'onViewClicked'");
    consumptionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_consumption_ll, "method 'onViewClicked'");
    cardConsumptionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The numbered card-consumption containers are bound the same way as the headers above.
    view = Utils.findRequiredView(source, R.id.card_consumption_ll_0, "method 'onViewClicked'");
    cardConsumptionLl0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_consumption_ll_1, "method 'onViewClicked'");
    cardConsumptionLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Five numbered achievement containers follow, then five numbered consumption containers. All
    // of them share the one onViewClicked entry point.
    view = Utils.findRequiredView(source, R.id.achievement_ll_0, "method 'onViewClicked'");
    achievementLl0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.achievement_ll_1, "method 'onViewClicked'");
    achievementLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.achievement_ll_2, "method 'onViewClicked'");
    achievementLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.achievement_ll_3, "method 'onViewClicked'");
    achievementLl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.achievement_ll_4, "method 'onViewClicked'");
    achievementLl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumption_ll_0, "method 'onViewClicked'");
    consumptionLl0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumption_ll_1, "method 'onViewClicked'");
    consumptionLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumption_ll_2, "method 'onViewClicked'");
    consumptionLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumption_ll_3, "method 'onViewClicked'");
    consumptionLl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumption_ll_4, "method 'onViewClicked'");
    consumptionLl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * The target is captured and the field cleared before any other work, so a second call sees null
   * and throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkShopAnalyseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its view references. Code in the fragment must not use
    // them after unbind.
    target.analyseDate = null;
    target.analyseAchievement = null;
    target.analyseConsumption = null;
    target.cardConsumption0 = null;
    target.cardConsumption1 = null;
    target.cardConsumption2 = null;
    target.achievement0 = null;
    target.achievement1 = null;
    target.achievement2 = null;
    target.achievement3 = null;
    target.achievement4 = null;
    target.consumption0 = null;
    target.consumption1 = null;
    target.consumption2 = null;
    target.consumption3 = null;
    target.consumption4 = null;

    // Each listener is removed before its reference is dropped. Otherwise the views would keep
    // anonymous listeners that still hold the fragment.
    achievementLlView.setOnClickListener(null);
    achievementLlView = null;
    analyseDateLlView.setOnClickListener(null);
    analyseDateLlView = null;
    consumptionLlView.setOnClickListener(null);
    consumptionLlView = null;
    cardConsumptionLlView.setOnClickListener(null);
    cardConsumptionLlView = null;
    cardConsumptionLl0View.setOnClickListener(null);
    cardConsumptionLl0View = null;
    cardConsumptionLl1View.setOnClickListener(null);
    cardConsumptionLl1View = null;
    achievementLl0View.setOnClickListener(null);
    achievementLl0View = null;
    achievementLl1View.setOnClickListener(null);
    achievementLl1View = null;
    achievementLl2View.setOnClickListener(null);
    achievementLl2View = null;
    achievementLl3View.setOnClickListener(null);
    achievementLl3View = null;
    achievementLl4View.setOnClickListener(null);
    achievementLl4View = null;
    consumptionLl0View.setOnClickListener(null);
    consumptionLl0View = null;
    consumptionLl1View.setOnClickListener(null);
    consumptionLl1View = null;
    consumptionLl2View.setOnClickListener(null);
    consumptionLl2View = null;
    consumptionLl3View.setOnClickListener(null);
    consumptionLl3View = null;
    consumptionLl4View.setOnClickListener(null);
    // After this line nothing in the binding refers to the fragment or its views.
    consumptionLl4View = null;
  }
}
