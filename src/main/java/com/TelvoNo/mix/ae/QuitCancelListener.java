/*
 * Handles the quit dialog's negative button: clears quitShowed so another dialog can be shown,
 * then dismisses this one.
 */
package com.TelvoNo.mix.ae;

import android.content.DialogInterface;

class QuitCancelListener implements DialogInterface.OnClickListener{
	final QuitDialogRunnable outer;

	QuitCancelListener(QuitDialogRunnable outer) {
		this.outer = outer;
	}

	public void onClick(DialogInterface dialog, int which) {
		MixFacade.quitShowed = false;
		dialog.dismiss();
	}

}
