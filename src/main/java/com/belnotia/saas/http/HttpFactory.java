/*
 * Returns the shared OkHttpUtils singleton as an IHttp, so callers depend only on the interface.
 */
package com.belnotia.saas.http;

public class HttpFactory {
    public static IHttp create() {
        return OkHttpUtils.getInstance();
    }
}
