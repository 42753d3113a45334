/*
 * Drives MainActivity's navigation drawer with the AppTestSupport helpers, the way a user would,
 * and checks what each drawer row does. Each test starts a fresh activity with start(), then taps
 * rows with clickDrawerRow, which first waits past the two-second click guard. It then checks the
 * title, the top fragment, the back stack and which row is highlighted; assertIndexShown is the
 * shared check that the home index is showing again. Robolectric shadows let the tests read the
 * shown dialogs, the scheduled alarm, posted notifications, the package manager's answers and each
 * started intent.
 */
package com.lornetro.quranvocabulary;

import static com.lornetro.quranvocabulary.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.lornetro.preferences.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Drawable ids expected on drawer rows 1 to 9 in order, so row n uses ICONS[n - 1]; row 0 is
     * the header and has no entry.
     */
    private static final int[] ICONS = { R.drawable.home, R.drawable.quiz, R.drawable.languages,
            R.drawable.notification, R.drawable.donate_remove_add, R.drawable.feedback,
            R.drawable.about_us, R.drawable.more_apps, R.drawable.share };
    /**
     * The first index is the language value given to AppSettings.setLanguage (0 gives these
     * English names, 1 the Urdu ones); the second is cat_id minus one. For example, language 1
     * with cat_id 2 gives "اللہ کے نام".
     */
    private static final String[][] CATEGORY_NAMES = { { "The Opening", "Names of Allah", "The Universe" },
            { "سورۃ الفاتحہ", "اللہ کے نام", "کائنات" } };

    /** Opens the drawer through the toolbar's navigation button. */
    private static void openDrawer(MainActivity activity) {
        // The navigation button is found by its type: every ImageButton child of the toolbar is
        // clicked, so any other ImageButton in the toolbar would be clicked as well.
        ViewGroup toolbar = (ViewGroup) activity.findViewById(R.id.toolbar);
        for (int k = 0; k < toolbar.getChildCount(); k++) {
            if (toolbar.getChildAt(k) instanceof ImageButton) {
                toolbar.getChildAt(k).performClick();
            }
        }
        // 500 ms of drawn frames lets the drawer slide fully open before the check, because
        // advance draws the window at each 16 ms step.
        advance(500);
        assertTrue(MainActivity.drawerLayout.isDrawerOpen(activity.drawerList));
    }

    /**
     * Checks each row's title and icon and that Home starts highlighted. Then checks that a tap
     * outside the drawer only closes it, and that About can be left both by the toolbar back arrow
     * and by the back key.
     */
    @Test
    public void navigationButtonOpensDrawerAndRowsNavigate() {
        MainActivity activity = start();
        openDrawer(activity);
        String[] titles = activity.getResources().getStringArray(R.array.drawer_array);
        for (int position = 1; position <= 9; position++) {
            View row = drawerRow(activity, position);
            // The string array has no entry for header row 0, so row n reads titles[n - 1].
            assertEquals(titles[position - 1], text(row, R.id.rowText));
            ImageView icon = (ImageView) row.findViewById(R.id.rowIcon);
            // getCreatedFromResId gives the resource the drawable was inflated from, so the icon
            // is checked without comparing bitmaps.
            assertEquals(ICONS[position - 1], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertTrue(drawerRow(activity, 1).findViewById(R.id.row_layout).getBackground() instanceof ColorDrawable);

        // A tap beside the open drawer, on the first category, closes the drawer and opens nothing.
        View category = topList(activity).getChildAt(0);
        int[] at = new int[2];
        category.getLocationInWindow(at);
        // fromY equals toY, so the swipe is a tap at the row's vertical middle, 5 px in from its
        // right edge.
        float y = at[1] + category.getHeight() / 2f;
        swipe(activity, at[0] + category.getWidth() - 5, y, y);
        assertFalse(MainActivity.drawerLayout.isDrawerOpen(activity.drawerList));
        // A single back stack entry shows that the tap pushed no fragment.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        clickDrawerRow(activity, 7);
        assertFalse(MainActivity.drawerLayout.isDrawerOpen(activity.drawerList));
        assertEquals("About Us", MainActivity.titleView.getText().toString());
        assertTrue(text(topView(activity), R.id.tvCredits).contains("Credits"));
        // The highlight moves with the selection: the chosen row gets a ColorDrawable background
        // and Home loses its own.
        assertTrue(drawerRow(activity, 7).findViewById(R.id.row_layout).getBackground() instanceof ColorDrawable);
        assertFalse(drawerRow(activity, 1).findViewById(R.id.row_layout).getBackground() instanceof ColorDrawable);

        activity.findViewById(R.id.toolbar_back).performClick();
        idle();
        assertIndexShown(activity);

        // About opens again, and the back key returns home too.
        clickDrawerRow(activity, 7);
        assertEquals("About Us", MainActivity.titleView.getText().toString());
        pressBack(activity);
        assertIndexShown(activity);
    }

    /**
     * Row 3 opens the language dialog, and item 1 switches the index to Urdu. The first row then
     * shows its Urdu name view and hides the English one.
     */
    @Test
    public void languageDialogSwitchesIndexToUrdu() {
        MainActivity activity = start();
        clickDrawerRow(activity, 3);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(1);
        idle();
        // getChildAt(0) reads the row actually laid out in the list, unlike AppTestSupport.row,
        // which builds a new view from the adapter.
        View first = topList(activity).getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.index_layout_urdu_text).getVisibility());
        assertEquals("سورۃ الفاتحہ", text(first, R.id.index_layout_urdu_text));
        assertEquals(View.GONE, first.findViewById(R.id.index_layout_text).getVisibility());
    }

    @Test
    public void dailyNotificationOpensItsCategory() throws Exception {
        MainActivity activity = start();
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Starting the activity has already scheduled a repeating alarm; peekNextScheduledAlarm
        // reads it without firing it.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        MainActivity opened = null;
        // The posted text and the opened word list's title are the name in the chosen language.
        for (int language = 0; language < 2; language++) {
            new AppSettings(activity).setLanguage(language);
            // Clearing the notifications first makes get(0) the one posted by this firing.
            manager.cancelAll();
            // Sending the alarm's PendingIntent by hand does what the daily alarm would do; idle
            // then runs whatever that posts to the main looper.
            alarm.operation.send();
            idle();
            Notification notification = shadowOf(manager).getAllNotifications().get(0);
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            // cat_id starts at 1, so cat_id 1 reads column 0. A missing extra would default to 0,
            // give index -1 and fail with an exception.
            String name = CATEGORY_NAMES[language][open.getIntExtra("cat_id", 0) - 1];
            assertEquals(name, shadowOf(notification).getContentText().toString());

            // The notification's intent starts MainActivity directly on that category's word list,
            // titled with the name and holding 5 words.
            opened = start(open);
            assertEquals(name, MainActivity.titleView.getText().toString());
            assertEquals(5, topList(opened).getAdapter().getCount());
        }
        // Turning the device recreates the screen with the same intent: still one word list.
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class, opened.getIntent()).setup();
        opened = turned.recreate().get();
        idle();
        pressBack(opened);
        assertIndexShown(opened);

        manager.cancelAll();
        // Row 4 opens the notification dialog. Choosing item 1 must turn off the daily posts, so
        // firing the alarm again posts nothing.
        clickDrawerRow(opened, 4);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        alarm.operation.send();
        idle();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void feedbackAndMoreAppsOpenStoreOrWeb() {
        MainActivity activity = start();
        // Feedback (row 6) and more apps (row 8) first aim at the store's market scheme, and with
        // the default shadow settings the intent is recorded as started.
        clickDrawerRow(activity, 6);
        assertEquals("market://details?id=com.lornetro.quranvocabulary&hl=en",
                shadowOf(activity).getNextStartedActivity().getDataString());
        clickDrawerRow(activity, 8);
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());

        // No store app: the web pages open instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Each page is registered as an ACTION_VIEW intent with its exact URI, so that the app's
        // fallback intents resolve.
        for (String page : new String[] { "http://play.google.com/store/apps/details?id=com.lornetro.quranvocabulary&hl=en",
                "http://play.google.com/store/apps/developer?id=Example%20Studio&hl=en" }) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        }
        clickDrawerRow(activity, 6);
        assertEquals("http", shadowOf(activity).getNextStartedActivity().getData().getScheme());
        clickDrawerRow(activity, 8);
        assertEquals("http://play.google.com/store/apps/developer?id=Example%20Studio&hl=en",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareRowScrolledIntoViewSendsMessageAndIcon() {
        MainActivity activity = start();
        openDrawer(activity);
        Rect shown = new Rect();
        // Row 9 has no view holder yet because it lies below the drawer list's visible area, so it
        // has to be scrolled in.
        assertNull(activity.drawerList.findViewHolderForAdapterPosition(9));
        int[] at = new int[2];
        activity.drawerList.getLocationInWindow(at);
        int height = activity.drawerList.getHeight();
        // The finger moves from 7/8 to 1/8 of the list height, 20 px from its left edge. This
        // drags the list up by three quarters of its height in ten steps.
        swipe(activity, at[0] + 20, at[1] + height * 7 / 8f, at[1] + height / 8f);
        View share = activity.drawerList.findViewHolderForAdapterPosition(9).itemView;
        assertTrue(share.getGlobalVisibleRect(shown));
        // A visible rect exactly as tall as the row means the whole row is on screen, so a tap at
        // its centre lands on it.
        assertEquals(share.getHeight(), shown.height());

        // The drawer opened through the toolbar, so the test waits 2100 ms to get past the click
        // guard before tapping share.
        advance(2100);
        swipe(activity, shown.centerX(), shown.centerY(), shown.centerY());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_app_message), send.getStringExtra(Intent.EXTRA_TEXT));
        // A non-empty ic_launcher.png in the external cache shows that the icon was written out
        // before the chooser started, and the stream extra must be that file's URI.
        File icon = new File(activity.getExternalCacheDir(), "ic_launcher.png");
        assertTrue(icon.length() > 0);
        assertEquals(Uri.fromFile(icon), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
