/*
 * Lets the user browse goods by tab: project, product, cards or recharge. The matching child
 * fragment is shown in R.id.goods_fl. The presenter loads project and product class lists for a
 * shop. Each class carries a list of series, and the class and series ListViews form a filter
 * panel. A single Bundle holds the current shopId, classId, seriesId and selectName and is passed
 * to every child fragment. The type field records whether the filter belongs to the project or
 * product tab. Picking a shop from the title popup reloads both lists, and the arrival of the
 * project list drives the first display.
 */
package com.belnotia.saas.ui.module.goods;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnotia.saas.R;
import com.belnotia.saas.app.App;
import com.belnotia.saas.app.Local;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.goods.GoodsClassBean;
import com.belnotia.saas.model.mine.basic.shop.ShopBean;
import com.belnotia.saas.ui.module.goods.item.cards.GoodsCardsFragment;
import com.belnotia.saas.ui.module.goods.item.product.GoodsProductFragment;
import com.belnotia.saas.ui.module.goods.item.project.GoodsProjectFragment;
import com.belnotia.saas.ui.module.goods.item.recharge.GoodsRechargeFragment;
import com.belnotia.saas.utils.ShopSwitchUtils;
import com.belnotia.saas.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 商品 项目产品充值卡
 */
public class GoodsFragment extends BaseFragment<GoodsPresenter> implements
        GoodsContract.View,
        RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener {

    @BindView(R.id.goods_rg)
    RadioGroup goodsRg;
    @BindView(R.id.goods_filter_ll)
    LinearLayout filterLayout;
    @BindView(R.id.goods_class_lv)
    ListView classLv;
    @BindView(R.id.goods_series_lv)
    ListView seriesLv;
    @BindView(R.id.app_title)
    TextView appTitle;
    @BindView(R.id.goods_project)
    RadioButton projectRb;
    @BindView(R.id.goods_product)
    RadioButton productRb;

    private GoodsFilterHelper helper;
    private GoodsClassAdapter classAdapter;
    private GoodsSeriesAdapter seriesAdapter;
    private ShopSwitchUtils shopSwitch;

    /**
     * Latest class lists per tab, replaced wholesale by the show methods; a tab's first class and
     * that class's first series become its default filter.
     */
    private ArrayList<GoodsClassBean> projectLists = new ArrayList<>();
    private ArrayList<GoodsClassBean> productLists = new ArrayList<>();
    /**
     * Backs seriesAdapter directly, so it is cleared and refilled in place rather than replaced.
     */
    private ArrayList<GoodsClassBean.ListBean> seriesLists = new ArrayList<>();

    /**
     * Keys are overwritten as selections change, so a child gets whatever shopId, classId and
     * seriesId were last stored, including values left by the other tab.
     */
    private Bundle bundle = new Bundle();
    /**
     * Kept apart so selectName can be rebuilt when only the class or only the series changes.
     */
    private String className;
    private String seriesName;
    // 0: project filter active, 1: product filter active
    private int type = 0;

    @Override
    protected void init() {
        helper = new GoodsFilterHelper(getContext());

        // For the YUANZHANG top role the title shows the shop name with a down arrow after it;
        // setCompoundDrawables draws nothing unless bounds were set first.
        if (Local.getTopRole().equals(Local.YUANZHANG)) {
            setTitle(Local.getShopName());
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_down);
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            appTitle.setCompoundDrawablePadding((int) App.context.getResources().getDimension(R.dimen.dp_5));
            appTitle.setCompoundDrawables(null, null, drawable, null);
        } else {
            setTitle("品项", false);
        }

        shopSwitch = new ShopSwitchUtils(new ShopSwitchUtils.ItemClickListener() {
            @Override
            public void onItemClick(ShopBean shopBean) {
                setTitle(shopBean.getShopName());
                bundle.putInt("shopId", shopBean.getId());
                // Unchecking first matters: showProjectClassList re-checks the project button, and
                // setChecked(true) only fires onCheckedChanged when the state changes. Without
                // this, the old child fragment would stay. The -1 id from clearCheck matches no
                // case there.
                goodsRg.clearCheck();
                mPresenter.getProductClassList(shopBean.getId());
                mPresenter.getProjectClassList(shopBean.getId());
            }
        });

        goodsRg.setOnCheckedChangeListener(this);
        showLines();

    }

    @Override
    protected void loadData() {
        // shopId goes into the bundle before any tab is checked, so the first child fragment
        // already sees it.
        bundle.putInt("shopId", Local.getShopId());
        mPresenter.getProductClassList(Local.getShopId());
        mPresenter.getProjectClassList(Local.getShopId());

        classAdapter = new GoodsClassAdapter(projectLists);
        classLv.setAdapter(classAdapter);
        classLv.setOnItemClickListener(this);

        seriesAdapter = new GoodsSeriesAdapter(seriesLists);
        seriesLv.setAdapter(seriesAdapter);
        seriesLv.setOnItemClickListener(this);
    }

    /**
     * Cards and recharge taps have no case here; switching to them is handled only in
     * onCheckedChanged.
     */
    @OnClick({R.id.goods_shadow, R.id.goods_project, R.id.goods_product, R.id.goods_cards, R.id.goods_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the shade closes the panel and restores the red down arrow on the tab that
            // type names.
            case R.id.goods_shadow:
                filterLayout.setVisibility(View.GONE);
                if (type == 0) {
                    helper.setDrawableImage(projectRb, R.mipmap.goods_icon_arrow_down_red);
                } else if (type == 1) {
                    helper.setDrawableImage(productRb, R.mipmap.goods_icon_arrow_down_red);
                }
                break;
            case R.id.goods_project:
                // A RadioButton updates its checked state before its click listener runs. A tap
                // that newly selects this tab first goes through onCheckedChanged, whose
                // initFilter hides the panel, and this branch then opens it. A tap on the already
                // selected tab just toggles the panel.
                if (filterLayout.getVisibility() == View.GONE) {
                    helper.initTopDrawable(projectRb, R.mipmap.icon_arrow_up);
                    filterLayout.setVisibility(View.VISIBLE);
                } else {
                    helper.setDrawableImage(projectRb, R.mipmap.goods_icon_arrow_down_red);
                    filterLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.goods_product:
                if (filterLayout.getVisibility() == View.GONE) {
                    helper.initTopDrawable(productRb, R.mipmap.icon_arrow_up);
                    filterLayout.setVisibility(View.VISIBLE);
                } else {
                    helper.setDrawableImage(productRb, R.mipmap.goods_icon_arrow_down_red);
                    filterLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Points the filter panel at one tab's classes and preselects the first class, listing its
     * series. With an empty list the series list stays empty and the class highlight is left
     * unchanged. The panel is hidden either way.
     */
    private void initFilter(ArrayList<GoodsClassBean> lists) {
        seriesLists.clear();
        if (lists.size() > 0) {
            seriesLists.addAll(lists.get(0).getList());
            classAdapter.setClassId(lists.get(0).getClassId());
        }
        classAdapter.setLists(lists);
        classAdapter.notifyDataSetChanged();
        seriesAdapter.notifyDataSetChanged();
        filterLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProjectClassList(ArrayList<GoodsClassBean> list) {
        projectLists.clear();
        projectLists.addAll(list);
        // Checking the project tab runs onCheckedChanged, which builds the display. If the tab is
        // already checked, nothing is redrawn.
        projectRb.setChecked(true);
    }

    @Override
    public void showProductClassList(ArrayList<GoodsClassBean> list) {
        // Only stored here; the product tab reads it when next checked, so a late arrival does not
        // refresh an open product tab.
        productLists.clear();
        productLists.addAll(list);
    }

    @Override
    protected void onTitleClick() {
        mPresenter.getShopList();
    }

    @Override
    public void showShopList(ArrayList<ShopBean> shopLists) {
        shopSwitch.setNotifyDataSetChanged(shopLists);//数据发送变化
        shopSwitch.showPopupWindow(appTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_fragment;
    }

    /**
     * Switching tab swaps the child fragment. Project and product first take their first class and
     * its first series as the default filter.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // Recharge and cards use no class filter, so the panel is hidden and the bundle goes
            // out with whatever keys it holds.
            case R.id.goods_recharge://充值
                helper.setSelectCard(projectRb, productRb);
                filterLayout.setVisibility(View.GONE);
                changeChildFragment(R.id.goods_fl, GoodsRechargeFragment.class, bundle, false);
                break;
            case R.id.goods_project://项目
                helper.setSelectProject(projectRb, productRb);
                type = 0;
                initFilter(projectLists);
                // No classes, or a first class with no series, shows the empty fragment; the
                // bundle's classId, seriesId and selectName keep their earlier values.
                if (projectLists.size() == 0) {
                    changeChildFragment(R.id.goods_fl, GoodsEmptyFragment.class, bundle, false);
                    return;
                }
                if (projectLists.get(0).getList().size() == 0) {
                    changeChildFragment(R.id.goods_fl, GoodsEmptyFragment.class, bundle, false);
                    return;
                }
                ArrayList<GoodsClassBean.ListBean> list = projectLists.get(0).getList();
                bundle.putInt("seriesId", list.get(0).getSeriesId());
                seriesAdapter.setSeriesId(list.get(0).getSeriesId());
                bundle.putInt("classId", projectLists.get(0).getClassId());
                className = projectLists.get(0).getClassName();
                seriesName = list.get(0).getSeriesName();
                // The two names are joined with " · ", e.g. class "Face" and series "Basic" give
                // "Face · Basic".
                bundle.putString("selectName", className + " · " + seriesName);
                changeChildFragment(R.id.goods_fl, GoodsProjectFragment.class, bundle, false);
                break;
            case R.id.goods_product:
                helper.setSelectProduct(projectRb, productRb);
                type = 1;
                initFilter(productLists);
                if (productLists.size() == 0) {
                    changeChildFragment(R.id.goods_fl, GoodsEmptyFragment.class, bundle, false);
                    return;
                }
                if (productLists.get(0).getList().size() == 0) {
                    changeChildFragment(R.id.goods_fl, GoodsEmptyFragment.class, bundle, false);
                    return;
                }
                seriesAdapter.setSeriesId(productLists.get(0).getList().get(0).getSeriesId());
                bundle.putInt("seriesId", productLists.get(0).getList().get(0).getSeriesId());
                bundle.putInt("classId", productLists.get(0).getClassId());
                className = productLists.get(0).getClassName();
                seriesName = productLists.get(0).getList().get(0).getSeriesName();
                bundle.putString("selectName", className + " · " + seriesName);
                changeChildFragment(R.id.goods_fl, GoodsProductFragment.class, bundle, false);
                break;
            case R.id.goods_cards:
                helper.setSelectCard(projectRb, productRb);
                filterLayout.setVisibility(View.GONE);
                changeChildFragment(R.id.goods_fl, GoodsCardsFragment.class, bundle, false);
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a class only moves the highlight, sets the bundle's classId and swaps the series
        // list. The child fragment is not reloaded and the panel stays open until a series is
        // tapped.
        if (parent == classLv) {
            // getLists returns the list initFilter last set, so position indexes the active tab's
            // classes.
            ArrayList<GoodsClassBean> lists = classAdapter.getLists();
            int classId = lists.get(position).getClassId();
            className = lists.get(position).getClassName();
            bundle.putInt("classId", classId);
            classAdapter.setClassId(classId);
            classAdapter.notifyDataSetChanged();
            ArrayList<GoodsClassBean.ListBean> list = lists.get(position).getList();
            seriesLists.clear();
            seriesLists.addAll(list);
            seriesAdapter.notifyDataSetChanged();
        } else if (parent == seriesLv) {
            filterLayout.setVisibility(View.GONE);
            int seriesId = seriesLists.get(position).getSeriesId();
            seriesName = seriesLists.get(position).getSeriesName();
            seriesAdapter.setSeriesId(seriesId);
            seriesAdapter.notifyDataSetChanged();
            bundle.putInt("seriesId", seriesId);
            bundle.putString("selectName", className + " · " + seriesName);
            switch (type) {
                case 0:
                    changeChildFragment(R.id.goods_fl, GoodsProjectFragment.class, bundle, false);
                    break;
                case 1:
                    changeChildFragment(R.id.goods_fl, GoodsProductFragment.class, bundle, false);
                    break;
            }
        }
    }


}
