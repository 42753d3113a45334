/*
 * Robolectric tests that reach the remove-ads screen from drawer row 5, from back on the home
 * screen, and by starting it directly. They check its prompt buttons, whether each path finishes
 * the screen or the main activity, and whether a purchase is stored and hides the drawer row.
 */
package com.lornetro.billing;

import static com.lornetro.quranvocabulary.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lornetro.preferences.AppPreferences;
import com.lornetro.quranvocabulary.MainActivity;
import com.lornetro.quranvocabulary.R;
import com.lornetro.removeads.RemoveAdsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Lies in the billing package: only test code here can make the store answer paid. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    /**
     * Static store state lives on between tests in one JVM, so it is reset after every test.
     */
    @After
    public void storeAnswersUnpaid() {
        BillingHelper.owned.clear();
        BillingHelper.paidFlow = false;
    }

    /**
     * setup() takes the activity through resume; idling afterwards lets queued work finish before
     * the prompt is looked up.
     */
    private static RemoveAdsActivity open(Intent intent) {
        RemoveAdsActivity screen = Robolectric.buildActivity(RemoveAdsActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    private static AlertDialog prompt() {
        // Returns the most recently shown dialog, so after the screen is reopened this finds the
        // new screen's prompt.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void removeAdsRowOffersPurchaseThatEndsUnpaid() {
        MainActivity main = start();
        clickDrawerRow(main, 5);
        Intent intent = shadowOf(main).getNextStartedActivity();
        RemoveAdsActivity screen = open(intent);
        // The appcompat title id is used because the prompt is an appcompat AlertDialog.
        assertEquals("Remove Ads", ((TextView) prompt().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        prompt().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // Accepting while the store answers unpaid finishes the screen but leaves ads on in the
        // main activity.
        assertFalse(main.isAdFree());

        // The same intent opens a fresh screen, and this time the offer is declined.
        screen = open(intent);
        prompt().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // From the drawer, declining finishes only the remove-ads screen, unlike the back-on-home
        // path below.
        assertFalse(main.isFinishing());
    }

    @Test
    public void backOnHomeOffersRemoveAdsThenExits() {
        MainActivity main = start();
        main.onBackPressed();
        RemoveAdsActivity screen = open(shadowOf(main).getNextStartedActivity());
        // Reached through back on home, the negative button reads Exit, and pressing it finishes
        // both activities.
        assertEquals("Exit", prompt().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        prompt().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertTrue(main.isFinishing());

        // Once a purchase is stored, back on home finishes the main activity at once and starts no
        // other screen.
        new AppPreferences(main).setPurchased(true);
        main = start();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void ownedPurchaseIsStoredAndRemovesAds() {
        // An owned sku_unlock purchase makes the screen finish as soon as it opens and store the
        // purchase. After the next start, row 5's layout is gone.
        BillingHelper.owned.add(new Purchase("sku_unlock", ""));
        MainActivity main = start();
        clickDrawerRow(main, 5);
        assertTrue(open(shadowOf(main).getNextStartedActivity()).isFinishing());
        assertTrue(new AppPreferences(main).isPurchased());

        main = start();
        assertEquals(View.GONE, drawerRow(main, 5).findViewById(R.id.row_layout).getVisibility());
    }

    @Test
    public void layoutButtonStartsPurchaseFlow() {
        BillingHelper.paidFlow = true;
        RemoveAdsActivity screen = open(new Intent());
        ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        idle();
        assertTrue(new AppPreferences(screen).isPurchased());
        assertTrue(screen.isFinishing());
    }
}
