/*
 * Reports pause to the Umeng and TalkingData agents, and to Chartboost only when usecb is set.
 */
package com.TelvoNo.mix.ae;

import com.chartboost.sdk.Chartboost;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

class PauseRunnable implements Runnable{

	@Override
	public void run() {
		MobclickAgent.onPause(MixFacade.mC);
		TCAgent.onPause(MixFacade.mC);
		if (MixAd.usecb) {
			Chartboost.onPause(MixFacade.mC);
		}
	}

}
