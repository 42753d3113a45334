package com.lornetro.quranvocabulary;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Drawer toggle that calls i(drawerList) on the drawer when lockDrawer is set, and calls b() then
 * drawerList.a(0) from b(View).
 */
class DrawerToggle extends android.support.v7.a.e {
    final MainActivity activity;

    DrawerToggle(MainActivity activity, Activity activity1, DrawerLayout drawerlayout, Toolbar toolbar, int i, int j) {
        super(activity1, drawerlayout, toolbar, i, j);
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        super.a(view);
    }

    @Override
    public void a(View view, float f) {
        super.a(view, f);
        // This check runs on every slide callback, so the drawer call repeats while the drawer
        // moves.
        if (activity.app.lockDrawer) {
            MainActivity.drawerLayout.i(activity.drawerList);
        }
    }

    @Override
    public void b(View view) {
        super.b(view);
        MainActivity.drawerLayout.b();
        activity.drawerList.a(0);
    }
}
