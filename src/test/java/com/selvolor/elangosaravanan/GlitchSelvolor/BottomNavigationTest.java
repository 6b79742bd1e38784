/*
 * Exercises the main screen through its public fields and the static pager. It covers the
 * navigation titles and icon tint, the sync between items and pages in both directions, a pager
 * that does not turn on a swipe, the two-step back press, the fragment back stack being popped
 * before that, and the Custom Tabs intent that openPortalFrom starts. A fresh activity is set up
 * before each test, and the static pager then refers to that activity's pager.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.view.Menu;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.glitch.intro.core.common.CustomTypefaceSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The main screen: bottom navigation over the two pages, back presses and openPortal.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTest {
    /**
     * The exact URL that the web view and the Custom Tabs intent must both carry; GamezopTest
     * reuses it.
     */
    static final String PORTAL = "https://www.gamezop.com/?id=GAMEZOP_PARTNER_ID";
    private BottomNavigation activity;
    private Menu menu;

    @Before
    public void start() {
        // setupActivity runs create through resume, so the pager, its adapter and the listeners
        // exist before any test step.
        activity = Robolectric.setupActivity(BottomNavigation.class);
        menu = activity.navigationView.getMenu();
    }

    @Test
    public void navItemsShowTheirPagesAndPageChangesCheckTheItem() {
        // Each menu title must be a Spanned whose first CustomTypefaceSpan covers its whole
        // length; for a title of length n, the span must run from 0 to n.
        for (int i = 0; i < menu.size(); i++) {
            Spanned title = (Spanned) menu.getItem(i).getTitle();
            CustomTypefaceSpan span = title.getSpans(0, title.length(), CustomTypefaceSpan.class)[0];
            assertEquals(title.length(), title.getSpanEnd(span) - title.getSpanStart(span));
        }
        // A null icon tint list means the icons keep their own drawable colours.
        assertNull(activity.navigationView.getItemIconTintList());

        // setSelectedItemId goes through NavigationItemSelectedListener, which moves the pager to
        // page 1; the page listener then checks the games item and records it in menuItem.
        activity.navigationView.setSelectedItemId(R.id.navigation_games);
        assertEquals(1, BottomNavigation.viewPager.getCurrentItem());
        assertTrue(BottomNavigation.viewPager.getAdapter().instantiateItem(BottomNavigation.viewPager, 1) instanceof Gamezop);
        assertTrue(menu.findItem(R.id.navigation_games).isChecked());
        assertSame(menu.findItem(R.id.navigation_games), activity.menuItem);

        // Moving the pager directly must check the home item and uncheck games, which shows that
        // the page listener clears the item it recorded before.
        BottomNavigation.viewPager.setCurrentItem(0);
        assertTrue(menu.findItem(R.id.navigation_home).isChecked());
        assertFalse(menu.findItem(R.id.navigation_games).isChecked());

        // A drag from x 900 to x 50 would turn a standard ViewPager to page 1, so staying on page
        // 0 shows that this pager ignores swipes.
        long now = SystemClock.uptimeMillis();
        BottomNavigation.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 900, 300, 0));
        BottomNavigation.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        BottomNavigation.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 300, 0));
        assertEquals(0, BottomNavigation.viewPager.getCurrentItem());
    }

    @Test
    public void backAsksTwiceWithinTwoSecondsBeforeLeaving() {
        // Starting on page 1 shows that the first back press also brings the pager back to page 0.
        BottomNavigation.viewPager.setCurrentItem(1);
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BottomNavigation.viewPager.getCurrentItem());
        assertTrue(activity.backPressedOnce);

        // After 2000 ms, the reset task posted by the first press has run and cleared the flag, so
        // the next press counts as a first press again.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertFalse(activity.backPressedOnce);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(activity.backPressedOnce);

        // A second press while the flag is still set finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPopsTheFragmentBackStackFirst() {
        // Adds a view-less fragment to the back stack; idling the main looper makes the
        // asynchronous commit take effect.
        activity.getSupportFragmentManager().beginTransaction().add(new Fragment(), "extra").addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();

        // This press pops the back stack entry instead, so it shows no toast, leaves the flag
        // unset and does not finish the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.backPressedOnce);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void openPortalSendsTheCustomTabsIntentToChrome() {
        // openPortalFrom is static and is given the activity to launch from.
        BottomNavigation.openPortalFrom(activity);
        assertPortalIntent(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Checks the intent that CustomTabsIntent builds: ACTION_VIEW on PORTAL, a session key (only
     * its presence is checked), instant apps enabled and the toolbar colour set to glitch_red. The
     * package pins which browser opens it.
     */
    static void assertPortalIntent(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(PORTAL, intent.getDataString());
        assertEquals("com.android.chrome", intent.getPackage());
        assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertTrue(intent.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
        assertEquals(ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.glitch_red),
                intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }
}
