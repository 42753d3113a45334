/*
 * Shows the About screen. It inflates the layout, sets a Roboto Light typeface on two text views,
 * renders the credits string as HTML and logs a screen view. setupToolbar, called at the end of
 * onCreateView, shows the About title and hides the toolbar icon and back button. onResume then
 * rewrites the title, sets MainActivity.currentScreen to 7 and hides the activity's calibration
 * layout, so it needs onCreateView to have stored titleView and calibrationLayout first.
 */
package com.lornetro.quranvocabulary;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetro.preferences.AnalyticsTracker;

public class AboutFragment extends Fragment {

	RelativeLayout calibrationLayout;

	TextView registerView, creditsView;
	Typeface typeface;
	TextView titleView;

	/**
	 * Initialize the user interface and perform necessary functions
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View fragmentContent = inflater.inflate(R.layout.fragment_about,
				container, false);
		// This is looked up on the activity rather than on this fragment's view, because the
		// calibration layout belongs to the activity layout.
		calibrationLayout = (RelativeLayout) getActivity().findViewById(
				R.id.calibrationlayout);
		registerView = (TextView) fragmentContent.findViewById(R.id.tvRegister);
		creditsView = (TextView) fragmentContent.findViewById(R.id.tvCredits);
		typeface = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto_Light.ttf");

		registerView.setTypeface(typeface);

		// Html.fromHtml turns the markup in the credits string into styled text before the
		// typeface is applied.
		creditsView.setText(Html.fromHtml(getString(R.string.credits)));
		creditsView.setTypeface(typeface);
		
		AnalyticsTracker.getInstance(getActivity()).trackScreen("AboutUs Screen");
		setupToolbar();
		return fragmentContent;
	}

	/**
	 * Setup and initialize the Toolbar
	 */
	@TargetApi(11)
	public void setupToolbar() {
		// Any failure in the toolbar lookups is swallowed, so onResume can run with titleView
		// never assigned.
		try {
			Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
			ImageView toolbarBack = (ImageView) toolbar
					.findViewById(R.id.toolbar_back);
			titleView = (TextView) toolbar
					.findViewById(R.id.toolbar_title);
			ImageView toolbarIcon = (ImageView) toolbar
					.findViewById(R.id.toolbar_icon);
			toolbarIcon.setVisibility(View.GONE);
			toolbarBack.setVisibility(View.GONE);

			titleView.setText(R.string.about_us);
			titleView.setVisibility(View.VISIBLE);
			toolbarBack.setOnClickListener(new AboutBackClickListener(this));
			MainActivity.drawerToggle.setDrawerIndicatorEnabled(true);
			getActivity().invalidateOptionsMenu();

		
			
		} catch (Exception exception) {

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		titleView.setText(R.string.about_us);
		titleView.setVisibility(View.VISIBLE);

		// The value 7 matches drawer position 7 in MainActivity.navigateTo, which then skips
		// re-adding About while it is showing.
		MainActivity.currentScreen = 7;
		
		if (MainActivity.drawerAdapter != null) {
			MainActivity.drawerAdapter.notifyDataSetChanged();
		}
		if (calibrationLayout.getVisibility() == View.VISIBLE) {
			calibrationLayout.setVisibility(View.GONE);
		}
		
	}

}
