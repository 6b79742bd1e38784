/*
 * Handles a tap on a whole row of the music list. It records the row as selected on the owning
 * screen, returns that row's track Uri as an OK result, and closes the screen.
 */
package app.glitch.intro.core.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selvolor.elangosaravanan.GlitchSelvolor.Support.AudioListActivity;

/**
 * A tap on a row selects its track and hands the track's Uri back to the screen's caller.
 */
public class AudioItemClickListener implements View.OnClickListener {
    private final AudioListActivity.AudioAdapter adapter;
    private final int position;

    /**
     * position is the adapter index captured when the listener is built; the Uri is looked up from
     * it only when the row is tapped.
     */
    public AudioItemClickListener(AudioListActivity.AudioAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The screen is found by walking the tapped view's context chain rather than being passed
        // in.
        AudioListActivity activity = AudioPlayClickListener.activityOf(view);
        AudioListActivity.setSelectedPosition(activity, position);
        Intent result = new Intent();
        result.setData(adapter.getAudioUri(position));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
