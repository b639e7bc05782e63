/*
 * Builds the menu screen from the menu layout and wires its four buttons. Play opens the game,
 * Help and About both open the aboutUs screen with a different "Title" extra, and Exit closes the
 * menu.
 */
package com.dradalin.slots;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

/**
 * The menu that the splash screen opens. The game's BACK starts a new menu, so Play finishes this
 * one; Help and About leave it open for their Back to return to.
 */
public class MenuActivity extends Activity {

	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		// This must come before setContentView, because Android refuses window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menu);
		findViewById(R.id.btnPlay).setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				startActivity(new Intent(MenuActivity.this, SlotMachineExaActivity.class));
				finish();
			}
		});
		findViewById(R.id.btnHelp).setOnClickListener(showText("Help"));
		// aboutUs compares this title exactly.
		findViewById(R.id.btnAbout).setOnClickListener(showText("About Us"));
		findViewById(R.id.btnExit).setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Help and About share this factory, and each listener captures its own title to send as the
	 * "Title" extra.
	 */
	private OnClickListener showText(final String title)
	{
		return new OnClickListener(){

			public void onClick(View v) {
				Intent i = new Intent(MenuActivity.this, aboutUs.class);
				i.putExtra("Title", title);
				startActivity(i);
			}
		};
	}
}
