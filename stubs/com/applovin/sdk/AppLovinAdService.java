// Stand-in for the AppLovin ad SDK (an ad service, not rebuilt here): only the members the app calls.
package com.applovin.sdk;

/**
 * Loads placeholder ads: every request gets one once the SDK is initialized, and fails before.
 */
public final class AppLovinAdService {

    /** The error code of a request made before the SDK was initialized. */
    private static final int ERROR_SDK_NOT_INITIALIZED = -1;

    private final AppLovinSdk sdk;

    AppLovinAdService(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * Answers at once, ignoring size; the real service loads ads asynchronously.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        if (sdk.initialized) {
            listener.adReceived(new AppLovinAd());
        } else {
            listener.failedToReceiveAd(ERROR_SDK_NOT_INITIALIZED);
        }
    }
}
