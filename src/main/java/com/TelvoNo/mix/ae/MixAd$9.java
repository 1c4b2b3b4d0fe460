package com.TelvoNo.mix.ae;

import com.chartboost.sdk.Chartboost;

class MixAd$9 implements Runnable {
	final MixAd mixAd;
	MixAd$9(MixAd mixad){
		mixAd = mixad;
	}
	@Override
	public void run() {
		// Setting adView to null makes the banner listener ignore loaded callbacks that arrive
		// late.
		if (mixAd.adView != null) {
			mixAd.adView.destroy();
			mixAd.adView = null;
		}
		if (mixAd.interstitial != null) {
			mixAd.interstitial = null;
		}
		if (MixAd.usecb) {
			Chartboost.onDestroy(MixFacade.mC);
		}
		// After this, getInstance() returns null until instance is assigned again.
		MixAd.instance = null;
		MixFacade.mC = null;
	}
}
