/*
 * Relays the clerk-edit screen's three actions to MineUpdateClerkModel and hands each asynchronous
 * result back to the attached view. An uploaded image file yields a path string, a detail fetch
 * yields a MineClerksBean, and an update yields only a success signal. attachView must run before
 * results can reach a view, and detachView clears it so late callbacks are dropped. Every failure,
 * from any of the three calls, ends in view.showMsg with the model's message.
 */
package com.belnotia.saas.ui.module.mine.clerk.presenter;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.mine.clerk.MineClerksBean;
import com.belnotia.saas.model.mine.clerk.MineUpdateClerkModel;
import com.belnotia.saas.ui.module.mine.clerk.contract.MineUpdateClerkContract;

import java.io.File;

public class MineUpdateClerkPresenter implements MineUpdateClerkContract.Presenter {

    /**
     * Null before attachView and after detachView. Every callback checks it, so a response that
     * arrives after the screen is gone is discarded instead of touching a released view.
     */
    private MineUpdateClerkContract.View view;

    private MineUpdateClerkModel model = new MineUpdateClerkModel();

    @Override
    public void attachView(MineUpdateClerkContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void addImageFile(File file) {
        model.loadFilePath(file, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (view != null) {
                    view.showImagePath(result);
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
    public void getClerkDetails() {
        model.loadGetFamily(new INetWorkCallBack<MineClerksBean>() {
            @Override
            public void onSuccess(MineClerksBean result) {
                if (view != null) {
                    view.showClerkDetails(result);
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
    public void updateClerkDetails(MineClerksBean bean) {
        // The String the update returns is not used; success only triggers showUpdateDetails.
        model.loadUpdateFamily(bean, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (view != null) {
                    view.showUpdateDetails();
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
