/*
 * Exits through SDK.onExit and clears hasInit so OnC can set up again, then releases the ads, or
 * clears mC when no MixAd instance exists.
 */
package com.TelvoNo.mix.ae;

class DestroyRunnable implements Runnable{

	@Override
	public void run() {
		MixFacade.killUmeng();
		MixFacade.hasInit = false;
		if(MixAd.instance == null) {
			MixFacade.mC = null;
		}else{
			MixAd.instance.destroyAds();
		}
		
	}

}
