/*
 * Holds the four options of one quiz question as positions into the quiz's word list.
 * QuizFragment.loadQuiz passes the word's own position first and three other positions after it,
 * so the first option is the right answer.
 */
package com.lornetro.model;

/**
 * The four options of a quiz question, as positions into the quiz's word list.
 */
public class QuestionItem {
    private final int firstOption;
    private final int secondOption;
    private final int thirdOption;
    private final int fourthOption;

    public QuestionItem(int first, int second, int third, int fourth) {
        this.firstOption = first;
        this.secondOption = second;
        this.thirdOption = third;
        this.fourthOption = fourth;
    }

    public int getFirstOption() {
        return firstOption;
    }

    public int getSecondOption() {
        return secondOption;
    }

    public int getThirdOption() {
        return thirdOption;
    }

    public int getFourthOption() {
        return fourthOption;
    }
}
