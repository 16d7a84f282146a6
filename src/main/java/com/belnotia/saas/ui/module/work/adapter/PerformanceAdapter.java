/*
 * Turns a list of PerformanceBean into rows that show an order-type label, a date and an amount
 * with a sign and colour chosen by the order type. The caller's list is kept by reference, so
 * getCount and getView see whatever it holds when they are called. A row is inflated from
 * item_performance_layout only when no recycled view arrives. The row's tag holds a ViewHolder
 * whose bound TextViews getView refills on every call, for both new and reused rows.
 */
package com.belnotia.saas.ui.module.work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnotia.saas.R;
import com.belnotia.saas.app.App;
import com.belnotia.saas.model.work.entity.PerformanceBean;
import com.belnotia.saas.utils.StringUtils;

import java.util.ArrayList;

public class PerformanceAdapter extends BaseAdapter {
    private ArrayList<PerformanceBean> lists;

    /**
     * A null list is stored without complaint; getCount would then throw NullPointerException.
     */
    public PerformanceAdapter(ArrayList<PerformanceBean> lists) {
        super();
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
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
            convertView = LayoutInflater.from(App.context).inflate(R.layout.item_performance_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused convertView was inflated by an earlier call to this method, so its tag is
            // always that call's ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }

        PerformanceBean bean = lists.get(position);
        holder.recordName.setText(bean.getOrderTypeStr());
        holder.recordTime.setText(StringUtils.formatString(bean.getUpdatedAt(), "yyyy-MM-dd"));

        // Order types 0, 1 and 2 count as positive (a "+" prefix and text_app), and 3 as negative
        // (a "-" prefix and text_FE). For example, type 2 with amount 800 sends "800" to fen2Yuan
        // and shows "+" followed by its result. Other types set nothing here, so the price keeps
        // the text and colour that were already on the view.
        switch (bean.getOrderType()) {
            case 0:
            case 1:
            case 2:
                holder.recordPrice.setText("+" + StringUtils.fen2Yuan(bean.getAmount() + ""));
                holder.recordPrice.setTextColor(App.context.getResources().getColor(R.color.text_app));
                break;
            case 3:
                holder.recordPrice.setText("-" + StringUtils.fen2Yuan(bean.getAmount() + ""));
                holder.recordPrice.setTextColor(App.context.getResources().getColor(R.color.text_FE));
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_performance_record_name)
        TextView recordName;
        @BindView(R.id.item_performance_record_time)
        TextView recordTime;
        @BindView(R.id.item_performance_record_price)
        TextView recordPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
