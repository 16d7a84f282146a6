/*
 * Fetches two default image lists, card images and recharge images, through DefaultImageModel and
 * hands each result to the attached view. Each load method passes an anonymous INetWorkCallBack to
 * the model; success goes to the matching show method and failure goes to showMsg. attachView must
 * run before a load for any result to be shown, because both callbacks skip the view while it is
 * null.
 */
package com.belnotia.saas.ui.module.image.presenter;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.image.DefaultImageModel;
import com.belnotia.saas.ui.module.image.contract.DefaultImageContract;
import com.belnotia.saas.ui.module.image.entity.CardsImageBean;
import com.belnotia.saas.ui.module.image.entity.RechargeImageBean;

import java.util.ArrayList;

public class DefaultImagePresenter implements DefaultImageContract.Presenter {
    private DefaultImageContract.View view;
    private DefaultImageModel model = new DefaultImageModel();

    @Override
    public void attachView(DefaultImageContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void loadCardsDefaultImageList() {
        // The model call returns before the reply does; the list arrives later in onSuccess, or
        // the error text in onError.
        model.getCardsDefaultImageModel(new INetWorkCallBack<ArrayList<CardsImageBean>>() {
            @Override
            public void onSuccess(ArrayList<CardsImageBean> cardsImageBeans) {
                if (view!=null){
                    view.showCardsImageList(cardsImageBeans);
                }
            }

            @Override
            public void onError(String message) {
                if (view!=null){
                    view.showMsg(message);
                }
            }
        });
    }

    @Override
    public void loadRechargeDefaultImageList() {
        model.getRechargeDefaultImageModel(new INetWorkCallBack<ArrayList<RechargeImageBean>>() {
            @Override
            public void onSuccess(ArrayList<RechargeImageBean> rechargeImageBeans) {

                if (view!=null){
                    view.showRechargeImageList(rechargeImageBeans);
                }
            }

            @Override
            public void onError(String message) {
                if (view!=null){
                    view.showMsg(message);
                }
            }
        });
    }
}
