/*
 * Shows the details of one recharge card. init sets a fixed title and the back action, reads an
 * integer id from the params and asks the presenter to load that item. The presenter later calls
 * showRechargeDetails, which fills the image and the four text views from the bean. The back
 * button finishes the current activity through AppManager.
 */
package com.belnotia.saas.ui.module.goods.details.recharge;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.goods.details.GoodsDetailsBean;
import com.belnotia.saas.model.goods.details.GoodsDetailsRequest;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.StringUtils;

public class RechargeDetailsFragment extends BaseFragment<RechargeDetailsPresenter> implements RechargeDetailsContract.View {

    @BindView(R.id.recharge_details_image_vp)
    ImageView imageVp;

    @BindView(R.id.recharge_details_recharge_name)
    TextView rechargeName;

    @BindView(R.id.recharge_details_sale_price)
    TextView salePrice;

    @BindView(R.id.recharge_details_rate)
    TextView rechargeRate;

    @BindView(R.id.recharge_details_desc)
    TextView desc;

    @Override
    protected int getLayoutId() {
        return R.layout.rechager_details_fragment;
    }

    @Override
    protected void init() {
        setTitle("充值卡详情");
        setLeftGoBack();

        // The key "id" matches the key that the card and product list fragments in this package
        // tree put into their bundles; the value goes into the request unchanged.
        int id = getParams().getInt("id");
        mPresenter.getRechargeDetails(new GoodsDetailsRequest(id));
    }

    @Override
    protected void onLeftClick() {
        AppManager.getInstance().finishActivity();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showRechargeDetails(GoodsDetailsBean data) {
        Glide.with(getActivity()).load(data.getProjectUrl()).into(imageVp);
        rechargeName.setText(data.getProjectName());
        // Concatenating getAmount() with an empty string hands fen2Yuan text, so an amount of 1500
        // is passed as "1500"; the returned text is placed after a fixed label and currency sign.
        salePrice.setText("办卡价格：￥" + StringUtils.fen2Yuan(data.getAmount() + ""));
        desc.setText(data.getProjectDesc());

        rechargeRate.setText(data.getRateStr());
    }
}
