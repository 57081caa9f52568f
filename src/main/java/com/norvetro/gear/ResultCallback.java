/*
 * Receives one query's outcome: either a result or an integer error code.
 */
package com.norvetro.gear;

public interface ResultCallback<T> {

    void onFinished(T result);

    void onFailed(int errorCode);
}
