/*
 * Forwards the start event to Chartboost when usecb is set, then requests an interstitial at full
 * rate.
 */
package com.TelvoNo.mix.ae;

import com.chartboost.sdk.Chartboost;

class ChartboostStartRunnable implements Runnable{

	@Override
	public void run() {
		if(MixAd.usecb){
			Chartboost.onStart(MixFacade.mC);
			MixFacade.showInterstitial();
		}
	}

}
