/*
 * Shows an incoming notification as a timed pop-up on the Slook edge sub-window and holds a
 * screen-waking wake lock while it is up. onCreate reads the sender, subject and image extras. The
 * sender string also carries "##"-separated settings: display time, brightness, pre-alert count,
 * pre-alert period, flash, animation type, screen-on override and color. These fill the fields
 * that the runnables read later. After the views are built, onCreate posts one runnable on
 * mHandler: either a pre-alert sequence (first-flash or knight), which then hands off to the
 * steady flash loop or the end timer, or one of those two directly. Every timer path ends with
 * cleanUp and finish.
 */
package com.elrorio.edge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.look.Slook;
import com.samsung.android.sdk.look.cocktailbar.SlookCocktailSubWindow;

import java.io.FileInputStream;
import java.io.InputStream;

public class PopUpEdge extends Activity {
	private Handler mHandler = new Handler();
	/**
	 * Display time in milliseconds; info[1] can replace it, and initAlertView doubles it for long
	 * text.
	 */
	private int TIMER_WAIT_PERIOD = 5000;
	private PowerManager.WakeLock savedWakeLock;
	/**
	 * Static, so every instance shares it; onCreate resets it to false right after acquiring its
	 * own lock.
	 */
	private static boolean alreadyReleased = false;
	private Context mContext;
    private String sender;
    private String subject;
    private String imageURL;

	/**
	 * End timer: releases the wake lock and closes the activity.
	 */
	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			cleanUp();
			finish();
		}
	};

	/**
	 * Any exception from release is caught and ignored, so the runnables calling this cannot crash
	 * the activity.
	 */
	private void cleanUp () {
		try {
			if (!alreadyReleased)
				savedWakeLock.release();
		}
		catch (Exception e) {}
	}
	/**
	 * Milliseconds of steady flashing so far; initAlertView resets it to zero before the loop
	 * starts.
	 */
	private int timeElapsed = 0;
	private int FLASH_TIME = 500;
	/**
	 * Half-period of each pre-alert blink, 1000 ms by default; info[4] sets it, and animation type
	 * 4 doubles it.
	 */
	private int prealertflashtime = FLASH_TIME * 2;
	private Bitmap bmOn = null;
	private Bitmap bmOff = null;
	private boolean flashShowingOn = false;
	private ImageView flashViewEdge = null;
	private int useFlashColor = Color.RED;
	
	/**
	 * Steady flash loop: toggles between bmOn and bmOff every FLASH_TIME ms until timeElapsed
	 * reaches TIMER_WAIT_PERIOD. With 5000 ms, the tenth tick reaches 5000 and finishes instead of
	 * toggling, so the flash changes nine times.
	 */
	private Runnable mUpdateTimeTaskFlash = new Runnable() {
		public void run() {
			timeElapsed += FLASH_TIME;

			if (timeElapsed >= TIMER_WAIT_PERIOD) {
				cleanUp();
				finish(); 
			} else {
				if (flashShowingOn) {
					flashShowingOn = false;
					flashViewEdge.setImageBitmap(bmOff);
				} else {
					flashShowingOn = true;
					flashViewEdge.setImageBitmap(bmOn);			
				}
				mHandler.postDelayed(mUpdateTimeTaskFlash, FLASH_TIME);
			}
		}
	};
	
	/**
	 * 0 means no pre-alert has started; the first-flash runnable alternates between stage 1 (turn
	 * on) and stage 2 (turn off and count).
	 */
	private int firstFlashState = 0;
	private int FLASH_STATE_STAGE1 = 1;
	private int FLASH_STATE_STAGE2 = 2;
	private int firstFlashIterationCount = 0;
	private int numFirstFlashIterationCounts  = 1;
	
	/**
	 * Each on/off pair is one iteration, and each half lasts prealertflashtime. With a count of 3
	 * and 1000 ms, the last off comes at 6000 ms, and then the alert view appears.
	 */
	private Runnable mUpdateTimeTaskFirstFlash = new Runnable() {
		public void run() {
			if (firstFlashState == FLASH_STATE_STAGE1) {
				setFlashOn();
				firstFlashState = FLASH_STATE_STAGE2;
				mHandler.postDelayed(mUpdateTimeTaskFirstFlash, prealertflashtime);
			} else if (firstFlashState == FLASH_STATE_STAGE2) {
				setFlashOff();
				firstFlashState = FLASH_STATE_STAGE1;
				firstFlashIterationCount++;
				if (firstFlashIterationCount >= numFirstFlashIterationCounts) {
					// This must run before the posts below, because initAlertView may double
					// TIMER_WAIT_PERIOD for long text.
					initAlertView(useFlash);
					if (useFlash) {
						mHandler.postDelayed(mUpdateTimeTaskFlash, FLASH_TIME);
					} else {
						mHandler.postDelayed(mUpdateTimeTask, TIMER_WAIT_PERIOD);
					}
				}  else {
					mHandler.postDelayed(mUpdateTimeTaskFirstFlash, prealertflashtime);
				}
			}
		}
	};

	/**
	 * Knight pre-alert: each tick counts first, so a count of N gives N ticks spaced
	 * prealertflashtime*2 apart. Only the first N-1 ticks restart the animation through
	 * setFlashOff. With N=1, the first tick shows the alert.
	 */
	private Runnable mUpdateTimeTaskKnightFlash = new Runnable() {
		public void run() {
			++firstFlashIterationCount;
			if (firstFlashIterationCount >= numFirstFlashIterationCounts) {
				initAlertView(useFlash);
				if (useFlash) {
					mHandler.postDelayed(mUpdateTimeTaskFlash, FLASH_TIME);
				} else {
					mHandler.postDelayed(mUpdateTimeTask, TIMER_WAIT_PERIOD);
				}
			}  
			else {
				setFlashOff();
				mHandler.postDelayed(mUpdateTimeTaskKnightFlash, prealertflashtime * 2);
			}
		}
	};
	
	private boolean useFlash = false;
	/**
	 * Stays true unless info[6] parses to 1 or less.
	 */
	private boolean useAnimation = true;

    private View edgeView = null;
	private TextView mainText;
	private TextView textEdgeView = null;
	private ImageView imageViewEdge = null;
	Canvas canvas;
	private int animationType = 1;
	private Bitmap bmPic = null;
	boolean animatespecial = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        sender  		= intent.getStringExtra("sender");
        subject 		= intent.getStringExtra("subject");
        imageURL 		= intent.getStringExtra("image");
        boolean fullBright = true;
        boolean doFirstFlash = true;
        // sender must be non-null here. For example, "Mail##5000##1##2##800##0##1" gives sender
        // "Mail", 5000 ms, full brightness, two pre-alert blinks of 800 ms, no flash and no
        // animation.
        String[] info = sender.split("##");
        boolean ignoreScreenOn = false;
        if (info.length > 7) {
	        try {
	        	ignoreScreenOn = info[7].indexOf("1") >= 0;
	        } catch (Exception ex) {}
        }
        // The abort check runs before the wake lock is acquired, so an aborted pop-up holds no
        // lock. Test and appointment senders, or a "1" in info[7], show even when the screen is
        // on.
        boolean abortNotification = sender.indexOf("Test Sender") < 0 && 
        							sender.indexOf("Appointment") < 0 &&
        							!ignoreScreenOn && 
        							Utils.isScreenOn(this);
        if (abortNotification) {
        	finish();
        	return;
        }
     // This screen needs to go on, and the screen needs to be unlocked 
        mContext = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire. Each pop-up keeps its own lock,
        // which cleanUp releases from the runnables.
        savedWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK|
                PowerManager.ACQUIRE_CAUSES_WAKEUP, "ALK");
        savedWakeLock.acquire();
        alreadyReleased = false;
        if (info.length > 1 ) {
        	sender = info[0];
        	try {
        		TIMER_WAIT_PERIOD = Integer.parseInt(info[1]);
        	}
        	catch (Exception e) {}
        }
        if (info.length > 2) {
        	fullBright = info[2].indexOf("1") >= 0;
        }
        if (info.length > 3) {
       	
        	try {
        	numFirstFlashIterationCounts = Integer.parseInt(info[3]);
        	} catch (Exception ex) {}
        	// A count of zero or less skips the pre-alert; a parse failure keeps the default of 1.
        	if (numFirstFlashIterationCounts > 0) {
        		doFirstFlash = true;
        	} else {
        		doFirstFlash = false;
        	}
        }
        if (info.length > 4) {
        	
        	try {
        		prealertflashtime = Integer.parseInt(info[4]);
        		// Values under 100 ms fall back to the default of 1000 ms.
        		if (prealertflashtime < 100) {
        			prealertflashtime = FLASH_TIME * 2;
        		}
        	} catch (Exception ex) {}
        }
        if (info.length > 5) {
        	
        	try {
        		useFlash = info[5].indexOf("1") >= 0;
        	} catch (Exception ex) {}
        }
        if (info.length > 6) {
	        try {
	        	animationType = Integer.parseInt(info[6]);
	        	useAnimation = animationType > 1;
	        	// The knight animation needs both a pre-alert and type 2 or 4; type 4 also
	        	// animates the loaded picture.
	        	animatespecial = doFirstFlash && (animationType == 2 || animationType ==4);
	        	if (animationType ==4) {
	        		prealertflashtime *=2;
	        	}
	        } catch (Exception ex) {}
        }
        if (info.length > 8) {
	        try {
	        	// For an "RGB" value, the packed number is kept, because parsing the whole field
	        	// below then throws and is caught. A plain number goes through Utils.getColor. Any
	        	// other failure leaves the color red.
	        	if (info[8].indexOf("RGB") >= 0) { // packed rgb
	        		String parts = info[8].substring(3);
	        		useFlashColor = Integer.parseInt(parts);
	        	}
	        	useFlashColor = Utils.getColor(Integer.parseInt(info[8]));
	        } catch (Exception ex) {}
        }
        if (fullBright) {
	        Window mWindow = this.getWindow();
	        WindowManager.LayoutParams mAttributes = mWindow.getAttributes();
	        // 1.0f is full brightness, applied to this window only.
	        mAttributes.screenBrightness = 1.0f;
	        mWindow.setAttributes(mAttributes);
        }
		final Slook slook = new Slook();

		try {
			slook.initialize(this);
		} catch (SsdkUnsupportedException e) {
			// Unsupported SDK: nothing shows, and only the end timer runs.
			mHandler.postDelayed(mUpdateTimeTask, TIMER_WAIT_PERIOD);
			return;
		}
		// If the device is not a true flexible display device, it won't create an edge panel, and
		// only the end timer runs.
		boolean edgePanel = slook.isFeatureEnabled(6);
		if (edgePanel) {
			loadPic();
			if (useFlash || doFirstFlash) {
				// Two solid full-panel bitmaps are built once and reused for every toggle instead
				// of being drawn each time.
				bmOn = Bitmap.createBitmap(2000,2000,Bitmap.Config.ARGB_8888);
				bmOn.eraseColor(useFlashColor);
				bmOff = Bitmap.createBitmap(2000,2000,Bitmap.Config.ARGB_8888);
				bmOff.eraseColor(Color.BLACK);
			}
			setContentView(R.layout.activity_immersive_mode);
			initViews(useFlash, animatespecial);
	        if (doFirstFlash) {
	        	firstFlashState = FLASH_STATE_STAGE1;
	        	firstFlashIterationCount = 0;
	        	// The panel is set to dark before it is attached, so the pre-alert starts from
	        	// black.
	        	setFlashOff();
				SlookCocktailSubWindow.setSubContentView(this, edgeView);	
	        } else {	        
				initAlertView(useFlash);
	        	SlookCocktailSubWindow.setSubContentView(this, edgeView);
	        }
		}
		// Exactly one runnable chain is started here; the knight chain waits twice the blink
		// period to match its animation length.
		if (!edgePanel) {
			mHandler.postDelayed(mUpdateTimeTask, TIMER_WAIT_PERIOD);
		} else if (doFirstFlash ) {
			if (animatespecial) {
				mHandler.postDelayed(mUpdateTimeTaskKnightFlash, prealertflashtime*2);
			} else {
				mHandler.postDelayed(mUpdateTimeTaskFirstFlash, prealertflashtime);
			}
		} else if (useFlash) {
			mHandler.postDelayed(mUpdateTimeTaskFlash, FLASH_TIME);
		} else {
			mHandler.postDelayed(mUpdateTimeTask, TIMER_WAIT_PERIOD);
		}
	}
	
	/**
	 * The layout priority is flash, then working, then sample_panel. The views are found through
	 * the activity's content, whose first child becomes edgeView. textEdgeView and flashViewEdge
	 * stay null in the knight layout, which is why later calls check them.
	 */
	private void initViews(boolean useFlash, boolean animatespecial) {
		int whichview = R.layout.sample_panel; 
		if (useFlash) {
			whichview = R.layout.flash;
		} else if (animatespecial) {
			whichview = R.layout.working;
		}
		SlookCocktailSubWindow.setSubContentView(this, whichview); 
        edgeView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		mainText = (TextView) findViewById(R.id.main_text);
		mainText.setText("");	
		if (!animatespecial)
			textEdgeView = (TextView)findViewById(R.id.text);
		imageViewEdge = (ImageView)findViewById(R.id.btn_internet);
		if (!animatespecial && useFlash) {
			flashViewEdge     = (ImageView)findViewById(R.id.flash);
		}
	}
	private ImageView animateImageView  = null;
	private void setFlashOn1() {
		initAlertView(false);
		if (useAnimation) {
	        Animation anim = AnimationUtils.loadAnimation(mContext,R.anim.knight1);
        	Bitmap bm = Bitmap.createBitmap(64, 64,Bitmap.Config.ARGB_8888);
	        bm.eraseColor(useFlashColor);
       		animateImageView.setVisibility(View.VISIBLE);
	       	animateImageView.setAlpha(1.0f);
       		animateImageView.setImageBitmap(bm);
	        anim.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					animateImageView.setVisibility(View.GONE);
				}
			});
	        animateImageView.startAnimation(anim);		
		}
	}
	/**
	 * In knight mode, animates imageViewEdge for 2×prealertflashtime, using a 64×64 bitmap filled
	 * with the flash color, or the loaded picture for type 4. Otherwise it colors the text
	 * background and can slide it in.
	 */
	private void setFlashOn() {
		if (animatespecial) {
	        Animation anim = AnimationUtils.loadAnimation(mContext,R.anim.knight1);
        	Bitmap bm = Bitmap.createBitmap(64, 64,Bitmap.Config.ARGB_8888);
        	if (animationType == 4) {
        		bm = bmPic;
        	} else
	        bm.eraseColor(useFlashColor);
	        anim.setDuration(prealertflashtime*2);
	        imageViewEdge.setImageBitmap(bm);
	        imageViewEdge.startAnimation(anim);
		} else {
			textEdgeView.setBackgroundColor(useFlashColor);
			if (useAnimation) {
		        Animation anim = AnimationUtils.loadAnimation(mContext,R.anim.slideintop);
		        textEdgeView.startAnimation(anim);
			}
		}
		// Outside knight mode, the image also shows the solid "on" bitmap.
		if (!animatespecial && imageViewEdge != null)
			imageViewEdge.setImageBitmap(bmOn);			
		if (useFlash && flashViewEdge != null)
			flashViewEdge.setImageBitmap(bmOn);
	}

	private void setFlashOff1() {
		textEdgeView.setBackgroundColor(Color.BLACK);
		textEdgeView.setVisibility(View.VISIBLE);
		imageViewEdge.setVisibility(View.GONE);
		if (useFlash) {
			flashViewEdge.setImageBitmap(bmOff);
		}
	}
	/**
	 * In knight mode, this restarts the same animation as setFlashOn, so both halves of a blink
	 * animate. Otherwise it blacks out the text and image.
	 */
	private void setFlashOff() {
		if (!animatespecial && textEdgeView != null)
			textEdgeView.setBackgroundColor(Color.BLACK);
			
		if (animatespecial) {
	        Animation anim = AnimationUtils.loadAnimation(mContext,R.anim.knight1);
        	Bitmap bm = Bitmap.createBitmap(64, 64,Bitmap.Config.ARGB_8888);
        	if (animationType == 4) {
        		bm = bmPic;
        	} else
	        bm.eraseColor(useFlashColor);
	        anim.setDuration(prealertflashtime*2);
	        imageViewEdge.setImageBitmap(bm);
	        imageViewEdge.startAnimation(anim);
		} else {
			imageViewEdge.setImageBitmap(bmOff);			
		}
		if (useFlash && flashViewEdge != null)
			flashViewEdge.setImageBitmap(bmOff);
	}
	
	/**
	 * A failed read leaves bmPic null; initAlertView then only logs, and a type 4 animation gets a
	 * null bitmap.
	 */
	private void loadPic() {
        if (imageURL != null) {
            Utils.Log("imageURL " + imageURL);
            bmPic = null;
            try {
                InputStream is = new FileInputStream(Utils.getFile(imageURL));
                bmPic = BitmapFactory.decodeStream(is);
                is.close();            
            }  catch (Exception e) {
            	e.printStackTrace();
            }
        }		
	}
	
	/**
	 * In knight mode, re-inflates the normal layout first (animatespecial passed as false) so
	 * textEdgeView exists. Text longer than 60 characters doubles the display time: 70 characters
	 * at 5000 ms gives 10000 ms. With flash, it starts in the "on" state and resets timeElapsed so
	 * the loop counts from zero.
	 */
	private void initAlertView(boolean useFlash) {
		if (animatespecial) {
			initViews(useFlash,false );
		}
		textEdgeView.setTextSize(20);
		textEdgeView.setText(sender +subject);
		if ((sender +subject).length() > 60) {
			TIMER_WAIT_PERIOD = TIMER_WAIT_PERIOD * 2;
		}
		mainText = (TextView) findViewById(R.id.main_text);
		mainText.setText(""); 		
		if (imageURL != null) {
				if (bmPic != null) {
					imageViewEdge.setImageBitmap(bmPic);
					Utils.Log("bm height " + bmPic.getHeight());
				} else {
					Utils.Log("bm is null");
				}
		}
		if (useFlash) {
			flashViewEdge.setImageBitmap(bmOn);
			flashShowingOn = true;
			timeElapsed = 0;
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}	
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onStop();
	}

}
