/*
 * Fills a grid with images, one per string in the list, whether that string is a local path or a
 * network address. Each cell is the inflated root of image_item_layout, loaded center-cropped by
 * Glide. The list is held by reference, so callers fill it and then call notifyDataSetChanged.
 */
package com.belnotia.saas.ui.module.image.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belnotia.saas.R;
import com.belnotia.saas.app.App;

import java.util.ArrayList;

/**
 * 图片网格，本地路径或网络地址都交给Glide
 */
public class ImageAdapter extends BaseAdapter {

    private ArrayList<String> lists;

    public ImageAdapter(ArrayList<String> lists) {
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(App.context).inflate(R.layout.image_item_layout, viewGroup, false);
        }
        // The cast requires the root of image_item_layout to be an ImageView. A recycled cell is
        // simply reloaded from the new position's string.
        Glide.with(App.context).load(lists.get(i)).centerCrop().into((ImageView) view);
        return view;
    }
}
