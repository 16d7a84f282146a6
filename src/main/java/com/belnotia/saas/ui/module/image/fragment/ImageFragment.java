/*
 * Lists the image files from the device's external media store in a grid and returns the tapped
 * one as a Parcelable ImageItem under "ImageItem" with RESULT_OK. The query runs synchronously in
 * loadData and fills paths before the adapter is created, so the grid is complete when first drawn
 * and never reloads.
 */
package com.belnotia.saas.ui.module.image.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.base.EmptyContract;
import com.belnotia.saas.base.EmptyPresenter;
import com.belnotia.saas.ui.module.image.adapter.ImageAdapter;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.photo.ImageItem;

import java.util.ArrayList;

/**
 * 相册：列出本机图片，选中一张以 "ImageItem" 返回
 */
public class ImageFragment extends BaseFragment<EmptyPresenter> implements EmptyContract.View {

    /**
     * Holds file paths in the cursor's order. Both the adapter and the click handler read it by
     * position.
     */
    private ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void init() {
        setTitle("选择图片");
        setLeftGoBack();
    }

    @Override
    protected void loadData() {
        // 新的在前
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A ContentResolver query can return null, for example when the provider is unavailable.
        // In that case the grid is simply empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is the DATA column, the only one requested in the projection.
                paths.add(cursor.getString(0));
            }
            // The cursor is closed once every path is copied, so nothing keeps it open while the
            // grid is shown.
            cursor.close();
        }
        GridView gridView = getView().findViewById(R.id.image_grid);
        gridView.setAdapter(new ImageAdapter(paths));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = new ImageItem();
                // Only imagePath is set on the returned item. The receiver gets nothing else from
                // this screen.
                item.imagePath = paths.get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ImageItem", item);
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                AppManager.getInstance().finishActivity();
            }
        });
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
        return R.layout.image_fragment;
    }
}
