/*
 * Robolectric tests that open the app from its launcher intent and drive each screen by clicks:
 * the start screen's banner, store links and exit flow, the ten-question quiz in Play, and
 * Result's verdict, share, rate and repeat actions. launch builds MainActivity; click clicks,
 * drains the main looper and returns the next started intent; play follows the start button into
 * Play; answerAll and result carry a whole quiz through to Result. Dialogs are checked through
 * ShadowDialog, which records the dialogs shown during a test.
 */
package com.quanotia.arabic_personality_strength_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.adview.AppLovinAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;

/** Drives each screen's actions from the launcher activity, as the app opens its screens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * Indexed by points / 10 - 1, so 10 picks Selections_10 and 30 picks Selections_30; entry i of
     * each array is that score's answer to question i.
     */
    private static final int[] ANSWERS = {R.array.Selections_10, R.array.Selections_20, R.array.Selections_30};

    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails unless the manifest's launcher activity is MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume and makes the activity visible, so its views and
        // listeners exist before any click.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so posted work such as showing a dialog or
        // starting an activity finishes before the test asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Null when nothing was started; the returned intent is removed from the shadow's queue,
        // so each call sees only starts made after the previous one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ActivityController<Play> play() {
        Intent intent = click(launch(), R.id.start);
        assertEquals(Play.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Play.class, intent).setup();
    }

    /** Chooses, by its text, the answer worth the given points; returns the three answers shown. */
    private static HashSet<String> choose(Play play, int points) {
        int progress = ((SeekBar) play.findViewById(R.id.seekbar)).getProgress();
        // Progress is the current question index, so points 20 at progress 3 wants the text of
        // Selections_20[3].
        String wanted = play.getResources().getStringArray(ANSWERS[points / 10 - 1])[progress];
        HashSet<String> shown = new HashSet<>();
        // Matching by label makes the pick independent of the order the buttons show; if no label
        // matches, nothing is clicked.
        for (int id : new int[] {R.id.radiobutton1, R.id.radiobutton2, R.id.radiobutton3}) {
            View button = play.findViewById(id);
            shown.add(text(button));
            if (text(button).equals(wanted)) {
                button.performClick();
            }
        }
        return shown;
    }

    private static Result result(Intent intent) {
        return Robolectric.buildActivity(Result.class, intent).setup().get();
    }

    private static Intent answerAll(int points) {
        Play play = play().get();
        Intent result = null;
        // Only the intent from the last check click is kept; ten answers at one score total ten
        // times it, e.g. 200 for 20.
        for (int i = 0; i < 10; i++) {
            choose(play, points);
            result = click(play, R.id.check);
        }
        return result;
    }

    private static AlertDialog question() {
        // Idles first because the dialog may be shown by posted work, then expects the newest
        // dialog to be a showing AlertDialog with this message.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertEquals("هل بالفعل تريد الخروج من التطبيق ؟", text(dialog.findViewById(android.R.id.message)));
        return (AlertDialog) dialog;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void launcherOpensStartScreenWithBanner() {
        ViewGroup content = launch().findViewById(R.id.content1);
        assertTrue(content.getChildAt(0) instanceof AppLovinAdView);
        // At xhdpi one dp is two pixels, so 100 px is a 50 dp banner.
        assertEquals(100, content.getChildAt(0).getLayoutParams().height);
    }

    @Test
    @Config(qualifiers = "sw600dp-mdpi")
    public void bannerIsTallerOnTablets() {
        ViewGroup content = launch().findViewById(R.id.content1);
        // sw600dp reaches the 600dp smallest width that AppLovinSdkUtils.isTablet checks, and at
        // mdpi one dp is one pixel, so this is 90 dp.
        assertEquals(90, content.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void rateAndMoreAppsOpenTheStore() {
        MainActivity main = launch();
        Intent rate = click(main, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + main.getPackageName(), rate.getDataString());
        Intent more = click(main, R.id.more_apps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", more.getDataString());
    }

    @Test
    public void exitShowsTheLoadedAdThenAsks() {
        MainActivity main = launch();
        click(main, R.id.exit);
        Dialog ad = ShadowDialog.getLatestDialog();
        // The first dialog is the ad, a plain Dialog; the question is expected only after it is
        // dismissed, the point at which the ad dialog reports adHidden.
        assertFalse(ad instanceof AlertDialog);
        ad.dismiss();
        question().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button only dismisses the question; the activity keeps running.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());

        // Back press reaches the same question without an ad being dismissed first, and the
        // positive button then finishes the activity.
        main.onBackPressed();
        question().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void testAsksTenQuestionsAndScoresByText() {
        ActivityController<Play> controller = play();
        Play play = controller.get();
        TextView check = play.findViewById(R.id.check);
        String[] questions = play.getResources().getStringArray(R.array.Array_Strings_Questions);
        // 3×10 + 3×20 + 4×30 = 210, the userPoints value asserted at the end.
        int[] points = {10, 20, 30, 10, 20, 30, 10, 20, 30, 30};
        Intent result = null;
        for (int i = 0; i < 10; i++) {
            if (i == 4) { // the device is rotated mid-test
                play = controller.recreate().get();
                // Looked up again because the old reference belongs to the activity that recreate
                // destroyed.
                check = play.findViewById(R.id.check);
            }
            // After recreation this proves the quiz kept its place: progress is still 4 when i is
            // 4.
            assertEquals(i, ((SeekBar) play.findViewById(R.id.seekbar)).getProgress());
            assertEquals(questions[i], text(play.findViewById(R.id.question_textview)));
            // Check is disabled, with its first label, until an answer is chosen, and is then
            // enabled and relabelled.
            assertFalse(check.isEnabled());
            assertEquals("اختر", text(check));
            HashSet<String> shown = choose(play, points[i]);
            HashSet<String> expected = new HashSet<>();
            for (int array : ANSWERS) {
                expected.add(play.getResources().getStringArray(array)[i]);
            }
            // The labels shown must be exactly entry i of each score array, in any order.
            assertEquals(expected, shown);
            assertTrue(check.isEnabled());
            assertEquals("تأكيد", text(check));
            int dialogs = ShadowDialog.getShownDialogs().size();
            result = click(play, R.id.check);
            // A loaded interstitial shows on the first answer and every other one after it.
            assertEquals(dialogs + (i % 2 == 0 ? 1 : 0), ShadowDialog.getShownDialogs().size());
        }
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(210, result.getIntExtra("userPoints", 0));
        assertTrue(play.isFinishing());
    }

    @Test
    public void verdictFollowsTheBands() {
        // Ten answers at 20 give 200, inside the medium band.
        Result result = result(answerAll(20));
        assertEquals(result.getString(R.string.result_meduim), text(result.findViewById(R.id.txt_result)));
        assertTrue(((ViewGroup) result.findViewById(R.id.content3)).getChildAt(0) instanceof AppLovinAdView);

        // Band edges, sent straight to Result through the userPoints extra: 150 gives bad, 151 and
        // 250 give medium, 251 gives good.
        int[][] bands = {{150, R.string.result_bad}, {151, R.string.result_meduim},
                {250, R.string.result_meduim}, {251, R.string.result_good}};
        for (int[] band : bands) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class).putExtra("userPoints", band[0]);
            assertEquals(result.getString(band[1]), text(result(intent).findViewById(R.id.txt_result)));
        }
    }

    @Test
    public void resultSharesRatesAndRepeats() {
        // Ten answers at 30 give 300, so the good verdict is what the share text must end with.
        Result result = result(answerAll(30));
        Intent share = click(result, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(STORE + result.getPackageName()));
        assertTrue(text.contains(" #SampleStudio "));
        assertTrue(text.endsWith(result.getString(R.string.result_good)));

        Intent rate = click(result, R.id.rate_us);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + result.getPackageName(), rate.getDataString());

        // Null means repeat starts no activity; it only finishes Result.
        assertNull(click(result, R.id.repeat));
        assertTrue(result.isFinishing());
    }
}
