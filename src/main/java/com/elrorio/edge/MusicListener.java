package com.elrorio.edge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Turns music player broadcasts into an add request for the edge service. It fires only when
 * com.elrorio.k9 is not installed and the screen is off.
 */
public class MusicListener extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (  action.equals("com.android.music.playstatechanged") || 
			    action.equals("com.android.music.metachanged") ||
			    action.equals("com.sec.android.app.music.metachanged")
			    ) {
			Utils.Log("in music Listener");
	    	boolean notify = !Utils.isAppInstalled(context, "com.elrorio.k9") && !Utils.isScreenOn(context);
	    	if (notify) {
		      String artist = intent.getStringExtra("artist");
		      String album = intent.getStringExtra("album");
		      String track = intent.getStringExtra("track");
		      	
					Intent addIntent = new Intent();
					addIntent.setAction("com.elrorio.edge.action.add");
					addIntent.setPackage(context.getPackageName());
					// The sender and subject join as "artist - track - album". A missing extra
					// shows as "null" through string concatenation.
					addIntent.putExtra("sender", artist + " - ");
					addIntent.putExtra("subject", track + " - " + album);
		            context.startService(addIntent);
	    	}
		}
	}
}
