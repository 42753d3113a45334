package com.lornetro.quiz;

/**
 * Reports the answer chosen for a question back to its listener.
 */
public interface QuizCallback {

	public void onAnswer(int questionNumber, int userAnswer);
	
}
