/*
 * Robolectric checks of ads and logging around MainActivity. The banner and interstitials appear
 * only while no purchase is stored, and launches, pauses and screens log fixed lines under the
 * Analytics and Facebook tags.
 */
package com.lornetro.quranvocabulary;

import static com.lornetro.quranvocabulary.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import com.lornetro.preferences.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerShowsOnceLoadedUnlessPurchased() {
        ViewGroup banner = (ViewGroup) start().findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A loaded banner holds one child view. After a purchase the container is hidden and left
        // empty.
        assertEquals(1, banner.getChildCount());

        new AppPreferences(RuntimeEnvironment.getApplication()).setPurchased(true);
        banner = (ViewGroup) start().findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void interstitialShowsOnQuizAboutAndCategoryUnlessPurchased() {
        // Three interstitials are expected: one each for drawer rows 2 and 7, and one for tapping
        // the first row after row 1. Each is counted as a shown dialog.
        assertEquals(3, interstitialsShown());
        new AppPreferences(RuntimeEnvironment.getApplication()).setPurchased(true);
        assertEquals(0, interstitialsShown());
    }

    private static int interstitialsShown() {
        // Reset first so dialogs from an earlier start in the same test are not counted.
        ShadowDialog.reset();
        MainActivity activity = start();
        clickDrawerRow(activity, 2);
        clickDrawerRow(activity, 7);
        clickDrawerRow(activity, 1);
        tapRow(activity, 0);
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void analyticsSendsRetentionAndScreens() {
        // The first launch is only paused, so its deactivate line is logged between the two
        // activate lines.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        first.pause();
        tapRow(start(), 0);
        // The Retention event differs between the two launches; each launch sends Index Screen,
        // and tapping the first row sends Detail Screen.
        assertEquals(List.of("event Retention ZZ-00", "screen Index Screen", "event Retention ZZ-01",
                "screen Index Screen", "screen Detail Screen"), logged("Analytics"));
        String app = first.get().getPackageName();
        // The package name comes from the activity, so the expected lines hold for any application
        // id.
        assertEquals(List.of("activate " + app, "deactivate " + app, "activate " + app), logged("Facebook"));
    }

    private static List<String> logged(String tag) {
        List<String> lines = new ArrayList<>();
        // Only messages are kept, in logging order, so the assertions check order as well as
        // content.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }
}
