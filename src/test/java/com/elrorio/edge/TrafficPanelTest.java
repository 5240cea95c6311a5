/*
 * Runs a full edge panel update at a fixed position with the feeds served locally. It then checks
 * the stored camera table, the panel's text naming the five nearest cameras with their distances
 * in miles, their five 40 by 40 pictures, and the click that opens a camera. A last step checks
 * that a second update reuses the stored table. The expected text is rebuilt here from the stored
 * rows with GeoUtils, so it follows whatever the feeds hold.
 */
package com.elrorio.edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The edge panel of the nearest traffic cameras, as the edge host updates it. */
@RunWith(RobolectricTestRunner.class)
public class TrafficPanelTest {
  static final double LAT = 43.6506;
  static final double LON = -79.3489;

  @ClassRule
  public static final CameraHosts CAMERA_HOSTS = new CameraHosts();

  @Test
  public void panelShowsTheFiveNearestStoredCamerasAndOpensTheNearest() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    EdgeStart.placePhone(app, LAT, LON);
    View panel = EdgeStart.updatePanel(app);

    // After the first update, the traffic key reads "set".
    assertEquals("set", Utils.getTrafficKey(app));
    CameraDB db = new CameraDB(app).open();
    List<Camera> stored = db.readCameraInfo();
    List<String> names = new ArrayList<String>();
    for (Camera c : stored) {
      names.add(c.location);
    }
    // Names from several sources, including the four feeds that FeedsTest reads, must all be
    // stored.
    for (String name : new String[] {"DVP and Gardiner", "Bay Bridge", "Memorial Bridge",
        "Granville St at Pacific St", "Douglas St at Fort St", "I-93 at South Station"}) {
      assertTrue(name, names.contains(name));
    }

    // Sorting the rows read back by distance gives the order in which the panel is expected to
    // list them.
    stored.sort(Comparator.comparingDouble(c -> GeoUtils.distanceKm(LAT, LON, c.lat, c.lon)));
    DecimalFormat df = new DecimalFormat("0.00");
    String expected = "Closest Traffic Camera";
    for (int i = 0; i < 5; i++) {
      Camera c = stored.get(i);
      // Each entry is the name, then the distance in km times 0.621371192 to two decimals, then an
      // m suffix.
      expected += " - " + c.location + "("
          + df.format(GeoUtils.distanceKm(LAT, LON, c.lat, c.lon) * 0.621371192) + ")m";
    }
    assertEquals(expected, ((TextView) panel.findViewById(R.id.text)).getText().toString());
    for (int id : new int[] {R.id.traffic1, R.id.traffic2, R.id.traffic3, R.id.traffic4,
        R.id.traffic5}) {
      Bitmap image = ((BitmapDrawable) ((ImageView) panel.findViewById(id)).getDrawable())
          .getBitmap();
      assertEquals(40, image.getWidth());
      assertEquals(40, image.getHeight());
    }

    // The fifth picture opens the nearest camera's URL through a view intent.
    panel.findViewById(R.id.traffic5).performClick();
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals(stored.get(0).cameraURL, opened.getDataString());

    // A second update reads the stored table back instead of rebuilding it.
    Camera nearest = stored.get(0);
    // A visit count of 7 marks the row. If the second update rebuilt the table, the count would be
    // back to 0, the value a fresh insert gives.
    db.openForTracking().updateCameraInfo(nearest.id, nearest.cameraURL, nearest.east,
        nearest.west, nearest.north, nearest.south, nearest.other, 7, nearest.favourites,
        nearest.lat, nearest.lon, nearest.location);
    panel = EdgeStart.updatePanel(app);
    assertEquals(7, db.fetchCameraInfo(nearest.id).getInt(8));
    assertEquals(expected, ((TextView) panel.findViewById(R.id.text)).getText().toString());
  }
}
