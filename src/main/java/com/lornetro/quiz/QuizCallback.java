package com.lornetro.quiz;

/**
 * Reports each answered question and the running score back to its listener.
 */
public interface QuizCallback {

	public void onAnswer(int questionNumber, int score);
	
}
