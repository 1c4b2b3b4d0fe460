package com.TelvoNo.mix.ae;

import com.google.android.gms.ads.AdRequest;
import com.tendcloud.tenddata.TCAgent;

/**
 * Requests a fresh banner and records a request event; adView must already exist.
 */
class MixAd$5 implements Runnable {
	final MixAd mixAd;
	MixAd$5(MixAd mixad){
		mixAd = mixad;
	}
	@Override
	public void run() {
		mixAd.bringToFront();
		mixAd.adView.loadAd(new AdRequest.Builder().build());
		if (MixAd.useRid < 0) {
			TCAgent.onEvent(MixFacade.mC, "\u4e3b\u52a8\u8bf7\u6c42\u5e7f\u544a_O", "Banner");
		} else {
			TCAgent.onEvent(MixFacade.mC, "\u4e3b\u52a8\u8bf7\u6c42\u5e7f\u544a_M", "Banner");
		}
	}
}
