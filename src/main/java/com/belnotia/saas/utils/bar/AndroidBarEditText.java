/*
 * Shrinks an activity's content view to the visible window height while the soft keyboard is open
 * and restores it when the keyboard closes. assistActivity must run after setContentView, because
 * the constructor takes the first child of android.R.id.content and casts its layout params to
 * FrameLayout.LayoutParams. A global layout listener calls possiblyResizeChildOfContent on every
 * layout pass, and that method acts only when computeUsableHeight differs from the value stored
 * the last time it resized.
 */
package com.belnotia.saas.utils.bar;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBarEditText {

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private Activity activity;

    public static void assistActivity(Activity activity) {
        new AndroidBarEditText(activity);
    }

    private AndroidBarEditText(Activity activity) {
        this.activity = activity;
        ViewGroup content = this.activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap above a quarter of the root height counts as the keyboard: a root of 2000 and
            // a usable height of 1200 give 800 > 500, so the height becomes 1200; smaller gaps
            // restore the full root height.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int top = r.top;
        Rect rect = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(rect);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later, the top offset of the decor view's visible frame is added to
            // the content's visible height.
            return (rect.bottom - rect.top) + top;
        }
        return (rect.bottom - rect.top);
    }


}
