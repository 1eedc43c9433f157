/*
 * Splash screen. It starts mobile ads initialization, then after three seconds resets the stored
 * count preference to 0, opens DashboardActivity, and finishes itself so the back key cannot
 * return to the splash.
 */
package com.learn.arabic.language.activity;

import android.os.Handler;

import app.prefs.AppPrefs;

import com.google.android.gms.ads.MobileAds;
import com.learn.arabic.language.R;
import com.learn.arabic.language.base.BaseActivity;

public final class MainActivity extends BaseActivity {


	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected void setUp() {
		MobileAds.initialize(this, AdInitListener.INSTANCE);

		// Reset the stored counter and open the dashboard after the splash delay
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public final void run() {
				AppPrefs.Companion.putInt(MainActivity.this, AppPrefs.Companion.getCountKey(), 0);
				MainActivity.this.navigateTo(DashboardActivity.class);
				MainActivity.this.finish();
			}
		}, 3000L);
	}
}
