/*
 * Starts or stops word-by-word audio for one vocabulary row. When nothing is playing, it resets
 * the adapter's word state to this row, plays the first word file and highlights the first view.
 * It hands this row's views to the adapter so that onCompletion and stopSpeaker can update them.
 * When audio is playing, it stops it and clears the views of whichever row last started.
 */
package com.lornetro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetro.quranvocabulary.R;

class SpeakerClickListener implements View.OnClickListener {
    final VocabularyAdapter adapter;
    final String[] words;
    final int index;
    final TextView[] wordViews;
    final ImageView speakerIcon;

    SpeakerClickListener(VocabularyAdapter adapter, String[] words, int index, TextView[] wordViews, ImageView speakerIcon){
        this.adapter = adapter;
        this.words = words;
        this.index = index;
        this.wordViews = wordViews;
        this.speakerIcon = speakerIcon;
    }

    @Override
    public void onClick(View v) {
        // playing is static, so a tap on any row of any adapter sees the same state.
        if(!VocabularyAdapter.playing){
            VocabularyAdapter.playing = true;
            this.adapter.wordIndex = 0;
            this.adapter.wordCount = this.words.length;
            this.adapter.verseNumber = this.index;
            // The name joins the adapter's chapterNumber, this row index and word 0: chapter 2,
            // index 5 gives "a2_5_0". chapterNumber holds whatever getView last set.
            this.adapter.playWord("a" + this.adapter.chapterNumber + "_" + this.adapter.verseNumber + "_" + this.adapter.wordIndex);
            this.wordViews[0].setBackgroundColor(this.adapter.context.getResources().getColor(R.color.actionbar_color_tran));
            this.speakerIcon.setImageResource(R.drawable.speaker_on);
            // Stored on the adapter so that later completions highlight and reset this row's
            // views.
            this.adapter.speakerIcon = this.speakerIcon;
            this.adapter.wordViews = this.wordViews;
        } else {
            VocabularyAdapter.stopAll();
            // Clears all five highlights and the icon of the row that last started playback, which
            // may differ from the row tapped. It is skipped if this adapter never started
            // playback.
            if(this.adapter.wordViews != null){
                this.adapter.wordViews[0].setBackgroundColor(this.adapter.context.getResources().getColor(android.R.color.transparent));
                this.adapter.wordViews[1].setBackgroundColor(this.adapter.context.getResources().getColor(android.R.color.transparent));
                this.adapter.wordViews[2].setBackgroundColor(this.adapter.context.getResources().getColor(android.R.color.transparent));
                this.adapter.wordViews[3].setBackgroundColor(this.adapter.context.getResources().getColor(android.R.color.transparent));
                this.adapter.wordViews[4].setBackgroundColor(this.adapter.context.getResources().getColor(android.R.color.transparent));
                this.adapter.speakerIcon.setImageResource(R.drawable.speaker_off);
            }
        }
    }
}
