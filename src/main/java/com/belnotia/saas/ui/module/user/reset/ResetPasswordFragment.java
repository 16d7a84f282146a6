/*
 * Collects a new password and its confirmation and adds them to a request that loadData has
 * already filled with the mobile number and verification code from the fragment's parameters. It
 * then asks the presenter to update the password. On success, the host LoginActivity switches back
 * to the login fragment.
 */
package com.belnotia.saas.ui.module.user.reset;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnotia.saas.R;
import com.belnotia.saas.activity.LoginActivity;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.user.login.LoginRequest;
import com.belnotia.saas.utils.StringUtils;
import com.belnotia.saas.utils.ToastUtils;

/**
 * @Class:ResetPasswordFragment
 */

public class ResetPasswordFragment extends BaseFragment<ResetPasswordPresenter> implements ResetPasswordContract.View {

    @BindView(R.id.reset_confirm_password_et)
    EditText confirmPasswordEt;
    @BindView(R.id.reset_new_password_et)
    EditText newPasswordEt;
    private LoginRequest request = new LoginRequest();

    @Override
    protected void init() {
        setTitle("重置密码");
    }

    @Override
    protected void loadData() {
        // Reads mobile and verificationCode from getParams(); the verification code is stored in
        // the request through setPassword.
        String mobile = getParams().getString("mobile");
        String verificationCode = getParams().getString("verificationCode");
        request.setMobile(mobile);
        request.setPassword(verificationCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reset_password_layout;
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showUpdateStatus() {
        ((LoginActivity) getActivity()).changeChildFragment(LoginActivity.LOGIN, null);
    }

    @OnClick(R.id.reset_login_but)
    public void onViewClicked() {
        // Each trimmed field is checked in turn, and the first empty one shows its toast and stops
        // the submit.
        String newPassword = newPasswordEt.getText().toString().trim();
        String confirmPassword = confirmPasswordEt.getText().toString().trim();
        if (StringUtils.isNull(newPassword)) {
            ToastUtils.showToast("请输入新密码");
            return;
        } else if (StringUtils.isNull(confirmPassword)) {
            ToastUtils.showToast("请输入确认密码");
            return;
        } else {
            // The reused request must already hold the mobile number and code from loadData, so
            // loadData has to run before this click is handled.
            request.setNewPwd(newPassword);
            request.setConfirmPwd(confirmPassword);
            mPresenter.updatePassword(request);
        }
    }
}
