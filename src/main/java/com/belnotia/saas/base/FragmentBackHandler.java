package com.belnotia.saas.base;

/**
 * Fragment 返回逻辑处理接口
 */

public interface FragmentBackHandler {
    //返回值用于判断fragment是否已经处理
    boolean onBackPressed();
}
