/*
 * Builds and shows a Yes/No quit dialog on MixFacade.mC. Its three listeners all reset quitShowed,
 * so any way of closing it allows another dialog.
 */
package com.TelvoNo.mix.ae;

import android.app.AlertDialog;

class QuitDialogRunnable implements Runnable{

	QuitDialogRunnable() {
	}

	public void run() {
		new AlertDialog.Builder(MixFacade.mC)
		.setTitle("Quit")
		.setMessage("Are you sure to quit ?")
		.setPositiveButton("Yes", new QuitConfirmListener(this))
		.setNegativeButton("No", new QuitCancelListener(this))
		.show().setOnDismissListener(new QuitDismissListener(this));    
	}

}
