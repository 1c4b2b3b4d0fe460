/*
 * Configures the analytics libraries on the UI thread, but only when the running package name
 * equals the configured pkgName; otherwise it calls MixFacade.forceQuit and sets nothing up.
 */
package com.TelvoNo.mix.ae;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.AnalyticsConfig;

class AnalyticsInitRunnable implements Runnable{

	@Override
	public void run() {
		// quit when the running package differs from the configured one
		String currPkgName = MixFacade.mC.getPackageName();
		if(!currPkgName.equals(MixFacade.pkgName)){
			MixFacade.forceQuit();
			return;
		}else{
			// Any positive useRid selects the alternate decoded key ruk; zero or a negative value
			// keeps uk.
			if(MixAd.useRid > 0){
				AnalyticsConfig.setAppkey(MixFacade.ruk);
			}else {
				AnalyticsConfig.setAppkey(MixFacade.uk);					
			}
			AnalyticsConfig.setChannel(MixFacade.channel);
			AnalyticsConfig.enableEncrypt(true);

			TCAgent.LOG_ON = false;
			TCAgent.init(MixFacade.mC, MixFacade.talkingDataKey, MixFacade.channel);
			TCAgent.setReportUncaughtExceptions(true);

			MixFacade.logDeviceInfo();
		}
	}

}
