/*
 * Checks the home activity Pcpe_Class_13. Its horizontal strip of feed apps sizes each cell to a
 * fixed share of the screen width, scrolls when the cells overflow and opens the tapped app's
 * market link. Back opens an exit dialog whose no and close buttons keep the app, while yes
 * finishes it.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void stripShowsFeedIconsAndOpensTheirLinks() throws Exception {
        // Five apps replace the three the test application serves, and they are served before home
        // is built so that its strip fetches the five-app feed.
        TestHost.serveFeeds(5);
        Pcpe_Class_13 home = Robolectric.setupActivity(Pcpe_Class_13.class);
        GridView strip = home.findViewById(R.id.grid_home_apps);
        TestHost.waitFor(() -> TestHost.showsIcons(strip, 5));
        // more icons than fit: each shows whole, at a third of the screen's width, and the strip scrolls
        int size = (int) (home.getResources().getDisplayMetrics().widthPixels / 3.3);
        for (int i = 0; i < 5; i++) {
            assertEquals(size, strip.getChildAt(i).getWidth());
            assertEquals(size, strip.getChildAt(i).findViewById(R.id.img_appicon).getWidth());
        }
        // The strip's grandparent is the view that scrolls; canScrollHorizontally(1) asks whether
        // content lies further to the right.
        assertTrue(((View) strip.getParent().getParent()).canScrollHorizontally(1));
        strip.getChildAt(1).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=app.1", store.getDataString());
    }

    @Test
    public void backAsksBeforeExit() {
        Pcpe_Class_13 home = Robolectric.setupActivity(Pcpe_Class_13.class);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_exit_no).performClick();
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit_close).performClick();
        // One assertion covers both dialogs and the activity: neither dialog may still be showing
        // and home may not be finishing.
        assertFalse(dialog.isShowing() || ShadowDialog.getLatestDialog().isShowing() || home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit_yes).performClick();
        assertTrue(home.isFinishing());
    }
}
