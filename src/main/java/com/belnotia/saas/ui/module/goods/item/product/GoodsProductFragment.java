/*
 * Lists products in a grid, filtered by the category, series and shop ids read from the params,
 * and shows the selected name in the heading. init fills the request field and asks the presenter
 * for the list. loadData attaches a GoodsProductAdapter built over the lists field, and each
 * result replaces the contents of that list. Tapping an item opens GoodsActivity in product mode
 * with that item's project id.
 */
package com.belnotia.saas.ui.module.goods.item.product;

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

public class GoodsProductFragment extends BaseFragment<GoodsProductPresenter> implements GoodsProductContract.View, AdapterView.OnItemClickListener {

    @BindView(R.id.goods_select_project_name)
    TextView productName;

    @BindView(R.id.goods_lv)
    GridView goodsLv;

    /**
     * Kept as a field and filled once in init; the three ids are read with a default of 0 for a
     * missing key.
     */
    private GoodsRequest request = new GoodsRequest();
    private ArrayList<GoodsListBean> lists = new ArrayList<>();

    private GoodsProductAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.goods_list_layout;
    }

    @Override
    protected void init() {
        int categoryId = getParams().getInt("classId", 0);
        int seriesId = getParams().getInt("seriesId", 0);
        int shopId = getParams().getInt("shopId", 0);
        // When selectName is absent, the heading uses the fixed default given here after the
        // separator.
        String selectName = getParams().getString("selectName", "全部");

        // 设置页面布局显示的标题
        productName.setText("产品 · " + selectName);
        request.setCategoryId(categoryId);
        request.setSeriesId(seriesId);
        request.setShopId(shopId);
        mPresenter.getProductList(request);

        setEmptyList(goodsLv);
    }

    @Override
    protected void loadData() {
        adapter = new GoodsProductAdapter(lists);
        goodsLv.setAdapter(adapter);
        goodsLv.setOnItemClickListener(this);
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showProductList(ArrayList<GoodsListBean> data) {
        lists.clear();
        lists.addAll(data);
        // loadData must have created adapter first; the same lists object backs the adapter, so
        // clearing and refilling it followed by notifyDataSetChanged is enough to redraw the grid.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes lists directly, in the order the adapter shows the items.
        GoodsListBean bean = lists.get(position);

        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra("type", GoodsActivity.PRODUCT);
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getProjectId());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
