/*
 * Feeds a GridView of project cards from a list owned by the caller, turning each GoodsListBean
 * into one row with an image, a name, two price lines and a type label. getCount reads the shared
 * list directly, so the caller changes that list in place and calls notifyDataSetChanged to
 * refresh. getView reuses recycled rows through the ViewHolder kept in each row's tag, so every
 * branch overwrites each text it shows.
 */
package com.belnotia.saas.ui.module.goods.item.project;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belnotia.saas.R;
import com.belnotia.saas.app.App;
import com.belnotia.saas.model.goods.item.GoodsListBean;
import com.belnotia.saas.utils.StringUtils;

import java.util.ArrayList;

public class GoodsProjectAdapter extends BaseAdapter {

    /**
     * Stored by reference: GoodsProjectFragment passes its own lists field here and later clears
     * and refills that same instance.
     */
    private ArrayList<GoodsListBean> lists;

    public GoodsProjectAdapter(ArrayList<GoodsListBean> lists) {
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated, its holder bound and
        // kept in the tag; otherwise the tag already holds the holder bound when that row was
        // made.
        if (view == null) {
            // Passing the parent with attachToRoot false applies the grid's layout params without
            // adding the row, because the grid adds the returned view itself.
            view = LayoutInflater.from(App.context).inflate(R.layout.item_project_details, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GoodsListBean bean = lists.get(i);
        // Glide cancels any earlier load into the same ImageView, so a recycled row does not end
        // up showing the previous item's picture.
        Glide.with(App.context).load(bean.getProjectUrl()).into(holder.projectImage);
        holder.projectName.setText(bean.getProjectName());
        // Price and type texts are filled for types 1 and 3 and cleared for other types, so a
        // reused row keeps none of the previous item's texts.
        if (bean.getProjectType() == 1) { //疗程卡
            // Each amount becomes a string with + "" before going to StringUtils.fen2Yuan; for
            // example an onePrice of 1500 is passed as "1500".
            holder.projectOnePrice.setText("单次 ￥" + StringUtils.fen2Yuan(bean.getOnePrice() + ""));
            holder.projectSalePrice.setText("办卡 ￥" + StringUtils.fen2Yuan(bean.getSalePrice() + "") + "/" + bean.getTotalTimes() + "次");
            holder.projectType.setText("疗程卡");
        } else if (bean.getProjectType() == 3) { //时效卡
            holder.projectOnePrice.setText("市场 ￥" + StringUtils.fen2Yuan(bean.getOriginPrice() + ""));
            holder.projectType.setText("时效卡");
            // Only a totalTimes of exactly 99999 prints /无限次; any other value is printed as a
            // count, so 10 gives /10次.
            if (bean.getTotalTimes() == 99999) {
                holder.projectSalePrice.setText("优惠 ￥" + StringUtils.fen2Yuan(bean.getSalePrice() + "") + "/无限次");
            } else {
                holder.projectSalePrice.setText("优惠 ￥" + StringUtils.fen2Yuan(bean.getSalePrice() + "") + "/" + bean.getTotalTimes() + "次");
            }
        } else {
            holder.projectOnePrice.setText("");
            holder.projectSalePrice.setText("");
            holder.projectType.setText("");
        }
        return view;
    }


    /**
     * Caches the row's views so getView does not search the layout on every call; the fields are
     * package-private so the binding class in this package can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.item_project_image)
        ImageView projectImage;
        @BindView(R.id.item_project_name)
        TextView projectName;
        @BindView(R.id.item_project_one_price)
        TextView projectOnePrice;
        @BindView(R.id.item_project_sale_price)
        TextView projectSalePrice;
        @BindView(R.id.item_project_tyoe)
        TextView projectType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
