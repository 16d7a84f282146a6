/*
 * Shows the mobile and password login form. It lets the user switch to fast login or password
 * recovery inside LoginActivity, and it toggles whether the password is visible. On submit it
 * checks both trimmed fields with StringUtils.isNull, fills a reused LoginRequest and passes it to
 * the presenter. When the presenter reports success, showLogin copies the returned account data
 * into Local, enables auto-login, opens MainActivity and then calls AppManager's finishActivity.
 */
package com.belnotia.saas.ui.module.user.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnotia.saas.R;
import com.belnotia.saas.activity.LoginActivity;
import com.belnotia.saas.activity.MainActivity;
import com.belnotia.saas.app.Local;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.user.login.LoginBean;
import com.belnotia.saas.model.user.login.LoginRequest;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.StringUtils;
import com.belnotia.saas.utils.ToastUtils;

/**
 * @Class:LoginFragment
 */

public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.login_mobile_et)
    EditText                      mobileEt;
    @BindView(R.id.login_password_et)
    EditText                      passwordEt;
    @BindView(R.id.login_password_image)
    ImageView                     passwordImage;
    /**
     * One request object is reused across attempts, and each submit overwrites its mobile and
     * password before sending.
     */
    private   LoginRequest        request         = new LoginRequest();
    /**
     * False means the password is masked; the flag flips on each click of the eye icon.
     */
    private   boolean             isShowPassword  = false;

    @Override
    protected void init() {
        setTitle("登录");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment;
    }

    @OnClick({R.id.login_fast_login_but, R.id.login_forget_but, R.id.login_login_but, R.id.login_password_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Casts the host to LoginActivity, so this fragment works only inside that activity;
            // any other host throws ClassCastException.
            case R.id.login_fast_login_but: //快速登录
                ((LoginActivity) getActivity()).changeChildFragment(LoginActivity.FAST_LOGIN, null);
                break;
            case R.id.login_forget_but: //忘记密码
                ((LoginActivity) getActivity()).changeChildFragment(LoginActivity.FORGET, null);
                break;
            case R.id.login_login_but: //登录按钮
                login();
                break;
            // Flips between masked and plain text. With isShowPassword false, a click sets the
            // open-eye icon, reveals the text and sets the flag to true; the next click reverses
            // all three.
            case R.id.login_password_image:
                if (isShowPassword) {
                    passwordImage.setImageResource(R.mipmap.login_icon_password_off);
                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordImage.setImageResource(R.mipmap.login_icon_password_open);
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isShowPassword = !isShowPassword;
                break;
        }
    }

    /**
     * 登录
     */
    private void login() {
        // Both values are trimmed, so input made only of spaces reaches the null check as an empty
        // string.
        String mobile = mobileEt.getText().toString().trim();
        String password = passwordEt.getText().toString().trim();
        if (StringUtils.isNull(mobile)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (StringUtils.isNull(password)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        // Only the mobile and password are written here; any other fields in the reused request
        // keep their earlier values.
        request.setMobile(mobile);
        request.setPassword(password);
        mPresenter.toLogin(request);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLogin(LoginBean loginBean) {
        // Saves the session data from the login response in Local before leaving this screen; the
        // clerk id is taken from the bean's getId().
        Local.setShopId(loginBean.getShopId());
        Local.setShopName(loginBean.getShopName());
        Local.setCompanyId(loginBean.getCompanyId());
        Local.setClerkName(loginBean.getClerkName());
        Local.setClerkId(loginBean.getId());
        Local.setArchivesSee(loginBean.getArchivesSee());
        Local.setMobile(loginBean.getMobile());
        Local.setToken(loginBean.getToken());
        Local.setTopRole(loginBean.getTopRole());
        Local.setDeviceCode(loginBean.getDeviceCode());
        // Auto-login is switched on only here, after a successful login response.
        Local.setAutoLogin(true);
        // MainActivity is started before AppManager's finishActivity is called.
        startActivity(new Intent(getActivity(), MainActivity.class));
        AppManager.getInstance().finishActivity();
    }
}
