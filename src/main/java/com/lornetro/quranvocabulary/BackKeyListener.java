/*
 * Handles the hardware back key on the detail fragment's root view by restoring the home toolbar
 * state and leaving the detail screen. It works directly on the fragment's package-private views,
 * adapter and fragment manager, and clears the shared GlobalClass.isDetailScreen flag that
 * DetailFragment sets.
 */
package com.lornetro.quranvocabulary;

import android.view.KeyEvent;
import android.view.View;

import com.lornetro.adapter.VocabularyAdapter;
import com.lornetro.preferences.GlobalClass;

class BackKeyListener implements View.OnKeyListener {
    final DetailFragment fragment;

    BackKeyListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only the key release is handled. The press returns false and is not consumed, so back
        // acts once per press.
        if (event.getAction() != KeyEvent.ACTION_UP)
            return false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fragment.toolbar.setVisibility(View.VISIBLE);
            fragment.backButton.setVisibility(View.GONE);
            fragment.learnIcon.setVisibility(View.GONE);
            fragment.titleView.setText(R.string.app_name);

            if (fragment.calibrationLayout.getVisibility()==View.VISIBLE) {
                fragment.calibrationLayout.setVisibility(View.GONE);
            }
            MainActivity.drawerToggle.setDrawerIndicatorEnabled(true);
            fragment.activity.invalidateOptionsMenu();
            // With a back stack count of 2 one entry is popped; with 1 or 0 nothing is popped.
            if (fragment.fragmentManager.getBackStackEntryCount() > 1) {
                fragment.fragmentManager.popBackStack();
            }
            if (fragment.adapter != null) {
                VocabularyAdapter.stopAll();
            }
            GlobalClass.isDetailScreen = false;
            return true;
        }
        return false;
    }
}
