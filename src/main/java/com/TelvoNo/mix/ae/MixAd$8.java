package com.TelvoNo.mix.ae;

import com.google.android.gms.ads.AdRequest;
import com.tendcloud.tenddata.TCAgent;

class MixAd$8 implements Runnable {
	final MixAd mixAd;
	MixAd$8(MixAd mixad){
		mixAd = mixad;
	}
	@Override
	public void run() {
		// Requires interstitial to be non-null; every call issues a new request and logs a request
		// event.
		mixAd.interstitial.loadAd(new AdRequest.Builder().build());
		if (MixAd.useRid < 0) {
			TCAgent.onEvent(MixFacade.mC,
					"\u4e3b\u52a8\u8bf7\u6c42\u5e7f\u544a_O", "\u63d2\u5c4f");
		} else {
			TCAgent.onEvent(MixFacade.mC,
					"\u4e3b\u52a8\u8bf7\u6c42\u5e7f\u544a_M", "\u63d2\u5c4f");
		}
	}
}
