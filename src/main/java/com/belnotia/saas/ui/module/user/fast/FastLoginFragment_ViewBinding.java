/*
 * Wires FastLoginFragment to its inflated layout. The constructor looks up views by id, stores the
 * two inputs and the code button in the fragment's fields, and gives the code, login and
 * password-login buttons listeners that all call onViewClicked. It keeps its own references to the
 * three clickable views so unbind can remove their listeners later. unbind may run once; a second
 * call throws.
 */
package com.belnotia.saas.ui.module.user.fast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class FastLoginFragment_ViewBinding implements Unbinder {
    private FastLoginFragment target;

    private View fastVerificationCodeView;
    private View fastLoginView;
    private View fastPasswordLoginView;

    @UiThread
    public FastLoginFragment_ViewBinding(final FastLoginFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, with the quoted description in its message, if the id is
        // absent or the view is not an EditText, so the layout and the fields must stay in step.
        target.mobileEt = Utils.findRequiredViewAsType(source, R.id.fast_mobile_et,
                "field 'mobileEt'", EditText.class);

        target.verificationCodeEt = Utils.findRequiredViewAsType(source,
                R.id.fast_verification_code_et, "field 'verificationCodeEt'", EditText.class);

        View view;
        // The code TextView is both a bound field and a click target, so a single lookup is
        // followed by castView.
        view = Utils.findRequiredView(source, R.id.fast_verification_code_tv,
                "field 'verificationCodeTv' and method 'onViewClicked'");
        target.verificationCodeTv = Utils.castView(view,
                R.id.fast_verification_code_tv, "field 'verificationCodeTv'", TextView.class);
        fastVerificationCodeView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // re-enabled, so quick repeated taps yield one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.fast_login_but,
                "method 'onViewClicked'");
        fastLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.fast_password_login_but,
                "method 'onViewClicked'");
        fastPasswordLoginView = view;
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
        FastLoginFragment target = this.target;
        // Clearing target first turns a repeated unbind into an IllegalStateException instead of a
        // second pass over null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removes the references in both directions between the fragment and its views.
        target.mobileEt = null;
        target.verificationCodeEt = null;
        target.verificationCodeTv = null;

        fastVerificationCodeView.setOnClickListener(null);
        fastVerificationCodeView = null;
        fastLoginView.setOnClickListener(null);
        fastLoginView = null;
        fastPasswordLoginView.setOnClickListener(null);
        fastPasswordLoginView = null;
    }
}
