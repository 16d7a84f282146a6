/*
 * Feeds the category or brand ListView in the filter panel. Each row is the TextView root of
 * item_goods_filter showing the class name, tinted with the app text colour when its classId
 * equals the selected id and black otherwise. The setters do not call notifyDataSetChanged, so
 * callers must call it after changing the list or the selection.
 */
package com.belnotia.saas.ui.module.goods;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnotia.saas.R;
import com.belnotia.saas.app.App;
import com.belnotia.saas.model.goods.GoodsClassBean;

import java.util.ArrayList;

/**
 * 筛选 类别/品牌列表, 选中项高亮
 */
public class GoodsClassAdapter extends BaseAdapter {
    private ArrayList<GoodsClassBean> lists;
    /**
     * Defaults to 0, so before setClassId runs, nothing is highlighted unless some class has id 0.
     */
    private int classId;

    public GoodsClassAdapter(ArrayList<GoodsClassBean> lists) {
        this.lists = lists;
    }

    public ArrayList<GoodsClassBean> getLists() {
        return lists;
    }

    public void setLists(ArrayList<GoodsClassBean> lists) {
        this.lists = lists;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    @Override
    public int getCount() {
        // lists must be non-null by the time the ListView asks for a count, or this throws.
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(App.context).inflate(R.layout.item_goods_filter, viewGroup, false);
        }
        // The cast holds only while the item layout's root view is a TextView.
        TextView name = (TextView) view;
        GoodsClassBean bean = lists.get(i);
        name.setText(bean.getClassName());
        name.setTextColor(bean.getClassId() == classId ? App.context.getResources().getColor(R.color.text_app) : Color.BLACK);
        return view;
    }
}
