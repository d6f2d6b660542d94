package com.facebook.login;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for Facebook Login (facebook-login is a sign-in SDK: plain stand-in). There is no
 * Facebook app or web login here, so a login request ends in an error for the callback
 * registered on that callback manager.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new IdentityHashMap<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public synchronized void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    public void logInWithReadPermissions(Fragment fragment, CallbackManager callbackManager, Collection<String> permissions) {
        FacebookCallback<LoginResult> callback;
        synchronized (this) {
            callback = callbacks.get(callbackManager);
        }
        if (callback != null) {
            callback.onError(new com.facebook.FacebookException("No Facebook app or web login here"));
        }
    }

    public void logOut() {
        com.facebook.AccessToken.setCurrentAccessToken(null);
    }
}
