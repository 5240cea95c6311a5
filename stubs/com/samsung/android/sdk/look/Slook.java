// Stand-in for the phone's edge-screen SDK (a device feature, not rebuilt here): only what the app
// calls.
package com.samsung.android.sdk.look;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

/**
 * The stand-in phone has the edge screen: initialize succeeds and every feature is enabled. A test
 * may make it a phone without the SDK, or one whose SDK has no edge screen.
 */
public class Slook {
  public static boolean sdkSupported = true;
  public static boolean edgeScreen = true;

  public void initialize(Context context) throws SsdkUnsupportedException {
    if (!sdkSupported) {
      throw new SsdkUnsupportedException();
    }
  }

  public boolean isFeatureEnabled(int type) {
    // This stub ignores the type and gives every feature the same answer, unlike the SDK, which
    // checks the feature it is asked about.
    return edgeScreen;
  }
}
