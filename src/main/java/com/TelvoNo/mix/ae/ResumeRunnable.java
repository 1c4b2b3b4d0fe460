/*
 * Reports resume to the Umeng and TalkingData agents, and to Chartboost only when usecb is set,
 * matching PauseRunnable.
 */
package com.TelvoNo.mix.ae;

import com.chartboost.sdk.Chartboost;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

class ResumeRunnable implements Runnable{

	@Override
	public void run() {
		MobclickAgent.onResume(MixFacade.mC);
		TCAgent.onResume(MixFacade.mC);
		if (MixAd.usecb) {
			Chartboost.onResume(MixFacade.mC);
		}
	}

}
