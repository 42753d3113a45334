package com.lornetro.preferences;

import android.app.Application;

/**
 * The application object; holds the state the screens share.
 */
public class GlobalClass extends Application {
    /** True when closing the remove-ads screen exits the app. */
    public boolean exitOnClose;
    public boolean removeAdsOpened;
    public boolean quizResultShown;
    public boolean lockDrawer;
    public boolean promptShowing;
    public AppPreferences purchasePrefs;
    public AppPreferences preferences;

    public static boolean adsRemoved;
    public static boolean isDetailScreen;
    public static boolean purchased;
}
