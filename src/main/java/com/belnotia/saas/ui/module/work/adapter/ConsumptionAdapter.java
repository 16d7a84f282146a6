/*
 * Shows one row per ConsumptionBean: a type label, a date and an amount with a sign, where the
 * sign and the colour come from the bean's type. The adapter keeps the list the caller passed in,
 * not a copy. getCount and getView therefore always read what that list holds at the moment they
 * run. getView inflates item_performance_layout only when it is given no recycled row. It stores a
 * ViewHolder as the row's tag, so a later reuse of that row skips looking up its views again.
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
import com.belnotia.saas.model.work.entity.ConsumptionBean;
import com.belnotia.saas.utils.StringUtils;

import java.util.ArrayList;

public class ConsumptionAdapter extends BaseAdapter {
    private ArrayList<ConsumptionBean> lists;

    /**
     * A null list is accepted here, but getCount then throws NullPointerException.
     */
    public ConsumptionAdapter(ArrayList<ConsumptionBean> lists) {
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
            // A non-null convertView was handed out by an earlier call to this method, so its tag
            // is the ViewHolder stored there.
            holder = (ViewHolder) convertView.getTag();
        }

        ConsumptionBean bean = lists.get(position);
        holder.recordName.setText(bean.getTypeStr());
        holder.recordTime.setText(StringUtils.formatString(bean.getUpdatedAt(), "yyyy-MM-dd"));

        // Types 0 and 2 get a leading "+" and the colour text_app; types 1 and 3 get a leading "-"
        // and text_FE. For example, type 1 with amount 1500 passes "1500" to fen2Yuan and puts "-"
        // in front of the result. Any other type sets neither text nor colour, so the price keeps
        // whatever the layout or the row's previous use left there.
        switch (bean.getType()) {
            case 0:
            case 2:
                holder.recordPrice.setText("+" + StringUtils.fen2Yuan(bean.getAmount() + ""));
                holder.recordPrice.setTextColor(App.context.getResources().getColor(R.color.text_app));
                break;
            case 1:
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
