package com.lornetro.quranvocabulary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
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

    /** Lets time pass past the click guards and runs what falls due, a frame at a time. */
    public static void advance(int millis) {
        for (int passed = 0; passed < millis; passed += 16) {
            ShadowLooper.idleMainLooper(Math.min(16, millis - passed), java.util.concurrent.TimeUnit.MILLISECONDS);
            // Robolectric draws no frames, and the drawer and the quiz pages slide only as they are drawn.
            if (MainActivity.instance != null) {
                View window = MainActivity.instance.getWindow().getDecorView();
                window.draw(new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** Drawer row 0 (header), 1 (home) to 9 (share), scrolled into the list's view. */
    public static View drawerRow(MainActivity activity, int position) {
        activity.drawerList.scrollToPosition(position);
        advance(16);
        return activity.drawerList.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks drawer row 1 (home) to 9 (share), past the two-second guard. */
    public static void clickDrawerRow(MainActivity activity, int position) {
        advance(2100);
        drawerRow(activity, position).performClick();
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

    /** A finger in the window going down at (x, fromY), moving to (x, toY) and lifting; fromY == toY taps. */
    public static void swipe(MainActivity activity, float x, float fromY, float toY) {
        long down = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * step, action, x, fromY + (toY - fromY) * step / 10, 0));
        }
        advance(300);
    }

    /** The index is back on the bottom entry: the app's title, no back arrow, the Home row highlighted. */
    public static void assertIndexShown(MainActivity activity) {
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(3, topList(activity).getAdapter().getCount());
        assertEquals(activity.getString(R.string.app_name), MainActivity.titleView.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_back).getVisibility());
        for (int position = 1; position <= 9; position++) {
            boolean highlighted = drawerRow(activity, position).findViewById(R.id.row_layout).getBackground() instanceof ColorDrawable;
            assertEquals("drawer row " + position, position == 1, highlighted);
        }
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
