/*
 * Contract pairing a view and a presenter with no members beyond the base ones.
 */
package com.belnotia.saas.base;

/**
 * 空界面
 */

public interface EmptyContract {

    interface View extends BaseView {}

    interface Presenter extends BasePresenter<View> {}

}
