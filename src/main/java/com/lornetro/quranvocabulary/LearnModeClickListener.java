/*
 * Toggles learn mode from the detail toolbar icon, storing it in the fragment's learnPrefs and
 * swapping the icon between the visible and unvisible drawables.
 */
package com.lornetro.quranvocabulary;

import android.os.SystemClock;
import android.view.View;

import com.lornetro.adapter.VocabularyAdapter;
import com.lornetro.preferences.AnalyticsTracker;

class LearnModeClickListener implements View.OnClickListener {
    final DetailFragment fragment;

    LearnModeClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - fragment.lastLearnClick < 1000) {
            return;
        }
        fragment.lastLearnClick=SystemClock.elapsedRealtime();

        AnalyticsTracker.getInstance(fragment.getActivity()).sendEvent("Detail Screen", "Learn Mode On");
        if (fragment.learnPrefs.isLearnMode()) {
            fragment.learnIcon.setImageResource(R.drawable.unvisible);
            fragment.learnPrefs.setLearnMode(false);
            if (fragment.adapter != null) {
                VocabularyAdapter.stopAll();
            }
            // Turning learn mode off also forgets which rows were tapped.
            fragment.selectedPositions.clear();
        } else {
            fragment.learnIcon.setImageResource(R.drawable.visible);
            fragment.learnPrefs.setLearnMode(true);
        }

        if (fragment.adapter != null) {
            VocabularyAdapter.stopAll();
        }

        if (fragment.adapter != null)
            fragment.adapter.notifyDataSetChanged();

    }
}
