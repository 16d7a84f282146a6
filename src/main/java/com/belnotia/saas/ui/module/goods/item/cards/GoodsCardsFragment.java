/*
 * Lists the cards of one shop in a grid. init sets the heading, builds a GoodsRequest that holds
 * the shop id and asks the presenter to load it, while loadData attaches a GoodsCardsAdapter built
 * over the lists field. Each result replaces the contents of that list. Tapping an item opens
 * GoodsActivity in card mode with the tapped item's project id.
 */
package com.belnotia.saas.ui.module.goods.item.cards;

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
import com.belnotia.saas.utils.ToastUtils;

import java.util.ArrayList;

public class GoodsCardsFragment extends BaseFragment<GoodsCardsPresenter> implements GoodsCardsContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.goods_select_project_name)
    TextView goodsSelectProjectName;

    @BindView(R.id.goods_lv)
    GridView goodsLv;

    /**
     * Refreshes clear and refill this one list instead of assigning a new one, because this object
     * is the one handed to the adapter.
     */
    private ArrayList<GoodsListBean> lists = new ArrayList<>();
    private GoodsCardsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.goods_list_layout;
    }

    @Override
    protected void init() {
        goodsSelectProjectName.setText("套卡");

        int shopId = getParams().getInt("shopId");
        GoodsRequest request = new GoodsRequest();
        request.setShopId(shopId);

        mPresenter.getCardsList(request);
        setEmptyList(goodsLv);
    }

    @Override
    protected void loadData() {
        adapter = new GoodsCardsAdapter(lists);
        goodsLv.setAdapter(adapter);
        goodsLv.setOnItemClickListener(this);
    }

    @Override
    public void showCardsList(ArrayList<GoodsListBean> data) {
        lists.clear();
        lists.addAll(data);
        // adapter is set only in loadData, so loadData must have run before the presenter delivers
        // data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into lists, the list the adapter was built from.
        GoodsListBean bean = lists.get(position);

        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra("type", GoodsActivity.CARDS);
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getProjectId());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
