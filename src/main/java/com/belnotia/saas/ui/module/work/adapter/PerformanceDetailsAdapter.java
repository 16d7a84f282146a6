/*
 * Shows one order line per ListBean: the name, "x" followed by the count, and the amount passed
 * through StringUtils.fen2Yuan. The caller's list is held by reference and rows are recycled
 * through a ViewHolder kept in each row's tag.
 */
package com.belnotia.saas.ui.module.work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnotia.saas.R;
import com.belnotia.saas.app.App;
import com.belnotia.saas.model.work.entity.PerformanceDetailsBean;
import com.belnotia.saas.utils.StringUtils;

import java.util.ArrayList;

/**
 * 订单明细行：名称、数量、金额，持有调用方的列表
 */
public class PerformanceDetailsAdapter extends BaseAdapter {
    /**
     * Not copied. The owner changes this list and calls notifyDataSetChanged to refresh the rows.
     */
    private ArrayList<PerformanceDetailsBean.ListBean> lists;

    public PerformanceDetailsAdapter(ArrayList<PerformanceDetailsBean.ListBean> lists) {
        super();
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, and getItemId returns 0 for every position. Click
        // handling therefore has to read rows from the caller's list by position, not through the
        // adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row pays for inflation and view lookups. A recycled one takes its holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(App.context).inflate(R.layout.item_performance_details, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PerformanceDetailsBean.ListBean bean = lists.get(position);
        holder.name.setText(bean.getName());
        // A count of 3 is shown as "x3". The amount line has no label or currency sign.
        holder.count.setText("x" + bean.getCount());
        holder.amount.setText(StringUtils.fen2Yuan(bean.getAmount() + ""));
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView count;
        TextView amount;

        ViewHolder(View view) {
            name = view.findViewById(R.id.item_performance_details_name);
            count = view.findViewById(R.id.item_performance_details_count);
            amount = view.findViewById(R.id.item_performance_details_amount);
        }
    }
}
