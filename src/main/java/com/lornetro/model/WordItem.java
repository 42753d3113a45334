/*
 * Immutable quiz word built by QuizFragment.loadQuiz from one words row: the Arabic text as the
 * word, English as the primary meaning and Urdu as the secondary one.
 */
package com.lornetro.model;

/**
 * A quiz word: the primary meaning is English, the secondary Urdu.
 */
public class WordItem {
    private final int id;
    private final String word;
    private final String primaryMeaning;
    private final String secondaryMeaning;

    public WordItem(int id, String word, String primaryMeaning, String secondaryMeaning) {
        this.id = id;
        this.word = word;
        this.primaryMeaning = primaryMeaning;
        this.secondaryMeaning = secondaryMeaning;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    /**
     * QuizTest finds the correct button by comparing option texts against this value.
     */
    public String getPrimaryMeaning() {
        return primaryMeaning;
    }

    public String getSecondaryMeaning() {
        return secondaryMeaning;
    }
}
