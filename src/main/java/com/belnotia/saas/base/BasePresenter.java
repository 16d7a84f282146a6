/*
 * Presenter contract: attachView links a view, and detachView releases it.
 */
package com.belnotia.saas.base;

public interface BasePresenter<V extends BaseView> {
   //注册View进来
    void attachView(V view);

    //断开连接
    void detachView();
}
