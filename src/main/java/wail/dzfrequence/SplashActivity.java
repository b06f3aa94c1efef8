/*
 * Shows the splash layout with two asset fonts, then posts a delayed task on a Handler that opens
 * MainActivity and finishes this screen, and onDestroy clears that Handler's queue.
 */
package wail.dzfrequence;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

public class SplashActivity extends android.support.v7.app.AppCompatActivity {

	/**
	 * Delay in milliseconds, so 3000 means three seconds.
	 */
	private static int splashDelay = 3000;
	TextView infoView, devView, nameView;
	Handler handler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		Typeface showg = Typeface.createFromAsset(getAssets(), "SHOWG.TTF");
		Typeface caviardream = Typeface.createFromAsset(getAssets(), "CaviarDreams.ttf");
		nameView = (TextView)findViewById(R.id.nameAr);
		nameView.setTypeface(showg);
		 infoView = (TextView)findViewById(R.id.info);
		 devView = (TextView)findViewById(R.id.dev);
		infoView.setTypeface(caviardream);
		devView.setTypeface(caviardream);
		// Created on the UI thread, so the posted task runs on that thread.
		handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(SplashActivity.this, MainActivity.class);
				SplashActivity.this.startActivity(intent);
				// Finishing keeps the splash out of the back stack, so Back from MainActivity does
				// not return here.
				SplashActivity.this.finish();
			}
		}, splashDelay);
	}

	@Override
	protected void onDestroy() {
		// Leaving the splash screen, for example with Back, cancels the pending start.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}


}
