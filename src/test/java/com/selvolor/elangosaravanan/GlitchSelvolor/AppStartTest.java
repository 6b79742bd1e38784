/*
 * Runs the app's start under Robolectric. It checks that the application object is Appcontroller,
 * starts the launcher and finds its gradient title. It then advances the main looper past the
 * splash delay and follows the started intent into BottomNavigation. It prints one line for each
 * screen it reaches.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvolor.elangosaravanan.GlitchSelvolor.Support.Appcontroller;
import com.selvolor.elangosaravanan.GlitchSelvolor.Support.GradientTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start as Android runs it: the manifest's Appcontroller, then the launcher, Splash_screen,
 * which goes on to the main screen. The README's start command runs this test; it prints what came up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheNameThenOpensTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Appcontroller);
        // setupActivity takes the splash through create, start and resume, and the splash's
        // delayed Runnable is posted during create.
        Splash_screen splash = Robolectric.setupActivity(Splash_screen.class);
        // The title is found by its type, not by an id, through a depth-first search of the
        // window's decor view.
        TextView name = find(splash.getWindow().getDecorView(), GradientTextView.class);
        assertEquals("GlitchSelvolor", name.getText().toString());
        System.out.println("Started: " + splash.getClass().getSimpleName() + " showing \"" + name.getText() + "\"");

        // Advancing the main looper by 1500 ms, the splash's delay, runs the posted Runnable; with
        // less time, no activity would have been started yet.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(BottomNavigation.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The main screen is built from the splash's own intent, so it starts the way the launcher
        // path starts it.
        BottomNavigation main = Robolectric.buildActivity(BottomNavigation.class, next).setup().get();
        // Right after start, the navigation has two items and the pager shows page 0.
        assertEquals(2, main.navigationView.getMenu().size());
        assertEquals(0, BottomNavigation.viewPager.getCurrentItem());
        System.out.println("Then: " + main.getClass().getSimpleName() + " with nav items \""
                + main.navigationView.getMenu().getItem(0).getTitle() + "\", \""
                + main.navigationView.getMenu().getItem(1).getTitle() + "\", showing page "
                + BottomNavigation.viewPager.getCurrentItem() + ": "
                + main.getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName());
    }

    /**
     * Searches depth-first with children in index order and returns the first view of the given
     * type. It returns null when the tree has none, so a missing title would make the caller's
     * getText call throw.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
