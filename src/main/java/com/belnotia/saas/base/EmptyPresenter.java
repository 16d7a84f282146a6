/*
 * Presenter for EmptyContract whose attachView and detachView both do nothing.
 */
package com.belnotia.saas.base;

/**
 * 控制类
 */

public class EmptyPresenter implements EmptyContract.Presenter {
    @Override
    public void attachView(EmptyContract.View view) {

    }

    @Override
    public void detachView() {

    }
}
