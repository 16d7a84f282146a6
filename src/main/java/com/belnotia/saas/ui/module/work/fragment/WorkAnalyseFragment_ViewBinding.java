/*
 * Connects WorkAnalyseFragment to its layout. The constructor looks up each required view by id
 * and stores it in the matching fragment field. It also attaches debouncing click listeners to the
 * date, achievement and consumption rows, each forwarding to onViewClicked. The three row views
 * are kept in fields so unbind can detach their listeners, and unbind may run only once per
 * binding.
 */
package com.belnotia.saas.ui.module.work.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.belnotia.saas.R;
import com.belnotia.saas.ui.view.NoScrollListView;

public class WorkAnalyseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null and uses that to detect a second call.
   */
  private WorkAnalyseFragment target;

  /**
   * Row views kept so unbind can remove their click listeners.
   */
  private View view2131165229;

  private View view2131165195;

  private View view2131165283;

  @UiThread
  public WorkAnalyseFragment_ViewBinding(final WorkAnalyseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that failure.
    target.analyseDate = Utils.findRequiredViewAsType(source, R.id.analyse_date, "field 'analyseDate'", TextView.class);
    target.analyseAchievement = Utils.findRequiredViewAsType(source, R.id.analyse_achievement, "field 'analyseAchievement'", TextView.class);
    target.analyseConsumption = Utils.findRequiredViewAsType(source, R.id.analyse_consumption, "field 'analyseConsumption'", TextView.class);
    target.lineChartTrend = Utils.findRequiredViewAsType(source, R.id.line_chart_trend, "field 'lineChartTrend'", LineChart.class);
    target.analyseLv = Utils.findRequiredViewAsType(source, R.id.analyse_lv, "field 'analyseLv'", NoScrollListView.class);
    // The local view variable is reused for each click row; DebouncingOnClickListener drops taps
    // that arrive too close together before calling onViewClicked.
    view = Utils.findRequiredView(source, R.id.analyse_date_ll, "method 'onViewClicked'");
    view2131165229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.achievement_ll, "method 'onViewClicked'");
    view2131165195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumption_ll, "method 'onViewClicked'");
    view2131165283 = view;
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
    WorkAnalyseFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    target.analyseDate = null;
    target.analyseAchievement = null;
    target.analyseConsumption = null;
    target.lineChartTrend = null;
    target.analyseLv = null;

    // Removing the listeners stops the row views from calling back into the fragment.
    view2131165229.setOnClickListener(null);
    view2131165229 = null;
    view2131165195.setOnClickListener(null);
    view2131165195 = null;
    view2131165283.setOnClickListener(null);
    view2131165283 = null;
  }
}
