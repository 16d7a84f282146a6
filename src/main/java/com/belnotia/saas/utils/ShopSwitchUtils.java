/*
 * Builds the shop popup once in the constructor and keeps it for reuse. setNotifyDataSetChanged
 * replaces the adapter's shops, and showPopupWindow drops the popup below an anchor view. A row
 * tap closes the popup before passing that row's ShopBean to the listener.
 */
package com.belnotia.saas.utils;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnotia.saas.R;
import com.belnotia.saas.app.App;
import com.belnotia.saas.model.mine.basic.shop.ShopBean;

import java.util.ArrayList;

/**
 * 切换店铺弹窗
 */
public class ShopSwitchUtils {

    private PopupWindow popupWindow;
    private ArrayAdapter<ShopBean> adapter;

    public ShopSwitchUtils(final ItemClickListener listener) {
        View view = LayoutInflater.from(App.context).inflate(R.layout.shop_switch_layout, null);
        ListView listView = view.findViewById(R.id.shop_switch_lv);
        adapter = new ArrayAdapter<ShopBean>(App.context, R.layout.item_shop_switch, R.id.item_shop_name) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = super.getView(position, convertView, parent);
                ((TextView) item.findViewById(R.id.item_shop_name)).setText(getItem(position).getShopName());
                return item;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // popupWindow is assigned further down, but it exists by the time a row can be
                // tapped.
                popupWindow.dismiss();
                listener.onItemClick(adapter.getItem(position));
            }
        });
        // Passing true as the focusable flag lets the popup take touches and the back key.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //有背景点外面才能关闭
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(App.context, R.color.bg_white)));
    }

    public void setNotifyDataSetChanged(ArrayList<ShopBean> shopLists) {
        // ArrayAdapter notifies its list after clear and addAll by default, so no separate notify
        // call is needed. An empty list leaves the popup with no rows.
        adapter.clear();
        adapter.addAll(shopLists);
    }

    public void showPopupWindow(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public interface ItemClickListener {
        void onItemClick(ShopBean shopBean);
    }
}
