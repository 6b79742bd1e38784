/*
 * Shows a two-page pager, with a home page and a Gamezop page, under a bottom navigation bar, and
 * handles back presses with a press-twice-to-exit rule. Item selection and page changes go to
 * listener objects built with this activity, and they work through its public fields. The pager is
 * kept in a static field so code without the instance can reach it. onCreate restyles every menu
 * title with a font from the assets and fills the adapter before attaching it. openPortal sends a
 * custom-tab VIEW intent for a fixed URL to the Chrome package and logs any failure.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.glitch.intro.core.BackPressResetTask;
import app.glitch.intro.core.HomeFragment;
import app.glitch.intro.core.NavigationItemSelectedListener;
import app.glitch.intro.core.NavigationPageChangeListener;
import app.glitch.intro.core.common.ActivityInitializer;
import app.glitch.intro.core.common.CustomTypefaceSpan;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selvolor.elangosaravanan.GlitchSelvolor.Support.ABaseActivity;
import com.selvolor.elangosaravanan.GlitchSelvolor.Support.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigation extends ABaseActivity {

    /**
     * Static, so it holds the pager of whichever BottomNavigation ran onCreate last.
     */
    public static NonSwipeableViewPager viewPager;
    public BottomNavigationView navigationView;
    public Typeface fontTypeface;
    public MenuItem menuItem;
    /**
     * Set by the first back press when the back stack is empty; a second press while it is still
     * true leaves the activity.
     */
    public boolean backPressedOnce = false;

    /**
     * Built during field initialization, before onCreate, with this activity; it is attached to
     * navigationView in onCreate.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new NavigationItemSelectedListener(this);

    public final void openPortal() {
        try {
            Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            // Putting the session key in the extras, even with a null binder, is what asks the
            // browser to open the link as a custom tab and not as a plain page.
            BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null);
            customTabsIntent.putExtras(extras);
            customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.glitch_red));
            customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            // Pinned to Chrome; if Chrome is not installed, startActivity throws
            // ActivityNotFoundException, which the catch below only logs.
            customTabsIntent.setPackage("com.android.chrome");
            customTabsIntent.setData(Uri.parse("https://www.gamezop.com/?id=GAMEZOP_PARTNER_ID"));
            // No FLAG_ACTIVITY_NEW_TASK is set here because the intent is started from an Activity
            // context.
            ContextCompat.startActivity(BottomNavigation.this, customTabsIntent, null);
        } catch (Exception e) {
            Log.d("BottomNavigation", "openPortal: " +e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        int stackCount = fragmentManager.getBackStackEntryCount();
        if (stackCount > 0) {
            Log.i("MainActivity", "popping backstack");
            // Pops only the top entry, and the pop runs asynchronously.
            fragmentManager.popBackStack();
        } else {
            // A second press within two seconds exits
            if (this.backPressedOnce) {
                getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            this.backPressedOnce = true;
            // The first press also returns to page 0, the HomeFragment, because that fragment is
            // added to the adapter first.
            viewPager.setCurrentItem(0);
            Toast.makeText(this, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show();
            // The no-argument Handler binds to the calling thread's looper, here the main thread,
            // so BackPressResetTask runs on it about 2000 ms later.
            new Handler().postDelayed(new BackPressResetTask(this), 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bottom_navigation);

        navigationView = findViewById(R.id.nav_view);

        getSharedPreferences("FriendFinder", MODE_PRIVATE).edit();
        new ActivityInitializer(this);

        navigationView.setOnNavigationItemSelectedListener(navigationListener);

        viewPager = findViewById(R.id.vp_viewpager);

        // Setting tab menu style
        fontTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "Fonarto.otf");

        // One span instance is shared by every menu title.
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", fontTypeface);

        // Each title that is not null is rebuilt as a spannable with the span covering indices 0
        // to its length, so the whole label uses the asset font.
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            MenuItem menuItem = navigationView.getMenu().getItem(i);

            Log.d("title", "" + navigationView.getMenu().getItem(i).getTitle());
            if (menuItem.getTitle() != null) {
                SpannableStringBuilder spannableTitle = new SpannableStringBuilder(menuItem.getTitle());
                spannableTitle.setSpan(typefaceSpan, 0, spannableTitle.length(), 0);
                menuItem.setTitle(spannableTitle);
            }
        }
        // A null tint list shows the icons in their own drawable colours and not tinted by
        // selection state.
        navigationView.setItemIconTintList(null);

        // The pager is left out of its parent's saved view state, so after recreation it does not
        // try to restore a page on its own.
        viewPager.setSaveFromParentEnabled(false);
        // ViewPager raises any limit below 1 to 1, so with two pages the neighbouring page stays
        // attached.
        viewPager.setOffscreenPageLimit(0);
        viewPager.addOnPageChangeListener(new NavigationPageChangeListener(this));

        // The order of the list sets the page indices (0 is home, 1 is Gamezop), and the list must
        // be filled before setAdapter because the pager reads getCount then.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        HomeFragment fragment = new HomeFragment();
        Gamezop gamezop = new Gamezop();
        adapter.fragments.add(fragment);
        adapter.fragments.add(gamezop);

        viewPager.setAdapter(adapter);
    }

    public static void openPortalFrom(BottomNavigation navigation) {
        navigation.openPortal();
    }

    /**
     * Serves the pages from a plain list that onCreate fills before the adapter is attached.
     */
    public class FragmentTabAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();

        public FragmentTabAdapter(FragmentManager fm) {
            // Only the page on screen is resumed; the other fragments are held at the started
            // state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged detach and re-add all pages instead
            // of keeping them in place.
            return POSITION_NONE;
        }
    }
}
