/*
 * Has a single method, which ImageDialog calls when its first item is picked.
 */
package com.belnotia.saas.utils.photo;

/**
 * 选择“拍照”时的回调，由调用方启动相机
 */
public interface PhotoImageCallback {
    void showCallback();
}
