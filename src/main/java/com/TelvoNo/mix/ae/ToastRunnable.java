/*
 * Logs a message under the given tag and shows it as a short toast on MixFacade.mC.
 * MixFacade.toast uses its own inline runnable, not this class.
 */
package com.TelvoNo.mix.ae;

import android.util.Log;
import android.widget.Toast;

class ToastRunnable implements Runnable{
	private final String tag;
	private final String msg;
	ToastRunnable(String tag, String msg){
		this.tag = tag;
		this.msg = msg;
	}
	
	@Override
	public void run() {
		Log.d(tag, msg);
		Toast.makeText(MixFacade.mC, msg, Toast.LENGTH_SHORT)
		.show();	
	}

}
