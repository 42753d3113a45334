package com.lornetro.quiz;

import android.support.v4.view.di;

/**
 * Keeps the fragment's current page in step with the pager's selected position.
 */
class QuizPageListener implements di {

    final QuizFragment fragment;

    QuizPageListener(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void a(int position) {
        // Only the selected-page callback matters; scroll and state callbacks are ignored.
        fragment.currentPage = position;
    }

    @Override
    public void b(int state) {

    }

}
