/*
 * Runs the login flows from start to end through JobTest's helpers. Each test launches or logs in,
 * then types and clicks by view id, and waits on toasts, fragment tags or requested activity
 * starts while the main looper runs the backend's replies. The results are read from the session
 * Local stores, from which fragment is visible under a given tag, and from the next intent the app
 * asked to start. The forgotten-password test changes one clerk's password and then sets it back
 * to 123456, which the other logins use.
 */
package com.belnotia.saas;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.belnotia.saas.activity.LoginActivity;
import com.belnotia.saas.activity.MainActivity;
import com.belnotia.saas.app.Local;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password, SMS and forgotten-password login, auto-login, main tabs and exit. */
public class LoginJobsTest extends JobTest {

    @Test
    public void passwordLoginOpensRoleHomeAndStoresSession() {
        MainActivity main = login("13800000002", "123456");
        // The token is checked only by its length of 32 characters, not by its value.
        assertEquals(32, Local.getToken().length());
        assertEquals(2, Local.getClerkId());
        assertEquals("李店长", Local.getClerkName());
        assertEquals(1, Local.getShopId());
        assertEquals("城东店", Local.getShopName());
        assertEquals(1, Local.getCompanyId());
        assertEquals("DIANZHANG", Local.getTopRole());
        assertTrue(Local.getAutoLogin());
        // The shop figures arrive after the page opens, so this polls every visible text in the
        // decor tree until the label appears.
        waitUntil("shop figures", () -> texts(main.getWindow().getDecorView()).contains("全部家人"));
    }

    @Test
    public void loginRefusesEmptyOrWrongInput_eyeShowsAndHidesPassword() {
        LoginActivity login = toLogin();
        // With both fields empty, the mobile prompt comes first. The password prompt shows only
        // once a mobile is typed, so the mobile is checked before the password.
        click(R.id.login_login_but);
        assertEquals("请输入手机号", toast());
        type(R.id.login_mobile_et, "13800000002");
        click(R.id.login_login_but);
        assertEquals("请输入密码", toast());
        type(R.id.login_password_et, "654321");
        click(R.id.login_login_but);
        // The refusal comes with the backend reply, which lands later, so this waits on the toast
        // instead of reading it at once.
        waitUntil("refusal", () -> "手机号或密码错误".equals(toast()));
        // A refused login asks for no activity start and leaves the login page running.
        assertNull(next());
        assertFalse(login.isFinishing());

        EditText password = view(R.id.login_password_et);
        ImageView eye = view(R.id.login_password_image);
        // Each click swaps the transformation method and the icon resource, so two clicks bring
        // back the masked state.
        click(R.id.login_password_image);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(R.mipmap.login_icon_password_open, shadowOf(eye.getDrawable()).getCreatedFromResId());
        click(R.id.login_password_image);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.mipmap.login_icon_password_off, shadowOf(eye.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void smsLoginSendsCodeWithCountdownAndLogsInWithIt() throws Exception {
        toLogin();
        click(R.id.login_fast_login_but);
        // An empty mobile is refused before any request goes out, so no countdown starts.
        click(R.id.fast_verification_code_tv);
        assertEquals("请输入手机号码", toast());
        type(R.id.fast_mobile_et, "13800000003");
        click(R.id.fast_verification_code_tv);
        // The countdown label appears only after the send request succeeds.
        waitUntil("code sent", () -> text(R.id.fast_verification_code_tv).contains("秒后可重新发送"));
        assertEquals("发送短信验证码成功", toast());
        assertFalse(view(R.id.fast_verification_code_tv).isClickable());
        // pass moves the looper's clock, not wall time, so the countdown's delayed posts run at
        // once. After 30 simulated seconds the label starts with (29), and after 30 more the
        // button is clickable again.
        pass(30000);
        assertTrue(text(R.id.fast_verification_code_tv).startsWith("(29)"));
        assertFalse(view(R.id.fast_verification_code_tv).isClickable());
        pass(30000);
        assertEquals("重新获取验证码", text(R.id.fast_verification_code_tv));
        assertTrue(view(R.id.fast_verification_code_tv).isClickable());

        // smsCode takes the last line the outbox file holds for this mobile.
        String code = smsCode("13800000003");
        // A wrong code of the same length: the digits are shifted left and a digit that differs
        // from the old first one is added, e.g. 4821 becomes 8210 and 0000 becomes 0001. The
        // result can never equal the code.
        type(R.id.fast_verification_code_et, code.substring(1) + (code.charAt(0) == '0' ? "1" : "0"));
        click(R.id.fast_login_but);
        waitUntil("refusal", () -> "验证码错误".equals(toast()));
        assertNull(next());
        type(R.id.fast_verification_code_et, code);
        click(R.id.fast_login_but);
        waitStarted();
        // This clerk's role opens the personal work fragment, and none of the shop figures appear.
        MainActivity main = follow();
        assertEquals(3, Local.getClerkId());
        assertEquals("MEIRONGSHI", Local.getTopRole());
        assertTrue(shown("WorkShopAnalyseFragment"));
        assertFalse(texts(main.getWindow().getDecorView()).contains("全部家人"));
    }

    @Test
    public void forgottenPasswordIsResetAndOnlyTheNewOneLogsIn() throws Exception {
        toLogin();
        click(R.id.login_forget_but);
        // The forget page is a fragment in the same activity. Back pops it with no toast, unlike
        // back on the bare login page.
        assertTrue(shown("ForgetFragment"));
        current().onBackPressed();
        pass(10);
        assertTrue(shown("LoginFragment") && !shown("ForgetFragment"));
        assertNull(toast());
        // 登录页仍显示在再次打开的忘记密码页下面：空白处的点击不可落到它的按钮上
        click(R.id.login_forget_but);
        // Unlike performClick, tap goes through the decor view's touch dispatch, so whatever is
        // drawn on top at that point gets the touch.
        tap(view(R.id.login_fast_login_but));
        assertFalse(shown("FastLoginFragment"));

        // toReset also checks that back from the reset page returns to the forget page.
        toReset("13800000005");
        // The empty new password is reported before the confirmation field is looked at.
        click(R.id.reset_login_but);
        assertEquals("请输入新密码", toast());
        type(R.id.reset_new_password_et, "654321");
        click(R.id.reset_login_but);
        assertEquals("请输入确认密码", toast());
        // After submit only the login fragment remains, with an empty back stack, so back here
        // gives only the exit warning.
        submit("654321");
        current().onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(current().isFinishing());

        type(R.id.login_mobile_et, "13800000005");
        type(R.id.login_password_et, "123456");
        click(R.id.login_login_but);
        // The old password is refused and the new one is accepted, which shows the reset reached
        // the backend.
        waitUntil("refusal", () -> "手机号或密码错误".equals(toast()));
        type(R.id.login_password_et, "654321");
        click(R.id.login_login_but);
        waitStarted();
        follow();
        assertEquals(5, Local.getClerkId());

        // 改回原密码：退出登录后再走一遍忘记密码
        Local.setAutoLogin(false);
        // With auto-login off, a relaunch reaches the login page with a single follow, because the
        // guide pages are not shown on this run.
        launch();
        pass(500);
        follow();
        click(R.id.login_forget_but);
        toReset("13800000005");
        // Puts back the password that the other tests log in with.
        submit("123456");
    }

    @Test
    public void autoLoginSkipsLoginPage_refusedTokenOpensLogin() {
        // A real login stores a token and turns auto-login on, and the next launch relies on both.
        login("13800000001", "123456");
        launch();
        // The welcome delay and the token check both take simulated time, so each poll moves the
        // clock 100 ms until an activity start is asked for.
        waitUntil("auto-login", () -> {
            pass(100);
            return next() != null;
        });
        assertTrue(follow() instanceof MainActivity);
        assertTrue(shown("WorkAnalyseFragment"));

        // A token the backend refuses sends the relaunch to the login page with the
        // session-expired toast.
        Local.setToken("stale");
        launch();
        waitStarted();
        assertTrue(follow() instanceof LoginActivity);
        assertEquals("登录已失效，请重新登录", toast());
    }

    @Test
    public void mainTabsShowTheirPages_backTwiceWithin2sExits() throws Exception {
        MainActivity main = login("13800000002", "123456");
        // tab clicks the radio button and moves the clock 10 ms so the fragment switch commits.
        tab(R.id.price_rb);
        assertTrue(shown("GoodsFragment") && !shown("WorkShopAnalyseFragment"));
        waitUntil("goods", () -> texts(main.getWindow().getDecorView()).contains("深层补水护理"));
        tab(R.id.mine_rb);
        // Name and role are matched as one string, which relies on texts joining each text with
        // '|'.
        waitUntil("mine page", () -> texts(main.getWindow().getDecorView()).contains("李店长|店长"));
        assertTrue(shown("MineFragment") && !shown("GoodsFragment"));
        tab(R.id.work_rb);
        assertTrue(shown("WorkShopAnalyseFragment") && !shown("MineFragment"));

        main.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        // 退出的 2 秒按墙上时钟算
        Thread.sleep(2100);
        // The 2 s window has passed, so this press counts as a first press again and only warns.
        // The next press, inside the window, finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** From the forget page to the reset page; back there returns to the forget page once. */
    private static void toReset(String mobile) throws Exception {
        type(R.id.forget_mobile_et, mobile);
        click(R.id.forget_verification_code_tv);
        // Once the countdown text shows, the code has been written, so smsCode can read it.
        waitUntil("code sent", () -> text(R.id.forget_verification_code_tv).contains("秒后"));
        type(R.id.forget_verification_code_et, smsCode(mobile));
        click(R.id.forget_next_but);
        waitUntil("reset page", () -> shown("ResetPasswordFragment"));
        // Back from the reset page returns to the forget page. Next is then clicked again without
        // retyping, so the typed mobile and code must still be there.
        current().onBackPressed();
        pass(10);
        assertTrue(shown("ForgetFragment") && !shown("ResetPasswordFragment"));
        click(R.id.forget_next_but);
        waitUntil("reset page", () -> shown("ResetPasswordFragment"));
    }

    /** Sets the new password on the reset page; the login page comes back alone. */
    private static void submit(String password) {
        type(R.id.reset_new_password_et, password);
        type(R.id.reset_confirm_password_et, password);
        click(R.id.reset_login_but);
        // All three checks are needed. The forget page that was under the reset page must also be
        // gone, not only the reset page.
        waitUntil("login page", () -> shown("LoginFragment") && !shown("ResetPasswordFragment") && !shown("ForgetFragment"));
        // With an empty back stack, the next back press on this page reaches the exit warning
        // rather than a leftover fragment.
        assertEquals(0, ((FragmentActivity) current()).getSupportFragmentManager().getBackStackEntryCount());
    }

    /** A touch at the middle of the view, delivered to whatever lies on top there. */
    private static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // getLocationInWindow gives the top-left corner in window coordinates. Adding half the
        // size hits the centre: a view at (40,100) sized 200x60 is tapped at (140,130).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = current().getWindow().getDecorView();
        // Down and up share one timestamp and point, which makes a click for whichever view takes
        // the down event.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the posted click handlers and fragment transactions run.
        pass(10);
    }

    private static void tab(int id) {
        view(id).performClick();
        pass(10);
    }

    private static boolean shown(String tag) {
        Fragment f = ((FragmentActivity) current()).getSupportFragmentManager().findFragmentByTag(tag);
        // False both when nothing is added under the tag and when the fragment is there but
        // hidden.
        return f != null && f.isVisible();
    }

    /** The next activity the app asked for, passing over system screens. */
    private static Intent next() {
        ShadowApplication host = shadowOf((Application) RuntimeEnvironment.getApplication());
        // Intents without a component are system screens and are consumed here. The first intent
        // with a component is only peeked, so follow can still start it. Returns null when none is
        // pending.
        while (host.peekNextStartedActivity() != null && host.peekNextStartedActivity().getComponent() == null) {
            host.getNextStartedActivity();
        }
        return host.peekNextStartedActivity();
    }
}
