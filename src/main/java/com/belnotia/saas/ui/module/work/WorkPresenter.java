/*
 * Relays work-screen requests to a WorkModel and routes each outcome back to whichever view is
 * attached when the callback fires. Data goes to the matching show method and errors go to
 * showMsg.
 */
package com.belnotia.saas.ui.module.work;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.work.AppVersionBean;
import com.belnotia.saas.model.work.WorkListBean;
import com.belnotia.saas.model.work.WorkModel;

public class WorkPresenter implements WorkContract.Presenter {
    private WorkModel model = new WorkModel();
    private WorkContract.View view;

    @Override
    public void attachView(WorkContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Once the view is detached, responses that arrive later are dropped by the null checks in
        // the callbacks.
        this.view = null;
    }

    @Override
    public void getModuleList() {
        model.getWorkList(new INetWorkCallBack<WorkListBean>() {
            @Override
            public void onSuccess(WorkListBean data) {
                // The view is read when the response arrives, not when the request was made, so a
                // view detached in between receives nothing.
                if (view != null) {
                    view.showModuleList(data);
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
    public void getAppVersion() {
        model.getAppVersion(new INetWorkCallBack<AppVersionBean>() {

            @Override
            public void onSuccess(AppVersionBean data) {
                if (view != null) {
                    view.showAppVersion(data);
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
