/*
 * Wires the five views of a project grid row into GoodsProjectAdapter.ViewHolder and later
 * releases them. ButterKnife.bind in the holder's constructor leads to this constructor, which
 * looks up each view in the row by id and stores it in the matching holder field. unbind clears
 * those fields again and can succeed only once per binding.
 */
package com.belnotia.saas.ui.module.goods.item.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class GoodsProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsProjectAdapter.ViewHolder target;

  @UiThread
  public GoodsProjectAdapter$ViewHolder_ViewBinding(GoodsProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row layout lacks the id or holds a view of another type, and the
    // quoted string names the field in that error.
    target.projectImage = Utils.findRequiredViewAsType(source, R.id.item_project_image, "field 'projectImage'", ImageView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.item_project_name, "field 'projectName'", TextView.class);
    target.projectOnePrice = Utils.findRequiredViewAsType(source, R.id.item_project_one_price, "field 'projectOnePrice'", TextView.class);
    target.projectSalePrice = Utils.findRequiredViewAsType(source, R.id.item_project_sale_price, "field 'projectSalePrice'", TextView.class);
    target.projectType = Utils.findRequiredViewAsType(source, R.id.item_project_tyoe, "field 'projectType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsProjectAdapter.ViewHolder target = this.target;
    // Reading and clearing target before touching the fields makes a second unbind throw here
    // rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from referencing the row's views after unbinding.
    target.projectImage = null;
    target.projectName = null;
    target.projectOnePrice = null;
    target.projectSalePrice = null;
    target.projectType = null;
  }
}
