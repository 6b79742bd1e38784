package app.glitch.intro.core;

import com.selvolor.elangosaravanan.GlitchSelvolor.BottomNavigation;

/**
 * Posted after the first back press; once it runs, the next back press counts as a first one again.
 */
public class BackPressResetTask implements Runnable {
    private final BottomNavigation activity;

    public BackPressResetTask(BottomNavigation activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
