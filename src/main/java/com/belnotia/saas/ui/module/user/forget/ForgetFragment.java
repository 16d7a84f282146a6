/*
 * Runs the first step of password reset. The code button validates the phone and asks
 * ForgetPresenter for an SMS code; a 60-second TimeCount then locks and relabels that button until
 * it finishes. The next button validates the phone and the code and asks the presenter to check
 * them. On success the fragment reads the two fields again and passes them in a Bundle to
 * LoginActivity, switching to its RESET_PASSWORD child fragment.
 */
package com.belnotia.saas.ui.module.user.forget;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnotia.saas.R;
import com.belnotia.saas.activity.LoginActivity;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.user.login.LoginRequest;
import com.belnotia.saas.utils.StringUtils;
import com.belnotia.saas.utils.TimeCount;
import com.belnotia.saas.utils.ToastUtils;

public class ForgetFragment extends BaseFragment<ForgetPresenter> implements ForgetContract.View, TimeCount.TimeCallback {

    @BindView(R.id.forget_mobile_et)
    EditText mobileEt;
    @BindView(R.id.forget_verification_code_et)
    EditText verificationCodeEt;
    @BindView(R.id.forget_verification_code_tv)
    TextView verificationCodeTv;

    private TimeCount timeCount;

    /**
     * Reused for each attempt; verification overwrites mobile and password every time, and the
     * code travels in the password field.
     */
    private LoginRequest request = new LoginRequest();

    @Override
    protected int getLayoutId() {
        return R.layout.forget_fragment;
    }

    @Override
    protected void init() {
        setTitle("重置密码");
        setLeftGoBack();

        timeCount = new TimeCount(60 * 1000, this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @OnClick({R.id.forget_verification_code_tv, R.id.forget_next_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_verification_code_tv:
                String mobile = mobileEt.getText().toString().trim();
                if (StringUtils.isNull(mobile)) {
                    ToastUtils.showToast("请输入手机号码");
                    return;
                }

                mPresenter.sendSMSCode(mobile);
                break;

            case R.id.forget_next_but:
                verification();
                break;
        }
    }

    private void verification() {
        String mobile = mobileEt.getText().toString().trim();
        String verificationCode = verificationCodeEt.getText().toString().trim();

        if (StringUtils.isNull(mobile)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }

        // Both checks run on trimmed text, so input made only of whitespace is rejected before any
        // request is sent.
        if (StringUtils.isNull(verificationCode)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }

        request.setMobile(mobile);
        request.setPassword(verificationCode);

        mPresenter.smsVerification(request);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        verificationCodeTv.setClickable(false);
        // millisUntilFinished is floored to whole seconds; for example, 12999 ms shows as 12.
        verificationCodeTv.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
    }

    @Override
    public void onFinish() {
        verificationCodeTv.setText("重新获取验证码");
        verificationCodeTv.setClickable(true);
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown first, because its callbacks write to verificationCodeTv.
        timeCount.cancel();
        super.onDestroy();
    }

    @Override
    public void showSendStatus() {
        ToastUtils.showToast("发送短信验证码成功");

        timeCount.start();
    }

    @Override
    public void showVerificationStatus() {
        // The values come from the fields at callback time, not from the request that was
        // verified.
        String mobile = mobileEt.getText().toString().trim();
        String verificationCode = verificationCodeEt.getText().toString().trim();

        Bundle bundle = new Bundle();

        // The keys "mobile" and "verificationCode" are the names the receiving fragment has to
        // look up. The cast requires the host activity to be a LoginActivity.
        bundle.putString("mobile", mobile);
        bundle.putString("verificationCode", verificationCode);
        ((LoginActivity) getActivity()).changeChildFragment(LoginActivity.RESET_PASSWORD, bundle);
    }
}
