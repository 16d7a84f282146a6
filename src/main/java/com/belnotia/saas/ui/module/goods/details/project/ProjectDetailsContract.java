/*
 * Pairs the project details screen with its presenter: the presenter takes a GoodsDetailsRequest,
 * loads the data and returns the GoodsDetailsBean through showProjectDetails.
 */
package com.belnotia.saas.ui.module.goods.details.project;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.goods.details.GoodsDetailsBean;
import com.belnotia.saas.model.goods.details.GoodsDetailsRequest;

public interface ProjectDetailsContract {
    interface View extends BaseView {
        void showProjectDetails(GoodsDetailsBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getProjectDetails(GoodsDetailsRequest request);
    }
}
