/*
 * Binds MineUpdateClerkFragment's fields and its avatar click to views under a root, and clears
 * them again. The constructor looks up each field and wires the mine_update_clerk_image_ll click
 * to onViewClicked; unbind nulls every field, removes that listener and must run only once per
 * binding.
 */
package com.belnotia.saas.ui.module.mine.clerk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class MineUpdateClerkFragment_ViewBinding implements Unbinder {
    private MineUpdateClerkFragment target;

    private View  imageLayoutView;

    @UiThread
    public MineUpdateClerkFragment_ViewBinding(final MineUpdateClerkFragment target, View source) {
        this.target = target;

        target.mineUpdateClerkImage = Utils.findRequiredViewAsType(source, R.id.mine_update_clerk_image, "field 'mineUpdateClerkImage'", ImageView.class);
        target.clerkName = Utils.findRequiredViewAsType(source, R.id.clerk_name, "field 'clerkName'", EditText.class);
        target.clerkMobile = Utils.findRequiredViewAsType(source, R.id.clerk_mobile, "field 'clerkMobile'", TextView.class);
        target.mineUpdateClerkWomanRb = Utils.findRequiredViewAsType(source, R.id.mine_update_clerk_woman_rb, "field 'mineUpdateClerkWomanRb'", RadioButton.class);
        target.mineUpdateClerkManRb = Utils.findRequiredViewAsType(source, R.id.mine_update_clerk_man_rb, "field 'mineUpdateClerkManRb'", RadioButton.class);
        target.mineUpdateClerkRg = Utils.findRequiredViewAsType(source, R.id.mine_update_clerk_rg, "field 'mineUpdateClerkRg'", RadioGroup.class);
        target.mineUpdateClerkCompanyName = Utils.findRequiredViewAsType(source, R.id.mine_update_clerk_company_name, "field 'mineUpdateClerkCompanyName'", TextView.class);
        target.mineUpdateClerkShopName = Utils.findRequiredViewAsType(source, R.id.mine_update_clerk_shop_name, "field 'mineUpdateClerkShopName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mine_update_clerk_image_ll, "method 'onViewClicked'");
        // Kept so unbind can remove the click listener from the same view.
        imageLayoutView = view;
        // DebouncingOnClickListener ignores clicks that follow the first too closely, so a double
        // tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineUpdateClerkFragment target = this.target;
        // Clearing target first makes a second unbind throw rather than null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineUpdateClerkImage = null;
        target.clerkName = null;
        target.clerkMobile = null;
        target.mineUpdateClerkWomanRb = null;
        target.mineUpdateClerkManRb = null;
        target.mineUpdateClerkRg = null;
        target.mineUpdateClerkCompanyName = null;
        target.mineUpdateClerkShopName = null;

        // Removing the listener drops its reference to target, so the view does not keep the
        // fragment alive.
        imageLayoutView.setOnClickListener(null);
        imageLayoutView = null;
    }
}
