/*
 * Shows the splash layout and, on each resume, posts an OpenMainRunnable one second later. onPause
 * removes it, so leaving early cancels the start and coming back waits a full second again.
 */
package com.lornetro.quranvocabulary;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity  {

	private Handler handler = new Handler();
	private Runnable delayedStart;

	public void scheduleStart() {
		delayedStart = new OpenMainRunnable(this);
		handler.postDelayed(delayedStart, 1000);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

	}


	@Override
	protected void onPause() {

		super.onPause();
		handler.removeCallbacks(delayedStart);
	}

	@Override
	protected void onResume() {

		super.onResume();
		scheduleStart();
	}
}
