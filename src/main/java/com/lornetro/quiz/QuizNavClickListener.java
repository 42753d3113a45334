/*
 * Handles the two buttons on the quiz result screen. Both share one 1000 ms debounce through the
 * owner's lastClickTime, so a tap on either button blocks the other for a second.
 */
package com.lornetro.quiz;

import android.os.SystemClock;
import android.view.View;

import com.lornetro.ads.InterstitialManager;
import com.lornetro.preferences.GlobalClass;
import com.lornetro.quranvocabulary.MainActivity;
import com.lornetro.quranvocabulary.R;

class QuizNavClickListener implements View.OnClickListener {

    final QuizResultFragment owner;

    QuizNavClickListener(QuizResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - owner.lastClickTime < 1000) {
            return;
        }
        this.owner.lastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.take_quiz_txt:
                // Pops all but the bottom back-stack entry before adding a new quiz, the same
                // steps as drawer position 2, and sets currentScreen to 2 to match. For example, 4
                // entries give 3 pops, leaving 1, and the replace makes 2.
                owner.stackCount = owner.getActivity().getSupportFragmentManager().getBackStackEntryCount();
                for (int i = 0; i < owner.stackCount - 1; i++) {
                    owner.getActivity().getSupportFragmentManager().popBackStack();
                }
                owner.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new QuizFragment()).addToBackStack(null).commit();
                MainActivity.currentScreen = 2;
                MainActivity.drawerAdapter.notifyDataSetChanged();
                // Reads the static flag as it was last refreshed by MainActivity.isAdFree.
                if (!GlobalClass.adsRemoved) {
                    InterstitialManager.getInstance(owner.getActivity()).show();
                }
                break;
            case R.id.go_back_txt:
                // Pops two entries only while the result is marked shown, as
                // MainActivity.onBackPressed does; otherwise the tap does nothing.
                if (owner.app.quizResultShown) {
                    owner.getActivity().getSupportFragmentManager().popBackStack();
                    owner.getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }

}
