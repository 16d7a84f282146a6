/*
 * Binds ResetPasswordFragment's two EditText fields and routes clicks on the reset button to its
 * no-argument onViewClicked through a debouncing listener. unbind clears the fields and the
 * listener, and a second call throws IllegalStateException.
 */
package com.belnotia.saas.ui.module.user.reset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  /**
   * Held so unbind can detach the reset button's click listener.
   */
  private View view2131165491;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.reset_new_password_et, "field 'newPasswordEt'", EditText.class);
    target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.reset_confirm_password_et, "field 'confirmPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_login_but, "method 'onViewClicked'");
    view2131165491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded because the fragment's handler takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // Because target is nulled on the next line, calling unbind twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPasswordEt = null;
    target.confirmPasswordEt = null;

    view2131165491.setOnClickListener(null);
    view2131165491 = null;
  }
}
