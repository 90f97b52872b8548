// Stand-in for the AppLovin ad SDK (an ad service, not rebuilt here): only the members the app calls.
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * A banner: a plain placeholder that reads "Ad" once an ad has loaded.
 */
public class AppLovinAdView extends TextView {

    private final AppLovinAdSize size;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(224, 224, 224));
        setTextColor(Color.BLACK);
    }

    public void loadNextAd() {
        AppLovinSdk.getInstance(getContext()).getAdService().loadNextAd(size, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                setText("Ad");
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                setText("");
            }
        });
    }
}
