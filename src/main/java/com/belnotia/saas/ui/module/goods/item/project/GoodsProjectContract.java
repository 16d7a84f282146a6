/*
 * Pairs the project grid with its presenter: the fragment calls getProjectList with its filter
 * request, and the presenter hands the fetched beans back through showProjectList.
 */
package com.belnotia.saas.ui.module.goods.item.project;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.goods.item.GoodsListBean;
import com.belnotia.saas.model.goods.item.GoodsRequest;

import java.util.ArrayList;

public interface GoodsProjectContract {
    interface View extends BaseView {
        void showProjectList(ArrayList<GoodsListBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getProjectList(GoodsRequest request);
    }
}
