/*
 * Moves the check mark in the bottom navigation to the item whose index equals the selected pager
 * page. The activity's menuItem field is the shared record of the last item checked here.
 */
package app.glitch.intro.core;

import androidx.viewpager.widget.ViewPager;

import com.selvolor.elangosaravanan.GlitchSelvolor.BottomNavigation;

/**
 * Keeps the checked bottom navigation item in step with the pager's page.
 */
public class NavigationPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final BottomNavigation activity;

    public NavigationPageChangeListener(BottomNavigation activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // On the first page change menuItem is still null, so item 0 is taken to be the checked
        // one and is cleared instead.
        if (activity.menuItem != null) {
            activity.menuItem.setChecked(false);
        } else {
            activity.navigationView.getMenu().getItem(0).setChecked(false);
        }
        // The page position doubles as the menu index, so pages and menu items must stay in the
        // same order; page 1 checks item 1.
        activity.menuItem = activity.navigationView.getMenu().getItem(position);
        activity.menuItem.setChecked(true);
    }
}
