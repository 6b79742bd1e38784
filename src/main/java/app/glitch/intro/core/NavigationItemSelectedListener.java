/*
 * Maps bottom navigation taps onto the pager held in BottomNavigation's static field: the home
 * item shows page 0 and the games item page 1. Any other item id is left unhandled.
 */
package app.glitch.intro.core;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selvolor.elangosaravanan.GlitchSelvolor.BottomNavigation;
import com.selvolor.elangosaravanan.GlitchSelvolor.R;

/**
 * Shows the pager page of the selected bottom navigation item: home is page 0, games page 1.
 */
public class NavigationItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * The activity argument is not kept, so the static viewPager field must already be set when
     * the first item is tapped.
     */
    public NavigationItemSelectedListener(BottomNavigation activity) {
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.navigation_home) {
            BottomNavigation.viewPager.setCurrentItem(0);
            return true;
        }
        if (item.getItemId() == R.id.navigation_games) {
            BottomNavigation.viewPager.setCurrentItem(1);
            return true;
        }
        // Returning false tells the navigation view not to mark the item as selected, so an
        // unknown id leaves the checked item unchanged.
        return false;
    }
}
