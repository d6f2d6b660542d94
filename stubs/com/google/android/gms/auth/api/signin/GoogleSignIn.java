package com.google.android.gms.auth.api.signin;

import android.content.Context;

/** Stand-in for Google Sign-In's entry point: builds a client for the given options. */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }
}
