package com.TelvoNo.mix.ae;

import android.util.Log;

class MixAd$1 implements Runnable {
	final MixAd mixAd;
	MixAd$1(MixAd mixad){
		mixAd = mixad;
	}
	@Override
	public void run() {
		// Setup exceptions are printed and swallowed, so a failed setup leaves ads unconfigured
		// without crashing.
		try {
			if (MixAd.usecb) {
				mixAd.setupCBA();
			} else {
				mixAd.setupAA();
				Log.d(MixAd.tag, "setup admob completed");
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
