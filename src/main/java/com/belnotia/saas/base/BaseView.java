/*
 * Base MVP view contract; showMsg receives a message string to display.
 */
package com.belnotia.saas.base;

/**
 * MVP中View的基础接口
 */

public interface BaseView {

    void showMsg(String msg);
}
