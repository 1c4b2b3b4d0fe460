package com.TelvoNo.mix.ae;

import com.chartboost.sdk.Chartboost;
import com.tendcloud.tenddata.TCAgent;

class MixAd$7 implements Runnable {
	final MixAd mixAd;
	MixAd$7(MixAd mixad){
		mixAd = mixad;
	}
	@Override
	public void run() {
		if (MixAd.usecb) {
			Chartboost.showInterstitial("Default");
		} else if (mixAd.interstitial != null) {
			// Resets the retry budget so that a show request allows up to two retries after a
			// failure.
			mixAd.iAFailedTimes = 0;
			if (mixAd.interstitial.isLoaded()) {
				mixAd.interstitial.show();
				if (MixAd.useRid < 0) {
					TCAgent.onEvent(
							MixFacade.mC,
							"\u5c55\u793a\u63d2\u5c4f_O",
							"\u63d2\u5c4f");
				} else {
					TCAgent.onEvent(
							MixFacade.mC,
							"\u5c55\u793a\u63d2\u5c4f_M",
							"\u63d2\u5c4f");
				}
			} else {
				// When the interstitial is not loaded yet, this starts a load, and the
				// interstitial listener shows it on arrival.
				mixAd.loadI();
			}
		}
	}
}
