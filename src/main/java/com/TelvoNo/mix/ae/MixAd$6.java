package com.TelvoNo.mix.ae;

import android.view.View;

import com.tendcloud.tenddata.TCAgent;

class MixAd$6 implements Runnable {
	final MixAd mixAd;
	MixAd$6(MixAd mixad){
		mixAd = mixad;
	}
	@Override
	public void run() {
		// INVISIBLE hides the container and the banner but keeps their layout space; both must be
		// non-null.
		mixAd.layout.setVisibility(View.INVISIBLE);
		mixAd.adView.setVisibility(View.INVISIBLE);
		if (MixAd.useRid < 0) {
			TCAgent.onEvent(MixFacade.mC, "\u9690\u85cf\u5e7f\u544a_O", "Banner");
		} else {
			TCAgent.onEvent(MixFacade.mC, "\u9690\u85cf\u5e7f\u544a_M", "Banner");
		}
	}
}
