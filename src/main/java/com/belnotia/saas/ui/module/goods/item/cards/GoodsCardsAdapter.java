/*
 * Renders each GoodsListBean as a card-set tile in a grid: a Glide-loaded image, the name, market
 * and discount prices, and a fixed "套卡" tag. getView reuses recycled rows through a ViewHolder
 * kept in each row's tag, so view lookups happen once per row.
 */
package com.belnotia.saas.ui.module.goods.item.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnotia.saas.R;
import com.belnotia.saas.app.App;
import com.belnotia.saas.model.goods.item.GoodsListBean;
import com.belnotia.saas.utils.StringUtils;

import java.util.ArrayList;

/**
 * 套卡 网格, 列表由持有者原地刷新
 */
public class GoodsCardsAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied. Any change the owner makes to this list shows up after
     * notifyDataSetChanged.
     */
    private ArrayList<GoodsListBean> lists;

    public GoodsCardsAdapter(ArrayList<GoodsListBean> lists) {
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
        // Ids are simply positions, so they shift whenever the list is reordered or an item is
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when the grid has none to recycle. The new holder is stored in
        // the row's tag so that later reuse skips findViewById.
        if (view == null) {
            view = LayoutInflater.from(App.context).inflate(R.layout.item_project_details, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GoodsListBean bean = lists.get(i);
        // Every field is written on every call, because a recycled row still shows the previous
        // item's image, name and prices.
        Glide.with(App.context).load(bean.getProjectUrl()).into(holder.image);
        holder.name.setText(bean.getProjectName());
        holder.onePrice.setText("市场 ￥" + StringUtils.fen2Yuan(bean.getOriginPrice() + ""));
        holder.salePrice.setText("优惠 ￥" + StringUtils.fen2Yuan(bean.getSalePrice() + ""));
        holder.type.setText("套卡");
        return view;
    }

    /**
     * Caches the five views of item_project_details. Only the adapter reads them, and only through
     * the tag.
     */
    static class ViewHolder {
        ImageView image;
        TextView name;
        TextView onePrice;
        TextView salePrice;
        TextView type;

        ViewHolder(View view) {
            image = view.findViewById(R.id.item_project_image);
            name = view.findViewById(R.id.item_project_name);
            onePrice = view.findViewById(R.id.item_project_one_price);
            salePrice = view.findViewById(R.id.item_project_sale_price);
            type = view.findViewById(R.id.item_project_tyoe);
        }
    }
}
