package com.amazonaws.auth;

import android.content.Context;
import android.content.SharedPreferences;
import com.amazonaws.regions.Regions;
import java.util.UUID;

/**
 * Stand-in for the AWS SDK's CognitoCachingCredentialsProvider (AWS Android SDK not served here).
 * Cognito can't be reached: the identity id is made once on the device ("region:uuid", the form
 * Cognito gives) and cached in the same preferences file the SDK uses, so it stays stable.
 */
public class CognitoCachingCredentialsProvider implements AWSCredentialsProvider {
    private static final String PREFS_NAME = "com.amazonaws.android.auth";

    private final SharedPreferences prefs;
    private final String identityPoolId;
    private final Regions region;
    private String identityId;

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        this.prefs = context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.identityPoolId = identityPoolId;
        this.region = region;
    }

    public synchronized String getIdentityId() {
        String key = identityPoolId + ".identityId";
        if (identityId == null && prefs != null) {
            identityId = prefs.getString(key, null);
        }
        if (identityId == null) {
            identityId = region.getName() + ":" + UUID.randomUUID();
            if (prefs != null) {
                prefs.edit().putString(key, identityId).apply();
            }
        }
        return identityId;
    }
}
