// Stand-in for the AdMob SDK's interstitial: a load with an empty unit id fails with code 1 (an
// invalid request); any other loads at once, and show() opens it, after which it must load again.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	private String adUnitId = "";
	private AdListener listener = new AdListener() {};
	private boolean loaded = false;

	public InterstitialAd(Context context){
	}

	public void setAdUnitId(String id){
		adUnitId = id;
	}

	public void setAdListener(AdListener adListener){
		listener = adListener;
	}

	public void loadAd(AdRequest request){
		if(adUnitId.isEmpty()){
			listener.onAdFailedToLoad(1);
		}else{
			loaded = true;
			listener.onAdLoaded();
		}
	}

	public boolean isLoaded(){
		return loaded;
	}

	public void show(){
		loaded = false;
		listener.onAdOpened();
	}
}
