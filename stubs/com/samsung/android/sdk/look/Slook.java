// Stand-in for the phone's edge-screen SDK (a device feature, not rebuilt here): only what the app
// calls.
package com.samsung.android.sdk.look;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

/**
 * The stand-in phone has the edge screen: initialize succeeds and every feature is enabled.
 */
public class Slook {
  public void initialize(Context context) throws SsdkUnsupportedException {
  }

  public boolean isFeatureEnabled(int type) {
    return true;
  }
}
