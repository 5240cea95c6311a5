// Stand-in for the phone's edge-screen SDK (a device feature, not rebuilt here): only what the app
// calls, and a way to read the panel that it shows.
package com.samsung.android.sdk.look.cocktailbar;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows each panel by applying its RemoteViews, and keeps the view that the edge screen shows.
 */
public class SlookCocktailManager {
  private static SlookCocktailManager instance;
  private final Context context;
  private final Map<Integer, View> panels = new HashMap<Integer, View>();

  private SlookCocktailManager(Context context) {
    this.context = context;
  }

  public static synchronized SlookCocktailManager getInstance(Context context) {
    Context app = context.getApplicationContext();
    if (instance == null || instance.context != app) {
      instance = new SlookCocktailManager(app);
    }
    return instance;
  }

  public void updateCocktail(int cocktailId, RemoteViews views) {
    // Unlike the SDK, which passes the views to the edge host, this stub inflates them at once and
    // replaces the panel's earlier view.
    panels.put(cocktailId, views.apply(context, null));
  }

  /** The view that the edge screen shows for this panel, or null before its first update. */
  public View getPanel(int cocktailId) {
    return panels.get(cocktailId);
  }
}
