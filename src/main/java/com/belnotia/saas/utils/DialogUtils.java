/*
 * A single instance, created on first call, builds a fresh confirm dialog on App.context each time
 * show is called. The positive button calls confirm and the negative button calls cancel, and the
 * dialog closes after either. Closing it another way, such as with the back key, calls neither
 * method.
 */
package com.belnotia.saas.utils;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.belnotia.saas.app.App;

public class DialogUtils {

    private static DialogUtils instance;

    public static DialogUtils getInstance() {
        if (instance == null) {
            instance = new DialogUtils();
        }
        return instance;
    }

    //确认对话框
    public void show(String title, final DialogListener listener) {
        new AlertDialog.Builder(App.context)
                .setTitle(title)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.confirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancel();
                    }
                })
                .show();
    }

    public interface DialogListener {
        void confirm();

        void cancel();
    }
}
