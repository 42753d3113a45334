package com.lornetro.quranvocabulary;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Drawer toggle that closes the drawer list while lockDrawer is set, and closes the drawers and
 * scrolls the list back to the top once the drawer is closed.
 */
class DrawerToggle extends ActionBarDrawerToggle {
    final MainActivity activity;

    DrawerToggle(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerText, int closeDrawerText) {
        super(hostActivity, drawerLayout, toolbar, openDrawerText, closeDrawerText);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
        super.onDrawerSlide(view, slideOffset);
        // This check runs on every slide callback, so the drawer call repeats while the drawer
        // moves.
        if (activity.app.lockDrawer) {
            MainActivity.drawerLayout.closeDrawer(activity.drawerList);
        }
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        MainActivity.drawerLayout.closeDrawers();
        activity.drawerList.scrollToPosition(0);
    }
}
