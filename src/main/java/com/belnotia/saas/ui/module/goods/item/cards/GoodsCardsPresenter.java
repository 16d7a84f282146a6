/*
 * Fetches the card list through a GoodsCardsModel that each presenter creates for itself, and
 * hands the outcome to the attached view: a list goes to showCardsList, an error message goes to
 * showMsg.
 */
package com.belnotia.saas.ui.module.goods.item.cards;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.goods.item.GoodsCardsModel;
import com.belnotia.saas.model.goods.item.GoodsListBean;
import com.belnotia.saas.model.goods.item.GoodsRequest;

import java.util.ArrayList;

public class GoodsCardsPresenter implements GoodsCardsContract.Presenter {
    private GoodsCardsContract.View view;
    private GoodsCardsModel model;

    public GoodsCardsPresenter() {
        model = new GoodsCardsModel();
    }

    @Override
    public void attachView(GoodsCardsContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getCardsList(GoodsRequest request) {
        // Each call starts a new request; the presenter keeps no copy of the list.
        model.getCardsList(request, new INetWorkCallBack<ArrayList<GoodsListBean>>() {
            @Override
            public void onSuccess(ArrayList<GoodsListBean> data) {
                // A response that comes back after detachView finds view null and is discarded, so
                // nothing is delivered to a detached fragment.
                if (view != null) {
                    view.showCardsList(data);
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
