package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics is not served here):
 * the members the app calls, keeping the user id, custom keys, collection flag, log lines and
 * recorded exceptions in memory.
 */
public class FirebaseCrashlytics {
    private static final int MAX_KEPT = 500;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId = "";
    private boolean collectionEnabled = true;
    private final List<String> logLines = new ArrayList<>();
    private final List<Throwable> recorded = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized Map<String, String> getCustomKeys() {
        return new LinkedHashMap<>(customKeys);
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    /** Keeps the latest lines only, like the real log's size cap. */
    public synchronized void log(String message) {
        if (logLines.size() >= MAX_KEPT) {
            logLines.remove(0);
        }
        logLines.add(message);
    }

    public synchronized List<String> getLogLines() {
        return new ArrayList<>(logLines);
    }

    /**
     * Keeps the throwable whatever collectionEnabled holds, where the real SDK turns it into a
     * non-fatal report for sending; this getter and the other getters of user id, keys and log
     * lines are the stub's own, not the SDK's.
     */
    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            if (recorded.size() >= MAX_KEPT) {
                recorded.remove(0);
            }
            recorded.add(throwable);
        }
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recorded);
    }
}
