/*
 * A single shared instance of the callback passed to MobileAds.initialize. Its completion handler
 * ignores the status it receives, so nothing is done with the initialization result.
 */
package com.learn.arabic.language.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class AdInitListener implements OnInitializationCompleteListener {
	public static final AdInitListener INSTANCE = new AdInitListener();

	AdInitListener() {
	}

	@Override
	public final void onInitializationComplete(InitializationStatus status) {
	}
}
