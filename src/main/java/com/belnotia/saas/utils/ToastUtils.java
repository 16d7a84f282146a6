/*
 * Shows short toasts through one shared Toast, updating its text when it already exists so a new
 * message replaces the current one instead of queueing behind it.
 */
package com.belnotia.saas.utils;

import android.widget.Toast;

import com.belnotia.saas.app.App;

public class ToastUtils {

    private static Toast mToast;

    /**
     * 展示Toast
     *
     * @param text
     */
    public static void showToast(String text) {
        if (mToast == null) {
            mToast = Toast.makeText(App.context, text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
        }
        mToast.show();
    }


}
