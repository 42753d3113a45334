/*
 * Holds one final QuizFragment reference, set once by the constructor.
 */
package com.lornetro.quiz;

class QuizFragmentHolder {

    final QuizFragment fragment;

    QuizFragmentHolder(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }
}
