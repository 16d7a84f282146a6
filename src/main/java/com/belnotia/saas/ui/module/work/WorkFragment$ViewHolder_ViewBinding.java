/*
 * Connects a WorkFragment.ViewHolder to its layout: the constructor looks up five text views into
 * the holder's fields and attaches click listeners on two analysis containers that forward to
 * onViewClicked. It keeps references to those two containers so unbind can detach their listeners,
 * and unbind then nulls every field. A second unbind throws.
 */
package com.belnotia.saas.ui.module.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class WorkFragment$ViewHolder_ViewBinding implements Unbinder {
  private WorkFragment.ViewHolder target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor.
   */
  private View llAnalysisView;

  private View llAnalysis1View;

  @UiThread
  public WorkFragment$ViewHolder_ViewBinding(final WorkFragment.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.workAchievement = Utils.findRequiredViewAsType(source, R.id.work_achievement, "field 'workAchievement'", TextView.class);
    target.workConsumption = Utils.findRequiredViewAsType(source, R.id.work_consumption, "field 'workConsumption'", TextView.class);
    target.peopleHead = Utils.findRequiredViewAsType(source, R.id.people_head, "field 'peopleHead'", TextView.class);
    target.peopleTimes = Utils.findRequiredViewAsType(source, R.id.people_times, "field 'peopleTimes'", TextView.class);
    target.peopleNew = Utils.findRequiredViewAsType(source, R.id.people_new, "field 'peopleNew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_analysis, "method 'onViewClicked'");
    llAnalysisView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_analysis1, "method 'onViewClicked'");
    llAnalysis1View = view;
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
    WorkFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the guard above reject any later call.
    this.target = null;

    target.workAchievement = null;
    target.workConsumption = null;
    target.peopleHead = null;
    target.peopleTimes = null;
    target.peopleNew = null;

    llAnalysisView.setOnClickListener(null);
    llAnalysisView = null;
    llAnalysis1View.setOnClickListener(null);
    llAnalysis1View = null;
  }
}
