package com.belnotia.saas;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnotia.backend.BackendServer;
import com.belnotia.saas.activity.LoginActivity;
import com.belnotia.saas.activity.MainActivity;
import com.belnotia.saas.activity.WelcomeActivity;
import com.belnotia.saas.app.App;
import com.belnotia.saas.config.Config;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would, from its launcher intent, against the backend replacement of
 * stubs/server started in process; the test plays the host's part (starting the activities the app
 * asks for).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    static BackendServer server;
    static File outbox;
    /** The host's handle on each page follow() started, to move it through its lifecycle. */
    static final Map<Activity, ActivityController<?>> pages = new HashMap<>();

    @Before
    public void pointAppAtBackend() throws Exception {
        if (server == null) {
            outbox = File.createTempFile("sms-outbox", ".txt");
            server = BackendServer.start(0, outbox);
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Config.NORMAL_ADDRESS = server.baseUrl();
        Config.IMAGE_ADDRESS = Config.NORMAL_ADDRESS + "file/file/picture.zhtml";
        Config.EMPTY_IMAGE_ADDRESS = Config.NORMAL_ADDRESS + "img/empty.png";
        Config.IMAGE_PATH = new File(Environment.getExternalStorageDirectory(), "images");
        Config.IMAGE_PATH.mkdirs();
    }

    /** Starts the app through its launcher intent. */
    static Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    /** Starts the activity the app last asked for, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow() {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // System screens (the permission request) are the host's part: they are passed over.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue("no activity started", intent != null);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> page = Robolectric.buildActivity(cls, intent).setup();
            pages.put(page.get(), page);
            return page.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** First run: from the launcher through the guide's third page to the login page. */
    static LoginActivity toLogin() {
        launch();
        pass(500);
        ViewPager pager = follow().findViewById(R.id.guide_vp);
        pager.setCurrentItem(2, false);
        pass(10);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        return follow();
    }

    /** Logs in with a password from the first run's login page and opens the main page. */
    static MainActivity login(String mobile, String password) {
        toLogin();
        type(R.id.login_mobile_et, mobile);
        type(R.id.login_password_et, password);
        click(R.id.login_login_but);
        waitStarted();
        return follow();
    }

    /** Waits until the app asks for a new activity. */
    static void waitStarted() {
        waitUntil("an activity start", () -> {
            ShadowApplication host = shadowOf((Application) RuntimeEnvironment.getApplication());
            Intent next;
            while ((next = host.peekNextStartedActivity()) != null && next.getComponent() == null) {
                host.getNextStartedActivity();
            }
            return next != null;
        });
    }

    /** Runs the main looper, with replies from the backend, until the condition holds. */
    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's own delays pass. */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Activity current() {
        return App.context;
    }

    static <V extends View> V view(int id) {
        V v = current().findViewById(id);
        assertTrue("no view " + id, v != null);
        return v;
    }

    static <V extends View> V view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    static void type(int id, String text) {
        EditText et = view(id);
        et.setText(text);
    }

    static void click(int id) {
        assertTrue(view(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Every text shown in the view tree. */
    static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The last SMS code the gateway stand-in wrote for this mobile. */
    static String smsCode(String mobile) throws Exception {
        List<String> lines = Files.readAllLines(outbox.toPath());
        String code = null;
        for (String line : lines) {
            if (line.startsWith(mobile + " ")) code = line.substring(mobile.length() + 1).trim();
        }
        assertTrue("no code sent to " + mobile, code != null);
        return code;
    }
}
