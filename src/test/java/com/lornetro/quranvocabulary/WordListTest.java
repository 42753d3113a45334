/*
 * Checks the word list screen. A category opened from the index shows its words and can be left
 * again. Meanings can be shown one row at a time by tapping, or all at once with the toolbar eye
 * icon. The speaker plays a row's words in turn, and a calibration overlay appears once. Playback
 * and the click guards run on the main looper, so time is moved with advance. Audio becomes
 * playable by registering media info with ShadowMediaPlayer for each raw resource URI. After each
 * test, stopPlayback calls VocabularyAdapter.stopAll to stop any playback the test left behind.
 */
package com.lornetro.quranvocabulary;

import static com.lornetro.quranvocabulary.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.lornetro.adapter.VocabularyAdapter;
import com.lornetro.preferences.DatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordListTest {

    @After
    public void stopPlayback() {
        VocabularyAdapter.stopAll();
    }

    @Test
    public void categoryOpensWordListAndBackReturns() {
        MainActivity activity = start();
        // Index row 1 opens "Names of Allah". Its list has 5 words, and the toolbar shows the back
        // arrow.
        tapRow(activity, 1);
        assertEquals(5, topList(activity).getAdapter().getCount());
        assertEquals("Names of Allah", MainActivity.titleView.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_back).getVisibility());

        // The test waits past the click guard that follows the row tap before clicking the back
        // arrow.
        advance(1100);
        activity.findViewById(R.id.toolbar_back).performClick();
        idle();
        assertIndexShown(activity);

        tapRow(activity, 2);
        assertEquals("The Universe", MainActivity.titleView.getText().toString());
        pressBack(activity);
        assertIndexShown(activity);
    }

    /**
     * A tap on a word row toggles only that row's English meaning. The eye icon then shows every
     * meaning and, on a second click, hides every one.
     */
    @Test
    public void learnModeShowsMeanings() {
        MainActivity activity = start();
        tapRow(activity, 2);
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.detail_txt_eng).getVisibility());
        tapRow(activity, 0);
        assertEquals("the sky", text(row(activity, 0), R.id.detail_txt_eng));
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.detail_txt_eng).getVisibility());
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.detail_txt_eng).getVisibility());
        tapRow(activity, 0);
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.detail_txt_eng).getVisibility());

        View eye = activity.findViewById(R.id.toolbar_icon);
        // Each eye click is preceded by 1100 ms so that the click guard does not swallow it.
        advance(1100);
        eye.performClick();
        for (int position = 0; position < 5; position++) {
            assertEquals(View.VISIBLE, row(activity, position).findViewById(R.id.detail_txt_eng).getVisibility());
        }
        advance(1100);
        eye.performClick();
        for (int position = 0; position < 5; position++) {
            assertEquals(View.GONE, row(activity, position).findViewById(R.id.detail_txt_eng).getVisibility());
        }
    }

    @Test
    public void speakerPlaysWordsInTurn() {
        MainActivity activity = start();
        // Row 5 of the first category: six words, one more than the row has slots.
        ContentValues sixWords = new ContentValues();
        sixWords.put("category_id", 1);
        sixWords.put("arabic", "قُلْ هُوَ اللَّهُ أَحَدٌ اللَّهُ الصَّمَدُ");
        DatabaseHelper database = new DatabaseHelper(activity);
        database.getWritableDatabase().insert("words", null, sixWords);
        database.close();
        for (int word = 0; word < 6; word++) {
            // Words 0 to 5 are registered under both prefixes, each lasting 300 ms. Any row whose
            // audio is not registered, such as row 1, stays missing.
            for (String file : new String[] { "a1_0_", "a1_5_" }) {
                Uri uri = Uri.parse("android.resource://com.lornetro.quranvocabulary/raw/" + file + word);
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri),
                        new ShadowMediaPlayer.MediaInfo(300, 0));
            }
        }
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer the app creates is collected here so that the test can check later
        // whether it was released.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        tapRow(activity, 0);
        View row = topList(activity).getChildAt(0);
        ImageView speaker = (ImageView) row.findViewById(R.id.detail_speaker);
        int[] words = { R.id.detail_txt_arabic1, R.id.detail_txt_arabic2, R.id.detail_txt_arabic3,
                R.id.detail_txt_arabic4 };
        int highlight = activity.getResources().getColor(R.color.actionbar_color_tran);

        speaker.performClick();
        // Each word plays for 300 ms. While it plays, its text view carries the highlight colour
        // and the speaker shows speaker_on; once the 300 ms pass, the highlight is gone.
        for (int word = 0; word < 4; word++) {
            assertEquals(highlight, background(row.findViewById(words[word])));
            assertEquals(R.drawable.speaker_on, shadowOf(speaker.getDrawable()).getCreatedFromResId());
            advance(300);
            assertNotEquals(highlight, background(row.findViewById(words[word])));
        }
        assertEquals(R.drawable.speaker_off, shadowOf(speaker.getDrawable()).getCreatedFromResId());
        // Each word's player is released when the next one is made.
        for (int word = 0; word < 3; word++) {
            assertEquals(ShadowMediaPlayer.State.END, players.get(word).getState());
        }

        // A row whose audio is missing leaves the speakers working.
        ((ImageView) topList(activity).getChildAt(1).findViewById(R.id.detail_speaker)).performClick();
        // After the row with missing audio was tapped, row 0's speaker must still start again from
        // word 0.
        speaker.performClick();
        assertEquals(highlight, background(row.findViewById(words[0])));
        // 1200 ms covers four words at 300 ms each, so row 0 finishes before row 5 is started.
        advance(1200);

        // All six words play, and the speaker turns off after the last.
        ImageView sixth = (ImageView) row(activity, 5).findViewById(R.id.detail_speaker);
        sixth.performClick();
        // 1800 ms covers six words at 300 ms each; the speaker must be off once the sixth word has
        // played.
        advance(1800);
        assertEquals(R.drawable.speaker_off, shadowOf(sixth.getDrawable()).getCreatedFromResId());

        // A scroll stops playback before the second word.
        speaker.performClick();
        ListView list = topList(activity);
        // The scroll listener is called directly with TOUCH_SCROLL, as a finger drag would call
        // it. The speaker must switch off at once, and 300 ms later word 1 must still not be
        // highlighted.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        assertEquals(R.drawable.speaker_off, shadowOf(speaker.getDrawable()).getCreatedFromResId());
        advance(300);
        assertNotEquals(highlight, background(row.findViewById(words[1])));

        // Leaving the screen stops it too.
        speaker.performClick();
        // The back key pops the word list. row still refers to the old row view, and its word 1
        // must never become highlighted.
        pressBack(activity);
        advance(300);
        assertNotEquals(highlight, background(row.findViewById(words[1])));
    }

    /**
     * Returns the view's solid background colour, or 0 when the background is not a ColorDrawable.
     * This means no background and a fully transparent ColorDrawable both give 0.
     */
    private static int background(View view) {
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
    }

    /**
     * The overlay shows on the first word list opened and hides on OK. After going back and
     * opening another category, it stays hidden.
     */
    @Test
    public void calibrationShowsOnFirstWordListOnly() {
        MainActivity activity = start();
        View overlay = activity.findViewById(R.id.calibrationlayout);
        tapRow(activity, 0);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        activity.findViewById(R.id.ok).performClick();
        assertEquals(View.GONE, overlay.getVisibility());

        pressBack(activity);
        tapRow(activity, 1);
        assertEquals("Names of Allah", MainActivity.titleView.getText().toString());
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
