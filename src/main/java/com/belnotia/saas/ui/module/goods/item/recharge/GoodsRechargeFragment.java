/*
 * Shows the shop's recharge cards in a grid and opens the recharge detail screen for a tapped
 * card. init sets the header to 充值卡, builds a request carrying only the shop id and asks the
 * presenter for the cards. loadData installs the adapter over the lists field, which
 * showRechargeList refills in place, and taps map the grid position straight into that list.
 */
package com.belnotia.saas.ui.module.goods.item.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnotia.saas.R;
import com.belnotia.saas.activity.GoodsActivity;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.goods.item.GoodsListBean;
import com.belnotia.saas.model.goods.item.GoodsRequest;

import java.util.ArrayList;

public class GoodsRechargeFragment extends BaseFragment<GoodsRechargePresenter> implements GoodsRechargeContract.View, AdapterView.OnItemClickListener {
    @BindView(R.id.goods_select_project_name)
    TextView goodsSelectProjectName;
    @BindView(R.id.goods_lv)
    GridView goodsLv;
    private GoodsRechargeAdapter adapter;
    private ArrayList<GoodsListBean> lists = new ArrayList<>();

    @Override
    protected void init() {
        goodsSelectProjectName.setText("充值卡");
        // This uses getInt without a default, so an absent shopId reads as 0.
        int shopId = getParams().getInt("shopId");
        GoodsRequest request = new GoodsRequest();
        request.setShopId(shopId);
        // The request is made here. showRechargeList relies on the adapter created in loadData.
        mPresenter.getRechargeList(request);
        setEmptyList(goodsLv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_list_layout;
    }

    @Override
    protected void loadData() {
        adapter = new GoodsRechargeAdapter(lists);
        goodsLv.setAdapter(adapter);
        goodsLv.setOnItemClickListener(this);
    }

    @Override
    public void showMsg(String s) {

    }

    @Override
    public void showRechargeList(ArrayList<GoodsListBean> list) {
        // The list is cleared and refilled instead of replaced because the adapter holds this same
        // instance.
        lists.clear();
        lists.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        GoodsListBean bean = lists.get(i);
        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra("type", GoodsActivity.RECHARGE);
        Bundle bundle = new Bundle();
        // The card's id comes from getProjectId, as for projects, but the type extra here is
        // GoodsActivity.RECHARGE.
        bundle.putInt("id", bean.getProjectId());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
