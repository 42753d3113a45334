/*
 * Hides the calibration overlay when the detail screen's OK button is clicked, shows the toolbar
 * and stores the preference that turns the overlay off.
 */
package com.lornetro.quranvocabulary;

import android.view.View;

class HideCalibrationListener implements View.OnClickListener {
    final DetailFragment fragment;

    HideCalibrationListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.calibrationLayout.setVisibility(View.GONE);
        fragment.toolbar.setVisibility(View.VISIBLE);
        fragment.prefs.setShowCalibration(false);
    }
}
