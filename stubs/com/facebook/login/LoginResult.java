package com.facebook.login;

import com.facebook.AccessToken;

/** Stand-in for Facebook Login's result (facebook-login is a sign-in SDK: plain stand-in). */
public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
