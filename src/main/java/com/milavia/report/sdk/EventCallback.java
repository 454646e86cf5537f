/*
 * Single-method callback; AppLogReporter uses it raw and casts the argument to JSONObject.
 */
package com.milavia.report.sdk;

public interface EventCallback<T> {
    void call(T t);
}
