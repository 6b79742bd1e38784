/*
 * Checks the games page as the main screen hosts it. Its web view must load the portal URL with
 * mixed content never allowed. Taps on the games row and on the banner must each start the same
 * Custom Tabs intent with the new-task flag. The more-intros row must bring the pager and the
 * navigation back to home.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The games page as the main screen hosts it.
 */
@RunWith(RobolectricTestRunner.class)
public class GamezopTest {

    @Test
    public void gamesPageLoadsThePortalOpensItOnTapsAndGoesHome() {
        BottomNavigation activity = Robolectric.setupActivity(BottomNavigation.class);
        activity.navigationView.setSelectedItemId(R.id.navigation_games);
        // The games item is selected first, so page 1 is created before the adapter is asked for
        // its item.
        Gamezop gamezop = (Gamezop) BottomNavigation.viewPager.getAdapter().instantiateItem(BottomNavigation.viewPager, 1);

        assertEquals(BottomNavigationTest.PORTAL, shadowOf(gamezop.webView).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, gamezop.webView.getSettings().getMixedContentMode());

        for (View tappable : new View[]{gamezop.gamesLayout, gamezop.bannerImage}) {
            tappable.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            BottomNavigationTest.assertPortalIntent(intent);
            // Only the new-task bit is masked out and compared, so other flags on the intent do
            // not fail the test.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        gamezop.moreIntrosLayout.performClick();
        assertEquals(0, BottomNavigation.viewPager.getCurrentItem());
        assertTrue(activity.navigationView.getMenu().findItem(R.id.navigation_home).isChecked());
    }
}
