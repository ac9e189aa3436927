/*
 * Shared helpers for the tests and for Start. serveFeeds swaps in a local FeedServer and points
 * MainApplication's three feed URLs at it, touch builds multi-finger MotionEvents and click taps a
 * view by its visible text. showsIcons with waitFor lets a test pump the main looper until feed
 * icons have loaded. feeds is static, so a test can reach the running server, as MoreAppsTest does
 * to request a file that is not served.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import host.FeedServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** What the tests and the start command set up around the app: the stand-ins of stubs/host. */
public final class TestHost {
    public static FeedServer feeds;

    /** Points the three feed URLs at a local server listing `count` apps, linked market://details?id=app.N. */
    public static void serveFeeds(int count) throws IOException {
        // The previous server is stopped before a new one replaces it, so repeated calls leave
        // only one server running.
        if (feeds != null) {
            feeds.stop();
        }
        File root = Files.createTempDirectory("feeds").toFile();
        feeds = new FeedServer(root);
        String[] icons = new String[count], links = new String[count];
        for (int i = 0; i < count; i++) {
            icons[i] = "icon" + i + ".png";
            // Icons are copied from the app's texture drawables, numbered from 1 and found
            // relative to the working directory; if count exceeds the files that exist, the copy
            // throws.
            Files.copy(Paths.get("src/main/res/drawable/pcpe_txture_" + (i + 1) + ".png"), new File(root, icons[i]).toPath());
            links[i] = "market://details?id=app." + i;
        }
        // All three feeds list the same apps, so app N sits at position N in any grid.
        MainApplication.moreAppsUrl = feeds.feed("gift.json", icons, links);
        MainApplication.horizontalAdsUrl = feeds.feed("horizontal.json", icons, links);
        MainApplication.extraAdsUrl = feeds.feed("extra.json", icons, links);
    }

    /** A touch event at `time` at the given view coordinates, one x,y pair per finger. */
    public static MotionEvent touch(long time, int action, float... xy) {
        // xy.length / 2 fingers are built, and an odd trailing value is dropped. Pointer ids run
        // from 0 to n - 1 in argument order.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
            at[i].pressure = 1;
        }
        // Down time and event time are both `time`. The remaining arguments are zero meta and
        // button state, precision 1, and zero device, edge flags, source and flags.
        return MotionEvent.obtain(time, time, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Taps the view of `activity` that shows `text`, as a user taps a button by its word. */
    public static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains `text`, ignoring case; get(0)
        // throws when nothing matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Whether a "more apps" grid shows `count` cells, each with its 32 px feed icon loaded in a visible view. */
    public static boolean showsIcons(GridView grid, int count) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView view = grid.getChildAt(i).findViewById(R.id.img_appicon);
            Drawable icon = view.getDrawable();
            if (view.getWidth() == 0 || !(icon instanceof BitmapDrawable) || ((BitmapDrawable) icon).getBitmap().getWidth() != 32) {
                return false;
            }
        }
        // A count of 0 is met by an empty grid, and any extra children make the result false.
        return grid.getChildCount() == count;
    }

    /** Runs the main looper, where the app's background work posts its results, until `done` holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round. The 10 ms sleep gives background threads
        // real time to work, and the assertion fails the test after 20 s.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
