/*
 * Shows the home screen with a banner ad and buttons that start the test, open store pages or
 * leave the app. Each onResume asks the AppLovin service for an interstitial. Its load listener
 * fills loadedAd and mIsLoaded, which Exit reads to decide whether that ad comes before the exit
 * dialog that onCreate builds.
 */
package com.quanotia.arabic_personality_strength_test;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

public class MainActivity extends AppCompatActivity {

    private AlertDialog.Builder mBuilder;

    private AppLovinInterstitialAdDialog interstitialAd;
    private  AppLovinAd loadedAd ;
    private  boolean mIsLoaded;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The SDK is initialized before any ad view or ad service below is used.
        AppLovinSdk.initializeSdk(this);

        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, this);
        ViewGroup parent = findViewById(R.id.content1);
        parent.addView(adView);

        // Banner height is 90 dp on tablets and 50 dp elsewhere; dpToPx scales it by screen
        // density, so 50 dp at density 2.0 gives 100 px.
        int heightDp = AppLovinSdkUtils.isTablet(this) ? 90 : 50;
        int heightPx = AppLovinSdkUtils.dpToPx(this, heightDp );
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        adView.loadNextAd();



        mBuilder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        mBuilder.setTitle("الخروج");
        mBuilder.setIcon(R.drawable.exit);
        mBuilder.setMessage("هل بالفعل تريد الخروج من التطبيق ؟");

        mBuilder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        // The empty listener still gives a No button; clicking it only dismisses the dialog and
        // leaves the app open.
        mBuilder.setNegativeButton("لا", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Requested on every resume, so coming back from Play or a store page fetches a new
        // interstitial; the callbacks arrive later, and until one does mIsLoaded keeps its last
        // value.
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(final AppLovinAd ad)
            {
                loadedAd = ad;
                mIsLoaded = true;
            }
            @Override
            public void failedToReceiveAd(final int errorCode)
            {
                mIsLoaded = false;
            }
        });
        super.onResume();
    }

    public void Start(View v) {
        Intent startpage =new Intent(this,Play.class);
        startActivity(startpage);
    }

    public void RateUse(View v) {
        Intent rate = new Intent(Intent.ACTION_VIEW);
        rate.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
        startActivity(rate);

    }

    public void MoreApps(View v) {
        Intent moreapp = new Intent(Intent.ACTION_VIEW);
        moreapp.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
        startActivity(moreapp);
    }

    public void Exit(View v) {
        // With an ad ready the exit dialog waits for adHidden, so it appears only after the user
        // closes the interstitial; without one it opens at once.
        if(mIsLoaded) {
            interstitialAd = AppLovinInterstitialAd.create( AppLovinSdk.getInstance(this ), this );
            interstitialAd.showAndRender(loadedAd);
            interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(final AppLovinAd ad) {

                }
                @Override
                public void adHidden(final AppLovinAd ad) {
                    mBuilder.create().show();
                }

            });
        }
        else {
            mBuilder.create().show();
        }
    }


    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the screen by itself; only Yes in the dialog
        // finishes it.
        mBuilder.create().show();
    }
}
