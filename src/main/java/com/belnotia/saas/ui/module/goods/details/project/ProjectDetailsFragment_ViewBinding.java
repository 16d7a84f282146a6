/*
 * Wires ProjectDetailsFragment's annotated fields to views in an inflated layout and releases them
 * again. The constructor finds each id in source and assigns the typed view to the fragment.
 * unbind sets the same fields to null so the fragment stops holding the views. A binding can be
 * released only once.
 */
package com.belnotia.saas.ui.module.goods.details.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class ProjectDetailsFragment_ViewBinding implements Unbinder {
  private ProjectDetailsFragment target;

  @UiThread
  public ProjectDetailsFragment_ViewBinding(ProjectDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field text names the field in the error.
    target.imageVp = Utils.findRequiredViewAsType(source, R.id.project_details_image_vp, "field 'imageVp'", ViewPager.class);
    target.imageText = Utils.findRequiredViewAsType(source, R.id.project_details_image_text, "field 'imageText'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_details_project_name, "field 'projectName'", TextView.class);
    target.projectType = Utils.findRequiredViewAsType(source, R.id.project_details_project_type, "field 'projectType'", TextView.class);
    target.onePrice = Utils.findRequiredViewAsType(source, R.id.project_details_one_price, "field 'onePrice'", TextView.class);
    target.salePrice = Utils.findRequiredViewAsType(source, R.id.project_details_sale_price, "field 'salePrice'", TextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.project_details_class_name, "field 'className'", TextView.class);
    target.seriesName = Utils.findRequiredViewAsType(source, R.id.project_details_series_name, "field 'seriesName'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.project_details_duration, "field 'duration'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.project_details_desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailsFragment target = this.target;
    // target is cleared before the fields, so calling unbind a second time fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor field for field, so any new binding needs its null
    // assignment added here too.
    target.imageVp = null;
    target.imageText = null;
    target.projectName = null;
    target.projectType = null;
    target.onePrice = null;
    target.salePrice = null;
    target.className = null;
    target.seriesName = null;
    target.duration = null;
    target.desc = null;
  }
}
