/*
 * Fetches card-set details through GoodsCardsDetailsModel and forwards either the bean or the
 * error message to the view that is attached when the callback runs. attachView and detachView set
 * and clear that single reference, so a result that arrives after detach is dropped.
 */
package com.belnotia.saas.ui.module.goods.details.cards;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.goods.details.GoodsCardsDetailsModel;
import com.belnotia.saas.model.goods.details.GoodsDetailsBean;
import com.belnotia.saas.model.goods.details.GoodsDetailsRequest;

/**
 * 套卡详情 经 GoodsCardsDetailsModel 加载
 */
public class CardsDetailsPresenter implements CardsDetailsContract.Presenter {

    private CardsDetailsContract.View view;
    private GoodsCardsDetailsModel model = new GoodsCardsDetailsModel();

    @Override
    public void getCardsDetails(GoodsDetailsRequest request) {
        model.loadCardsDetails(request, new INetWorkCallBack<GoodsDetailsBean>() {
            @Override
            public void onSuccess(GoodsDetailsBean bean) {
                // The check happens at callback time because the load can finish after detachView
                // has cleared the reference.
                if (view != null) {
                    view.showCardsDetails(bean);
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

    @Override
    public void attachView(CardsDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
