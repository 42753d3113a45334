/*
 * Keeps QuizFragment.currentPage equal to the page the ViewPager last selected. The
 * scroll-progress and scroll-state callbacks are ignored.
 */
package com.lornetro.quiz;

import android.support.v4.view.ViewPager;

class QuizPageListener implements ViewPager.OnPageChangeListener {

    final QuizFragment fragment;

    QuizPageListener(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
