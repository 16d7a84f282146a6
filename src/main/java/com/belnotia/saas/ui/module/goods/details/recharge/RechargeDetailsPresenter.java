/*
 * Loads recharge card details through a GoodsRechargeDetailsModel that each presenter creates for
 * itself, and forwards the outcome to whichever view is attached: data goes to
 * showRechargeDetails, an error message goes to showMsg.
 */
package com.belnotia.saas.ui.module.goods.details.recharge;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.goods.details.GoodsDetailsBean;
import com.belnotia.saas.model.goods.details.GoodsDetailsRequest;
import com.belnotia.saas.model.goods.details.GoodsRechargeDetailsModel;

public class RechargeDetailsPresenter implements RechargeDetailsContract.Presenter {
    private RechargeDetailsContract.View view;
    private GoodsRechargeDetailsModel model;

    public RechargeDetailsPresenter() {
        model = new GoodsRechargeDetailsModel();
    }

    @Override
    public void attachView(RechargeDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getRechargeDetails(GoodsDetailsRequest request) {
        model.loadRechargeDetails(request, new INetWorkCallBack<GoodsDetailsBean>() {
            @Override
            public void onSuccess(GoodsDetailsBean data) {
                // The callback may arrive after detachView has set view to null; the result is
                // then dropped instead of being delivered to a fragment that is no longer
                // attached.
                if (view != null) {
                    view.showRechargeDetails(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showMsg(msg);
                }
            }
        });
    }
}
