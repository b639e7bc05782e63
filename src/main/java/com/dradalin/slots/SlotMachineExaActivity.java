/*
 * Runs a three-reel slot game with a credit balance. The start button charges 5 credits and sets
 * three spinning flags. A background thread then posts a pass to the UI thread every 20 ms, which
 * shifts each spinning reel's three symbol indexes and redraws its three images. Each stop button
 * clears one flag, and once all three are stopped, checkandevaluate pays out through
 * evaluateCredit and messages the handler, which redraws the balance. onCreate must load the
 * animations, views and indexes before it starts the thread, and onDestroy ends the thread through
 * its two loop flags.
 */
package com.dradalin.slots;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class SlotMachineExaActivity extends Activity {
	/**
	 * Inner loop flag of the reel thread, read on the worker thread; it is cleared by a refused
	 * spin and by onDestroy.
	 */
	volatile boolean animflag = true;
	/**
	 * Outer loop flag of the reel thread, cleared only in onDestroy.
	 */
	volatile boolean threadflag = true;
	
	/**
	 * Spinning flags for the three reels. They are set by start and cleared by the matching stop
	 * button or a refused spin, and they are read only inside the passes the reel thread posts to
	 * the UI thread.
	 */
	volatile boolean slotflag1 = false;
	volatile boolean slotflag2 = false;
	volatile boolean slotflag3= false;

	/**
	 * image1 shows slot1Index, image11 shows slot1Prev and image111 shows slot1Next; reels 2 and 3
	 * follow the same pattern.
	 */
	ImageView image1 = null;
	ImageView image11 = null;
	ImageView image111 = null;

	ImageView image2 = null;
	ImageView image22 = null;
	ImageView image222 = null;

	ImageView image3 = null;
	ImageView image33 = null;
	ImageView image333 = null;

	/**
	 * There is one Animation per image, each loaded separately from the same translate resource,
	 * so every view plays its own instance.
	 */
	Animation slot1AnimA = null;
	Animation slot1AnimB = null;
	Animation slot1AnimC = null;

	Animation slot2AnimA = null;
	Animation slot2AnimB = null;
	Animation slot2AnimC = null;

	Animation slot3AnimA = null;
	Animation slot3AnimB = null;
	Animation slot3AnimC = null;
	/**
	 * Starting balance: at 5 credits per spin, 50 credits pays for ten spins without a win.
	 */
	int credit=50;
	/**
	 * Indexes into imageIDs, each 0 to 5, for the three symbols of each reel. evaluateCredit
	 * compares them across reels by position.
	 */
	int slot1Index, slot1Prev, slot1Next;
	int slot2Index, slot2Prev, slot2Next;
	int slot3Index, slot3Prev, slot3Next;
	

	Random random = new Random();
	TextView creditView ;
	/**
	 * Created as a field on the UI thread, so its messages run there after the current click
	 * handler returns, and then the shown balance is redrawn.
	 */
	public Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			creditView.setText(""+credit);
			Log.e("Handler credit",""+credit);
			super.handleMessage(msg);
		}
	};

	/**
	 * Six symbols, so every index drawn with nextInt(imageIDs.length) is 0 to 5, matching the
	 * switch cases in evaluateCredit.
	 */
	Integer[] imageIDs = { 
			R.drawable.greeting,
			R.drawable.heart,
			R.drawable.lips,
			R.drawable.love,
			R.drawable.ring,
			R.drawable.rose
					};


@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.game);
creditView = (TextView)findViewById(R.id.txtbox);
creditView.setText(""+credit);
creditView.setTextColor(Color.WHITE);
creditView.setTypeface(null, Typeface.BOLD);

Button startButton = (Button)findViewById(R.id.START);
Button btnStop1 = (Button)findViewById(R.id.STOP1);
Button btnStop2 = (Button)findViewById(R.id.STOP2);
Button btnStop3 = (Button)findViewById(R.id.STOP3);
Button btnBACK = (Button)findViewById(R.id.btnBACK);
btnStop1.setOnClickListener(new OnClickListener() 
{
	public void onClick(View v) 
	{
		// A stop acts only on a spinning reel, so that each payout follows a paid spin.
		if(slotflag1 == false)
		{
			return;
		}
		// Clearing the flag also stops the posted passes from shifting this reel, so its indexes
		// freeze on what is shown.
		slotflag1 = false;
			image1.clearAnimation();
			image11.clearAnimation();
			image111.clearAnimation();
			
		// Only the stop that leaves no reel spinning triggers the payout, because earlier stops
		// find another flag still set.
		checkandevaluate();
	}
});
btnStop2.setOnClickListener(new OnClickListener() 
{
	public void onClick(View v) 
	{	
		if(slotflag2 == false)
		{
			return;
		}
		slotflag2 = false;
		image2.clearAnimation();
		image22.clearAnimation();
		image222.clearAnimation();
		checkandevaluate();
	}
});
btnStop3.setOnClickListener(new OnClickListener() 
{
	public void onClick(View v) 
	{
		if(slotflag3 == false)
		{
			return;
		}
		slotflag3 = false;
		image3.clearAnimation();
		image33.clearAnimation();
		image333.clearAnimation();
		checkandevaluate();
	}
});
btnBACK.setOnClickListener(new OnClickListener() 
{
	public void onClick(View v) 
	{
		// Opens the menu and finishes this screen, which leads to onDestroy and ends the reel
		// thread.
		Intent i = new Intent(SlotMachineExaActivity.this, MenuActivity.class);
		startActivity(i);
		finish();
	}
});



startButton.setOnClickListener(new OnClickListener() {
	public void onClick(View v) {
		// A new spin is refused while any reel still spins, so all three stops must be pressed
		// before the next charge.
		if(slotflag1 || slotflag2 || slotflag3)
	    {
			return;
	    }
		slotflag1 = true;
	    slotflag2 = true;
	    slotflag3 = true;

		
		// The animation fields are assigned further down in onCreate, which works because clicks
		// arrive only after onCreate returns. reset rewinds each animation so every spin plays it
		// from the start.
		slot1AnimA.reset();
		image1.startAnimation(slot1AnimA);
		
		slot1AnimB.reset();
		image11.startAnimation(slot1AnimB);
		
		slot1AnimC.reset();
		image111.startAnimation(slot1AnimC);
		
		slot2AnimA.reset();
		image2.startAnimation(slot2AnimA);
		
		slot2AnimB.reset();
		image22.startAnimation(slot2AnimB);
		
		slot2AnimC.reset();
		image222.startAnimation(slot2AnimC);
		
		slot3AnimA.reset();
		image3.startAnimation(slot3AnimA);
		
		slot3AnimB.reset();
		image33.startAnimation(slot3AnimB);
		
		slot3AnimC.reset();
		image333.startAnimation(slot3AnimC);
		// The spin is charged after the reels start. If the balance drops below 0, the spin is
		// refused: every reel is stopped, the stop buttons are ignored and the balance is clamped
		// to 0.
		credit -=5;
		creditView.setText(""+credit);
		// Example: with 5 credits the spin goes ahead and leaves 0, but with 0 credits the balance
		// reaches -5 and the spin is refused.
		if(credit<0)
		{
			animflag= false;
			slotflag1 = false;
			slotflag2 = false;
			slotflag3 = false;
			image1.clearAnimation();
			image11.clearAnimation();
			image111.clearAnimation();
			
			image2.clearAnimation();
			image22.clearAnimation();
			image222.clearAnimation();
			
			image3.clearAnimation();
			image33.clearAnimation();
			image333.clearAnimation();
			credit=0;
			creditView.setText(""+credit);
			return;
		}
		
	}
	});
		// Initialize the animation objects.
		slot1AnimA = AnimationUtils.loadAnimation(this, R.anim.translate);
		slot1AnimA.reset();

		slot1AnimB = AnimationUtils.loadAnimation(this, R.anim.translate);
		slot1AnimB.reset();

		slot1AnimC = AnimationUtils.loadAnimation(this, R.anim.translate);
		slot1AnimC.reset();

		slot2AnimA = AnimationUtils.loadAnimation(this, R.anim.translate);
		slot2AnimA.reset();

		slot2AnimB = AnimationUtils.loadAnimation(this, R.anim.translate);
		slot2AnimB.reset();

		slot2AnimC = AnimationUtils.loadAnimation(this, R.anim.translate);
		slot2AnimC.reset();

		slot3AnimA = AnimationUtils.loadAnimation(this, R.anim.translate);
		slot3AnimA.reset();

		slot3AnimB = AnimationUtils.loadAnimation(this, R.anim.translate);
		slot3AnimB.reset();

		slot3AnimC = AnimationUtils.loadAnimation(this, R.anim.translate);
		slot3AnimC.reset();

		image1 = (ImageView) findViewById(R.id.image1);
		image11 = (ImageView) findViewById(R.id.image11);
		image111 = (ImageView) findViewById(R.id.image111);
		
		image2 = (ImageView) findViewById(R.id.image2);
		image22 = (ImageView) findViewById(R.id.image22);
		image222 = (ImageView) findViewById(R.id.image222);
		
		image3 = (ImageView) findViewById(R.id.image3);
		image33 = (ImageView) findViewById(R.id.image33);
		image333 = (ImageView) findViewById(R.id.image333);

		// Seeds each reel with independent random symbols. Nothing is drawn until a spin starts,
		// and the first pass overwrites the seeded Next value.
		slot1Index = random.nextInt(imageIDs.length);
		slot1Prev = random.nextInt(imageIDs.length);
		slot1Next = random.nextInt(imageIDs.length);
		
		slot2Index = random.nextInt(imageIDs.length);
		slot2Prev = random.nextInt(imageIDs.length);
		slot2Next = random.nextInt(imageIDs.length);

		slot3Index = random.nextInt(imageIDs.length);
		slot3Prev = random.nextInt(imageIDs.length);
		slot3Next = random.nextInt(imageIDs.length);
		
		// Started last, after the views and indexes its passes use have been set.
		thread.start();

	}
	/**
	 * Paces the reels without touching views itself. While no reel spins, the passes it keeps
	 * posting change nothing.
	 */
	Thread thread = new Thread() {
		public void run() {
			while (threadflag == true) {
				while (animflag == true) {
					// Each pass runs on the UI thread, the only one that may touch the views. The stop
					// buttons run there too, so a reel never stops halfway through a shift.
					runOnUiThread(new Runnable() {
					public void run() {
						if (slotflag1==true) {
							// Shifts the reel by one step: Index moves to Next, Prev moves to
							// Index, and a fresh random symbol enters Prev. Example: Prev 2, Index
							// 4, Next 1 becomes Prev r, Index 2, Next 4, so image11's symbol moves
							// to image1 and image1's moves to image111.
							slot1Next = slot1Index;
							slot1Index = slot1Prev;
							slot1Prev = random.nextInt(imageIDs.length);

							// An exception while setting an image is dropped, so the other reels
							// still update in this pass.
							try {
								image1.setBackgroundResource(imageIDs[slot1Index]);
								image11.setBackgroundResource(imageIDs[slot1Prev]);
								image111.setBackgroundResource(imageIDs[slot1Next]);
							} catch (Exception e) {
							}
						}
						if (slotflag2==true) {
							slot2Next = slot2Index;
							slot2Index = slot2Prev;
							slot2Prev = random.nextInt(imageIDs.length);

							try {
								image2.setBackgroundResource(imageIDs[slot2Index]);
								image22.setBackgroundResource(imageIDs[slot2Prev]);
								image222.setBackgroundResource(imageIDs[slot2Next]);
							} catch (Exception e) {
							}
						}
						if (slotflag3==true) {
							slot3Next = slot3Index;
							slot3Index = slot3Prev;
							slot3Prev = random.nextInt(imageIDs.length);

							try {
								image3.setBackgroundResource(imageIDs[slot3Index]);
								image33.setBackgroundResource(imageIDs[slot3Prev]);
								image333.setBackgroundResource(imageIDs[slot3Next]);
							} catch (Exception e) {
							}
						}
					}
					});
					try {
						sleep(20); // about one pass a frame
					} catch (InterruptedException e) {
					}
				}
			}

		}
	};

	@Override
	protected void onDestroy() {
		// Ends both loops of the reel thread, so that it doesn't run on after the screen is gone.
		animflag = false;
		threadflag = false;
		super.onDestroy();
	}

	public void checkandevaluate()
	{
	  // Runs the payout once per spin: evaluateCredit reads the frozen indexes, then the handler
	  // message redraws the balance.
	  if(slotflag1 == false && slotflag2 == false && slotflag3 == false)
	  {
		  evaluateCredit();
		  handler.sendEmptyMessage(0);
	  }
	}
	/**
	 * Pays at most one prize per spin, because the branches are checked in order and only the
	 * first match adds credit. Rows are compared across reels by position: all Index, all Prev or
	 * all Next. Every case of each switch adds the same amount, since indexes are always 0 to 5,
	 * so the prize depends only on which branch matched.
	 */
	public void evaluateCredit()
	{
		//for horizontal alignment
		if (slot1Index==slot2Index && slot2Index== slot3Index)
		{
			// All three Index symbols equal pays 10. The Prev and Next rows below pay the same,
			// but only when no earlier row matched.
			Toast.makeText(this,"nice", Toast.LENGTH_LONG).show();
			switch(slot1Index)
			{
				case 0:	
					  credit+=10;
					  break;	  
				case 1:	  
					  credit+=10;			 
					  break;	  
				case 2:
					  credit+=10;	  
					  break;	  
				case 3:
					  credit+=10;
					  break; 
				case 4:
					  credit+=10;
					  break;
				case 5:
					  credit+=10;
					  break;
			}
		}
		else if (slot1Prev==slot2Prev && slot2Prev== slot3Prev)
		{
			Toast.makeText(this,"nice", Toast.LENGTH_LONG).show();
			switch(slot1Index)
			{
				case 0:	
					  credit+=10;
					  break;	  
				case 1:	  
					  credit+=10;				 
					  break;	  
				case 2:
					  credit+=10;				  
					  break;	  
				case 3:
					  credit+=10;					
					  break; 
				case 4:
					  credit+=10;					
					  break;
				case 5:
					  credit+=10;					
					  break;
			}	
		}	
		else if(slot1Next==slot2Next && slot2Next== slot3Next)
		{
			Log.d("horizontaly",""+slot1Index);
			Toast.makeText(this,"nice", Toast.LENGTH_LONG).show();
			switch(slot1Index)
			{
				case 0:	
					  credit+=10;
					  break;	  
				case 1:	  
					  credit+=10;	 
					  break;	  
				case 2:
					  credit+=10;	  
					  break;	  
				case 3:
					  credit+=10;	 
					  break; 
				case 4:
					  credit+=10;	 
					  break;
				case 5:
					  credit+=10;	 
					  break;
			}	
		}	
		//same two
		else if(slot1Index==slot2Index || slot2Index==slot3Index)
		{
			//first middle are equal
			Log.d("2 object",""+slot1Index);
			Toast.makeText(this,"good", Toast.LENGTH_LONG).show();
			// Pairs count only for neighbouring reels: reels 1 and 2 equal pays 8, otherwise reels
			// 2 and 3 equal pays 5, and reels 1 and 3 alone pay nothing. Example: an Index row of
			// 3, 3, 1 pays 8 and 1, 3, 3 pays 5. An Index row of 3, 3, 1 with a Prev row of 2, 2,
			// 2 pays 10, since triples are checked first.
			if(slot1Index==slot2Index){
					switch(slot1Index)
					{
						case 0:	
							  credit+=8;
							  break;	  
						case 1:
							  credit+=8;
							  break;	  
						case 2:		
							  credit+=8;
							  break;	  
						case 3:	
							  credit+=8;
							  break;
						case 4:
							  credit+=8;
							  break;
						case 5:
							  credit+=8;
							  break;
					}	
				 }
			 //Middle and last are equal
       		else if(slot2Index==slot3Index){
       			switch(slot1Index)
				{
					case 0:	
						  credit+=5;
						  break;	  
					case 1:
						  credit+=5;
						  break;	  
					case 2:		
						  credit+=5;
						  break;	  
					case 3:	
						  credit+=5;
						  break;
					case 4:
						  credit+=5;
						  break;
					case 5:
						  credit+=5;
						  break;
				}				 
       		}
	    }
			//same two
		else if(slot1Prev==slot2Prev || slot2Prev==slot3Prev)
		{
			//first middle are equal
			Log.d("2 object",""+slot1Index);
			Toast.makeText(this,"good", Toast.LENGTH_LONG).show();
			// The same pair rule on the Prev row, reached only when the Index row has no
			// neighbouring pair.
			if(slot1Prev==slot2Prev){
					switch(slot1Prev)
					{
						case 0:	
							  credit+=8;
							  break;	  
						case 1:
							  credit+=8;
							  break;	  
						case 2:		
							  credit+=8;
							  break;	  
						case 3:	
							  credit+=8;
							  break;
						case 4:
							  credit+=8;
							  break;
						case 5:
							  credit+=8;
							  break;
					}	
				 }
			 //Middle and last are equal
       		else if(slot2Prev==slot3Prev){
       			switch(slot1Prev)
				{
					case 0:	
						  credit+=5;
						  break;	  
					case 1:
						  credit+=5;
						  break;	  
					case 2:		
						  credit+=5;
						  break;	  
					case 3:	
						  credit+=5;
						  break;
					case 4:
						  credit+=5;
						  break;
					case 5:
						  credit+=5;
						  break;
				}				 
       		}
	    }
		else if(slot1Next==slot2Next || slot2Next==slot3Next)
		{
			//first middle are equal
			Log.d("2 object",""+slot1Next);
			Toast.makeText(this,"good", Toast.LENGTH_LONG).show();
			// The same pair rule on the Next row, reached only when neither other row has a
			// neighbouring pair.
			if(slot1Next==slot2Next){
					switch(slot1Next)
					{
						case 0:	
							  credit+=8;
							  break;	  
						case 1:
							  credit+=8;
							  break;	  
						case 2:		
							  credit+=8;
							  break;	  
						case 3:	
							  credit+=8;
							  break;
						case 4:
							  credit+=8;
							  break;
						case 5:
							  credit+=8;
							  break;
					}	
				 }
			 //Middle and last are equal
       		else if(slot2Next==slot3Next){
       			switch(slot1Next)
				{
					case 0:	
						  credit+=5;
						  break;	  
					case 1:
						  credit+=5;
						  break;	  
					case 2:		
						  credit+=5;
						  break;	  
					case 3:	
						  credit+=5;
						  break;
					case 4:
						  credit+=5;
						  break;
					case 5:
						  credit+=5;
						  break;
				}				 
       		}
	    }
		else if(slot1Index!=slot2Index && slot2Index!= slot3Index)
		{
			//slot1Prev--slot2Index--slot3Next
			if(slot1Prev==slot2Index && slot2Index==slot3Next)
			{
				// Reached only when no row has a triple or a neighbouring pair. A diagonal of reel
				// 1 Prev, reel 2 Index and reel 3 Next all equal, for example 4, 4, 4, pays 15,
				// the largest prize.
				Toast.makeText(this,"excellent", Toast.LENGTH_LONG).show();
				switch(slot1Prev)
				{
					case 0:	
						  credit+=15;
						  break;	  
					case 1:	  
						  credit+=15;				 
						  break;	  
					case 2:
						  credit+=15;				  
						  break;	  
					case 3:
						  credit+=15;					
						  break; 
					case 4:
						  credit+=15;					
						  break;
					case 5:
						  credit+=15;					
						  break;
				}	
				
			}
			//slot1Next--slot2Index--slot3Prev
			else if(slot1Next==slot2Index && slot2Index==slot3Prev)
			{
				// The opposite diagonal: reel 1 Next, reel 2 Index and reel 3 Prev.
				Toast.makeText(this,"excellent", Toast.LENGTH_LONG).show();
				switch(slot1Next)
				{
					case 0:	
						  credit+=15;
						  break;	  
					case 1:	  
						  credit+=15;				 
						  break;	  
					case 2:
						  credit+=15;				  
						  break;	  
					case 3:
						  credit+=15;					
						  break; 
					case 4:
						  credit+=15;					
						  break;
					case 5:
						  credit+=15;					
						  break;
				}	
				
			}
		}
		
}	  

}
