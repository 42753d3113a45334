/*
 * Handles the detail toolbar's back button. After a one-second debounce it restores the home
 * toolbar state, pops the detail fragment and clears GlobalClass.isDetailScreen, matching
 * BackKeyListener except that it does not touch toolbar visibility.
 */
package com.lornetro.quranvocabulary;

import android.os.SystemClock;
import android.view.View;

import com.lornetro.adapter.VocabularyAdapter;
import com.lornetro.preferences.GlobalClass;

class ToolbarBackListener implements View.OnClickListener {
    final DetailFragment fragment;

    ToolbarBackListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - fragment.lastBackClick < 1000) {
             return;
            }
            if (fragment.calibrationLayout.getVisibility()==View.VISIBLE) {
                fragment.calibrationLayout.setVisibility(View.GONE);
            }
            fragment.lastBackClick=SystemClock.elapsedRealtime();
            fragment.backButton.setVisibility(View.GONE);
            fragment.learnIcon.setVisibility(View.GONE);
            fragment.titleView.setText(R.string.app_name);
            MainActivity.drawerToggle.setDrawerIndicatorEnabled(true);
            fragment.activity.invalidateOptionsMenu();
            // Pops only when the back stack holds more than one entry.
            if (fragment.fragmentManager.getBackStackEntryCount() > 1) {
                fragment.fragmentManager.popBackStack();
            }
            if (fragment.adapter != null) {
                VocabularyAdapter.stopAll();
            }
            GlobalClass.isDetailScreen = false;
    }
}
