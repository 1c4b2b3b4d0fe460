/*
 * On the positive button it resets quitShowed and hasInit. Clicks arrive on the UI thread, so
 * DestroyRunnable runs inline through destroyAds before forceQuit is called.
 */
package com.TelvoNo.mix.ae;

import android.content.DialogInterface;

class QuitConfirmListener implements DialogInterface.OnClickListener{
	final QuitDialogRunnable outer;

	QuitConfirmListener(QuitDialogRunnable outer) {
		this.outer = outer;
	}

	public void onClick(DialogInterface dialog, int which) {
		MixFacade.quitShowed = false;
		MixFacade.hasInit = false;
		MixFacade.destroyAds();
		MixFacade.forceQuit();    
	}
}
