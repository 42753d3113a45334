/*
 * Runnable that the button handlers post with a 500 ms delay; run() does nothing with its dialog.
 */
package com.lornetro.removeads;

class PromptDismissTask implements Runnable {

    final AdPromptDialog dialog;

    PromptDismissTask(AdPromptDialog dialog) {
    	this.dialog = dialog;
    }

    @Override public void run() {
    }
}
