/*
 * Clears quitShowed whenever the quit dialog is dismissed, including dismissals made without
 * either button.
 */
package com.TelvoNo.mix.ae;

import android.content.DialogInterface;

class QuitDismissListener implements DialogInterface.OnDismissListener{
	final QuitDialogRunnable outer;

	QuitDismissListener(QuitDialogRunnable outer) {
		this.outer = outer;
	}

	public void onDismiss(DialogInterface dialog) {
		MixFacade.quitShowed = false;
	}

}
