package com.lornetro.quranvocabulary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * Runs MainActivity as the app does and drives it as a user would.
 */
public class AppTestSupport {

    public static MainActivity start() {
        return start(new Intent());
    }

    public static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass past the click guards and runs what falls due. */
    public static void advance(int millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Clicks drawer row 1 (home) to 9 (share), past the two-second guard. */
    public static void clickDrawerRow(MainActivity activity, int position) {
        advance(2100);
        activity.drawerList.getChildAt(position).performClick();
        advance(300);
    }

    /** The list the fragment on top shows. */
    public static ListView topList(MainActivity activity) {
        View top = topView(activity);
        return (ListView) top.findViewById(R.id.main_listview);
    }

    public static View topView(MainActivity activity) {
        android.view.ViewGroup container = (android.view.ViewGroup) activity.findViewById(R.id.container);
        return container.getChildAt(container.getChildCount() - 1);
    }

    /** A row of the list on top, as the list shows it. */
    public static View row(MainActivity activity, int position) {
        ListView list = topList(activity);
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps a row of the list on top. */
    public static void tapRow(MainActivity activity, int position) {
        ListView list = topList(activity);
        list.performItemClick(row(activity, position), position, position);
        idle();
    }

    /** The back key, as the window hands it to the focused view or the activity. */
    public static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    public static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
