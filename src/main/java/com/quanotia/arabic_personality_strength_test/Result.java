/*
 * Shows the verdict for the score that Play sends in the userPoints extra, below a banner ad, and
 * offers buttons to share the verdict, rate the app or go back.
 */
package com.quanotia.arabic_personality_strength_test;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;

public class Result extends AppCompatActivity {

    TextView text_result;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, this);
        FrameLayout parent = findViewById(R.id.content3);
        parent.addView(adView);

        int heightDp = AppLovinSdkUtils.isTablet(this) ? 90 : 50;
        int heightPx = AppLovinSdkUtils.dpToPx(this, heightDp );
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        adView.loadNextAd();


        text_result = findViewById(R.id.txt_result);

        Bundle returnpoints = getIntent().getExtras();
        int userpoints = returnpoints.getInt("userPoints");

        // Play adds 10, 20 or 30 per question over ten questions, so a full score lies between 100
        // and 300; 200, for example, fails the first test and passes the second, giving the medium
        // text.
        if(userpoints <= 150) text_result.setText( getString(R.string.result_bad) );
        else if(userpoints <= 250) text_result.setText( getString(R.string.result_meduim) );
        else if(userpoints <= 300) text_result.setText( getString(R.string.result_good) );
    }



    public void Share(View v) {
        /* Content Link to share link in your shared message*/

        String finaltext =  "https://play.google.com/store/apps/details?id="+getPackageName()+"\n #SampleStudio  \n " +text_result.getText() ;
        // The shared message joins the store link for this package, a hashtag line and the verdict
        // currently shown.
        Intent sendIntent = ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setText(finaltext)
                .getIntent();
        startActivity(sendIntent);
    }

    public void RateUs(View v) {
        Intent rate = new Intent(Intent.ACTION_VIEW);
        rate.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
        startActivity(rate);
    }

    public void Repeat(View v) {
        // Play finished itself before opening this screen, so finishing here returns to the home
        // screen, where Start begins a new test.
        finish();
    }

}
