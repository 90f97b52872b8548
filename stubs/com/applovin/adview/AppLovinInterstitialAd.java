// Stand-in for the AppLovin ad SDK (an ad service, not rebuilt here): only the members the app calls.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

/**
 * Makes the full-screen ad dialogs.
 */
public final class AppLovinInterstitialAd {

    private AppLovinInterstitialAd() {
    }

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        // Ignores sdk, unlike the real create, which builds the dialog for that SDK instance.
        return new AppLovinInterstitialAdDialog(context);
    }
}
