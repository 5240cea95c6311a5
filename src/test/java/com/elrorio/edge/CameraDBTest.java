/*
 * Exercises CameraDB on Robolectric's SQLite. Cameras inserted with insertCameraInfo come back
 * from readCameraInfo in insertion order with every field, CreateTable removes all rows, and after
 * openForTracking a single camera can be fetched and updated by its id. Cursor columns are read by
 * position, so these tests fix the column order: 1 URL, 2 location, 8 visit count, 9 latitude, 11
 * favourites.
 */
package com.elrorio.edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cameras table in alktrafficdb. */
@RunWith(RobolectricTestRunner.class)
public class CameraDBTest {
  @Test
  public void storedCamerasReadBackAndCreateTableEmptiesIt() {
    CameraDB db = new CameraDB(RuntimeEnvironment.getApplication()).open();
    // CreateTable runs first so the table starts empty. Calling it again at the end shows that it
    // also clears rows already stored.
    db.CreateTable();
    assertTrue(db.insertCameraInfo(42, "http://cameras.example/a.jpg", 1, 2, 3, 4, 5, true,
        43.65, -79.35, "Camera A"));
    assertTrue(db.insertCameraInfo(43, "http://cameras.example/b.jpg", 0, 0, 0, 0, 0, false,
        43.66, -79.36, "Camera B"));

    List<Camera> cameras = db.readCameraInfo();
    assertEquals(2, cameras.size());
    Camera a = cameras.get(0);
    assertEquals(42, a.id);
    assertEquals("http://cameras.example/a.jpg", a.cameraURL);
    assertEquals("Camera A", a.location);
    assertEquals(1, a.east);
    assertEquals(2, a.west);
    assertEquals(3, a.north);
    assertEquals(4, a.south);
    assertEquals(5, a.other);
    // A newly inserted camera starts with a visit count of 0, since insertCameraInfo takes no
    // count.
    assertEquals(0, a.visitCount);
    assertEquals(43.65, a.lat, 1e-9);
    assertEquals(-79.35, a.lon, 1e-9);
    assertTrue(a.favourites);
    assertFalse(cameras.get(1).favourites);

    db.CreateTable();
    assertTrue(db.readCameraInfo().isEmpty());
  }

  @Test
  public void trackingFetchesAndUpdatesByCameraId() {
    CameraDB db = new CameraDB(RuntimeEnvironment.getApplication()).open();
    db.CreateTable();
    db.insertCameraInfo(42, "http://cameras.example/a.jpg", 1, 2, 3, 4, 5, true, 43.65, -79.35,
        "Camera A");
    db.insertCameraInfo(43, "http://cameras.example/b.jpg", 0, 0, 0, 0, 0, false, 43.66, -79.36,
        "Camera B");
    db.openForTracking();

    Cursor b = db.fetchCameraInfo(43);
    assertEquals("Camera B", b.getString(2));
    assertEquals(2, b.getInt(11)); // favourites stored as 1 or 2
    assertEquals(1, db.fetchCameraInfo(42).getInt(11));
    // An id with no row gives a cursor with no rows, not null.
    assertEquals(0, db.fetchCameraInfo(7).getCount());

    // Favourites is true here, so column 11 goes back from 2 to 1, and the count argument 3 lands
    // in column 8.
    assertTrue(db.updateCameraInfo(43, "http://cameras.example/c.jpg", 6, 7, 8, 9, 10, 3, true,
        1.5, 2.5, "Camera C"));
    Cursor c = db.fetchCameraInfo(43);
    assertEquals("http://cameras.example/c.jpg", c.getString(1));
    assertEquals("Camera C", c.getString(2));
    assertEquals(3, c.getInt(8));
    assertEquals(1, c.getInt(11));
    assertEquals(1.5, c.getDouble(9), 1e-9);
    // Updating an id that has no row returns false.
    assertFalse(db.updateCameraInfo(7, "x", 0, 0, 0, 0, 0, 0, false, 0, 0, "none"));
    db.closeTracking();
    db.close();
  }
}
