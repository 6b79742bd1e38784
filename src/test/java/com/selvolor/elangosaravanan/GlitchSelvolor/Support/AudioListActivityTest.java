/*
 * Drives AudioListActivity against a content provider registered under the MediaStore authority,
 * which answers with a MatrixCursor of the rows each test adds. ShadowMediaPlayer is given a
 * duration for each track's path so that the player can prepare it. The tests check the query the
 * screen makes, the rows it shows, playback of one track at a time, the empty text, and the result
 * that a row tap returns.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor.Support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolor.elangosaravanan.GlitchSelvolor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The music list, with a MediaStore stand-in that answers with the rows it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioListActivityTest {
    /**
     * Values follow the cursor's column order: _ID, DISPLAY_NAME, ARTIST, DATA. DATA, at index 3,
     * is both the player's data source and the Uri the screen returns.
     */
    private static final String[] TRACK_A = {"1", "a.mp3", "Ann", "/music/a.mp3"};
    private static final String[] TRACK_B = {"2", "b.mp3", "Bob", "/music/b.mp3"};

    /** The device's music library: records the query and answers with the given rows. */
    public static class MusicProvider extends ContentProvider {
        /**
         * These fields are static because Robolectric creates the provider instance itself; each
         * test fills rows before opening the screen and reads the recorded selection and sort
         * order afterwards.
         */
        static MatrixCursor rows;
        static String selection, sortOrder;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MusicProvider.selection = selection;
            MusicProvider.sortOrder = sortOrder;
            // Returns the same cursor whatever uri, projection and arguments the screen passes.
            return rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * A new empty cursor for each test keeps rows from one test out of the next through the static
     * field; registering under MediaStore.AUTHORITY sends the screen's media queries here.
     */
    @Before
    public void library() {
        MusicProvider.rows = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA});
        Robolectric.setupContentProvider(MusicProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * Each track gets a cursor row and a 1000 ms media info keyed by its DATA path, so the shadow
     * player can prepare that source.
     */
    private ActivityController<AudioListActivity> open(String[]... tracks) {
        for (String[] track : tracks) {
            MusicProvider.rows.addRow(track);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track[3]), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        ActivityController<AudioListActivity> controller = Robolectric.buildActivity(AudioListActivity.class).setup();
        // populateItems makes the ListView create its row views, which getChildAt needs.
        shadowOf(controller.get().listView).populateItems();
        return controller;
    }

    /**
     * Returns the drawable resource id that the row's play/pause icon was last set from.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imageViewPlayPauseMyAudioItem)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsMusicAndPlaysOneTrackAtATime() {
        ActivityController<AudioListActivity> controller = open(TRACK_A, TRACK_B);
        AudioListActivity activity = controller.get();
        // The screen must query only music, sorted by display name.
        assertEquals("is_music!=0", MusicProvider.selection);
        assertEquals(MediaStore.Audio.Media.DISPLAY_NAME, MusicProvider.sortOrder);
        assertEquals(View.GONE, activity.emptyText.getVisibility());
        View row0 = activity.listView.getChildAt(0), row1 = activity.listView.getChildAt(1);
        // Rows follow cursor order, so row 1 is track B; its artist fills the
        // textViewModificationDate view.
        assertEquals("b.mp3", ((TextView) row1.findViewById(R.id.textViewFileNameMyAudioItem)).getText().toString());
        assertEquals("Bob", ((TextView) row1.findViewById(R.id.textViewModificationDate)).getText().toString());

        // Each tap that starts a track is followed by idling the main looper, so the asynchronous
        // prepare completes and onPrepared starts the player.
        row1.findViewById(R.id.imageViewPlayPauseMyAudioItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowMediaPlayer player = shadowOf(activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(DataSource.toDataSource(TRACK_B[3]), player.getDataSource());
        assertEquals(R.drawable.ic_pause, icon(row1));

        // Tapping row 0 while B plays stops and resets the same player, sets row 1's icon back to
        // play and starts A.
        row0.findViewById(R.id.imageViewPlayPauseMyAudioItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(DataSource.toDataSource(TRACK_A[3]), player.getDataSource());
        assertEquals(R.drawable.ic_pause, icon(row0));
        assertEquals(R.drawable.ic_play, icon(row1));

        // A tap on the playing row pauses it. The player is left reset in IDLE, no idle is needed
        // since nothing is prepared, and playingPosition goes back to -1.
        row0.findViewById(R.id.imageViewPlayPauseMyAudioItem).performClick();
        assertEquals(ShadowMediaPlayer.State.IDLE, player.getState());
        assertEquals(R.drawable.ic_play, icon(row0));
        assertEquals(-1, activity.playingPosition);

        // Stopping the activity while a track plays must leave the player released (END) and
        // playingPosition at -1.
        row1.findViewById(R.id.imageViewPlayPauseMyAudioItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.stop();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        assertEquals(-1, activity.playingPosition);
    }

    @Test
    public void emptyLibraryShowsTheEmptyText() {
        // With no rows added, the cursor is empty and the empty text must be visible.
        assertEquals(View.VISIBLE, open().get().emptyText.getVisibility());
    }

    @Test
    public void rowTapReturnsItsTrackAndBackTextCloses() {
        AudioListActivity activity = open(TRACK_A, TRACK_B).get();
        // A tap on the row's content area, not on its icon, must select position 1 and return
        // RESULT_OK with track B's DATA path as the Uri.
        activity.listView.getChildAt(1).findViewById(R.id.constraintLayoutContentMyAudio).performClick();
        assertEquals(1, activity.selectedPosition);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Uri.parse(TRACK_B[3]), shadowOf(activity).getResultIntent().getData());
        assertTrue(activity.isFinishing());

        // A second screen, opened without adding tracks, is closed through its back text and must
        // leave no result intent.
        AudioListActivity other = open().get();
        other.backText.performClick();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getResultIntent());
    }
}
