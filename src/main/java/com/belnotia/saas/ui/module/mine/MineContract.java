/*
 * Pairs the profile tab's presenter, which requests the menu data, with the view that renders the
 * resulting MineBean.
 */
package com.belnotia.saas.ui.module.mine;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.mine.MineBean;

public interface MineContract{
    interface Presenter extends BasePresenter<View>{
        void getMineFunctionList();
    }

    interface View extends BaseView{
        void showMineFunctionList(MineBean bean);
    }
}
