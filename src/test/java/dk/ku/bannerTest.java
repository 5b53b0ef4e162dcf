/*
 * Robolectric tests that call banner.ku on a bare activity, then inspect the latest alert dialog,
 * the latest toast and the activity's started intents. show triggers the dialog and press clicks
 * one of its buttons, asserting that it closes.
 */
package dk.ku;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class bannerTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh activity with no
     * started intents.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    AlertDialog show() {
        banner.ku(activity);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    void press(int which) {
        AlertDialog dialog = show();
        dialog.getButton(which).performClick();
        // Run pending main-looper tasks so the click's effects settle before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsToastAndImage() {
        AlertDialog dialog = show();
        assertEquals("Mod by T.me/ExampleModChannel", ShadowToast.getTextOfLatestToast());
        // The dialog's view must be an ImageView, or this cast fails.
        assertEquals(240, ((ImageView) shadowOf(dialog).getView()).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void visitOpensChannel() {
        press(AlertDialog.BUTTON_POSITIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://t.me/ExampleModChannel/", intent.getDataString());
    }

    @Test
    public void noThanksCloses() {
        press(AlertDialog.BUTTON_NEUTRAL);
        // The neutral button must start no activity, leaving the queue empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
