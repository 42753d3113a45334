/*
 * Hosts the app's single fragment container, a navigation drawer, a toolbar and a banner ad.
 * Drawer taps arrive through onItemClick, which debounces them and passes the position to
 * navigateTo. navigateTo swaps fragments on the back stack, opens dialogs or starts other
 * activities. Static fields such as currentScreen, drawerAdapter, drawerToggle and titleView are
 * shared with fragments, which write currentScreen and refresh the drawer when they appear.
 * Purchase state comes from isAdFree, which refreshes the static GlobalClass.adsRemoved flag that
 * other screens read.
 */
package com.lornetro.quranvocabulary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.lornetro.adapter.DrawerAdapter;
import com.lornetro.adapter.IndexAdapter;
import com.lornetro.ads.InterstitialManager;
import com.lornetro.dialogs.LanguageChangeListener;
import com.lornetro.dialogs.LanguageDialog;
import com.lornetro.dialogs.NotificationDialog;
import com.lornetro.notifications.NotificationScheduler;
import com.lornetro.preferences.AnalyticsTracker;
import com.lornetro.preferences.AppPreferences;
import com.lornetro.preferences.AppSettings;
import com.lornetro.preferences.DatabaseHelper;
import com.lornetro.preferences.GlobalClass;
import com.lornetro.quiz.QuizFragment;
import com.lornetro.removeads.AdPromptDialog;
import com.lornetro.removeads.RemoveAdsActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends AppCompatActivity implements LanguageChangeListener, ItemClickCallback {

	 /**
	  * Static, assigned by initToolbar and handed to the DrawerToggle in initDrawer, so
	  * initToolbar has to run first.
	  */
	 static Toolbar toolbar;
	private AdRequest adRequest;
	 AppSettings launchPrefs;
	/**
	 * The nine drawer icons are handed with drawerTitles to DrawerAdapter; navigateTo handles
	 * positions 1 through 9.
	 */
	int[] drawerIcons = new int[] { R.drawable.home, R.drawable.quiz,  R.drawable.languages,
			R.drawable.notification,  R.drawable.donate_remove_add,R.drawable.feedback,
			R.drawable.about_us, R.drawable.more_apps,  R.drawable.share };
	 String[] drawerTitles;
	 RecyclerView drawerList;
	 static IndexAdapter adapter;
	 public static RecyclerView.Adapter drawerAdapter;
	 RecyclerView.LayoutManager drawerLayoutManager;
	 public static DrawerLayout drawerLayout;
	 public static ActionBarDrawerToggle drawerToggle;
	 AdView adView;
	private DatabaseHelper settingsHelper;
	 GlobalClass app;
	/**
	 * Records which top screen is showing. The code here writes 1 for the index, 2 for the quiz
	 * and 7 for About, and AboutFragment and the quiz result listener write the same values. Cases
	 * 1 and 7 in navigateTo compare against it so they don't re-add a screen that is already
	 * showing.
	 */
	public static int currentScreen = 1;
	public static TextView titleView;
	ImageView toolbarBack;
	RelativeLayout calibrationLayout;
	Button okButton;
	/**
	 * Time of the last accepted drawer tap, from SystemClock.elapsedRealtime, used for the 2000 ms
	 * debounce in onItemClick.
	 */
	private long lastClickTime = 0;
	 Runnable pendingRunnable;
	public static Activity instance;
	 Handler handler = new Handler();
	int stackCount;
	static Activity activity;

	@Override
	protected void onPause() {
		super.onPause();
		// App-event logging runs only on API 15 and up, the same check used in onCreate and
		// onResume. deactivateApp here pairs with activateApp in onResume.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			AppEventsLogger.deactivateApp(this);
		}

		handler.removeCallbacks(pendingRunnable);
	}

	/**
	 * Acts on a drawer position passed from onItemClick. Values outside 1 to 9 match no case and
	 * do nothing.
	 */
	private void navigateTo(int position) {
		switch (position) {

		case 1:
			if (position != currentScreen) {
				currentScreen = 1;
				// Clears every back-stack entry before adding a fresh index, so going home leaves
				// exactly one entry. For example, a stack of 3 drops to 0, then the replace makes
				// 1.
				getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				getSupportFragmentManager().beginTransaction().replace(R.id.container, new IndexFragment()).addToBackStack(null).commit();
			}
			// Set again outside the check so a tap on the index while it is already showing still
			// refreshes the drawer without reloading the fragment.
			currentScreen = 1;
			drawerAdapter.notifyDataSetChanged();

			break;
		case 2:
			currentScreen = 2;
			// Pops all but the bottom entry so a new quiz always sits one level above the base
			// screen. For example, 4 entries give 3 pops, leaving 1, and the replace makes 2. The
			// pops are queued, and the following transaction runs after them in order.
			stackCount = getSupportFragmentManager().getBackStackEntryCount();
			for (int i = 0; i < stackCount - 1; i++) {
				getSupportFragmentManager().popBackStack();
			}
			getSupportFragmentManager().beginTransaction().replace(R.id.container, new QuizFragment()).addToBackStack(null).commit();

			// isAdFree re-reads the purchase flag, so once a purchase is recorded the interstitial
			// is skipped.
			if (!isAdFree()) {
				InterstitialManager.getInstance(this).show();
			}
			break;
		case 3:
			new LanguageDialog(this, this).show(getSupportFragmentManager());
				break;
		case 4:
			new NotificationDialog(this).show();
			break;
		case 5:
			// Entered from the drawer, the remove-ads screen must not exit the app, so exitOnClose is
			// false and the cancel button reads "Cancel".
			app.exitOnClose = false;
			app.removeAdsOpened = true;
			Intent intent = new Intent(MainActivity.this,
					com.lornetro.removeads.RemoveAdsActivity.class);
			AdPromptDialog.cancelLabel = "Cancel";
			startActivity(intent);
			break;
		case 6:
			rateApp();
			break;
		case 7:
			// Unlike position 1, this keeps the bottom entry and replaces only when About is not
			// already showing. The interstitial below still shows on a repeat tap.
			if (position != currentScreen) {
				currentScreen = 7;
				stackCount = getSupportFragmentManager().getBackStackEntryCount();
				for (int i = 0; i < stackCount - 1; i++) {
					getSupportFragmentManager().popBackStack();
				}
				getSupportFragmentManager().beginTransaction().replace(R.id.container, new AboutFragment()).addToBackStack(null).commit();

			}

			if (!isAdFree()) {
				InterstitialManager.getInstance(this).show();
			}
			break;
		case 8:
			openDeveloperPage();
		    break;
		case 9:
			shareApp();
			break;
		}
	}





	@Override
	public void onBackPressed() {
		drawerLayout.closeDrawer(drawerList);

		// If the drawer is open, the press only closes it; otherwise the back-stack handling below
		// applies.
		if (drawerLayout.isDrawerOpen(drawerList)) {
			drawerLayout.closeDrawer(drawerList);
		} else {

			// While a quiz result is marked shown, one press pops two entries, the same as the
			// result screen's go-back button.
			if (app.quizResultShown) {
				getSupportFragmentManager().popBackStack();
				getSupportFragmentManager().popBackStack();
	 		} else {
				// With only the base entry left, a normal back press would empty the container.
				// Instead the app shows the remove-ads screen as an exit prompt, with exitOnClose
				// true and the label Exit, the reverse of drawer position 5. If ads are already
				// removed, it finishes.
				if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
					drawerLayout.closeDrawer(drawerList);
					if (!GlobalClass.adsRemoved) {
						app.removeAdsOpened = true;
						app.exitOnClose = true;
						Intent intent = new Intent(MainActivity.this,
								RemoveAdsActivity.class);
						AdPromptDialog.cancelLabel = "Exit";
						startActivity(intent);
					} else {
					finish();
					}
				} else {
					super.onBackPressed();
				}
			}

		}

	}

	/**
	 * Initialize the Toolbar
	 */
	@SuppressLint("NewApi")
	public void initToolbar() {
		// Any failed lookup is swallowed, so the static toolbar may stay unset and initDrawer
		// would then build the toggle without it.
		try {
			toolbar = (Toolbar) findViewById(R.id.toolbar);
			ImageView toolbarIcon = (ImageView) toolbar
					.findViewById(R.id.toolbar_icon);
			ImageView toolbarBack = (ImageView) toolbar.findViewById(R.id.toolbar_back);
			toolbarBack.setVisibility(View.GONE);
			toolbarIcon.setVisibility(View.GONE);
			invalidateOptionsMenu();
		} catch (Exception e) {

		}
	}

	/**
	 * Builds the task that onItemClick posts 200 ms after a tap.
	 */
	private Runnable createCloseDrawerTask() {
		return new CloseDrawerRunnable(this);
	}

	/**
	 * Adjust the drawer width based on the device
	 */
	public void adjustDrawerWidth() {
		try {
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			// The drawer width is the screen width minus the size_fifty dimension, rounded to
			// pixels. For example, a screen 1080 px wide and a 150 px dimension give 930 px.
			drawerList.getLayoutParams().width = Math.round(metrics.widthPixels - getResources().getDimension(R.dimen.size_fifty));
		} catch (Exception e) {

		}
	}

	/**
	 * Opens up the developer's page in the Play Store
	 */
	public void openDeveloperPage() {
		drawerLayout.closeDrawer(drawerList);
		// The market scheme needs a store app to handle it. Without one, ActivityNotFoundException
		// leads to the web page instead.
		try {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://developer?id=Example%20Studio&hl=en")));
		} catch (ActivityNotFoundException anf) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/developer?id=Example%20Studio&hl=en")));
		}
	}

	/**
	 * Shares the application together with its icon through a chooser
	 */
	public void shareApp() {
		try {
			drawerLayout.closeDrawer(drawerList);
			// The icon must be written before the Uri below points at it. The path joins the same
			// cache directory and file name that saveShareIcon writes to.
			saveShareIcon();
			String imagePath = getExternalCacheDir() + "/ic_launcher.png";
			Uri imageUri = Uri.fromFile(new File(imagePath));
			String shareMessage = getResources().getString(
					R.string.share_app_message);

			String subject = "Quran Vocabulary";
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("*/*");
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
			intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.putExtra(Intent.EXTRA_STREAM, imageUri);
			// Any exception from the drawer close through the chooser is swallowed, so a failed
			// share shows nothing.
			startActivity(Intent.createChooser(intent, "Share via"));
		} catch (Exception e) {

		}
	}

	/**
	 * Opens up the application's page in Google Play Store
	 */
	public void rateApp() {
		Uri uri = Uri.parse("market://details?id=com.lornetro.quranvocabulary&hl=en");
		Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
		// The same fallback as openDeveloperPage: the market URI first, then the web URI if no app
		// handles it.
		try {
			startActivity(rateAppIntent);
		} catch (ActivityNotFoundException e1) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=com.lornetro.quranvocabulary&hl=en")));
		}
	}

	/**
	 * Save the application's share icon to the external cache directory
	 */
	private void saveShareIcon() {
		Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.resultscreen_icon);
		File exportDir = getExternalCacheDir();

		File file = new File(exportDir, "ic_launcher.png");
		try {
			FileOutputStream fileOutputStream = new FileOutputStream(file);
			// PNG is lossless, so the quality argument of 100 has no effect. A write failure only
			// prints a stack trace, and shareApp still attaches whatever file is at that path.
			icon.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		// Taps within 2000 ms of the last accepted one are dropped, so a double tap cannot stack
		// two transactions or start two activities.
		if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		drawerLayout.closeDrawer(drawerList);
		// A new local Handler, separate from the field that onPause clears, posts the drawer task
		// 200 ms later. navigateTo runs right away without waiting for it.
		Handler handler = new Handler();
		handler.postDelayed(createCloseDrawerTask(), 200);
		navigateTo(position);
	}

	@Override
	public void onLanguageChanged() {
		// After a language change, pops back to the bottom entry and then notifies the static
		// IndexAdapter.
		stackCount = getSupportFragmentManager().getBackStackEntryCount();
		for (int i = 0; i < stackCount - 1; i++) {
			getSupportFragmentManager().popBackStack();
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Facebook SDK setup is limited to API 15 and up, matching the logger calls in onPause and
		// onResume.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			FacebookSdk.sdkInitialize(getApplicationContext());
		}
		setContentView(R.layout.activity_main);
		launchPrefs = new AppSettings(this);
		// The count read before the increment is sent as the event label suffix. For example, a
		// stored 3 is reported and 4 is saved for the next launch.
		int launchCount = launchPrefs.getLaunchCount();
		AnalyticsTracker.getInstance(this).sendEvent("Retention", "ZZ-0"+launchCount);
		launchPrefs.setLaunchCount(launchCount + 1);
		activity=this;
		adView = (AdView) findViewById(R.id.adView);
        // GlobalClass carries flags shared across screens, such as quizResultShown, exitOnClose
        // and removeAdsOpened.
        app = (GlobalClass) getApplication();
		instance = this;
		titleView = (TextView) findViewById(R.id.toolbar_title);
		toolbarBack = (ImageView) findViewById(R.id.toolbar_back);
		calibrationLayout = (RelativeLayout) findViewById(R.id.calibrationlayout);
		okButton = (Button) findViewById(R.id.ok);
		// Order matters. The database is prepared first, and initToolbar stores the toolbar that
		// initDrawer passes to the toggle. scheduleNotification closes the drawer, so it has to
		// come after initDrawer.
		initPreferences();
		initToolbar();
		initDrawer();
		// Only on a fresh start. After a recreate the fragment manager restores the existing back
		// stack, and adding another index would put a second one on it.
		if (savedInstanceState == null) {
			IndexFragment indexFragment = new IndexFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.container, indexFragment).addToBackStack(null).commit();
		}
		titleView = (TextView) findViewById(R.id.toolbar_title);
		toolbarBack = (ImageView) findViewById(R.id.toolbar_back);
		scheduleNotification();
		// Runs after the index is added so a notification's detail screen goes on top of it; after a
		// recreate the restored fragments already hold it.
		if (savedInstanceState == null) {
			handleNotificationIntent();
		}
		okButton.setOnClickListener(new MainHideCalibrationListener(this));
	}

	/**
	 * Schedules the notification depending on the stored setting
	 */
	public void scheduleNotification() {
		try {
			// A failure here, including a missing drawer, is swallowed and skips scheduling.
			drawerLayout.closeDrawer(drawerList);
			AppSettings notificationPrefs =new AppSettings(this);
			NotificationScheduler notificationSetter = new NotificationScheduler(this);
			// Schedules only when the stored flag is 0; any other value leaves notifications
			// unscheduled here.
			if (notificationPrefs.getNotificationFlag() == 0) {
				notificationSetter.schedule();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Check whether the user opened the app from the Notification, if so show
	 * the details screen
	 * 
	 */
	private void handleNotificationIntent() {
		Intent intent = getIntent();
		// A missing cat_id reads as -1, so only an id of 0 or more opens DetailFragment. For
		// example, cat_id 12 becomes argument id 12, with cat_name passed through as is.
		int notificationId = intent.getIntExtra("cat_id", -1);
		String notificationTitle = intent.getStringExtra("cat_name");

		if (notificationId > -1) {
			AnalyticsTracker.getInstance(this).sendEvent("Notification", "Status Bar");
			DetailFragment fragment = new DetailFragment();
			Bundle extras = new Bundle();
			extras.putInt("id", notificationId);
			extras.putString("cat_name", notificationTitle);
			fragment.setArguments(extras);
			// commitAllowingStateLoss lets the transaction go through even if state was already
			// saved, accepting that it may not be restored.
			getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commitAllowingStateLoss();
		}
	}

	/**
	 * Initialize the loading of Drawer including its size, content and click
	 * listener
	 */
	public void initDrawer() {
		drawerTitles = getResources().getStringArray(R.array.drawer_array);
		drawerList = (RecyclerView) findViewById(R.id.RecyclerView);
		// The list's own size doesn't depend on the adapter contents, which lets RecyclerView skip
		// a relayout when items change.
		drawerList.setHasFixedSize(true);
		adjustDrawerWidth();
		// The activity implements ItemClickCallback, so drawer taps come back through onItemClick
		// with their position.
		drawerAdapter = new DrawerAdapter(drawerTitles, drawerIcons,
				this, this);
		drawerList.setAdapter(drawerAdapter);
		drawerLayoutManager = new LinearLayoutManager(this);
		drawerList.setLayoutManager(drawerLayoutManager);
		drawerLayout = (DrawerLayout) findViewById(R.id.DrawerLayout);
		drawerToggle = new DrawerToggle(this, this,
				drawerLayout, toolbar, R.string.open_drawer,
				R.string.close_drawer);
		drawerLayout.setDrawerListener(drawerToggle);
		// syncState makes the toggle icon match the drawer's current open or closed state.
		drawerToggle.syncState();
	}

	/**
	 * Initialize the application's settings
	 */
	public void initPreferences() {
		settingsHelper = new DatabaseHelper(this);
		// createDatabase runs before openDatabase. A failure to open is swallowed here.
		settingsHelper.createDatabase();

		try {
			settingsHelper.openDatabase();
			
		} catch (Exception e) {

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning false keeps the inflated menu from being displayed.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// action_settings is consumed without doing anything.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			AppEventsLogger.activateApp(this);
		}
		// Banner ads load on every resume unless a purchase is recorded. Because the flag is
		// re-read each time, a purchase made in another activity takes effect on return.
		if (!isAdFree()) {
			loadAds();
		}
	}

	public void loadAds() {
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		adView.setAdListener(new AdVisibilityListener(this));
	}


	public boolean isAdFree() {
		// Creates the purchase preferences the first time they are needed and stores them on the
		// shared GlobalClass.
		if (((GlobalClass) getApplication()).purchasePrefs == null) {
			((GlobalClass) getApplication()).purchasePrefs = new AppPreferences(this);
		}
		// Refreshes the static flag on every call, so classes that read GlobalClass.adsRemoved see
		// the result of the latest call.
		GlobalClass.adsRemoved = ((GlobalClass) getApplication()).purchasePrefs
				.isPurchased();
		
		return GlobalClass.adsRemoved;
	}


}
