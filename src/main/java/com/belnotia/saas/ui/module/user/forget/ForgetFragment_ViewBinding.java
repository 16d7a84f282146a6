/*
 * Connects ForgetFragment to its layout. The constructor fetches the phone and code inputs and the
 * code button into the fragment's fields, and sets listeners on the code button and the next
 * button that both call onViewClicked. References to those two views are kept so unbind can detach
 * their listeners. unbind works once and throws if called again.
 */
package com.belnotia.saas.ui.module.user.forget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class ForgetFragment_ViewBinding implements Unbinder {
    private ForgetFragment target;

    private View forgetVerificationCodeView;
    private View forgetNextView;

    @UiThread
    public ForgetFragment_ViewBinding(final ForgetFragment target, View source) {
        this.target = target;

        target.mobileEt = Utils.findRequiredViewAsType(source, R.id.forget_mobile_et,
                "field 'mobileEt'", EditText.class);

        target.verificationCodeEt = Utils.findRequiredViewAsType(source,
                R.id.forget_verification_code_et, "field 'verificationCodeEt'", EditText.class);

        View view;
        // One lookup serves as both field and click target. castView then checks that it is a
        // TextView and throws with the quoted description otherwise.
        view = Utils.findRequiredView(source, R.id.forget_verification_code_tv,
                "field 'verificationCodeTv' and method 'onViewClicked'");
        target.verificationCodeTv = Utils.castView(view,
                R.id.forget_verification_code_tv, "field 'verificationCodeTv'", TextView.class);
        forgetVerificationCodeView = view;
        // The debouncing listener swallows a second tap that lands before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.forget_next_but,
                "method 'onViewClicked'");
        forgetNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ForgetFragment target = this.target;
        // target is cleared before the fields so that a repeated unbind fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mobileEt = null;
        target.verificationCodeEt = null;
        target.verificationCodeTv = null;

        forgetVerificationCodeView.setOnClickListener(null);
        forgetVerificationCodeView = null;
        forgetNextView.setOnClickListener(null);
        forgetNextView = null;
    }
}
