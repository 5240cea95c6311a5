/*
 * Builds seven cameras on one meridian and checks two things: the neighbour table that
 * computeFourClosest fills, and the prediction order that PredictCameras writes into the static
 * cameraPredictions array. computeFourClosest runs after every addCam call, so each neighbour list
 * is taken over all seven cameras.
 */
package com.elrorio.edge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera table's neighbours and the prediction list around the nearest camera. */
@RunWith(RobolectricTestRunner.class)
public class TrafficCamerasTest {
  // c0 to c6 along one meridian, at growing gaps so that no two distances tie
  private static final double[] LATS = {0, 0.010, 0.025, 0.045, 0.070, 0.100, 0.135};

  private static TrafficCameras line() {
    TrafficCameras cameras = new TrafficCameras(RuntimeEnvironment.getApplication());
    for (int i = 0; i < LATS.length; i++) {
      cameras.addCam(LATS[i], 0, "c" + i, "http://cameras.example/c" + i + ".jpg");
    }
    cameras.computeFourClosest();
    return cameras;
  }

  @Test
  public void eachCameraKeepsItsFiveNearestOthersNearestFirst() {
    TrafficCameras cameras = line();
    String[] neighbours = new String[5];
    // Neighbour slots are numbered from 1. From c3 at 0.045 the gaps to c2, c4, c1, c0 and c5 are
    // 0.020, 0.025, 0.035, 0.045 and 0.055, so c6, at a gap of 0.090, is left out.
    for (int where = 1; where <= 5; where++) {
      neighbours[where - 1] = cameras.GetCameraLocation(3, where);
    }
    assertArrayEquals(new String[] {"c2", "c4", "c1", "c0", "c5"}, neighbours);
    assertEquals("c1", cameras.GetCameraLocation(0, 1));
    assertEquals("c5", cameras.GetCameraLocation(0, 5));
  }

  @Test
  public void predictionsStartAtTheNearestCameraAndSpreadOutward() {
    TrafficCameras cameras = line();
    int closest = cameras.FindClosestCamera(0.05, 0);
    assertEquals(3, closest);

    int predicted = cameras.PredictCameras(false, 0, closest, 0, 0.05, 0, 0);
    assertEquals(7, predicted);
    // The nearest camera c3 comes first, then its neighbours in their stored order, then c6. c4 is
    // nearer than c2 to the position 0.05, yet follows it, so the order comes from c3's list and
    // not from the position.
    assertArrayEquals(new int[] {3, 2, 4, 1, 0, 5, 6},
        Arrays.copyOf(TrafficCameras.cameraPredictions, predicted));
  }
}
