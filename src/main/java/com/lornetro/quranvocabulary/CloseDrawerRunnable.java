package com.lornetro.quranvocabulary;

/**
 * Posted task that closes the drawer list on the shared drawer layout.
 */
class CloseDrawerRunnable implements Runnable {
    final MainActivity activity;

    CloseDrawerRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.drawerLayout.closeDrawer(activity.drawerList);
    }
}
