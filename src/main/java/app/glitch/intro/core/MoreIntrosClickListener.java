package app.glitch.intro.core;

import android.view.View;

import com.selvolor.elangosaravanan.GlitchSelvolor.BottomNavigation;
import com.selvolor.elangosaravanan.GlitchSelvolor.Gamezop;

/**
 * A tap on "more intros" brings the main screen back to its home page.
 */
public class MoreIntrosClickListener implements View.OnClickListener {

    public MoreIntrosClickListener(Gamezop gamezop) {
    }

    @Override
    public void onClick(View view) {
        BottomNavigation.viewPager.setCurrentItem(0);
    }
}
