// Stand-in for the AppLovin ad SDK (an ad service, not rebuilt here): only the members the app calls.
package com.applovin.sdk;

/**
 * A loaded placeholder ad.
 */
public final class AppLovinAd {

    AppLovinAd() {
    }
}
