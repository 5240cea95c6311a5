/*
 * Builds the edge-panel view that shows up to five nearby traffic camera images, each of which
 * opens its camera URL when tapped. On the first update, camera data is initialized once and a
 * stored key marks that step done. Every update then rebuilds the shared Utils.camera list, loads
 * the marked camera and fills the five image slots through processCamera. The chosen URLs are kept
 * in the static Utils.cameraURL fields, which setPendingIntent reads afterwards, so the slots must
 * be filled before the click intents are attached. The finished view is pushed to every panel id
 * passed in.
 */
package com.elrorio.edge;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.StrictMode;
import android.widget.RemoteViews;

import com.samsung.android.sdk.look.cocktailbar.SlookCocktailManager;
import com.samsung.android.sdk.look.cocktailbar.SlookCocktailProvider;

public class AugmentedProvider extends SlookCocktailProvider {

  /**
   * Collects a " - name distance" entry for each camera shown, and is appended after the fixed
   * caption text.
   */
  String cameraInfo = "";

  @Override
  public void onUpdate(final Context context, SlookCocktailManager cocktailBarManager,
                       int[] cocktailIds) {
    RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.traffic);

    // A null key means initialization has not run yet; setting it to "set" afterwards makes later
    // updates skip this block.
    if (Utils.getTrafficKey(context) == null) {
      // Lifts the thread policy limits so that initCameras can do its work on the calling thread.
      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
      StrictMode.setThreadPolicy(policy);
      TrafficCameras trafficCameras = new TrafficCameras(context);
      trafficCameras.initCameras();
      Utils.setTrafficKey(context, "set");
    }

    Utils.camera = new Cameras(context, false);
    TrafficCameras trafficCameras = new TrafficCameras(context);
    trafficCameras.loadCameras(context, Utils.camera);
    Utils.camera.resetandAddMarkedCamera();

    // Slots are filled in reverse order, with index 0 going to traffic5 and index 4 to traffic1;
    // setPendingIntent uses the same pairing.
    Utils.cameraURL1 = processCamera(0, rv, R.id.traffic5);
    Utils.cameraURL2 = processCamera(1, rv, R.id.traffic4);
    Utils.cameraURL3 = processCamera(2, rv, R.id.traffic3);
    Utils.cameraURL4 = processCamera(3, rv, R.id.traffic2);
    Utils.cameraURL5 = processCamera(4, rv, R.id.traffic1);

    rv.setTextViewText(R.id.text, "Closest Traffic Camera" + cameraInfo);

    setPendingIntent(context, rv);
    for (int i = 0; i < cocktailIds.length; i++) {
      cocktailBarManager.updateCocktail(cocktailIds[i], rv);
    }
  }

  /**
   * If Cameras.numCameras is 2, only indexes 0 and 1 get a bitmap and text. The other slots keep
   * their layout image and return the fixed fallback URL.
   */
  private String processCamera(int idx, RemoteViews rv, int id) {
    String url = "http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc50.jpg";
    if (Cameras.numCameras > idx) {
      Bitmap bm = Utils.loadImage1(Utils.camera.getCameraURL(idx));
      rv.setImageViewBitmap(id, bm);
      cameraInfo += " - " + Utils.camera.getCameraName(idx) + Utils.camera.getCameraDistanceIdx(idx);
      url = Utils.camera.getCameraURL(idx);
    }
    return url;
  }

  void setPendingIntent(Context context, RemoteViews views) {
    setPendingIntent(context, R.id.traffic5, new Intent(Intent.ACTION_VIEW,
        Uri.parse(Utils.cameraURL1)), views);
    setPendingIntent(context, R.id.traffic4, new Intent(Intent.ACTION_VIEW,
        Uri.parse(Utils.cameraURL2)), views);
    setPendingIntent(context, R.id.traffic3, new Intent(Intent.ACTION_VIEW,
        Uri.parse(Utils.cameraURL3)), views);
    setPendingIntent(context, R.id.traffic2, new Intent(Intent.ACTION_VIEW,
        Uri.parse(Utils.cameraURL4)), views);
    setPendingIntent(context, R.id.traffic1, new Intent(Intent.ACTION_VIEW,
        Uri.parse(Utils.cameraURL5)), views);
  }

  private void setPendingIntent(Context context, int rscId, Intent intent, RemoteViews rv1) {
    // Every item uses request code 0, and the intents differ only by their data URI, so each
    // distinct URL gets its own PendingIntent. FLAG_UPDATE_CURRENT refreshes one that already
    // exists.
    PendingIntent itemClickPendingIntent = PendingIntent.getActivity(context, 0, intent,
        PendingIntent.FLAG_UPDATE_CURRENT);
    rv1.setOnClickPendingIntent(rscId, itemClickPendingIntent);
  }
}
