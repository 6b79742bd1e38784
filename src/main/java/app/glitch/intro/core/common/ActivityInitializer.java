package app.glitch.intro.core.common;

import android.app.Activity;

/**
 * Made once by the main screen as it is created; nothing reads anything from it.
 */
public class ActivityInitializer {

    public ActivityInitializer(Activity activity) {
    }
}
