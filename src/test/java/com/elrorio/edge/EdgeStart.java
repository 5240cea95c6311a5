/*
 * Drives the app end to end under Robolectric as the phone would. It gives the phone a position
 * and a dark screen, then delivers the edge host's update broadcast to the manifest's receivers.
 * Next it sends an add request and follows it through the service to the pop-up activity, printing
 * the text the panel and the pop-up show. The helpers find the receiver, service and activity
 * through the package manager, so the manifest's intent filters are exercised as well as the
 * classes. Other tests reuse these helpers, and the class rule serves the camera feeds that the
 * panel update downloads.
 */
package com.elrorio.edge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import com.samsung.android.sdk.look.cocktailbar.SlookCocktailManager;
import com.samsung.android.sdk.look.cocktailbar.SlookCocktailProvider;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the phone's part (its position, its screen, the edge host and another app) and
 * prints what the edge panel and the pop-up show. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class EdgeStart {
  static final int PANEL_ID = 1;

  /**
   * As a class rule, the server starts once before any test of this class and stops after all of
   * them.
   */
  @ClassRule
  public static final CameraHosts CAMERA_HOSTS = new CameraHosts();

  /** Gives the phone a last known GPS fix and turns its screen off. */
  static void placePhone(Application app, double lat, double lon) {
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(lat);
    fix.setLongitude(lon);
    // The location is stamped with the current time, so its age is near zero when the code reads
    // it.
    fix.setTime(System.currentTimeMillis());
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    // The screen is turned off because a plain pop-up finishes at once while the screen is
    // interactive, as PopUpTest checks.
    shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
  }

  /**
   * The edge host's update broadcast, delivered as Android delivers it to a receiver of the
   * manifest: to a new instance of each receiver that the manifest resolves. Returns the panel that
   * the edge screen then shows.
   */
  static View updatePanel(Application app) throws Exception {
    Intent update = new Intent(SlookCocktailProvider.ACTION_COCKTAIL_UPDATE)
        .putExtra(SlookCocktailProvider.EXTRA_COCKTAIL_IDS, new int[] {PANEL_ID});
    // Each resolved receiver gets a fresh instance through its no-argument constructor, and
    // onReceive runs on this thread, so the panel is built by the time the loop ends. A listed
    // class that is not a BroadcastReceiver makes asSubclass throw.
    for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(update, 0)) {
      Class.forName(receiver.activityInfo.name).asSubclass(BroadcastReceiver.class)
          .getDeclaredConstructor().newInstance().onReceive(app, update);
    }
    return SlookCocktailManager.getInstance(app).getPanel(PANEL_ID);
  }

  /** Runs the service that the manifest resolves for the next started service intent. */
  static void runStartedService(Application app) throws Exception {
    // getNextStartedService takes the intent off the queue, so each started service runs once.
    // onHandleIntent is called directly after create, so its work is done before this method
    // returns.
    Intent intent = shadowOf(app).getNextStartedService();
    String name = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
    Robolectric.buildService(Class.forName(name).asSubclass(AugmentedService.class), intent)
        .create().get().onHandleIntent(intent);
  }

  /** Starts the activity that the manifest resolves for the next started activity intent. */
  static PopUpEdge startPopUp(Application app) throws Exception {
    Intent intent = shadowOf(app).getNextStartedActivity();
    String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    // setup() runs create, start, postCreate, resume and visible, so the pop-up is fully shown
    // when it is returned.
    return Robolectric.buildActivity(Class.forName(name).asSubclass(PopUpEdge.class), intent)
        .setup().get();
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    placePhone(app, 43.6506, -79.3489);
    TextView line = (TextView) updatePanel(app).findViewById(R.id.text);
    System.out.println("Edge panel: " + line.getText());

    // The field after ## is the wait in ms, 3000 here. The shown text is the sender's first field
    // followed by the subject.
    app.startService(new Intent("com.elrorio.edge.action.add").setPackage(app.getPackageName())
        .putExtra("sender", "Meeting with Ana##3000").putExtra("subject", " in room 4"));
    runStartedService(app);
    PopUpEdge popUp = startPopUp(app);
    // 2100 ms passes the default pre-alert of 1000 ms on and 1000 ms off, so the text is showing
    // and the 3000 ms wait has not yet closed the pop-up.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    TextView text = (TextView) popUp.findViewById(R.id.text);
    System.out.println("Edge pop-up: " + text.getText());
  }
}
