/*
 * Lets the user pick a default cover from a grid. loadData connects the grid to an ImageAdapter
 * that shares the urls list, then requests one of two image lists depending on the activity's
 * "type" extra. Both show methods turn the beans into urls and refresh the grid. A tap sets
 * RESULT_OK with the chosen address and closes the activity.
 */
package com.belnotia.saas.ui.module.image.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.ui.module.image.adapter.ImageAdapter;
import com.belnotia.saas.ui.module.image.contract.DefaultImageContract;
import com.belnotia.saas.ui.module.image.entity.CardsImageBean;
import com.belnotia.saas.ui.module.image.entity.RechargeImageBean;
import com.belnotia.saas.ui.module.image.presenter.DefaultImagePresenter;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 默认封面：参数 type 为 "recharge" 取充值图片，否则取套餐图片；选中后以 "url" 返回
 */
public class DefaultImageFragment extends BaseFragment<DefaultImagePresenter> implements DefaultImageContract.View {

    /**
     * Shared by reference with the adapter on the next line. Assigning a new list instead of
     * clearing this one would leave the grid showing the old list.
     */
    private ArrayList<String> urls = new ArrayList<>();
    private ImageAdapter adapter = new ImageAdapter(urls);

    @Override
    protected void init() {
        setTitle("默认封面");
        setLeftGoBack();
    }

    @Override
    protected void loadData() {
        GridView gridView = getView().findViewById(R.id.default_image_grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes urls directly, because the adapter draws exactly
                // this list.
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("url", urls.get(position)));
                AppManager.getInstance().finishActivity();
            }
        });
        // Comparing from the literal side means a missing extra (null) falls through to the
        // card-set list instead of failing.
        if ("recharge".equals(getActivity().getIntent().getStringExtra("type"))) {
            mPresenter.loadRechargeDefaultImageList();
        } else {
            mPresenter.loadCardsDefaultImageList();
        }
    }

    @Override
    public void showCardsImageList(ArrayList<CardsImageBean> list) {
        // The list is cleared first, so a repeated load replaces the grid's contents instead of
        // appending duplicates.
        urls.clear();
        for (CardsImageBean bean : list) {
            urls.add(bean.getImgUrl());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRechargeImageList(ArrayList<RechargeImageBean> list) {
        // Same flattening as for card sets: only the imgUrl of each bean is kept, in the order
        // received.
        urls.clear();
        for (RechargeImageBean bean : list) {
            urls.add(bean.getImgUrl());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onLeftClick() {
        AppManager.getInstance().finishActivity();
    }

    @Override
    public void showMsg(String msg) {
        // Errors from the presenter reach the user only as a toast. The grid keeps whatever it
        // showed before.
        ToastUtils.showToast(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.default_image_fragment;
    }
}
