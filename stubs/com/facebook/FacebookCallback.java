package com.facebook;

/**
 * Stand-in for facebook-common's login callback (part of the Facebook sign-in SDK, not served
 * with facebook-core): the outcome of a Facebook login request.
 */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
