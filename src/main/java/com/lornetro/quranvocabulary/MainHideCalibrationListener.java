package com.lornetro.quranvocabulary;

import android.view.View;

/**
 * Dismisses the calibration overlay on the main activity and stores that it should not be shown
 * again.
 */
class MainHideCalibrationListener implements View.OnClickListener {
    final MainActivity activity;

    MainHideCalibrationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.calibrationLayout.setVisibility(View.GONE);
        activity.launchPrefs.setShowCalibration(false);
    }
}
