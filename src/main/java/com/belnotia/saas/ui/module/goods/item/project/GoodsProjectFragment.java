/*
 * Shows the projects matching a category, series and shop in a grid and opens the detail screen
 * for a tapped one. init copies the filters from the fragment's params into the request field and
 * asks the presenter for the list. loadData attaches the adapter to the lists field, which
 * showProjectList refills in place. A tap reads the bean at the same position in that list and
 * starts GoodsActivity with the project's id.
 */
package com.belnotia.saas.ui.module.goods.item.project;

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

public class GoodsProjectFragment extends BaseFragment<GoodsProjectPresenter> implements GoodsProjectContract.View, AdapterView.OnItemClickListener {
    @BindView(R.id.goods_lv)
    GridView goodsLv;
    @BindView(R.id.goods_select_project_name)
    TextView nameTv;
    private GoodsProjectAdapter adapter;
    private GoodsRequest request = new GoodsRequest();
    /**
     * This is the only list instance the adapter sees; it is refilled and never replaced, so the
     * adapter's reference stays valid.
     */
    private ArrayList<GoodsListBean> lists = new ArrayList<>();

    @Override
    protected void init() {
        // Missing ids default to 0 and a missing name to 全部, so without params the header reads 项目
        // · 全部.
        int classId = getParams().getInt("classId", 0);
        int seriesId = getParams().getInt("seriesId", 0);
        int shopId = getParams().getInt("shopId", 0);
        String selectName = getParams().getString("selectName", "全部");
        nameTv.setText("项目 · " + selectName);
        request.setCategoryId(classId);
        request.setSeriesId(seriesId);
        request.setShopId(shopId);
        mPresenter.getProjectList(request);
        setEmptyList(goodsLv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_list_layout;
    }

    @Override
    protected void loadData() {
        adapter = new GoodsProjectAdapter(lists);
        goodsLv.setAdapter(adapter);
        goodsLv.setOnItemClickListener(this);
    }

    @Override
    public void showMsg(String s) {

    }

    @Override
    public void showProjectList(ArrayList<GoodsListBean> list) {
        lists.clear();
        lists.addAll(list);
        // Requires loadData to have created the adapter before a result is delivered.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes lists directly, which matches the grid because the adapter reads the
        // same list.
        GoodsListBean bean = lists.get(i);
        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra("type", GoodsActivity.PROJECT);
        Bundle bundle = new Bundle();
        // The id goes in a Bundle under "id", beside the type extra set to GoodsActivity.PROJECT.
        bundle.putInt("id", bean.getProjectId());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
