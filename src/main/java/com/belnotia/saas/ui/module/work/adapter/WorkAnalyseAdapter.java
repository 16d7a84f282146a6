/*
 * Shows one row per shop from WorkAnalyseBean: the shop name and two amounts, each passed through
 * StringUtils.fen2Yuan with a label underneath. The caller's list is held by reference and rows
 * are recycled through a tag-stored ViewHolder.
 */
package com.belnotia.saas.ui.module.work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnotia.saas.R;
import com.belnotia.saas.app.App;
import com.belnotia.saas.model.work.entity.WorkAnalyseBean;
import com.belnotia.saas.utils.StringUtils;

import java.util.List;

/**
 * 公司数据分析：每个店铺一行（店名、业绩、耗卡），持有调用方的列表
 */
public class WorkAnalyseAdapter extends BaseAdapter {
    /**
     * Typed as List rather than ArrayList, so the shop list from the bean can be passed in as it
     * is.
     */
    private List<WorkAnalyseBean.ShopListBean> lists;

    public WorkAnalyseAdapter(List<WorkAnalyseBean.ShopListBean> lists) {
        super();
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, and the id is 0 for every position. Any row lookup has
        // to go through the caller's list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // A row is inflated only when there is none to recycle. Its holder is stored in the
            // tag for reuse.
            convertView = LayoutInflater.from(App.context).inflate(R.layout.item_work_analyse, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WorkAnalyseBean.ShopListBean bean = lists.get(position);
        holder.shopName.setText(bean.getShopName());
        // The newline puts the amount above its label, so each cell reads as two lines: the
        // figure, then 业绩. The next cell uses 耗卡 the same way.
        holder.performance.setText(StringUtils.fen2Yuan(bean.getPayAmount() + "") + "\n业绩");
        holder.consumption.setText(StringUtils.fen2Yuan(bean.getCardAmount() + "") + "\n耗卡");
        return convertView;
    }

    static class ViewHolder {
        TextView shopName;
        TextView performance;
        TextView consumption;

        ViewHolder(View view) {
            shopName = view.findViewById(R.id.item_work_analyse_shop_name);
            performance = view.findViewById(R.id.item_work_analyse_performance);
            consumption = view.findViewById(R.id.item_work_analyse_consumption);
        }
    }
}
