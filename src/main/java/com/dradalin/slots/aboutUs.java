package com.dradalin.slots;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class aboutUs extends Activity{

	public void onCreate(Bundle icicle)
	{	
		super.onCreate(icicle);
		// The title bar must be removed before setContentView is called.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about); 
		Intent mIntent = getIntent();
		String labelText = mIntent.getStringExtra("Title");
		TextView labeltitle = (TextView)findViewById(R.id.title);
		labeltitle.setText(labelText);
		TextView labelabout = (TextView)findViewById(R.id.labelabout);
		// The comparison is exact and case-sensitive, so any other title gets the description
		// text.
		if(labelText.equals("About Us"))
		{	
		labelabout.setText("Copyright: 2012 Developed by Example Studio , India.");		
		}
		else
		{
		labelabout.setText("By running this application, you do acknowledge that you have read and accepted this discription."+ " Developed with the sole aim to entertain, our gaming applications are exclusively inventive and creative endeavors of ours."+ " Any resemblance with our applications should be considered as merely coincidental and unintentional."+"this application is about virtual worship of kali mata and also play sound in background.");
		}
        Button back = (Button)findViewById(R.id.backbutton);
        back.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				// Only finishes this screen, returning to whichever screen launched it without
				// starting a new intent.
				finish();
			}
        });
	}
}
