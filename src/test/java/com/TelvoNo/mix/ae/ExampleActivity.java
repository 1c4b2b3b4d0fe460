package com.TelvoNo.mix.ae;

import android.app.Activity;
import android.os.Bundle;

/**
 * The host's part, as a game's activity does it: hands itself over and forwards its lifecycle.
 */
public class ExampleActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MixFacade.OnC(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		MixFacade.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MixFacade.onResume();
	}

	@Override
	protected void onPause() {
		MixFacade.onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		MixFacade.onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		MixFacade.destroyAds();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		MixFacade.showQuitDialog();
	}
}
