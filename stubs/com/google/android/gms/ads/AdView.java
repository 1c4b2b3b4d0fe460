// Stand-in for the AdMob SDK's banner view: an empty view of the banner's size. A load with an
// empty unit id fails with code 1 (an invalid request); any other loads at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdSize adSize = AdSize.BANNER;
	private String adUnitId = "";
	private AdListener listener = new AdListener() {};

	public AdView(Context context){
		super(context);
	}

	public void setAdSize(AdSize size){
		adSize = size;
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
			listener.onAdLoaded();
		}
	}

	public void destroy(){
		listener = new AdListener() {};
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		setMeasuredDimension(adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext()));
	}
}
