// Stand-in for the AppLovin ad SDK (an ad service, not rebuilt here): only the members the app calls.
package com.applovin.sdk;

/**
 * Loads placeholder ads: every request gets one once the SDK is initialized, and fails before.
 */
public final class AppLovinAdService {

    /** The error code of a request made before the SDK was initialized. */
    private static final int ERROR_SDK_NOT_INITIALIZED = -1;

    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        if (AppLovinSdk.getInstance(null).initialized) {
            listener.adReceived(new AppLovinAd());
        } else {
            listener.failedToReceiveAd(ERROR_SDK_NOT_INITIALIZED);
        }
    }
}
