/*
 * Connects LoginFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up the two EditTexts and the ImageView and fails if a required view is missing
 * or has the wrong type. It then routes clicks on four views to onViewClicked through debouncing
 * listeners and keeps each of those views so unbind can detach it. unbind clears the fragment's
 * view fields and listeners, and a second call throws IllegalStateException.
 */
package com.belnotia.saas.ui.module.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnotia.saas.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Held only so unbind can remove this view's click listener; the same applies to the three view
   * fields below.
   */
  private View view2131165409;

  private View view2131165405;

  private View view2131165406;

  private View view2131165404;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.login_mobile_et, "field 'mobileEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'passwordEt'", EditText.class);
    // The password image is both a bound field and a click target, so it is found once as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.login_password_image, "field 'passwordImage' and method 'onViewClicked'");
    target.passwordImage = Utils.castView(view, R.id.login_password_image, "field 'passwordImage'", ImageView.class);
    view2131165409 = view;
    // Each listener passes the clicked view to onViewClicked, which tells the four targets apart
    // by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_but, "method 'onViewClicked'");
    view2131165405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_but, "method 'onViewClicked'");
    view2131165406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_fast_login_but, "method 'onViewClicked'");
    view2131165404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // Because target is nulled just below, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEt = null;
    target.passwordEt = null;
    target.passwordImage = null;

    // Removing the listeners drops the references they hold back to the fragment through the
    // captured target.
    view2131165409.setOnClickListener(null);
    view2131165409 = null;
    view2131165405.setOnClickListener(null);
    view2131165405 = null;
    view2131165406.setOnClickListener(null);
    view2131165406 = null;
    view2131165404.setOnClickListener(null);
    view2131165404 = null;
  }
}
