package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics is not served here): the
 * members the app calls, keeping the logged events in memory.
 */
public final class FirebaseAnalytics {
    private static final int MAX_KEPT = 500;
    private static FirebaseAnalytics instance;

    private final List<String> eventNames = new ArrayList<>();
    private final List<Bundle> eventParams = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Only keeps the event in memory, dropping the oldest once 500 are held, where the real SDK
     * checks event and parameter names and queues valid events for upload; the two getters below
     * have no counterpart in the SDK.
     */
    public synchronized void logEvent(String name, Bundle params) {
        if (eventNames.size() >= MAX_KEPT) {
            eventNames.remove(0);
            eventParams.remove(0);
        }
        eventNames.add(name);
        eventParams.add(params == null ? new Bundle() : new Bundle(params));
    }

    public synchronized List<String> getLoggedEventNames() {
        return new ArrayList<>(eventNames);
    }

    public synchronized List<Bundle> getLoggedEventParams() {
        return new ArrayList<>(eventParams);
    }

    /** Parameter names, with the values the real SDK uses. */
    public static class Param {
        public static final String COUPON = "coupon";
        public static final String CURRENCY = "currency";
        public static final String SHIPPING = "shipping";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String VALUE = "value";

        protected Param() {
        }
    }
}
