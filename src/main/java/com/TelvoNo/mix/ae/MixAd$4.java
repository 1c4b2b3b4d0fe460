package com.TelvoNo.mix.ae;

import android.util.Log;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

/**
 * Only interstitial load failures are handled, and only by logging the location and the error
 * name.
 */
class MixAd$4 extends ChartboostDelegate {
	final MixAd mixAd;
	MixAd$4(MixAd mixad){
		super();
		mixAd = mixad;
	}
	@Override
	public void didFailToLoadInterstitial(String s, CBError.CBImpressionError error) {
		Log.d(MixAd.tag,
				(new StringBuilder("INTERSTITIAL '")).append(s)
						.append("' REQUEST FAILED - ")
						.append(error.name()).toString());
	}
}
