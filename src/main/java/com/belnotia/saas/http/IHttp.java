/*
 * Contract for asynchronous requests: JSON posts to relative paths, one multipart file upload that
 * yields a String, and a GET to a full URL. Results come back through INetWorkCallBack instead of
 * return values.
 */
package com.belnotia.saas.http;

import java.io.File;
import java.util.Map;

public interface IHttp {
    <T> void post(String url, Map<String, Object> params, INetWorkCallBack<T> baseCallback);

    <T> void post(boolean isShowLoading, String url, Map<String, Object> params, INetWorkCallBack<T> baseCallback);

    <T> void post(String url, INetWorkCallBack<T> baseCallback);

    <T> void post(boolean isShowLoading, String url, INetWorkCallBack<T> baseCallback);

    void post(File file, INetWorkCallBack<String> baseCallback);

    <T> void get(String url, Map<String, String> headers, INetWorkCallBack<T> baseCallback);

}
