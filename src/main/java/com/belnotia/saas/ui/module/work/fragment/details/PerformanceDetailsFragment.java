/*
 * Shows one order's performance details. init reads an orderId from the fragment params and asks
 * the presenter to load it, and the presenter calls back showPerformanceDetailsBean or showMsg.
 * loadData builds the list adapter over the lists field. The details callback appends the order's
 * rows to that field and notifies the adapter, so the adapter must exist before the result
 * arrives. The same callback fills the text views, builds the payment breakdown and loads the
 * signature image.
 */
package com.belnotia.saas.ui.module.work.fragment.details;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.model.work.entity.PerformanceDetailsBean;
import com.belnotia.saas.ui.module.work.adapter.PerformanceDetailsAdapter;
import com.belnotia.saas.ui.module.work.contract.details.PerformanceDetailsContract;
import com.belnotia.saas.ui.module.work.presenter.details.PerformanceDetailsPresenter;
import com.belnotia.saas.ui.view.NoScrollListView;
import com.belnotia.saas.utils.StringUtils;
import com.belnotia.saas.utils.ToastUtils;

import java.util.ArrayList;

public class PerformanceDetailsFragment extends BaseFragment<PerformanceDetailsPresenter> implements PerformanceDetailsContract.View {


    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.pay_details_price)
    TextView payDetailsPrice;
    @BindView(R.id.order_details_lv)
    NoScrollListView orderDetailsLv;
    @BindView(R.id.remark_cell_text)
    TextView remarkCellText;
    @BindView(R.id.pay_details_ll)
    TextView payDetailsLl;
    @BindView(R.id.detailTextSignLabel)
    ImageView detailTextSignLabel;
    /**
     * Rows handed to the adapter in loadData; the details callback appends to this list and then
     * notifies the adapter.
     */
    private ArrayList<PerformanceDetailsBean.ListBean> lists =new ArrayList<>();
    private PerformanceDetailsAdapter adapter;

    @Override
    protected void init() {

        setLeftGoBack();
        int orderId = getParams().getInt("orderId");
        mPresenter.loadPerformanceDetailsBean(orderId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.performance_recharge_fragment;
    }

    @Override
    protected void loadData() {
        adapter = new PerformanceDetailsAdapter(lists);
        orderDetailsLv.setAdapter(adapter);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showPerformanceDetailsBean(PerformanceDetailsBean bean) {
        // The title is the order type text followed by a fixed details suffix.
        setTitle(bean.getOrderTypeStr() + "详情");

        // Only an order type of 2 hides payDetailsLl; any other type leaves its visibility as it
        // was.
        if(bean.getOrderType()==2)
        payDetailsLl.setVisibility(android.view.View.GONE);

        tvType.setText(bean.getOrderTypeStr());
        tvCustomer.setText(bean.getCustomerName());
        tvDate.setText(bean.getUpdatedAt());
        tvAmount.setText(StringUtils.fen2Yuan("" + bean.getAmount()));
        // The breakdown starts with a newline, and each nonzero amount adds one labelled line;
        // zero amounts are skipped and negative ones are still listed. For example, with a WeChat
        // amount of 500 and every other amount 0, the text is the leading newline plus one WeChat
        // line holding 500 as formatted by fen2Yuan.
        String str="\n";

        if(bean.getRechargeAmount()!=0){
            str=str+"充值卡支付: "+StringUtils.fen2Yuan(""+bean.getRechargeAmount())+"元    \n";
        }
        if(bean.getWechatAmount()!=0){
            str=str+"微信支付: "+StringUtils.fen2Yuan(""+bean.getWechatAmount())+"元    \n";
        }
        if(bean.getPosAmount()!=0){
            str=str+"刷卡支付: "+StringUtils.fen2Yuan(""+bean.getPosAmount())+"元    \n";
        }
        if(bean.getDebtAmount()!=0){
            str=str+"欠款支付: "+StringUtils.fen2Yuan(""+bean.getDebtAmount())+"元    \n";
        }
        if(bean.getCouponAmount()!=0){
            str=str+"优惠券支付: "+StringUtils.fen2Yuan(""+bean.getCouponAmount())+"元    \n";
        }
        if(bean.getCashAmount()!=0){
            str=str+"现金支付: "+StringUtils.fen2Yuan(""+bean.getCashAmount())+"元    \n";
        }
        if(bean.getAlipayAmount()!=0){
            str=str+"支付宝支付: "+StringUtils.fen2Yuan(""+bean.getAlipayAmount())+"元    \n";
        }

        payDetailsPrice.setText(str);
        // addAll adds to whatever the list already holds, and notifyDataSetChanged makes the list
        // view redraw from it.
        lists.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        remarkCellText.setText(bean.getMark());
        // Glide.with(this) ties the image request to this fragment's lifecycle.
        Glide.with(this).load(bean.getSignImg()).into(detailTextSignLabel);
    }
}
