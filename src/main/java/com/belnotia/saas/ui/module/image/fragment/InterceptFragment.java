/*
 * Crops an image to its centered square. loadData decodes the file named by the "ImageItem"
 * argument at a reduced power-of-two scale and shows it in a screen-width square view. The confirm
 * button then cuts the middle square, writes it as a JPEG into Config.IMAGE_PATH and returns the
 * File under "file". The decoded bitmap is shared by both steps, so onRightClick relies on
 * loadData having run.
 */
package com.belnotia.saas.ui.module.image.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.base.EmptyContract;
import com.belnotia.saas.base.EmptyPresenter;
import com.belnotia.saas.config.Config;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.photo.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪：取图片居中的正方形，存成jpg以 "file" 返回
 */
public class InterceptFragment extends BaseFragment<EmptyPresenter> implements EmptyContract.View {

    /**
     * Set by loadData and read by onRightClick. It is the scaled bitmap, not the full-resolution
     * file.
     */
    private Bitmap bitmap;

    @Override
    protected void init() {
        setTitle("裁剪图片");
        setLeftGoBack();
        setRightText("确定");
    }

    @Override
    protected void loadData() {
        ImageItem item = getParams().getParcelable("ImageItem");
        // 先量尺寸，按2的倍数缩到长边不超过1024
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(item.imagePath, options);
        int sample = 1;
        // Example: for a 4000x3000 photo, 4000/1 and 4000/2 both exceed 1024, and 4000/4 = 1000
        // does not. So sample ends at 4 and the bitmap is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1024) {
            sample *= 2;
        }
        // Turned off so that the second decode actually allocates pixels, using the computed
        // sample size.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        bitmap = BitmapFactory.decodeFile(item.imagePath, options);

        // 正方形的centerCrop正好显示要裁下的部分，白边即裁剪框
        ImageView image = getView().findViewById(R.id.intercept_image);
        // Setting the height to the screen width makes the view square, which is what the
        // centerCrop preview relies on.
        image.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        image.setImageBitmap(bitmap);
    }

    @Override
    protected void onRightClick() {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // For a 1000x750 bitmap, side is 750 and the crop starts at x = 125, y = 0, keeping the
        // middle columns.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        // The file is named by the current time in milliseconds. If the directory is missing,
        // FileOutputStream throws an IOException, which is caught below.
        File file = new File(Config.IMAGE_PATH, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the screen stays open and no result is set, so the caller
            // receives nothing until the user tries again or goes back.
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("file", file);
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
        AppManager.getInstance().finishActivity();
    }

    @Override
    protected void onLeftClick() {
        AppManager.getInstance().finishActivity();
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.intercept_fragment;
    }
}
