/*
 * Runs the SMS-code login screen. The code button validates the phone and asks FastLoginPresenter
 * to send a code; after that, a 60-second TimeCount locks and relabels the button on each tick
 * until onFinish unlocks it. The login button validates both fields, fills the shared LoginRequest
 * and asks the presenter to verify it. On success the returned LoginBean is written into Local and
 * MainActivity is launched. The back key and the password-login button both go to onLeftClick.
 */
package com.belnotia.saas.ui.module.user.fast;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnotia.saas.R;
import com.belnotia.saas.activity.MainActivity;
import com.belnotia.saas.app.Local;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.user.login.LoginBean;
import com.belnotia.saas.model.user.login.LoginRequest;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.StringUtils;
import com.belnotia.saas.utils.TimeCount;
import com.belnotia.saas.utils.ToastUtils;

public class FastLoginFragment extends BaseFragment<FastLoginPresenter>
        implements FastLoginContract.View, TimeCount.TimeCallback {

    @BindView(R.id.fast_mobile_et)
    EditText mobileEt;
    @BindView(R.id.fast_verification_code_et)
    EditText verificationCodeEt;
    @BindView(R.id.fast_verification_code_tv)
    TextView verificationCodeTv;

    /**
     * Created in init and started only from showSendStatus, so the lock begins once the send is
     * confirmed, not at the click.
     */
    private TimeCount timeCount;

    /**
     * One request is reused for every attempt; login overwrites both of its fields each time.
     */
    private LoginRequest request = new LoginRequest();

    @Override
    protected int getLayoutId() {
        return R.layout.fast_login_fragment;
    }

    @Override
    protected void init() {
        setTitle("快速登录");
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

    @OnClick({R.id.fast_verification_code_tv, R.id.fast_login_but,
            R.id.fast_password_login_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fast_verification_code_tv:
                // The text is trimmed, so a field holding only spaces counts as empty for
                // StringUtils.isNull.
                String mobile = mobileEt.getText().toString().trim();
                if (StringUtils.isNull(mobile)) {
                    ToastUtils.showToast("请输入手机号码");
                    return;
                }

                mPresenter.sendSMSCode(mobile);
                break;

            case R.id.fast_login_but:
                login();
                break;

            case R.id.fast_password_login_but:
                onLeftClick();
                break;
        }
    }

    private void login() {
        String mobile = mobileEt.getText().toString().trim();
        String verificationCode = verificationCodeEt.getText().toString().trim();

        if (StringUtils.isNull(mobile)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }

        if (StringUtils.isNull(verificationCode)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }

        request.setMobile(mobile);
        // The SMS code is carried in the request's password field.
        request.setPassword(verificationCode);

        mPresenter.smsVerification(request);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        verificationCodeTv.setClickable(false);
        // Integer division floors the remaining time, so 59500 ms shows as 59.
        verificationCodeTv.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
    }

    @Override
    public void onFinish() {
        verificationCodeTv.setText("重新获取验证码");
        verificationCodeTv.setClickable(true);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before teardown, since onTick and onFinish write to
        // verificationCodeTv.
        timeCount.cancel();
        super.onDestroy();
    }

    @Override
    public void showSendStatus() {
        ToastUtils.showToast("发送短信验证码成功");

        timeCount.start();
    }


    @Override
    public boolean onBackPressed() {
        onLeftClick();
        return true;
    }

    @Override
    public void showVerificationStatus(LoginBean bean) {
        // All session values and the auto-login flag are stored before MainActivity is started.
        Local.setShopId(bean.getShopId());
        Local.setShopName(bean.getShopName());
        Local.setCompanyId(bean.getCompanyId());
        Local.setClerkName(bean.getClerkName());
        Local.setClerkId(bean.getId());
        Local.setArchivesSee(bean.getArchivesSee());
        Local.setMobile(bean.getMobile());
        Local.setToken(bean.getToken());
        Local.setTopRole(bean.getTopRole());
        Local.setDeviceCode(bean.getDeviceCode());

        Local.setAutoLogin(true);
        startActivity(new Intent(getActivity(), MainActivity.class));
        AppManager.getInstance().finishActivity();
    }
}
