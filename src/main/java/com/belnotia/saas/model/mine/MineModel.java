/*
 * Loads the mine page data by posting an empty parameter map to GET_MINE_FUNCTION; the result
 * arrives as a MineBean.
 */
package com.belnotia.saas.model.mine;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;

import java.util.HashMap;

/**
 * 我的模型
 */
public class MineModel {

    public void loadMineFunction(INetWorkCallBack<MineBean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        HttpFactory.create().post(Urls.GET_MINE_FUNCTION, params, callBack);
    }
}
