/*
 * Reduces a version check result to the single int isForce, read through its getter.
 */
package com.belnotia.saas.model.work;

/**
 * app版本信息
 */
public class AppVersionBean {
    private int isForce;

    public int getIsForce() {
        return isForce;
    }
}
