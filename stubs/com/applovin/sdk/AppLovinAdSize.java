// Stand-in for the AppLovin ad SDK (an ad service, not rebuilt here): only the members the app calls.
package com.applovin.sdk;

/**
 * The kinds of ad the app asks for.
 */
public enum AppLovinAdSize {
    /**
     * The real SDK also has LEADER and MREC.
     */
    BANNER,
    INTERSTITIAL
}
