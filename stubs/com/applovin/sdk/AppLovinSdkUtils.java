// Stand-in for the AppLovin ad SDK (an ad service, not rebuilt here): only the members the app calls.
package com.applovin.sdk;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen helpers, computed from the device's configuration and display metrics.
 */
public final class AppLovinSdkUtils {

    private AppLovinSdkUtils() {
    }

    /** A tablet's smallest screen width is 600dp or more. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
