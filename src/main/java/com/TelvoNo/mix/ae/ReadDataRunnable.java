/*
 * Loads configuration in three stages. It reads the JSON asset bin/Data/mix into MixFacade's raw
 * fields, lets MixDB replace each value, and then hands the values to MixFacade's Set* methods,
 * which decode them. It must finish before AnalyticsInitRunnable, which reads pkgName, the keys
 * and useRid. MixDB.init is called first, before the MixDB getters are used.
 */
package com.TelvoNo.mix.ae;

import android.app.Activity;
import android.util.Log;

import java.io.InputStream;

import org.json.JSONObject;

class ReadDataRunnable implements Runnable{
	private final Activity context;

	ReadDataRunnable(Activity context) {
		this.context = context;
	}

	@Override
	public void run() {
		try {
			MixDB.init();
			String fileName = "bin/Data/mix";
			InputStream is = context.getAssets().open(fileName);
			// The buffer is sized from available() and filled by a single read call.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String json = new String(buffer, "UTF-8");
			JSONObject jsonObject = new JSONObject(json);
			// getString throws on any missing key, so every assignment after it is skipped while
			// the fields set earlier keep their new values.
			MixFacade.pkgName = jsonObject.getString("pkg");
			MixFacade.eR1 = jsonObject.getString("r1");
			MixFacade.eR2 = jsonObject.getString("r2");
			MixFacade.eUk = jsonObject.getString("uk");
			MixFacade.eRuk = jsonObject.getString("ruk");
			MixFacade.eTk = jsonObject.getString("tk");
			MixFacade.eCbk = jsonObject.getString("cbk");
			MixFacade.eCbs = jsonObject.getString("cbs");
			MixFacade.eRcbk = jsonObject.getString("rcbk");
			MixFacade.eRcbs = jsonObject.getString("rcbs");
			MixFacade.eBid = jsonObject.getString("bid");
			MixFacade.eIid = jsonObject.getString("iid");
			MixFacade.eRbid = jsonObject.getString("rbid");
			MixFacade.eRiid = jsonObject.getString("riid");
			MixFacade.eR2bid = jsonObject.getString("r2bid");
			MixFacade.eR2iid = jsonObject.getString("r2iid");
			MixFacade.eMoreU = jsonObject.getString("moreurl");
		} catch (Exception e) {
			Log.d(MixAd.tag, "ReadData failed, msg as follow:");
			e.printStackTrace();
			MixFacade.forceQuit();
		}

		// Each MixDB getter receives the current value, and its result replaces the field.
		MixFacade.pkgName = MixDB.getPkn(MixFacade.pkgName);
		MixFacade.eR1 = MixDB.getER1(MixFacade.eR1);
		MixFacade.eR2 = MixDB.getER2(MixFacade.eR2);
		MixFacade.eUk = MixDB.getEUk(MixFacade.eUk);
		MixFacade.eRuk = MixDB.getERuk(MixFacade.eRuk);
		MixFacade.eTk = MixDB.getETk(MixFacade.eTk);
		MixFacade.eCbk = MixDB.getECbk(MixFacade.eCbk);
		MixFacade.eCbs = MixDB.getECbs(MixFacade.eCbs);
		MixFacade.eRcbk = MixDB.getERcbk(MixFacade.eRcbk);
		MixFacade.eRcbs = MixDB.getERcbs(MixFacade.eRcbs);
		MixFacade.eBid = MixDB.getEBid(MixFacade.eBid);
		MixFacade.eIid = MixDB.getEIid(MixFacade.eIid);
		MixFacade.eRbid = MixDB.getERbid(MixFacade.eRbid);
		MixFacade.eRiid = MixDB.getERiid(MixFacade.eRiid);
		MixFacade.eR2bid = MixDB.getER2bid(MixFacade.eR2bid);
		MixFacade.eR2iid = MixDB.getER2iid(MixFacade.eR2iid);
		MixFacade.eMoreU = MixDB.getEMoreUrl(MixFacade.eMoreU);
		// The delay makes a round trip through MixDB as a string; Long.valueOf throws
		// NumberFormatException if the result is not numeric.
		MixFacade.delayMillions = Long.valueOf(MixDB.getDelayMillionTime(String.valueOf(MixFacade.delayMillions)));

		MixFacade.SetPkn(MixFacade.pkgName);
		// An exception thrown by SetRr escapes run, and the setters after it are not reached.
		MixFacade.SetRr(MixFacade.eR1, MixFacade.eR2);
		MixFacade.SetUk(MixFacade.eUk);
		MixFacade.SetRuk(MixFacade.eRuk);
		MixFacade.SetTk(MixFacade.eTk);
		MixFacade.SetCbi(MixFacade.eCbk, MixFacade.eCbs);
		MixFacade.SetRcbi(MixFacade.eRcbk, MixFacade.eRcbs);
		MixFacade.SetAi(MixFacade.eBid, MixFacade.eIid);
		MixFacade.SetRai(MixFacade.eRbid, MixFacade.eRiid);
		MixFacade.SetR2ai(MixFacade.eR2bid, MixFacade.eR2iid);
		MixFacade.SetMoreU(MixFacade.eMoreU);
	}

}
