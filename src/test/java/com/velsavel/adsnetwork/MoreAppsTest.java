/*
 * Drives the more-apps screen the way a user reaches it: the home activity is set up, its "More
 * apps" view is tapped, and the intent that was started is replayed into a new PCPE_AdnetworkE.
 * The tests check that its grid fills from the served feed and opens the matching market link, and
 * that back and close both finish it. They also check that the app's own market link is set after
 * repeated visits, and that a feed that can't be fetched, with the fetcher's cache cleared by
 * reflection, gives an adapter with no items rather than no adapter.
 */
package com.velsavel.adsnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.Pcpe_Class_13;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.TestHost;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private PCPE_AdnetworkE openFromHome() {
        return open(Robolectric.setupActivity(Pcpe_Class_13.class));
    }

    private PCPE_AdnetworkE open(Pcpe_Class_13 home) {
        TestHost.click(home, "More apps");
        // getNextStartedActivity returns the intent the click launched, so building the screen
        // from it gives the same extras that home would pass.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(PCPE_AdnetworkE.class, intent).setup().get();
    }

    @Test
    public void gridShowsFeedAndOpensLinks() throws Exception {
        PCPE_AdnetworkE screen = openFromHome();
        GridView grid = screen.findViewById(R.id.Grid_ad);
        // There are three icons because the test application serves three apps; child 2 is linked
        // to app.2.
        TestHost.waitFor(() -> TestHost.showsIcons(grid, 3));
        grid.getChildAt(2).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=app.2", store.getDataString());
    }

    @Test
    public void backReturnsHomeAndCloseCloses() {
        PCPE_AdnetworkE screen = openFromHome();
        screen.findViewById(R.id.btn_ad_back).performClick();
        assertEquals(Pcpe_Class_13.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        PCPE_AdnetworkE other = openFromHome();
        other.findViewById(R.id.btn_ad_close).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void ownEntryIsKnownOnEveryVisit() {
        openFromHome();
        openFromHome();
        assertEquals("market://details?id=" + "dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe", MainApplication.ownAppMarketLink);
    }

    @Test
    public void unreachableFeedLeavesGridEmpty() throws Exception {
        Pcpe_Class_13 home = Robolectric.setupActivity(Pcpe_Class_13.class);
        GridView strip = home.findViewById(R.id.grid_home_apps);
        // Waiting for the home strip's adapter lets home's own fetch finish first, so that fetch
        // can't refill the cache after it is cleared.
        TestHost.waitFor(() -> strip.getAdapter() != null);
        // The fetcher's last good feed is what a failed fetch returns: start with none.
        Field cache = JsonFetcher.class.getDeclaredField("cache");
        cache.setAccessible(true);
        cache.set(null, null);
        // This file is not one of those the server was given, so the fetch fails.
        MainApplication.moreAppsUrl = TestHost.feeds.url("missing.json");
        PCPE_AdnetworkE screen = open(home);
        GridView grid = screen.findViewById(R.id.Grid_ad);
        TestHost.waitFor(() -> grid.getAdapter() != null);
        assertEquals(0, grid.getAdapter().getCount());
    }
}
