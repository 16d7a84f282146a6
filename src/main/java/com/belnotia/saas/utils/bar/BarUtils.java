/*
 * Status bar helpers. setStatusBarColor lets content draw under the bar, and the margin helpers
 * push a view down by the bar's height or pull it back up. A tag under KEY_OFFSET marks a shifted
 * view, so repeated calls neither add nor subtract the height twice.
 */
package com.belnotia.saas.utils.bar;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class BarUtils {

    //标记已加过状态栏高度的View
    private static final int KEY_OFFSET = -123;

    //状态栏颜色，布局延伸到状态栏下面，由addMarginTopEqualStatusBarHeight让出位置
    public static void setStatusBarColor(Activity activity, @ColorInt int color, boolean isDecor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // The existing visibility bits are kept, and the two layout flags are added on top.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    //状态栏文字黑色
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Only the light-status-bar bit changes; the other visibility bits are left as they were.
        int vis = decorView.getSystemUiVisibility();
        if (isLightMode) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }

    public static void addMarginTopEqualStatusBarHeight(View view) {
        if (view.getTag(KEY_OFFSET) != null) {
            return;
        }
        // The view's layout params must be MarginLayoutParams, otherwise this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // With a topMargin of 10 and a 72px bar, the margin becomes 82, and
        // subtractMarginTopEqualStatusBarHeight restores 10.
        layoutParams.topMargin += getStatusBarHeight();
        view.setLayoutParams(layoutParams);
        view.setTag(KEY_OFFSET, true);
    }

    public static void subtractMarginTopEqualStatusBarHeight(View view) {
        if (view.getTag(KEY_OFFSET) == null) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin -= getStatusBarHeight();
        view.setLayoutParams(layoutParams);
        view.setTag(KEY_OFFSET, null);
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // The height is read from the system's own android dimen, not from the app's resources.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
}
