/*
 * Fills the recordName, recordTime and recordPrice fields of PerformanceAdapter.ViewHolder from
 * one row view, and clears them on unbind. ButterKnife.bind, called from the holder's constructor,
 * builds this class. A second unbind throws instead of clearing again.
 */
package com.belnotia.saas.ui.module.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class PerformanceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PerformanceAdapter.ViewHolder target;

    @UiThread
    public PerformanceAdapter$ViewHolder_ViewBinding(PerformanceAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is missing from source or the view
        // found is not a TextView. The string names the field in that error.
        target.recordName = Utils.findRequiredViewAsType(source, R.id.item_performance_record_name, "field 'recordName'", TextView.class);
        target.recordTime = Utils.findRequiredViewAsType(source, R.id.item_performance_record_time, "field 'recordTime'", TextView.class);
        target.recordPrice = Utils.findRequiredViewAsType(source, R.id.item_performance_record_price, "field 'recordPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before the fields, so any later unbind hits the check above.
        this.target = null;

        target.recordName = null;
        target.recordTime = null;
        target.recordPrice = null;
    }
}
