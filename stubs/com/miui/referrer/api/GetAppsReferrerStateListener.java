/*
 * Stand-in for the Xiaomi GetApps install-referrer listener (a device store service, not served by
 * any registry here). The AppsFlyer SDK implements it; the JVM's verifier needs the type to load
 * that SDK's referrer code under Robolectric. Nothing calls it here.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
