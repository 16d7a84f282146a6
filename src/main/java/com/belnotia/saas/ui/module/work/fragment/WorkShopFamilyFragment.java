/*
 * Lists the family members of one shop with today's figures, and opens a member's analysis page
 * when a row is tapped. init reads shopId from the params and asks the presenter for today's data.
 * loadData binds the adapter to the shared lists field. The presenter answers through
 * showShopFamily, which refills that same list, so the adapter must already be set by loadData
 * when a result arrives. onItemClick reads the tapped row from the same list to build the next
 * page's arguments.
 */
package com.belnotia.saas.ui.module.work.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belnotia.saas.R;
import com.belnotia.saas.activity.WorkActivity;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.work.entity.WorkShopFamilyBean;
import com.belnotia.saas.ui.module.work.adapter.WorkShopFamilyAdapter;
import com.belnotia.saas.ui.module.work.contract.WorkShopFamilyContract;
import com.belnotia.saas.ui.module.work.presenter.WorkShopFamilyPresenter;
import com.belnotia.saas.utils.StringUtils;
import com.belnotia.saas.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 店铺家人：当天（按日）每个家人的业绩、耗卡，点击进入该家人的数据分析
 */
public class WorkShopFamilyFragment extends BaseFragment<WorkShopFamilyPresenter> implements WorkShopFamilyContract.View, AdapterView.OnItemClickListener {

    private ListView familyLv;
    private WorkShopFamilyAdapter adapter;
    //适配器持有同一个列表，只能原地刷新
    private ArrayList<WorkShopFamilyBean> lists = new ArrayList<>();
    private int shopId;

    @Override
    protected void init() {
        setTitle("店铺家人");
        setLeftGoBack();
        familyLv = getView().findViewById(R.id.family_lv);
        // Bundle.getInt returns 0 when the caller put no shopId, and that 0 is then sent with the
        // request and passed on to the next page.
        shopId = getParams().getInt("shopId");
        // The day is taken from the device clock at the moment the page opens, in yyyy-MM-dd form,
        // so the list does not roll over if the page stays open past midnight.
        String date = StringUtils.formatTime(Calendar.getInstance().getTime(), "yyyy-MM-dd");
        mPresenter.getShopFamily(shopId, date, "0");
        setEmptyList(familyLv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_shop_family_fragment;
    }

    @Override
    protected void loadData() {
        adapter = new WorkShopFamilyAdapter(lists);
        familyLv.setAdapter(adapter);
        familyLv.setOnItemClickListener(this);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showShopFamily(ArrayList<WorkShopFamilyBean> result) {
        lists.clear();
        // An empty result leaves the list empty, and the view set by setEmptyList takes over.
        lists.addAll(result);
        adapter.notifyDataSetChanged();
    }

    /**
     * 进入家人数据分析（getClerkPer），标题为家人姓名
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        // The position indexes lists directly, which holds because no header rows are added to
        // this ListView.
        bundle.putInt("clerkId", lists.get(position).getClerkId());
        bundle.putString("clerkName", lists.get(position).getClerkName());
        WorkActivity.goPageIntent(getActivity(), WorkActivity.SHOP_ANALYSE, bundle);
    }
}
