package com.lornetro.removeads;

class PromptDismissTask implements Runnable {

    final AdPromptDialog dialog;

    PromptDismissTask(AdPromptDialog tab) {
    	this.dialog = tab;
    }

    @Override public void run() {
    }
}
