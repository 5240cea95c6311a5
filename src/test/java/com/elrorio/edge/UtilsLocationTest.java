package com.elrorio.edge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** Utils.getLocation's choice of the phone's position. */
@RunWith(RobolectricTestRunner.class)
public class UtilsLocationTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final ShadowLocationManager locations =
      shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

  /**
   * Longitude is always -79.0, so the tests tell fixes apart by latitude alone. A later call for
   * the same provider replaces that provider's earlier fix.
   */
  private void fix(String provider, double lat, long time) {
    Location location = new Location(provider);
    location.setLatitude(lat);
    location.setLongitude(-79.0);
    location.setTime(time);
    locations.setLastKnownLocation(provider, location);
  }

  @Test
  public void gpsFixMoreThanFiveMinutesOlderThanNetworkFixLoses() {
    long now = 10_000_000L;
    fix(LocationManager.NETWORK_PROVIDER, 43.0, now);
    // This GPS fix is one millisecond past five minutes older than the network fix: 10,000,000 -
    // 300,001 = 9,699,999. So the network latitude of 43.0 is expected.
    fix(LocationManager.GPS_PROVIDER, 44.0, now - 5 * 60 * 1000 - 1);
    Utils.getLocation(true, app);
    assertEquals(43.0, Utils.currentLat, 0);

    // At exactly five minutes older (9,700,000) the GPS fix is chosen, so the five-minute
    // allowance includes its bound.
    fix(LocationManager.GPS_PROVIDER, 44.0, now - 5 * 60 * 1000);
    Utils.getLocation(true, app);
    assertEquals(44.0, Utils.currentLat, 0);

    fix(LocationManager.GPS_PROVIDER, 45.0, now + 1);
    Utils.getLocation(true, app);
    assertEquals(45.0, Utils.currentLat, 0);
    assertEquals(-79.0, Utils.currentLon, 0);
  }

  @Test
  public void withoutAFixTheSavedPositionIsReused() {
    fix(LocationManager.GPS_PROVIDER, 44.5, 1000);
    Utils.getLocation(true, app);
    assertEquals("44.5",
        PreferenceManager.getDefaultSharedPreferences(app).getString("savedweatherlat", null));

    locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
    // Zeroing the latitude means the assertion below passes only if getLocation restores the saved
    // latitude.
    Utils.currentLat = 0;
    Utils.getLocation(true, app);
    assertEquals(44.5, Utils.currentLat, 0);
    assertEquals(-79.0, Utils.currentLon, 0);
  }
}
