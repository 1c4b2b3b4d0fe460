// Stand-in for the AdMob SDK's ad size: a size in dp, turned into pixels by the screen density.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	private final int width;
	private final int height;

	private AdSize(int width, int height){
		this.width = width;
		this.height = height;
	}

	public int getWidthInPixels(Context context){
		return Math.round(width * context.getResources().getDisplayMetrics().density);
	}

	public int getHeightInPixels(Context context){
		return Math.round(height * context.getResources().getDisplayMetrics().density);
	}
}
