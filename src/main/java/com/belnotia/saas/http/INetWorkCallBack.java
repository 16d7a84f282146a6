/*
 * Receives the outcome of one asynchronous request: the result converted to T, or an error
 * message.
 */
package com.belnotia.saas.http;

public interface INetWorkCallBack<T> {
    void onSuccess(T response);

    void onError(String message);
}
