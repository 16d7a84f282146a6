/*
 * Attaches the fragment's content container and refresh layout from the inflated root in the
 * constructor, and unbind nulls both fields. A second unbind throws because target is already
 * cleared.
 */
package com.belnotia.saas.ui.module.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.saas.R;
import com.belnotia.saas.ui.view.list.XRefreshLayout;

public class WorkFragment_ViewBinding implements Unbinder {
    private WorkFragment target;

    @UiThread
    public WorkFragment_ViewBinding(WorkFragment target, View source) {
        this.target = target;

        // The lookup throws when either id is absent, so a layout missing these views fails here
        // rather than later.
        target.llAddView = Utils.findRequiredViewAsType(source, R.id.ll_add_view, "field 'llAddView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.work_Refresh, "field 'refreshLayout'", XRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAddView = null;
        target.refreshLayout = null;
    }
}
