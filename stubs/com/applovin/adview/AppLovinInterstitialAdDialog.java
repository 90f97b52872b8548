// Stand-in for the AppLovin ad SDK (an ad service, not rebuilt here): only the members the app calls.
package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * A full-screen ad: a plain placeholder dialog with one button that closes it. Its listener hears
 * adDisplayed once the dialog shows and adHidden once it is closed, so a listener set just after
 * showAndRender still hears both.
 */
public class AppLovinInterstitialAdDialog {

    private final Context context;
    private AppLovinAdDisplayListener listener;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.listener = listener;
    }

    public void showAndRender(final AppLovinAd ad) {
        final Dialog dialog = new Dialog(context);
        Button close = new Button(context);
        close.setText("Ad: close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.rgb(25, 118, 210));
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(close);
        dialog.setOnShowListener(d -> {
            if (listener != null) {
                listener.adDisplayed(ad);
            }
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.adHidden(ad);
            }
        });
        dialog.show();
    }
}
