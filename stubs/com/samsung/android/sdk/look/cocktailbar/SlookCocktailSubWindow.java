// Stand-in for the phone's edge-screen SDK (a device feature, not rebuilt here): only what the app
// calls.
package com.samsung.android.sdk.look.cocktailbar;

import android.app.Activity;
import android.view.View;

/**
 * The stand-in's edge sub-window is the activity's own content.
 */
public class SlookCocktailSubWindow {
  public static void setSubContentView(Activity activity, int layoutResId) {
    activity.setContentView(layoutResId);
  }

  public static void setSubContentView(Activity activity, View view) {
    activity.setContentView(view);
  }
}
