// Stand-in for the ad library's InterstitialAd: ad services are not rebuilt here. A request is
// never filled, so no ad loads or shows and nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
		// No fill: the listener's onAdLoaded is never called.
	}

	public void show() {
	}
}
