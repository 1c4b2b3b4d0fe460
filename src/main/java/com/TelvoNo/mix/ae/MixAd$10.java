package com.TelvoNo.mix.ae;

class MixAd$10 implements Runnable {
	final MixAd mixAd;
	private final MixAd.BannerPos pos;
	MixAd$10(MixAd mixad, MixAd.BannerPos bannerpos){
		mixAd = mixad;
		pos = bannerpos;
	}
	/**
	 * Requires adView to be set, and bannerParams as well in the margin branch; bannerWidth and
	 * bannerHeight must already hold the measured banner size.
	 */
	@Override
	public void run() {
		// Places the banner's top-left corner inside a screenW by screenH area. For example, a
		// screen 1080 wide and a banner 320 wide give a middle x of (1080-320)*0.5 = 380.
		if(mixAd.canUseXY){
			switch (pos) {
				case LEFT_TOP:
					mixAd.adView.setX(0.0F);
					mixAd.adView.setY(0.0F);
					break;
				case MIDDLE_TOP:
					mixAd.adView.setX((MixFacade.screenW - mixAd.bannerWidth) * 0.5F);
					mixAd.adView.setY(0.0F);
					break;
				case RIGHT_TOP:
					mixAd.adView.setX(MixFacade.screenW - mixAd.bannerWidth);
					mixAd.adView.setY(0.0F);
					break;
				case LEFT_MIDDLE:
					mixAd.adView.setX(0.0F);
					mixAd.adView.setY((MixFacade.screenH - mixAd.bannerHeight) * 0.5F);
					break;
				case MIDDLE_MIDDLE:
					mixAd.adView.setX((MixFacade.screenW - mixAd.bannerWidth) * 0.5F);
					mixAd.adView.setY((MixFacade.screenH - mixAd.bannerHeight) * 0.5F);
					break;
				case RIGHT_MIDDLE:
					mixAd.adView.setX(MixFacade.screenW - mixAd.bannerWidth);
					mixAd.adView.setY((MixFacade.screenH - mixAd.bannerHeight) * 0.5F);
					break;
				case LEFT_BOTTOM:
					mixAd.adView.setX(0.0F);
					mixAd.adView.setY(MixFacade.screenH - mixAd.bannerHeight);
					break;
				case MIDDLE_BOTTOM:
					mixAd.adView.setX((MixFacade.screenW - mixAd.bannerWidth) * 0.5F);
					mixAd.adView.setY(MixFacade.screenH - mixAd.bannerHeight);
					break;
				case RIGHT_BOTTOM:
					mixAd.adView.setX(MixFacade.screenW - mixAd.bannerWidth);
					mixAd.adView.setY(MixFacade.screenH - mixAd.bannerHeight);
					break;
				default:
					break;
			}
		}else{
			// Pins the banner with margins instead. The spare space is split between opposite
			// sides, and integer division drops an odd pixel, so a spare width of 761 gives 380 on
			// each side.
			switch (pos) {
				case LEFT_TOP:
					// If the banner is larger than the screen, these margins become negative.
					mixAd.bannerParams.setMargins(0, 0, MixFacade.screenW - mixAd.bannerWidth, MixFacade.screenH - mixAd.bannerHeight);
					break;
				case MIDDLE_TOP:
					mixAd.bannerParams.setMargins((MixFacade.screenW - mixAd.bannerWidth)/2, 0, (MixFacade.screenW - mixAd.bannerWidth)/2, MixFacade.screenH - mixAd.bannerHeight);
					break;
				case RIGHT_TOP:
					mixAd.bannerParams.setMargins(MixFacade.screenW - mixAd.bannerWidth, 0, 0, MixFacade.screenH - mixAd.bannerHeight);
					break;
				case LEFT_MIDDLE:
					mixAd.bannerParams.setMargins(0, (MixFacade.screenH - mixAd.bannerHeight)/2, MixFacade.screenW - mixAd.bannerWidth, (MixFacade.screenH - mixAd.bannerHeight)/2);
					break;
				case MIDDLE_MIDDLE:
					mixAd.bannerParams.setMargins((MixFacade.screenW - mixAd.bannerWidth)/2, (MixFacade.screenH - mixAd.bannerHeight)/2, (MixFacade.screenW - mixAd.bannerWidth)/2, (MixFacade.screenH - mixAd.bannerHeight)/2);
					break;
				case RIGHT_MIDDLE:
					mixAd.bannerParams.setMargins(MixFacade.screenW - mixAd.bannerWidth, (MixFacade.screenH - mixAd.bannerHeight)/2, 0, (MixFacade.screenH - mixAd.bannerHeight)/2);
					break;
				case LEFT_BOTTOM:
					mixAd.bannerParams.setMargins(0, (MixFacade.screenH - mixAd.bannerHeight), (MixFacade.screenW - mixAd.bannerWidth), 0);
					break;
				case MIDDLE_BOTTOM:
					mixAd.bannerParams.setMargins((MixFacade.screenW - mixAd.bannerWidth)/2, (MixFacade.screenH - mixAd.bannerHeight), (MixFacade.screenW - mixAd.bannerWidth)/2, 0);
					break;
				case RIGHT_BOTTOM:
					mixAd.bannerParams.setMargins(MixFacade.screenW - mixAd.bannerWidth, (MixFacade.screenH - mixAd.bannerHeight), 0, 0);
					break;
				default:
					break;
			}
			// The changed margins take effect only after the params are set on the view again.
			mixAd.adView.setLayoutParams(mixAd.bannerParams);
		}
		mixAd.bringToFront();
	}
}
