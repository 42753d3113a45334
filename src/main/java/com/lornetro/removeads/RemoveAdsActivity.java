/*
 * Offers the remove-ads purchase and carries it out through BillingHelper. onCreate decrypts the
 * billing key, creates the helper, starts its asynchronous setup and shows the Remove Ads prompt.
 * A successful setup sets setupSuccessful and queries inventory, which unlocks the app at once if
 * the unlock item is already owned. Choosing Remove calls startPurchase; the store's answer comes
 * back through onActivityResult to the helper and then to PurchaseFinishedListener. onDestroy
 * disposes of the helper, and the listeners detect this as a null billingHelper.
 */
package com.lornetro.removeads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.lornetro.billing.BillingHelper;
import com.lornetro.billing.PurchaseListener;
import com.lornetro.billing.InventoryListener;
import com.lornetro.billing.Purchase;
import com.lornetro.preferences.AppPreferences;
import com.lornetro.preferences.GlobalClass;
import com.lornetro.quranvocabulary.R;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RemoveAdsActivity extends Activity implements PromptResultListener {
	Context context = this;
	// The helper object
	BillingHelper billingHelper;

	

	/**
	 * Decrypts the embedded bytes with AES/CBC/PKCS5Padding, a fixed 16-byte IV and a 16-byte
	 * ASCII key. A key of any other length, or a GeneralSecurityException such as a padding error
	 * from a wrong key, yields an empty string instead of throwing, so onCreate always receives a
	 * non-null value.
	 */
	public String decryptKey() {
		String decryptedText = "";
		try {
			
			
			// Encrypted data
			byte[] cipherText = new byte[] { 29, -39, -49, 44, 58, 28, -121, -70, 94, 70, -3, 34, -50, -14, 29, -95, -15,
					125, 90, -58, 16, -18, -17, -118, 16, 83, 99, 7, -21, 59, 57, -101, 24, 123, 113, -98, -22, 90, -63,
					-34, -107, 61, -47, 117, 9, 56, 6, 94, -74, 47, -115, 107, -17, -51, -97, -4, 127, -94, 50, 42, -81, 12,
					-94, 44, -121, -66, -104, -27, 96, 17, -25, 68, 8, 78, -13, 4, 127, -45, 54, -7, 77, -39, -114, -114, -60,
					126, 114, 34, -56, 69, -117, -99, 126, 81, -105, -96, -97, -47, 50, -2, 7, 112, 69, 43, 81, 20, -39, -22, 48,
					-53, 59, 38, 125, 118, 88, 6, 116, -106, -127, 117, 95, 42, -98, -114, -128, -115, -20, 30, 25, -1, -92, -50,
					114, -88, -5, 112, 58, 113, 116, 98, 35, -36, -58, -74, -63, 62, 53, -56, 74, -51, 85, -94, -31, 55, 100, -96,
					95, -90, -84, -60, -71, 10, -119, 123, 108, 32, 41, 117, 92, -26, -116, 43, 37, -77, 84, -76, 125, -105, 93, -70,
					-122, -111, 35, -27, 89, 37, 53, 119, -76, 74, -30, 102, -100, 47, -114, -13, -21, -67, -20, -106, 84, 46, -54, 57,
					5, 57, -123, 46, 21, 13, 27, 6, 64, -72, 5, -39, 100, 17, 55, -119, -49, -46, 108, 70, -6, -117, -42, -115, 72, 54,
					85, -10, -126, -37, -37, -25, -50, 113, -39, 42, 5, -23, 23, -14, 23, -63, 25, -102, -79, -107, 63, -124, -95, 12,
					13, -87, 95, 7, 109, 64, -79, -114, -8, -46, 118, 24, -28, 13, -60, 23, 87, -27, -67, 48, 77, 119, -86, 102,
					-97, 22, -95, 8, 48, -81, -122, -103, 17, 103, -45, -71, -128, -46, 42, 25, -104, -35, -53, 45, 103, -106, -116,
					54, -94, 71, 10, -91, -51, 102, 110, 93, 30, 31, -58, 113, -37, 7, 120, -127, 23, 19, -53, 43, 86, 104, 67, 127,
					-126, -102, 117, -4, 102, 5, -100, -21, -120, -127, 63, 30, 45, 43, -20, -39, 86, -47, 14, 19, -120, -74, 99, 15,
					-37, 52, 58, -27, -68, 21, 30, 20, -36, 55, -96, 116, 87, -108, -24, 77, -68, 86, -23, -14, -56, -12, 77, -49, -96,
					-25, 57, -48, -11, 17, 1, -62, 22, 40, -34, -74, 105, 114, -24, -16, 99, -20, -103, 124, 44, 31, 93, -47, -25, 49 };
			// 16 byte key
			byte[] skey = "REPLACE_WITH_KEY".getBytes(Charset.forName("US-ASCII"));

			// This code accepts only 16-byte keys; any other length returns the empty result
			// before a cipher is created.
			if (skey.length !=16) {
				decryptedText = "";
			} else {
				// Despite its name this holds the AES key; the IV is passed separately to init.
				SecretKeySpec ivSpec = new SecretKeySpec(skey, "AES");

				// Create AES/CBC/PKCS5Padding cipher
				Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

				// Initialise cipher to with secret key and iv
				cipher.init(Cipher.DECRYPT_MODE, ivSpec, new IvParameterSpec(new byte[16]));

				// Decrypt ciphertext
				byte[] decrypted = cipher.doFinal(cipherText);

				decryptedText = new String(decrypted, Charset.forName("US-ASCII"));
			}
		} catch (GeneralSecurityException e) {
			decryptedText = "";
			e.printStackTrace();
		}
		return decryptedText;
	}
	
	
	void showAlert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d(TAG, "Showing alert dialog: " + message);
		bld.create().show();
	}

	
	/**
	 * Only prompts titled Remove Ads are acted on, and the index is ignored; any other title does
	 * nothing.
	 */
	@Override
	public void onPromptResult(String title, int index, boolean positive) {
		if (title.equals("Remove Ads") && positive)
		{
			startPurchase();
		}
		else if (title.equals("Remove Ads") && !positive)
		{
			finish();
		}		
	}
	// We're being destroyed. It's important to dispose of the helper here!
	@Override
	public void onDestroy() {
		super.onDestroy();

		// very important:
		Log.d(TAG, "Destroying helper.");
		// Nulling the field is how the setup, inventory and purchase listeners detect that the
		// activity was torn down while their callback was pending.
		if (billingHelper != null) {
			billingHelper.dispose();
			billingHelper = null;
		}
	}
	
	/**
	 * Set by InventoryQueryListener when sku_unlock is owned and by PurchaseFinishedListener after
	 * a purchase; once true, startPurchase and onSave refuse to buy again.
	 */
	boolean subscribed = false;
	/**
	 * Written only by BillingSetupListener after a successful setup; until then every purchase
	 * attempt is rejected.
	 */
	boolean setupSuccessful = false;

	boolean verifyPurchase(Purchase purchase) {
		// The payload is read but not checked; every purchase is accepted
		purchase.getDeveloperPayload();

		return true;
	}

	

	boolean PurchaseInProgress = false;
	/**
	 * Set before startPurchase's checks and cleared only by PurchaseFinishedListener, so a second
	 * tap cannot launch a second flow.
	 */
	boolean flowInProgress = false;

	/**
	 * If setup did not succeed or the helper is gone, it shows a toast and closes the screen.
	 * Otherwise it launches the sku_unlock flow with request code 10001 and an empty payload.
	 */
	public void startPurchase() {
		 if (flowInProgress) {
			 return;
		 }
		 flowInProgress = true;
			if (subscribed) {
			showAlert("No need! You're subscribed");
			return;
		}
		if (!setupSuccessful || billingHelper == null) {
			Toast.makeText(getApplicationContext(),	"Problem setting inapp-purchase", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		PurchaseInProgress = true;
		
		billingHelper.launchPurchaseFlow(this, "sku_unlock", 10001, purchaseListener, "");
	}

	// Shows a short toast in the middle of the screen
	public void showToast(String msg) {
		Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	// Listener that's called when we finish querying the items and subscriptions we own
	InventoryListener inventoryListener = new InventoryQueryListener(this);

	/**
	 * Creates the application's preferences if there are none yet. It then records the purchase in
	 * the static GlobalClass.purchased flag and in preferences, returns RESULT_OK with an empty
	 * intent and closes the screen.
	 */
	public void unlockApp() {
		if (((GlobalClass) getApplication()).preferences==null)
		{
			((GlobalClass) getApplication()).preferences = new AppPreferences(getApplicationContext());
		}
		GlobalClass.purchased = true;
		GlobalClass app = (GlobalClass) getApplication();
		app.preferences.setPurchased(true);	
		Intent resultIntent = new Intent();
		setResult(Activity.RESULT_OK, resultIntent);
		finish();
	}

	// Callback for when a purchase is finished
	PurchaseListener purchaseListener = new PurchaseFinishedListener(this);

	//Back button disables when purchase is going on
	@Override
	public void onBackPressed() {
		// Keeps the activity alive while the purchase flow runs, so PurchaseFinishedListener can
		// still receive the result.
		if(!PurchaseInProgress)
		{
			super.onBackPressed();
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Android requires window features to be requested before setContentView; calling it
		// afterwards throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.remove_ads);
		
		String key = decryptKey();

		billingHelper = new BillingHelper(this, key);

		// Setup is asynchronous: the prompt below appears at once, and BillingSetupListener may
		// later unlock and finish the activity without any button press.
		billingHelper.startSetup(new BillingSetupListener(this));
		
		// The last argument is read before this constructor updates AdPromptDialog.cancelLabel, so
		// it carries an earlier label (Cancel the first time); the negative button uses the
		// updated static label.
		AdPromptDialog prompt = new AdPromptDialog(this, "Remove Ads",
				"Please remove ads to enjoy ad free version of this app.", null, 0, this, "Remove", ""+AdPromptDialog.cancelLabel);
		prompt.show();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
		// With no helper there is nothing to route the result to, so it is dropped without calling
		// super.
		if (billingHelper == null)
			return;

		// Pass on the activity result to the helper for handling
		if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
			// not handled, so handle it ourselves (here's where you'd
			// perform any handling of activity results not related to in-app
			// billing...
			super.onActivityResult(requestCode, resultCode, data);
		}
		else {
			Log.d(TAG, "onActivityResult handled by IABUtil.");
		}
	}
	static final String TAG = "6 Kalma Guide";
	/**
	 * Its View parameter matches the signature Android needs for a layout click handler. Unlike
	 * startPurchase, it has no flowInProgress guard and shows an alert instead of finishing when
	 * setup is missing.
	 */
	public void onSave(View view) {
		
		if (subscribed) {
		showAlert("No need! You're subscribed");
		return;
		}
		if (!setupSuccessful || billingHelper == null) {
			showAlert("In-app builling not setup");
			return;
		}
		PurchaseInProgress = true;
		
		billingHelper.launchPurchaseFlow(this, "sku_unlock", 10001, purchaseListener, "");
	}



}
