/*
 * Follows the share flows of the shop pop-up and the game screen through dialog, share sheet and
 * result. submit fills in and sends the latest dialog, shared inspects the chooser request without
 * taking it off the queue, and shareDone pops that request and delivers RESULT_OK between pause
 * and resume. awards counts rows for one award in table c. Shares from the shop set a preference
 * key and record an award; asking a friend from the game sets neither key.
 */
package com.brivotec.quiz.movies.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.brivotec.quiz.movies.AppTest;
import com.brivotec.quiz.movies.R;
import com.brivotec.quiz.movies.ui.game.ActivityGame;
import com.brivotec.videogamesquiz.core.managers.ManagerManagers$SINGLETON;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.GameSettings;

@RunWith(RobolectricTestRunner.class)
public class SharingTest extends AppTest {
    private final GameSettings settings = ManagerManagers$SINGLETON.INSTANCE.getManagerSettings();

    /** Types the comment in the share dialog on screen and sends it. */
    private static void submit(String comment) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextComment)).setText(comment);
        dialog.findViewById(R.id.buttonSubmit).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The share the activity handed on, after checking it went to the share sheet for a result. */
    private static Intent shared(Activity activity) {
        // peek leaves the request queued so shareDone can take it with getNext; the send intent
        // itself travels inside the chooser as EXTRA_INTENT.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).peekNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent share = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share;
    }

    /** The share sheet closes: its result comes back to the activity. */
    private static void shareDone(ActivityController<? extends Activity> controller) {
        // Pausing first follows the system order: the share sheet covers the activity, and
        // onActivityResult arrives before onResume.
        controller.pause();
        // receiveResult looks up the request code of the popped intent and calls onActivityResult
        // with it.
        shadowOf(controller.get()).receiveResult(shadowOf(controller.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        controller.resume();
    }

    private int awards(String award) {
        // Counts rows whose award column equals the text, so a second grant of the same award
        // would show as 2.
        Cursor cursor = ManagerManagers$SINGLETON.INSTANCE.getManagerDatabase().progressDatabase.query("c", null, "award = ?", new String[] {award}, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void sharingTheGameFromTheShopMarksItDoneAndGrantsItsAward() throws Exception {
        hostParts();
        // The controller is kept rather than using open, since shareDone needs it to pause and
        // resume the shop.
        ActivityController<ActivityPopUpBuyCoins> controller = Robolectric.buildActivity(ActivityPopUpBuyCoins.class).setup();
        ActivityPopUpBuyCoins shop = controller.get();

        shop.onClickShareFacebook(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(shop.getString(R.string.share), shadowOf(dialog).getTitle().toString());
        assertNotNull(((ImageView) dialog.findViewById(R.id.imageViewShare)).getDrawable());
        submit("Great quiz");
        assertEquals("Great quiz", shared(shop).getStringExtra(Intent.EXTRA_TEXT));
        shareDone(controller);
        assertTrue(settings.sharedPreferences.getBoolean("f", false));
        assertFalse(shop.findViewById(R.id.imageViewShareOnFacebookButton).isClickable());
        assertEquals(R.drawable.share_button_pressed, shadowOf(shop.findViewById(R.id.imageViewShareOnFacebookButton).getBackground()).getCreatedFromResId());
        assertEquals(1, awards(shop.getString(R.string.achievement_share_facebook)));
        // Key g stays false here and turns true only after the Twitter share, so each network sets
        // its own key.
        assertFalse(settings.sharedPreferences.getBoolean("g", false));

        shop.onClickShareTwitter(null);
        submit("Try it");
        assertEquals("Try it", shared(shop).getStringExtra(Intent.EXTRA_TEXT));
        shareDone(controller);
        assertTrue(settings.sharedPreferences.getBoolean("g", false));
        assertFalse(shop.findViewById(R.id.imageViewShareOnTwitterImage).isClickable());
        assertEquals(1, awards(shop.getString(R.string.achievement_share_twitter)));
    }

    @Test
    public void askingAFriendSharesTheScreenshotAndMarksNothing() throws Exception {
        hostParts();
        ActivityController<ActivityGame> controller = Robolectric.buildActivity(ActivityGame.class).setup();
        idle();
        ActivityGame game = controller.get();
        // The loop runs Facebook then Twitter on the same screen; shareDone pops each request, so
        // the next shared call sees the new chooser rather than the first one.
        for (boolean facebook : new boolean[] {true, false}) {
            if (facebook) {
                game.onClickFacebook(null);
            } else {
                game.onClickTwitter(null);
            }
            assertEquals(game.getString(R.string.Ask_a_friend), shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
            submit("Which movie is it?");
            Intent share = shared(game);
            assertEquals("Which movie is it?", share.getStringExtra(Intent.EXTRA_TEXT));
            // The stream URI is a file path; the screenshot file must exist under the name
            // image1.png when the share is sent.
            File screenshot = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
            assertEquals("image1.png", screenshot.getName());
            assertTrue(screenshot.exists());
            shareDone(controller);
        }
        // Asking a friend leaves both share keys unset, unlike the shop's shares.
        assertFalse(settings.sharedPreferences.getBoolean("f", false));
        assertFalse(settings.sharedPreferences.getBoolean("g", false));
    }

    @Test
    public void aCancelledDialogSharesNothingAndOfflineThereIsNoDialog() throws Exception {
        hostParts();
        ActivityGame game = open(ActivityGame.class);
        game.onClickFacebook(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(game).getNextStartedActivityForResult());

        // reset forgets the cancelled dialog, so the null check below proves no new dialog opened.
        ShadowDialog.reset();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network reads as offline, so the Twitter click only toasts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        game.onClickTwitter(null);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
