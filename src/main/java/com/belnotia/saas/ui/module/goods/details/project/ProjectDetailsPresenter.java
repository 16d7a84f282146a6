/*
 * Fetches project details through GoodsProjectDetailsModel and passes the bean or the error
 * message to the attached view. attachView and detachView manage the single view reference that
 * both callbacks read.
 */
package com.belnotia.saas.ui.module.goods.details.project;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.goods.details.GoodsDetailsBean;
import com.belnotia.saas.model.goods.details.GoodsDetailsRequest;
import com.belnotia.saas.model.goods.details.GoodsProjectDetailsModel;

public class ProjectDetailsPresenter implements ProjectDetailsContract.Presenter {

    private ProjectDetailsContract.View view;
    private GoodsProjectDetailsModel model = new GoodsProjectDetailsModel();

    @Override
    public void getProjectDetails(GoodsDetailsRequest request) {
        model.loadProjectDetails(request, new INetWorkCallBack<GoodsDetailsBean>() {
            @Override
            public void onSuccess(GoodsDetailsBean bean) {
                // The network callback can arrive after detachView, so results reach the view only
                // while one is attached.
                if (view != null) {
                    view.showProjectDetails(bean);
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
    public void attachView(ProjectDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Once this is cleared, late results are dropped instead of reaching a view that has gone.
        this.view = null;
    }
}
