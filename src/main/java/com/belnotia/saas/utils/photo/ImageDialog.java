/*
 * Builds the chooser dialog once in its constructor, and show can display it again later. The
 * first item hands control to the callback, the second starts ImageActivity through the fragment,
 * and the third only closes the dialog, as any item tap does.
 */
package com.belnotia.saas.utils.photo;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.belnotia.saas.activity.ImageActivity;

/**
 * 头像来源选择：拍照 / 相册 / 取消。相册结果经 fragment 返回，请求码 11
 */
public class ImageDialog {
    private AlertDialog dialog;

    //type 0：头像（拍照 + 相册）
    public ImageDialog(final Fragment fragment, int type, final PhotoImageCallback callback) {
        dialog = new AlertDialog.Builder(fragment.getActivity())
                .setItems(new String[]{"拍照", "相册", "取消"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (which == 0) {
                            callback.showCallback();
                        } else if (which == 1) {
                            // Starting through the fragment, not the activity, is what delivers
                            // the result to that fragment's onActivityResult.
                            fragment.startActivityForResult(new Intent(fragment.getActivity(), ImageActivity.class), 11);
                        }
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
