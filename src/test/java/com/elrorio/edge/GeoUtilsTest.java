/*
 * Checks GeoUtils against known values: a city-pair distance to within 0.05 km, zero for identical
 * points, and the bearings of the four compass directions from the origin.
 */
package com.elrorio.edge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GeoUtilsTest {
  @Test
  public void distanceBetweenLondonAndParis() {
    assertEquals(343.56, GeoUtils.distanceKm(51.5074, -0.1278, 48.8566, 2.3522), 0.05);
    assertEquals(0, GeoUtils.distanceKm(43.65, -79.35, 43.65, -79.35), 1e-9);
  }

  @Test
  public void bearingOfTheFourCompassPointsAndACityPair() {
    assertEquals(0, GeoUtils.bearing(0, 0, 1, 0), 1e-9);
    assertEquals(90, GeoUtils.bearing(0, 0, 0, 1), 1e-9);
    assertEquals(180, GeoUtils.bearing(0, 0, -1, 0), 1e-9);
    assertEquals(270, GeoUtils.bearing(0, 0, 0, -1), 1e-9);
    // This pair's initial bearing is about 148.1 degrees, south-east.
    assertEquals(148.1, GeoUtils.bearing(51.5074, -0.1278, 48.8566, 2.3522), 0.1);
  }
}
