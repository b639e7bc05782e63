/*
 * Shows a full-screen splash layout, waits about two seconds on a background thread, then opens
 * the menu screen and finishes itself, so Back does not return to the splash.
 */
package com.dradalin.slots;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class FrontActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title bar is removed
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.front); 
        Thread mythread = new Thread()
        {
            public void run()
            {
                try
                {
                    super.run();
                    int i=0;
                    // i steps by 100 up to 2000, so twenty sleeps of 100 ms give a two-second
                    // delay.
                    while(i<2000)
                       {
                           sleep(100);
                           i += 100;
                       }
                }
                catch(Exception e)
                {
                    Log.i("LOGO", ""+e);
                }
                finally
                {
                    // Because this is in finally, the menu still opens if the wait is interrupted
                    // or throws. The intent is launched from the worker thread with flags asking
                    // for a new task.
                    Intent i = new Intent(FrontActivity.this, MenuActivity.class);
                          i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 
                          Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                       startActivity(i);
                    finish();
                }
            }
    };
    mythread.start();
    }
}
