/*
 * Connects one ImageView and four TextViews of WorkShopFamilyAdapter.ViewHolderChild to the views
 * of a work_family_item row, and clears them on unbind. ButterKnife.bind in the holder's
 * constructor creates it.
 */
package com.belnotia.saas.ui.module.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class WorkShopFamilyAdapter$ViewHolderChild_ViewBinding implements Unbinder {
    private WorkShopFamilyAdapter.ViewHolderChild target;

    @UiThread
    public WorkShopFamilyAdapter$ViewHolderChild_ViewBinding(WorkShopFamilyAdapter.ViewHolderChild target, View source) {
        this.target = target;

        // Only this lookup asks for ImageView; if the view under item_family_image is some other
        // type, the lookup throws instead of casting.
        target.itemFamilyImage = Utils.findRequiredViewAsType(source, R.id.item_family_image, "field 'itemFamilyImage'", ImageView.class);
        target.itemFamilyShopPost = Utils.findRequiredViewAsType(source, R.id.item_family_shop_post, "field 'itemFamilyShopPost'", TextView.class);
        target.itemFamilyName = Utils.findRequiredViewAsType(source, R.id.item_family_name, "field 'itemFamilyName'", TextView.class);
        target.workFamilyPerformance = Utils.findRequiredViewAsType(source, R.id.work_family_performance, "field 'workFamilyPerformance'", TextView.class);
        // Every required lookup throws when source lacks the id. The quoted field name identifies
        // the failing field in the message.
        target.workFamilyConsumptionCard = Utils.findRequiredViewAsType(source, R.id.work_family_consumption_card, "field 'workFamilyConsumptionCard'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkShopFamilyAdapter.ViewHolderChild target = this.target;
        // unbind is one-shot: after the first call target is null, and a repeat call stops here
        // with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemFamilyImage = null;
        target.itemFamilyShopPost = null;
        target.itemFamilyName = null;
        target.workFamilyPerformance = null;
        target.workFamilyConsumptionCard = null;
    }
}
