/*
 * Toggles playback of one list row on the screen's single MediaPlayer. A tap first stops any
 * playing track and restores its play icon; if that track was this row, the tap ends there as a
 * pause. Otherwise the player is given this row's Uri and prepared asynchronously, and the
 * screen's loading flag makes other taps return early until preparation ends. The screen's
 * playingPosition, playingView and previousPosition are state that every row's listener reads and
 * writes.
 */
package app.glitch.intro.core.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvolor.elangosaravanan.GlitchSelvolor.R;
import com.selvolor.elangosaravanan.GlitchSelvolor.Support.AudioListActivity;

import java.io.IOException;

/**
 * Plays or pauses one row's track with the screen's player; only one track plays at a time.
 */
public class AudioPlayClickListener implements View.OnClickListener {
    private final AudioListActivity.AudioAdapter adapter;
    private final int position;
    private final ImageView imageView;
    private final View row;

    /**
     * parent is accepted but not stored.
     */
    public AudioPlayClickListener(AudioListActivity.AudioAdapter adapter, int position, ImageView imageView,
                                  ViewGroup parent, View row) {
        this.adapter = adapter;
        this.position = position;
        this.imageView = imageView;
        this.row = row;
    }

    /**
     * The rows are inflated with the screen's own inflater, so their context leads to it.
     */
    static AudioListActivity activityOf(View view) {
        Context context = view.getContext();
        // Each pass peels off one ContextWrapper layer, so wrappers placed around the screen, such
        // as a themed context, are stepped through.
        while (!(context instanceof AudioListActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (AudioListActivity) context;
    }

    @Override
    public void onClick(View view) {
        final AudioListActivity activity = activityOf(row);
        // Taps are ignored while a track is still preparing, so the player is never stopped or
        // reset during prepareAsync.
        if (AudioListActivity.isLoading(activity)) {
            return;
        }
        MediaPlayer player = AudioListActivity.getMediaPlayer(activity);
        int playing = AudioListActivity.getPlayingPosition(activity);
        // -1 means that nothing is playing.
        if (playing != -1) {
            player.stop();
            // reset puts the player back in its idle state, which setDataSource requires before it
            // accepts a new source.
            player.reset();
            ((ImageView) AudioListActivity.getPlayingView(activity)).setImageResource(R.drawable.ic_play);
            AudioListActivity.setPreviousPosition(activity, playing);
            AudioListActivity.setPlayingPosition(activity, -1);
            AudioListActivity.setPlayingView(activity, null);
            // A tap on the row that was playing acts as a pause. For example, with row 1 playing,
            // a tap on row 1 stops it, leaves playingPosition at -1 and returns without starting
            // anything.
            if (playing == position) {
                return;
            }
        }
        try {
            player.setDataSource(activity, adapter.getAudioUri(position));
        } catch (IOException e) {
            Log.e("AudioPlayClickListener", "Cannot play " + adapter.getItem(position), e);
            return;
        }
        // Loading is raised before prepareAsync and is lowered only in onPrepared, which also
        // starts playback.
        AudioListActivity.setLoading(activity, true);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                AudioListActivity.setLoading(activity, false);
                mediaPlayer.start();
            }
        });
        player.prepareAsync();
        // The pause icon and the playing fields are set at once, before playback starts, so the
        // next tap on any row finds this track recorded as playing.
        imageView.setImageResource(R.drawable.ic_pause);
        AudioListActivity.setPlayingPosition(activity, position);
        AudioListActivity.setPlayingView(activity, imageView);
    }
}
