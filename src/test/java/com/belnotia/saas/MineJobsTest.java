/*
 * Covers the mine tab, profile editing and avatar picking, and adds helpers for dialogs,
 * pull-to-refresh and handing activity results back. The test plays camera, album, media store and
 * host itself. It writes red JPEGs into Config.IMAGE_PATH, registers a one-row media provider, and
 * passes results back with receiveResult, in the order the system would. An avatar counts as
 * loaded when the centre pixel of a RoundedBitmapDrawable is red, which needs Robolectric's native
 * graphics so bitmaps hold real pixels. Profile changes touch only the LIU clerk, and the edit
 * test puts back its original name and sex.
 */
package com.belnotia.saas;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnotia.saas.activity.ImageActivity;
import com.belnotia.saas.activity.InterceptImageActivity;
import com.belnotia.saas.activity.LoginActivity;
import com.belnotia.saas.activity.MainActivity;
import com.belnotia.saas.activity.MineActivity;
import com.belnotia.saas.app.Local;
import com.belnotia.saas.config.Config;
import com.belnotia.saas.model.mine.MineBean.MyMenuBean.DataBean;
import com.belnotia.saas.utils.photo.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine page, profile editing and the avatar. Edits only 13800000006 刘美容师, and restores its name. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineJobsTest extends JobTest {
    /**
     * Mobile of the one clerk whose profile these tests change; the edit test restores it.
     */
    static final String LIU = "13800000006";

    /** FileProvider keeps its roots in a static cache, while each test has its own storage directory. */
    @Before
    public void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Test
    public void minePageShowsClerkAndRoleMenus_pullReloads() {
        MainActivity main = mine("13800000002");
        ViewGroup groups = main.findViewById(R.id.mine_add_include);
        String page = texts(groups);
        // The manager's page: the name and role, then the menu titles in order, each followed by
        // '|', with four groups in all.
        assertEquals("李店长|店长|修改资料|员工管理|账号与安全|关于我们|退出登录|", page);
        assertEquals(4, groups.getChildCount());
        ImageView avatar = main.findViewById(R.id.mine_image);
        // The avatar loads after the page, so it is awaited before the pull starts.
        waitUntil("the avatar", () -> avatar.getDrawable() != null);
        pull(main);
        // The refresh layout's first child is its header. Its layout height is above zero while
        // refreshing and goes back to zero when the reload ends.
        View spinner = ((ViewGroup) main.findViewById(R.id.work_Refresh)).getChildAt(0);
        assertTrue(spinner.getLayoutParams().height > 0);
        waitUntil("the reload", () -> spinner.getLayoutParams().height == 0);
        // The reload must replace the menu groups, not add to them: the texts are the same and
        // there are still four children.
        assertEquals(page, texts(groups));
        assertEquals(4, groups.getChildCount());
    }

    /** A failed reload stops the spinner; a reply that comes after the page has gone is dropped. */
    @Test
    public void failedPullStopsSpinner_replyAfterLeavingIsDropped() {
        MainActivity main = mine(LIU);
        View spinner = ((ViewGroup) main.findViewById(R.id.work_Refresh)).getChildAt(0);
        // An expired token with auto-login off makes the reload fail with the session error
        // instead of logging in again.
        Local.setToken("expired");
        Local.setAutoLogin(false);
        pull(main);
        waitUntil("the error", () -> "登录已失效，请重新登录".equals(toast()));
        // The failure path closes the header too.
        assertEquals(0, spinner.getLayoutParams().height);
        pull(main);
        // The second pull's reply lands after the page is destroyed. Waiting for the loading
        // dialog to close shows the reply was handled, and the test fails if that handling throws.
        pages.get(main).pause().stop().destroy();
        waitUntil("the reply", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void menuItems_statusZeroShowsMessage_logoutAsksAndEndsAutoLogin() {
        MainActivity main = mine("13800000003");
        // Items are found by their DataBean tag. This one only shows the not-yet-open toast and
        // starts nothing.
        item(main, "账号与安全").performClick();
        assertEquals("该功能暂未开放", toast());
        item(main, "退出登录").performClick();
        // The negative button only dismisses: the page does not finish and auto-login stays on.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        assertTrue(Local.getAutoLogin());

        item(main, "退出登录").performClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("退出登录"));
        // Confirming opens login, finishes the main page and clears auto-login, so the next launch
        // lands on login again.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(follow() instanceof LoginActivity);
        assertTrue(main.isFinishing());
        assertFalse(Local.getAutoLogin());
        launch();
        pass(500);
        assertTrue(follow() instanceof LoginActivity);
    }

    @Test
    public void editProfileSavesNameAndSex() {
        MainActivity main = mine(LIU);
        MineActivity edit = edit(main);
        assertEquals(LIU, text(R.id.clerk_mobile));
        assertEquals("城东店", text(R.id.mine_update_clerk_shop_name));
        // Before the edit, the loaded clerk's details fill the fields and the woman radio is
        // checked.
        assertTrue(((RadioButton) view(R.id.mine_update_clerk_woman_rb)).isChecked());
        // save waits for both the success toast and the edit page finishing.
        save(edit, "刘美容", R.id.mine_update_clerk_man_rb);
        // Saving does not refresh the main page, so a pull is what loads the new name.
        pull(main);
        waitUntil("the new name", () -> ((TextView) main.findViewById(R.id.mine_staff_name)).getText().toString().equals("刘美容"));
        edit = edit(main);
        assertEquals("刘美容", text(R.id.clerk_name));
        assertTrue(((RadioButton) view(R.id.mine_update_clerk_man_rb)).isChecked());
        // Puts back the original name and sex so later runs start from the same data.
        save(edit, "刘美容师", R.id.mine_update_clerk_woman_rb);
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        MineActivity edit = edit(mine(LIU));
        // A name of spaces only is refused the same as an empty one.
        type(R.id.clerk_name, "  ");
        click(R.id.app_right_text);
        // 300 ms of wall time pass before the looper is idled, so anything timed by the real clock
        // has run before the toast is read.
        Thread.sleep(300);
        pass(10);
        assertEquals("名称不能为空", toast());
        assertFalse(edit.isFinishing());
    }

    /** The clerk's details failed to load: sex, avatar and save are taken without a crash, and nothing is saved. */
    @Test
    public void editWithoutDetailsTakesSexAndAvatar_saveWaits() throws Exception {
        MainActivity main = mine(LIU);
        // The .invalid top-level domain never resolves, so loading the details fails after the
        // main page is already open.
        Config.NORMAL_ADDRESS = "http://no-such-host.invalid/";
        // This click looks the view up in the given activity rather than App.context, and does not
        // assert that performClick returned true.
        click(main, R.id.mine_update_ll);
        MineActivity edit = follow();
        waitUntil("the failed load", () -> "请检查网络".equals(toast()));
        click(edit, R.id.mine_update_clerk_man_rb);
        click(R.id.mine_update_clerk_image_ll);
        choose("拍照");
        // Answering the camera request with OK makes the page ask for the next result. That answer
        // carries the cropped file in the "file" extra.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        File cut = new File(Config.IMAGE_PATH, "cut.jpg");
        jpeg(cut, 20, 20);
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("file", cut));
        ImageView avatar = edit.findViewById(R.id.mine_update_clerk_image);
        // The new avatar is shown even though the details never loaded.
        waitUntil("the new avatar", () -> red(avatar));
        type(R.id.clerk_name, "刘美容");
        click(R.id.app_right_text);
        // The details are missing, so save leaves the page open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void avatarFromCameraIsCroppedUploadedAndSaved() throws Exception {
        MainActivity main = mine(LIU);
        MineActivity edit = edit(main);
        click(R.id.mine_update_clerk_image_ll);
        choose("拍照");
        IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI points under this authority's images path. The test writes the photo into
        // IMAGE_PATH under the same last segment, where the page will look for it.
        assertEquals("content://com.belnotia.saas/images/" + out.getLastPathSegment(), out.toString());
        // The camera's photo: a 60 by 40 red JPEG.
        jpeg(new File(Config.IMAGE_PATH, out.getLastPathSegment()), 60, 40);
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The host's order, as on a phone: the edit page goes below the crop page and comes back with its result.
        ActivityController<?> editPage = pages.get(edit);
        // Pausing before follow starts the crop page while the edit page is paused. The edit page
        // is stopped once the crop page covers it.
        editPage.pause();
        InterceptImageActivity crop = follow();
        editPage.stop();
        // Confirming the crop sets the crop page's result and finishes it.
        click(R.id.app_right_text);
        ActivityController<?> cropPage = pages.get(crop);
        cropPage.pause();
        editPage.restart();
        // The result reaches the edit page between restart and resume, as the system delivers it.
        shadowOf(edit).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        editPage.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Checks that the loading dialog is attached to the edit page's window token and not the
        // crop page's.
        assertSame("the loading's page", ReflectionHelpers.getField(edit, "mToken"), dialog().getWindow().getAttributes().token);
        cropPage.stop().destroy();
        // Removes every window still held under the crop page's token, which also closes anything
        // shown on the destroyed page.
        WindowManagerGlobal.getInstance().closeAll(ReflectionHelpers.getField(crop, "mToken"), null, null);
        ImageView avatar = edit.findViewById(R.id.mine_update_clerk_image);
        waitUntil("the new avatar", () -> red(avatar));
        // With the upload done, the loading dialog has closed.
        assertFalse(dialog().isShowing());
        click(edit, R.id.app_right_text);
        waitUntil("the save", () -> "修改成功".equals(toast()));
        // After the save, a pull reloads the main page's avatar from the backend, and it must be
        // red too.
        pull(main);
        waitUntil("the saved avatar", () -> red(main.findViewById(R.id.mine_image)));
    }

    @Test
    public void albumPhotoGoesToCrop_cancelledCameraIsIgnored_cropIsSquare() throws Exception {
        // A 30 by 50 photo, taller than it is wide, which becomes the media store's only row.
        File photo = new File(Config.IMAGE_PATH, "album.jpg");
        jpeg(photo, 30, 50);
        // Registered under the media authority, so the album's queries reach MediaStoreRow.
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreRow(photo.getPath()));
        MineActivity edit = edit(mine(LIU));
        click(R.id.mine_update_clerk_image_ll);
        choose("拍照");
        // A cancelled camera result starts no crop page, so the next started activity is the
        // album.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        click(R.id.mine_update_clerk_image_ll);
        choose("相册");
        ImageActivity album = follow();
        GridView grid = view(R.id.image_grid);
        assertEquals(1, grid.getAdapter().getCount());
        // Picking the only image finishes the album page with it as the result.
        grid.performItemClick(null, 0, 0);
        back(edit, album);
        InterceptImageActivity crop = follow();
        assertEquals(photo.getPath(), ((ImageItem) crop.getIntent().getParcelableExtra("ImageItem")).imagePath);
        click(R.id.app_right_text);
        Bitmap cut = BitmapFactory.decodeFile(((File) shadowOf(crop).getResultIntent().getSerializableExtra("file")).getPath());
        // The crop is a square of the shorter side: 30x50 gives 30x30.
        assertEquals("30x30", cut.getWidth() + "x" + cut.getHeight());
    }

    /** Logs in and opens the mine tab. */
    static MainActivity mine(String mobile) {
        MainActivity main = login(mobile, "123456");
        click(main, R.id.mine_rb);
        // The staff name view exists only once the mine fragment's view is built.
        waitUntil("the mine page", () -> main.findViewById(R.id.mine_staff_name) != null);
        return main;
    }

    /** Opens 修改资料 from the mine page's header. */
    static MineActivity edit(MainActivity main) {
        click(main, R.id.mine_update_ll);
        MineActivity edit = follow();
        // The name field fills once the clerk's details arrive.
        waitUntil("the clerk", () -> text(R.id.clerk_name).length() > 0);
        return edit;
    }

    static void save(MineActivity edit, String name, int sex) {
        type(R.id.clerk_name, name);
        click(edit, sex);
        click(R.id.app_right_text);
        // Both must hold: the toast alone would pass even if the page had stayed open.
        waitUntil("the save", () -> "修改成功".equals(toast()) && edit.isFinishing());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View item(MainActivity main, String title) {
        // getTouchables gives the clickable rows, and each row holds its menu DataBean as its tag,
        // matched by title. If no row matches, it throws AssertionError with the title.
        for (View v : main.findViewById(R.id.mine_add_include).getTouchables()) {
            if (v.getTag() instanceof DataBean && ((DataBean) v.getTag()).getTitle().equals(title)) return v;
        }
        throw new AssertionError(title);
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void choose(String label) {
        ListView list = dialog().getListView();
        int i = 0;
        while (!label.equals(list.getItemAtPosition(i))) i++;
        list.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A downward pull on the mine page's refresh layout. */
    static void pull(MainActivity main) {
        View layout = main.findViewById(R.id.work_Refresh);
        long t = SystemClock.uptimeMillis();
        // Down at y 10, moves to 300 and 400, up at 400: a 390-pixel downward drag at x 0, every
        // event stamped with the same time.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}};
        for (int[] m : moves) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 0, m[1], 0));
    }

    /** The host's part: hands a finished page's result back to the page that asked for it. */
    static void back(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        // caller gets the code and data that done set, matched against the intent that started
        // done.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera's or the album's part: a red photo. */
    static void jpeg(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90. A plain red survives compression well enough to pass red's
            // thresholds.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    static boolean red(ImageView view) {
        // Only a RoundedBitmapDrawable counts, the kind the avatar gets once loaded. Any other
        // drawable, or none, gives false.
        if (!(view.getDrawable() instanceof RoundedBitmapDrawable)) return false;
        Bitmap b = ((RoundedBitmapDrawable) view.getDrawable()).getBitmap();
        // The centre pixel must be strongly red, with red above 200 and green and blue below 60.
        // This leaves room for JPEG drift away from pure red.
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60;
    }

    /** The media store's part: one photo. */
    static class MediaStoreRow extends ContentProvider {
        final String path;

        MediaStoreRow(String path) {
            this.path = path;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Any query, whatever its URI or selection, returns the one path. addRow needs exactly
            // one value per column, so this works only for a one-column projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * The remaining overrides do nothing; the provider only answers queries.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
