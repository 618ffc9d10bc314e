/*
 * Callbacks for asynchronous API calls: optional success hooks, required error and completion.
 */
package com.zoho.livechat.android.api;

public interface ApiResponseCallback<T> {

    default void onSuccess() {}

    default void onSuccess(T data) {}
    void onError(String conversationId, int error, String message);

    void onComplete();

}
