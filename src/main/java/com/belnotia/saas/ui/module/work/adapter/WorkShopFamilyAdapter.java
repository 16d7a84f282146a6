/*
 * Lists staff members, one row per WorkShopFamilyBean, with a round photo, role, name and two
 * amounts, each amount followed by a line with a fixed label. The adapter holds the caller's own
 * list, so row count and contents follow that list as it changes. getView inflates
 * work_family_item only for a missing convertView and keeps a ViewHolderChild in the row's tag for
 * reuse. Every call sets all five views from the bean at that position, so a recycled row shows
 * none of its earlier text.
 */
package com.belnotia.saas.ui.module.work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnotia.saas.R;
import com.belnotia.saas.app.App;
import com.belnotia.saas.model.work.entity.WorkShopFamilyBean;
import com.belnotia.saas.utils.GlideUtils;
import com.belnotia.saas.utils.StringUtils;

import java.util.ArrayList;

public class WorkShopFamilyAdapter extends BaseAdapter {
    private ArrayList<WorkShopFamilyBean> lists;

    /**
     * A null list is stored as given; getCount would then throw NullPointerException.
     */
    public WorkShopFamilyAdapter(ArrayList<WorkShopFamilyBean> lists) {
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
        ViewHolderChild holderChild = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(App.context).inflate(R.layout.work_family_item, parent, false);
            holderChild = new ViewHolderChild(convertView);
            convertView.setTag(holderChild);
        } else {
            // A recycled convertView always comes from an earlier call to this method, so its tag
            // is a ViewHolderChild.
            holderChild = (ViewHolderChild) convertView.getTag();
        }

        WorkShopFamilyBean bean = lists.get(position);
        // trim removes leading and trailing whitespace from the roles text. getRoles returning
        // null would throw NullPointerException here.
        holderChild.itemFamilyShopPost.setText(bean.getRoles().trim());
        holderChild.itemFamilyName.setText(bean.getClerkName());
        GlideUtils.circle(bean.getClerkUrl(), holderChild.itemFamilyImage);
        // The int amount becomes a string by concatenation before fen2Yuan: for example, 2500
        // becomes "2500". A newline then puts the label on a second line of the same TextView.
        holderChild.workFamilyConsumptionCard.setText(StringUtils.fen2Yuan(bean.getCardAmount() + "") + "\n耗卡");
        holderChild.workFamilyPerformance.setText(StringUtils.fen2Yuan(bean.getPayAmount() + "") + "\n业绩");
        return convertView;
    }

    static class ViewHolderChild {
        @BindView(R.id.item_family_image)
        ImageView itemFamilyImage;
        @BindView(R.id.item_family_shop_post)
        TextView itemFamilyShopPost;
        @BindView(R.id.item_family_name)
        TextView itemFamilyName;
        @BindView(R.id.work_family_performance)
        TextView workFamilyPerformance;
        @BindView(R.id.work_family_consumption_card)
        TextView workFamilyConsumptionCard;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
