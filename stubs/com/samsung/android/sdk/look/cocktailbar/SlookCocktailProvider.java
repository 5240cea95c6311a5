// Stand-in for the phone's edge-screen SDK (a device feature, not rebuilt here): only what the app
// calls, and the update broadcast through which the edge host reaches a panel provider.
package com.samsung.android.sdk.look.cocktailbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A panel provider is a receiver of the edge host's update broadcast, which carries the ids of
 * the panels to update.
 */
public class SlookCocktailProvider extends BroadcastReceiver {
  public static final String ACTION_COCKTAIL_UPDATE =
      "com.samsung.android.cocktail.action.COCKTAIL_UPDATE";
  public static final String EXTRA_COCKTAIL_IDS = "cocktailIds";

  @Override
  public void onReceive(Context context, Intent intent) {
    int[] cocktailIds = intent.getIntArrayExtra(EXTRA_COCKTAIL_IDS);
    // This stub forwards only the update action to the provider, whereas the SDK's provider also
    // dispatches its enable, disable and visibility broadcasts.
    if (ACTION_COCKTAIL_UPDATE.equals(intent.getAction()) && cocktailIds != null) {
      onUpdate(context, SlookCocktailManager.getInstance(context), cocktailIds);
    }
  }

  public void onUpdate(Context context, SlookCocktailManager cocktailManager, int[] cocktailIds) {
  }
}
