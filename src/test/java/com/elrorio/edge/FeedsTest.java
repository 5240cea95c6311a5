/*
 * Checks that TrafficCameras parses each of the four feed formats it downloads from the local
 * server. Every located camera must be stored with its position and picture URL, and entries
 * without a latitude must be skipped. Names and URLs live in static arrays indexed by camera id,
 * while the instance's camerasAdded counts the filled slots, so lookups cover only that prefix. A
 * second test checks that a feed whose host refuses the connection returns false and leaves the
 * table as it was.
 */
package com.elrorio.edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The four downloaded camera feeds, each in its own text format. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
  @ClassRule
  public static final CameraHosts CAMERA_HOSTS = new CameraHosts();

  /**
   * Finds the camera by name among the filled slots, then compares its latitude and longitude to
   * within 1e-9 and its URL exactly. The name is each assertion's message, so a failure shows
   * which camera it was.
   */
  private static void assertCamera(TrafficCameras cameras, String name, double lat, double lon,
      String url) {
    // Only the first camerasAdded slots belong to this instance's table; later slots of the static
    // array are ignored.
    List<String> names = Arrays.asList(TrafficCameras.cameraTableLocation)
        .subList(0, cameras.camerasAdded);
    int id = names.indexOf(name);
    assertTrue(name, id >= 0);
    assertEquals(name, lat, cameras.GetLatForCamera(id), 1e-9);
    assertEquals(name, lon, cameras.GetLonForCamera(id), 1e-9);
    assertEquals(name, url, TrafficCameras.cameraTableCameraURL[id]);
  }

  @Test
  public void eachFeedFormatGivesItsCameras() {
    TrafficCameras cameras = new TrafficCameras(RuntimeEnvironment.getApplication());
    // initCameras downloads all four feeds. Each test builds its own TrafficCameras, so the count
    // starts from zero.
    cameras.initCameras();
    String host = "http://cameras.example/";
    // washington.txt, read by addMoreCams5
    assertCamera(cameras, "Memorial Bridge", 38.8893, -77.0502, host + "washington/1.jpg");
    assertCamera(cameras, "New York Ave and 9th St NW", 38.8977, -77.0261,
        host + "washington/2.jpg");
    assertCamera(cameras, "I-395 at Maine Ave SW", 38.8783, -77.0209, host + "washington/3.jpg");
    // vancouver.txt, read by addMoreCams9
    assertCamera(cameras, "Granville St at Pacific St", 49.2767, -123.1163,
        host + "vancouver/1.jpg");
    assertCamera(cameras, "Georgia St at Denman St", 49.2861, -123.1389, host + "vancouver/2.jpg");
    assertCamera(cameras, "Knight St at 12th Ave", 49.2628, -123.0772, host + "vancouver/3.jpg");
    // bc3.xml, the A pattern
    assertCamera(cameras, "Douglas St at Fort St", 48.4284, -123.3656, host + "bc/1.jpg");
    assertCamera(cameras, "Douglas St at Tolmie Ave", 48.4505, -123.3702, host + "bc/2.jpg");
    assertCamera(cameras, "Pat Bay Hwy at McKenzie Ave", 48.4736, -123.3846, host + "bc/3.jpg");
    // boston.txt, the BOSTON pattern
    assertCamera(cameras, "I-93 at South Station", 42.3522, -71.0552, host + "boston/1.jpg");
    assertCamera(cameras, "Storrow Dr at Longfellow Bridge", 42.3601, -71.0675,
        host + "boston/2.jpg");
    assertCamera(cameras, "Mass Pike at Fenway", 42.3467, -71.0972, host + "boston/3.jpg");
    // washington.txt, vancouver.txt and bc3.xml each hold a camera whose latitude is missing
    assertFalse(Arrays.asList(TrafficCameras.cameraTableLocation).subList(0, cameras.camerasAdded)
        .contains("Unlocated camera"));
  }

  @Test
  public void feedWhoseHostIsDownAddsNothing() throws Exception {
    TrafficCameras cameras = new TrafficCameras(RuntimeEnvironment.getApplication());
    cameras.addMoreCams9("http://cameras.example/vancouver.txt");
    assertEquals(3, cameras.camerasAdded);

    // Nothing listens on port 81, so the connection fails and addMoreCams5 returns false. The
    // unchanged count of 3 and the intact last camera show that it added nothing and disturbed
    // nothing.
    assertFalse(cameras.addMoreCams5(null, "http://cameras.example:81/washington.txt"));
    assertEquals(3, cameras.camerasAdded);
    assertCamera(cameras, "Knight St at 12th Ave", 49.2628, -123.0772,
        "http://cameras.example/vancouver/3.jpg");
  }
}
