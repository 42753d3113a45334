/*
 * Checks the cold start from the launcher intent: SplashActivity starts MainActivity after a delay
 * and then finishes, unless it is paused before the delay runs out. Time moves only through
 * advance, which runs the main looper in 16 ms steps.
 */
package com.lornetro.quranvocabulary;

import static com.lornetro.quranvocabulary.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The README's start command runs this: the launcher opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    @Test
    public void splashOpensMainWithCategories() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, LAUNCHER).setup();
        // Taken together, the two tests bound the splash delay: it is more than 500 ms and at most
        // 1100 ms.
        advance(1100);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        MainActivity main = start(next);
        assertEquals(3, topList(main).getAdapter().getCount());
        assertEquals("The Opening", text(row(main, 0), R.id.index_layout_text));
    }

    @Test
    public void leavingSplashEarlyCancelsStart() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, LAUNCHER).setup();
        advance(500);
        // Pausing before the delay ends must cancel the pending start. The further 1000 ms carries
        // past the delay, so a start that was not cancelled would show up.
        splash.pause();
        advance(1000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertFalse(splash.get().isFinishing());
    }
}
