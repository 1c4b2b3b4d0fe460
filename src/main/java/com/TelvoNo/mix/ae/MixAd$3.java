package com.TelvoNo.mix.ae;

import com.google.android.gms.ads.AdListener;
import com.tendcloud.tenddata.TCAgent;

/**
 * Interstitial listener that uses the same _O/_M event naming as the banner listener.
 */
class MixAd$3 extends AdListener {
	final MixAd mixAd;
	MixAd$3(MixAd mixad){
		super();
		mixAd = mixad;
	}
	@Override
	public void onAdClosed() {
		super.onAdClosed();
		if (MixAd.useRid < 0) {
			TCAgent.onEvent(MixFacade.mC, "onAdClosed_O",
					"\u63d2\u5c4f");
		} else {
			TCAgent.onEvent(MixFacade.mC, "onAdClosed_M",
					"\u63d2\u5c4f");
		}
	}
	@Override
	public void onAdFailedToLoad(int i) {
		super.onAdFailedToLoad(i);
		if (MixAd.useRid < 0) {
			TCAgent.onEvent(MixFacade.mC, "onAdFailedToLoad_O",
					"\u63d2\u5c4f");
		} else {
			TCAgent.onEvent(MixFacade.mC, "onAdFailedToLoad_M",
					"\u63d2\u5c4f");
		}
		// Retries at most twice in a row and never for error code 2. The counter still rises when
		// no retry is made.
		if (mixAd.iAFailedTimes < 2 && i != 2)
			mixAd.loadI();
		mixAd.iAFailedTimes++;
	}
	@Override
	public void onAdLeftApplication() {
		super.onAdLeftApplication();
		if (MixAd.useRid < 0) {
			TCAgent.onEvent(MixFacade.mC,
					"onAdLeftApplication_O", "\u63d2\u5c4f");
		} else {
			TCAgent.onEvent(MixFacade.mC,
					"onAdLeftApplication_M", "\u63d2\u5c4f");
		}
	}
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
			// Nothing is saved on the first loaded interstitial; saveUmengData first runs on the
			// second load while saved is false.
			if(!MixDB.saved){
				MixDB.delaySaveTimes++;
				if(MixDB.delaySaveTimes > 1){
					MixDB.saveUmengData();
				}
			}
		if (MixAd.useRid < 0) {
			TCAgent.onEvent(MixFacade.mC, "onAdLoaded_O", "\u63d2\u5c4f");
		} else {
			TCAgent.onEvent(MixFacade.mC, "onAdLoaded_M", "\u63d2\u5c4f");
		}
		// A successful load resets the retry budget, and the interstitial is shown as soon as it
		// loads.
		mixAd.iAFailedTimes = 0;
		if (mixAd.interstitial != null)
			mixAd.interstitial.show();
	}
	@Override
	public void onAdOpened() {
		super.onAdOpened();
		if (MixAd.useRid < 0) {
			TCAgent.onEvent(MixFacade.mC, "onAdOpened_O", "\u63d2\u5c4f");
		} else {
			TCAgent.onEvent(MixFacade.mC, "onAdOpened_M", "\u63d2\u5c4f");
		}
	}
}
