/*
 * Requests the profile menu from MineModel and forwards the MineBean, or an error message, to
 * whichever view is attached. detachView clears the view, so callbacks after it do nothing.
 */
package com.belnotia.saas.ui.module.mine;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.mine.MineBean;
import com.belnotia.saas.model.mine.MineModel;

public class MinePresenter implements MineContract.Presenter {

    private MineContract.View view;
    private MineModel model = new MineModel();

    @Override
    public void attachView(MineContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Clearing the reference lets a late network reply skip the detached fragment instead of
        // touching it.
        this.view = null;
    }

    @Override
    public void getMineFunctionList() {
        // A reply that arrives after detachView is dropped.
        model.loadMineFunction(new INetWorkCallBack<MineBean>() {
            @Override
            public void onSuccess(MineBean mineBean) {
                if (view != null) view.showMineFunctionList(mineBean);
            }

            @Override
            public void onError(String msg) {
                if (view != null) view.showMsg(msg);
            }
        });
    }
}
