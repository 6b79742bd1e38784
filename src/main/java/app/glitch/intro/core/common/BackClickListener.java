/*
 * Closes the music list when its back text is tapped, without setting a result, so the caller
 * receives no result intent.
 */
package app.glitch.intro.core.common;

import android.view.View;

import com.selvolor.elangosaravanan.GlitchSelvolor.Support.AudioListActivity;

/**
 * The back text closes the music list.
 */
public class BackClickListener implements View.OnClickListener {
    private final AudioListActivity activity;

    public BackClickListener(AudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
