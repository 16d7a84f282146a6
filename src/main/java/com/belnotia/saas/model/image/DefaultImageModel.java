/*
 * Loads the two default image lists, one for packages and one for recharge items, each by posting
 * an empty parameter map to its own endpoint and handing the typed list to the callback.
 */
package com.belnotia.saas.model.image;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.ui.module.image.entity.CardsImageBean;
import com.belnotia.saas.ui.module.image.entity.RechargeImageBean;

import java.util.ArrayList;
import java.util.HashMap;

public class DefaultImageModel {

    //套餐默认图片列表
    public void getCardsDefaultImageModel(INetWorkCallBack<ArrayList<CardsImageBean>> callBack) {
        // No filters: the request carries no parameters.
        HashMap<String, Object> params = new HashMap<>();
        HttpFactory.create().post(Urls.GET_PROJECT_IMAGE, params, callBack);
    }

    //充值默认图片列表
    public void getRechargeDefaultImageModel(INetWorkCallBack<ArrayList<RechargeImageBean>> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        HttpFactory.create().post(Urls.GET_RECHARGE_IMAGE, params, callBack);
    }
}
