/*
 * Callback that the prompt's button and cancel handlers use to report their outcome.
 */
package com.lornetro.removeads;

public interface PromptResultListener {

	public void onPromptResult(String title, int index, boolean positive);

}
