/*
 * Forwards the stop event to Chartboost, but only when usecb is set.
 */
package com.TelvoNo.mix.ae;

import com.chartboost.sdk.Chartboost;

class StopRunnable implements Runnable{

	@Override
	public void run() {
		if(MixAd.usecb){
			Chartboost.onStop(MixFacade.mC);
		}
	}

}
