// Stand-in for the AppLovin ad SDK (an ad service, not rebuilt here): only the members the app calls.
package com.applovin.sdk;

import android.content.Context;

/**
 * The ad SDK's entry point. Ads load only after {@link #initializeSdk(Context)}, which the start
 * screen calls.
 */
public final class AppLovinSdk {

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private final AppLovinAdService adService = new AppLovinAdService(this);
    boolean initialized;

    private AppLovinSdk() {
    }

    /**
     * Only sets a flag, ignoring context; the real call starts SDK initialization.
     */
    public static void initializeSdk(Context context) {
        INSTANCE.initialized = true;
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
