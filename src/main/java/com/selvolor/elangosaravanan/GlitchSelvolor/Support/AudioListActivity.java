/*
 * Lists the music files from the device's external media store in a ListView and holds the
 * playback state for one MediaPlayer. onStart queries a fresh cursor and creates the player, and
 * onStop releases the player and closes the cursor, so each visible period works on new objects.
 * Click listeners from another package get the adapter, a position and row views, and they read
 * and write this activity's state through the static get/set pairs. The adapter reads rows
 * straight from the shared cursor by moving it to the requested position, so every read moves that
 * cursor.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor.Support;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.glitch.intro.core.common.AudioItemClickListener;
import app.glitch.intro.core.common.AudioPlayClickListener;
import app.glitch.intro.core.common.BackClickListener;

import com.selvolor.elangosaravanan.GlitchSelvolor.R;

public class AudioListActivity extends ABaseActivity {
    public View playingView;
    public boolean isLoading = false;
    public TextView titleText, backText, emptyText;
    public ListView listView;
    public AudioAdapter audioAdapter;
    public Cursor audioCursor;
    /**
     * -1 means no row; playingPosition and previousPosition use the same sentinel.
     */
    public int selectedPosition = -1;
    public MediaPlayer mediaPlayer;
    public int playingPosition = -1, previousPosition = -1;
    public ImageView primeIcon;

    /**
     * The static setters return the value they stored, so a caller can assign and use it in one
     * expression.
     */
    public static int setPlayingPosition(AudioListActivity activity, int playingPosition) {
        activity.playingPosition = playingPosition;
        return playingPosition;
    }

    public static Cursor getAudioCursor(AudioListActivity activity) {
        return activity.audioCursor;
    }

    public static View setPlayingView(AudioListActivity activity, View playingView) {
        activity.playingView = playingView;
        return playingView;
    }

    public static boolean setLoading(AudioListActivity activity, boolean isLoading) {
        activity.isLoading = isLoading;
        return isLoading;
    }

    public static int setSelectedPosition(AudioListActivity activity, int selectedPosition) {
        activity.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    public static boolean isLoading(AudioListActivity activity) {
        return activity.isLoading;
    }

    public static int getPlayingPosition(AudioListActivity activity) {
        return activity.playingPosition;
    }

    public static int setPreviousPosition(AudioListActivity activity, int previousPosition) {
        activity.previousPosition = previousPosition;
        return previousPosition;
    }

    public static int getSelectedPosition(AudioListActivity activity) {
        return activity.selectedPosition;
    }

    public static int getPreviousPosition(AudioListActivity activity) {
        return activity.previousPosition;
    }

    public static MediaPlayer getMediaPlayer(AudioListActivity activity) {
        return activity.mediaPlayer;
    }

    public static View getPlayingView(AudioListActivity activity) {
        return activity.playingView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_audio_list);

        listView = findViewById(R.id.listViewTrimSong);
        backText = findViewById(R.id.tv_bck);
        primeIcon = findViewById(R.id.iv_prime);
        titleText = findViewById(R.id.tv_title);
        emptyText = findViewById(R.id.tv_emptytxt);


        titleText.setText("Audio List");
        primeIcon.setVisibility(View.GONE);
        backText.setVisibility(View.VISIBLE);

        // The back label gets a listener built with this activity; the prime icon is hidden above.
        backText.setOnClickListener(new BackClickListener(this));
    }


    @Override
    public void onStart() {
        super.onStart();

        // Keeps only rows whose is_music flag is not zero, sorted by display name in ascending
        // order.
        audioCursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music!=0", null, MediaStore.Audio.Media.DISPLAY_NAME);
        Log.d("Media_size", "onStart: " + audioCursor.getCount());

        // The adapter reads the audioCursor field on every call, so it always uses the cursor that
        // onStart assigned last.
        audioAdapter = new AudioAdapter();
        listView.setAdapter(audioAdapter);
        // With zero rows, only the empty-state label shows.
        emptyText.setVisibility(audioCursor.getCount() > 0 ? View.GONE : View.VISIBLE);
        // A new player is needed on each start because onStop releases the old one, and a released
        // player cannot be used again.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // stop, then reset, then release; release frees the native player, and audioCursor is
        // closed after it.
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        // onStart queries a new cursor, so this one is closed here.
        audioCursor.close();

        // Cleared so that no row shows the pause icon when the list is bound again.
        playingPosition =-1;
    }

    public class AudioAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return audioCursor.getCount();
        }

        @Override
        public long getItemId(int position) {
            // Returns the media store _ID of the row, not the list position.
            audioCursor.moveToPosition(position);
            return audioCursor.getLong(audioCursor.getColumnIndex(MediaStore.Audio.Media._ID));
        }

        @Override
        public String getItem(int position) {
            audioCursor.moveToPosition(position);
            return audioCursor.getString(audioCursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
        }

        public Uri getAudioUri(int position) {
            audioCursor.moveToPosition(position);
            // The DATA column holds a file path, which is parsed as-is, so the Uri has that path
            // and no scheme.
            return Uri.parse(audioCursor.getString(audioCursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            // A recycled row view is reused; inflation happens only when the list has none to
            // give.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.layout_my_audio_item, null);
            }
            final ImageView imageViewPlay = convertView.findViewById(R.id.imageViewPlayPauseMyAudioItem);
            final ConstraintLayout contentLayout = convertView.findViewById(R.id.constraintLayoutContentMyAudio);
            TextView textViewName = convertView.findViewById(R.id.textViewFileNameMyAudioItem);
            TextView textViewModification = convertView.findViewById(R.id.textViewModificationDate);

            // While loading is set, name and artist are not rewritten, so a recycled row keeps the
            // text it showed last.
            if (!isLoading) {
                textViewName.setText(getItem(position));
                // Moved again so the artist is read from this row even if getItem's move is
                // changed later.
                audioCursor.moveToPosition(position);
                textViewModification.setText(audioCursor.getString(audioCursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
            }

            // The icon is worked out on every bind, so recycled rows never keep a stale icon. For
            // example, with playingPosition 3 only row 3 shows pause.
            imageViewPlay.setImageResource(playingPosition == position ? R.drawable.ic_pause : R.drawable.ic_play);

            contentLayout.setOnClickListener(new AudioItemClickListener(this, position));

            // A new listener is made on each bind, holding this row's position and its views.
            imageViewPlay.setOnClickListener(new AudioPlayClickListener(this, position, imageViewPlay, parent, convertView));

            return convertView;
        }
    }
}
