/*
 * Checks Cameras, the list the panel pages through. The list comes from alk8.txt on external
 * storage when that file exists and otherwise from a built-in table of 12. saveTrafficCameras
 * merges prediction results nearest first, and each entry gets a distance text in miles or
 * kilometres. Cameras.numCameras, Cameras.currentNumMarkedCamera and Utils.currentLat/currentLon
 * are static, so a test sets the ones it relies on before it builds a Cameras.
 */
package com.elrorio.edge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The panel's camera list: its source, the merge of predictions, and its distance text. */
@RunWith(RobolectricTestRunner.class)
public class CamerasTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Collects the first count names in list order through getCameraName.
   */
  private static String[] names(Cameras cameras, int count) {
    String[] names = new String[count];
    for (int i = 0; i < count; i++) {
      names[i] = cameras.getCameraName(i);
    }
    return names;
  }

  @Test
  public void listComesFromAlk8OrTheDefaultTable() throws Exception {
    Cameras cameras = new Cameras(app, false);
    assertEquals(12, Cameras.numCameras);
    assertEquals("401 near Bayview Ave", cameras.getCameraName(0));
    assertEquals("http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc50.jpg",
        cameras.getCameraURL(0));
    assertEquals("404 near Van Horne Ave", cameras.getCameraName(11));

    File alk8 = new File(Environment.getExternalStorageDirectory(), "alk8.txt");
    alk8.getParentFile().mkdirs();
    try (FileWriter w = new FileWriter(alk8)) {
      // The file alternates name and URL lines. The trailing Bay St line has no URL after it, so
      // only two cameras are read.
      w.write("Queen St\nhttp://cameras.example/queen.jpg\nKing St\n"
          + "http://cameras.example/king.jpg\nBay St\n");
    }
    cameras = new Cameras(app, false);
    assertEquals(2, Cameras.numCameras);
    assertArrayEquals(new String[] {"Queen St", "King St"}, names(cameras, 2));
    assertEquals("http://cameras.example/king.jpg", cameras.getCameraURL(1));
  }

  @Test
  public void predictionsMergeNearestFirstAtEveryUpdate() {
    String[] location = {"Far", "Near", "Middle"};
    String[] url = {"http://cameras.example/far.jpg", "http://cameras.example/near.jpg",
        "http://cameras.example/middle.jpg"};
    // From 43.65, -79.35 the three cameras lie about 5.6, 0.11 and 1.1 km away. The prediction
    // order {0, 2, 1} names Far first, so the expected Near, Middle, Far shows that the merge
    // sorts by distance.
    double[] lat = {43.70, 43.651, 43.66};
    double[] lon = {-79.35, -79.35, -79.35};
    // A second Cameras merging the same predictions must still give 15, the 12 built-in entries
    // plus 3, so a repeated update does not pile up entries.
    for (int update = 0; update < 2; update++) {
      Cameras cameras = new Cameras(app, false);
      cameras.saveTrafficCameras(3, new int[] {0, 2, 1}, location, url, lat, lon, 43.65, -79.35);
      assertEquals(15, Cameras.numCameras);
      assertArrayEquals(new String[] {"Near", "Middle", "Far"}, names(cameras, 3));
      assertEquals("http://cameras.example/near.jpg", cameras.getCameraURL(0));
    }
  }

  @Test
  public void distanceTextIsInMilesUnlessMetric() {
    Utils.currentLat = 0;
    Utils.currentLon = 0;
    String[] location = {"North"};
    double[] lat = {0.01};
    double[] lon = {0};
    String[] url = {"http://cameras.example/north.jpg"};
    Cameras cameras = new Cameras(app, true);
    cameras.saveTrafficCameras(1, new int[] {0}, location, url, lat, lon, 0, 0);
    // 0.01 degrees north is 1.112 km. Times 0.621371 that is 0.691, shown to two decimals with an
    // m suffix.
    assertEquals("(0.69)m", cameras.getCameraDistanceIdx(0));

    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean("preference_key_show_metric", true).commit();
    cameras = new Cameras(app, true);
    cameras.saveTrafficCameras(1, new int[] {0}, location, url, lat, lon, 0, 0);
    // The metric preference is set before this Cameras is built, so the same 1.112 km shows as
    // kms.
    assertEquals("(1.11)kms", cameras.getCameraDistanceIdx(0));
  }

  @Test
  public void cameraAheadAcrossNorthIsTheNextClosest() {
    Cameras.currentNumMarkedCamera = 0;
    Cameras cameras = new Cameras(app, true);
    cameras.saveTrafficCameras(1, new int[] {0}, new String[] {"Ahead"},
        new String[] {"http://cameras.example/ahead.jpg"}, new double[] {0.009},
        new double[] {0.0005}, 0, 0); // 1 km away, bearing 3 degrees
    // The camera is at a bearing of about 3 degrees and the heading is 355. The test expects it to
    // count as ahead, which holds only if the angle is measured across north as 8 degrees rather
    // than 352.
    assertEquals(0, cameras.getNextClosestCamera(0, 0, 355));
  }

  @Test
  public void previousCameraOnAnEmptyTableStaysInTheTable() {
    Cameras cameras = new Cameras(app, true);
    // There is no assertion: the test passes when neither call throws on an empty list.
    cameras.getPreviousCameraURL();
    cameras.getPreviousCameraName(true);
  }
}
