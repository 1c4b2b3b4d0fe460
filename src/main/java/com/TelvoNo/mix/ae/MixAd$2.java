package com.TelvoNo.mix.ae;

import com.google.android.gms.ads.AdListener;
import com.tendcloud.tenddata.TCAgent;

/**
 * Logs each banner lifecycle callback as a TCAgent event labelled "Banner", suffixed _O when
 * useRid is negative and _M otherwise.
 */
class MixAd$2 extends AdListener {
	final MixAd mixAd;
	MixAd$2(MixAd mixad){
		super();
		mixAd = mixad;
	}
	@Override
	public void onAdClosed() {
		super.onAdClosed();
		if (MixAd.useRid < 0) {
			TCAgent.onEvent(MixFacade.mC, "onAdClosed_O", "Banner");
		} else {
			TCAgent.onEvent(MixFacade.mC, "onAdClosed_M", "Banner");
		}
	}
	@Override
	public void onAdFailedToLoad(int i) {
		super.onAdFailedToLoad(i);
		if (MixAd.useRid < 0) {
			TCAgent.onEvent(MixFacade.mC, "onAdFailedToLoad_O", "Banner");
		} else {
			TCAgent.onEvent(MixFacade.mC, "onAdFailedToLoad_M", "Banner");
		}
	}
	@Override
	public void onAdLeftApplication() {
		super.onAdLeftApplication();
		if (MixAd.useRid < 0) {
			TCAgent.onEvent(MixFacade.mC, "onAdLeftApplication_O", "Banner");
		} else {
			TCAgent.onEvent(MixFacade.mC, "onAdLeftApplication_M", "Banner");
		}
		}
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// A banner destroyed before this callback arrives is skipped, so there is no event and no
		// bringToFront.
		if (mixAd.adView != null) {
			if (MixAd.useRid < 0) {
				TCAgent.onEvent(MixFacade.mC, "onAdLoaded_O", "Banner");
			} else {
				TCAgent.onEvent(MixFacade.mC, "onAdLoaded_M", "Banner");
			}
				mixAd.bringToFront();
		}
	}
	@Override
	public void onAdOpened() {
		super.onAdOpened();
		if (MixAd.useRid < 0) {
			TCAgent.onEvent(MixFacade.mC, "onAdOpened_O", "Banner");
		} else {
			TCAgent.onEvent(MixFacade.mC, "onAdOpened_M", "Banner");
		}
	}
}
