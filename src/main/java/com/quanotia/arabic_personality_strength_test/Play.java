package com.quanotia.arabic_personality_strength_test;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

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

import java.util.Random;

/**
 * Ten-question test: each answer adds 10, 20 or 30 points, and the total goes to Result.
 */
public class Play extends AppCompatActivity  {

    // Declare the variables
    SeekBar seekBar; // The SeekBar allows displaying questions one after another
    TextView question_txt; // The TextView view displays questions
    RadioGroup radiogroup; // The RadioGroup will group the 3 radiobuttons.
    RadioButton radbu1,radbu2,radbu3; // Each radiobutton will be one choice of the answer
    Button check_btn; // The button to check allows you to move to the next question after selecting an answer

    // Most important variables are arrays
    TypedArray questions_string_array, selections_string_array_10 ,
            selections_string_array_20 , selections_string_array_30 ;

    /**
     * The final total ranges from 100 (all 10-point answers) to 300 (all 30-point answers).
     */
    int userPoints =0; // the score

    private AppLovinInterstitialAdDialog interstitialAd;
    private  AppLovinAd loadedAd ;
    private  boolean mIsLoaded;
    /**
     * Flips on each check. When true, a loaded interstitial may be shown, and it is then false for
     * the next answer.
     */
    private boolean mShowAds;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        mShowAds = true;

        AppLovinAdView adView = new AppLovinAdView( AppLovinAdSize.BANNER, this);
        FrameLayout parent = findViewById(R.id.content2);
        parent.addView(adView);

        int heightDp = AppLovinSdkUtils.isTablet(this) ? 90 : 50;
        int heightPx = AppLovinSdkUtils.dpToPx(this, heightDp );
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        adView.loadNextAd();



        seekBar = findViewById(R.id.seekbar);
        question_txt = findViewById(R.id.question_textview);
        radiogroup = findViewById(R.id.radiogroup);
        radbu1 = findViewById(R.id.radiobutton1);
        radbu2 = findViewById(R.id.radiobutton2);
        radbu3 = findViewById(R.id.radiobutton3);
        check_btn = findViewById(R.id.check);

        // To access and associate any String of array with the variable that we created
        questions_string_array = getResources().obtainTypedArray(R.array.Array_Strings_Questions);
        selections_string_array_10 = getResources().obtainTypedArray(R.array.Selections_10);
        selections_string_array_20 = getResources().obtainTypedArray(R.array.Selections_20);
        selections_string_array_30 = getResources().obtainTypedArray(R.array.Selections_30);

        seekBar.setEnabled(false); // Disable the selector of the seekbar because it is only an indicator
        check_btn.setEnabled(false); // Disable the button Check because The program does not allow advancing to the next question before choosing the correct answer
        check_btn.setText("اختر");

        // Once we choose one of the radiobuttons, we enable the check button
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The guard keeps the label from being reset on every change. clearCheck also
                // calls this with no selection while the button is still enabled, so nothing
                // changes then.
                if (!check_btn.isEnabled()) {
                    check_btn.setEnabled(true);
                    check_btn.setText("تأكيد");
                }
            }
        });

        // After a rotation, go on at the saved question with the saved score
        if (savedInstanceState != null) {
            userPoints = savedInstanceState.getInt("userPoints");
            seekBar.setProgress(savedInstanceState.getInt("progress"));
        }

        insertData(seekBar.getProgress()); // and call insertData to insert the current question and start the test
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("userPoints", userPoints);
        outState.putInt("progress", seekBar.getProgress());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        questions_string_array.recycle();
        selections_string_array_10.recycle();
        selections_string_array_20.recycle();
        selections_string_array_30.recycle();
    }


    // Whenever the user clicks Check
    public void Check(View v) {

        // Must run before the SeekBar moves, because addPoints reads the answer arrays at the
        // current progress.
        CalcUserPoints(); // Calc User Points

        // Note: Because the seekbar has a range of 0 to 9 and at number 9 it arrives at an answer and there is no need for another question
        if (this.seekBar.getProgress() < 9) {

            // Order matters. The listener sees the button still enabled, so clearing leaves it
            // alone, and the disable below is what sticks. Disabling first would let the listener
            // re-enable it.
            radiogroup.clearCheck(); // Clear the prev selection
            seekBar.setProgress(seekBar.getProgress() + 1); // Move SeekBar

            // Disable Check button and Disallow advancing to the next question before choosing the correct answer
            check_btn.setEnabled(false);
            check_btn.setText("اختر");

            insertData(this.seekBar.getProgress()); // Insert next thing
        }
        else if (this.seekBar.getProgress() == 9 )  {

            // Progress 9 is the tenth question, so the score is final here.
            Intent resultpage =new Intent(this,Result.class);
            resultpage.putExtra("userPoints", userPoints); // put userPoints to Result Activity
            startActivity(resultpage); // Sending the score and view the result
            finish(); // It's no need to go back to questions
        }
    }

    // Function to fetch the required data from the arrays and insert it into the required textviews etc
    public void insertData(int progress) {

        // An interstitial is requested only for answers where the next check may show one.
        if(mShowAds)
        {
            AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    loadedAd = ad;
                    mIsLoaded = true;
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                  mIsLoaded = false;
                }
            });
        }

        // The question array and the three selection arrays are read at the same index and need at
        // least ten entries each.
        question_txt.setText(questions_string_array.getText(progress)); // Set Question String

        // Used Random Class to choose a random number between 0-2 and put the selections plases randomly with with random selections_string_arrays
        Random random = new Random();
        int rand = random.nextInt(3);// min=0 max=2

        // Rotates which point value sits in which button. Scoring compares text, so the order does
        // not change the points.
        switch (rand) {
            case 0:
                // To display the corresponding answers
                radbu1.setText(selections_string_array_10.getText(progress));  // First
                radbu2.setText(selections_string_array_20.getText(progress));  // Second
                radbu3.setText(selections_string_array_30.getText(progress));  // Third
                break;
            case 1:
                // To display the corresponding answers
                radbu1.setText(selections_string_array_20.getText(progress));  // First
                radbu2.setText(selections_string_array_30.getText(progress));  // Second
                radbu3.setText(selections_string_array_10.getText(progress));  // Third
                break;
            case 2:
                // To display the corresponding answers
                radbu1.setText(selections_string_array_30.getText(progress));   // First
                radbu2.setText(selections_string_array_10.getText(progress));   // Second
                radbu3.setText(selections_string_array_20.getText(progress));   // Third

                break;

        }
    }

    // Function to caculate and user points
    public void CalcUserPoints() {

        // Shows the ad at most every other answer. The else branch sets mShowAds back to true so
        // the following answer can show one again.
        if(mIsLoaded && mShowAds)
        {
            // Count the answer now, while the selection and the question index are still current
            addPoints();

            interstitialAd = AppLovinInterstitialAd.create( AppLovinSdk.getInstance(this ), this );
            interstitialAd.showAndRender(loadedAd);

            interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(final AppLovinAd ad) {
                }
                @Override
                public void adHidden(final AppLovinAd ad) {
                }
            });
            mShowAds = false;
        }
        else
        {
            mShowAds = true;
            addPoints();
        }
    }

    /**
     * Matches the chosen text against the three arrays at the current index; if two selections
     * share the same text, the lower value counts. Needs a checked button, which the disabled
     * Check button ensures.
     */
    public void addPoints() {
        // The current choice
        RadioButton selectradiobutton = findViewById(radiogroup.getCheckedRadioButtonId());
        String checked = selectradiobutton.getText().toString();
        String rigth_ans_10 = selections_string_array_10.getText(seekBar.getProgress()).toString();
        String rigth_ans_20 = selections_string_array_20.getText(seekBar.getProgress()).toString();
        String rigth_ans_30 = selections_string_array_30.getText(seekBar.getProgress()).toString();


         if(checked.equals(rigth_ans_10))  userPoints+=10;
         else if (checked.equals(rigth_ans_20)) userPoints+=20;
         else if (checked.equals(rigth_ans_30)) userPoints+=30;
    }
}
