/*
 * Stores traffic camera records in a single SQLite table and converts them to and from Camera
 * objects. It keeps two separate connections: open() sets up the one used by CreateTable,
 * insertCameraInfo and readCameraInfo, and openForTracking() sets up the one used by
 * fetchCameraInfo and updateCameraInfo. Each connection must be opened before its methods are
 * called. Every column besides the row id is declared text, so numbers are stored with text
 * affinity and read back with getInt or getDouble. The favourite flag is stored as 1 for true and
 * 2 for false.
 */
package com.elrorio.edge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CameraDB {
  private static final String DATABASE_NAME = "alktrafficdb";
  private static final String CAMERA_TABLE = "cameras";

  private static final int DATABASE_VERSION = 1;

  public static final String KEY_CAMERA_ID = "camera_id";
  public static final String KEY_CAMERA_URL = "cameraURL";
  public static final String KEY_CAMERA_LOCATION = "location";
  public static final String KEY_CAMERA_NORTH = "north";
  public static final String KEY_CAMERA_EAST = "east";
  public static final String KEY_CAMERA_WEST = "west";
  public static final String KEY_CAMERA_SOUTH = "south";
  public static final String KEY_CAMERA_OTHER = "other";
  public static final String KEY_CAMERA_VISIT_COUNT = "visitCount";
  public static final String KEY_CAMERA_LAT = "lat";
  public static final String KEY_CAMERA_LON = "lon";
  public static final String KEY_CAMERA_FAVORITES = "favourites";

  /**
   * camera_id is not unique, and the autoincrement _id is the only key, so inserting the same
   * camera twice creates two rows.
   */
  private static final String CREATE_TABLE_CAMERAS = "create table " + CAMERA_TABLE + " ("
      + BaseColumns._ID + " integer primary key autoincrement, " + KEY_CAMERA_ID + " text "
      + "not null, " + KEY_CAMERA_URL + " text not null, " + KEY_CAMERA_LOCATION
      + " text not null, " + KEY_CAMERA_EAST + " text not null, " + KEY_CAMERA_WEST
      + " text not null, " + KEY_CAMERA_NORTH + " text not null, " + KEY_CAMERA_SOUTH
      + " text not null, " + KEY_CAMERA_OTHER + " text not null, " + KEY_CAMERA_VISIT_COUNT
      + " text not null, " + KEY_CAMERA_LAT + " text not null, " + KEY_CAMERA_LON
      + " text not null, " + KEY_CAMERA_FAVORITES + " text not null" + ");";

  private final Context mContext;

  private SQLiteDatabase db;
  private DatabaseHelper mDbHelper;

  /**
   * This is the tracking connection. It stays null until openForTracking and becomes null again
   * after closeTracking, and openForTracking reuses it while it is non-null.
   */
  private SQLiteDatabase dbCamera = null;
  private DatabaseHelper mCameraDbHelper = null;

  public CameraDB(Context ctx) {
    mContext = ctx;
  }

  public CameraDB open() throws SQLException {
    mDbHelper = new DatabaseHelper(mContext);
    db = mDbHelper.getReadableDatabase();
    return this;
  }
  public CameraDB openForTracking() throws SQLException {
    if (dbCamera == null) {
      mCameraDbHelper = new DatabaseHelper(mContext);
      dbCamera = mCameraDbHelper.getReadableDatabase();
    }
    return this;
  }
  /**
   * Drops and recreates the table, which discards every stored camera. SQLite errors are printed
   * and the method still returns true. open() must have been called first.
   */
  public boolean CreateTable() throws SQLException {
    try {
      db.execSQL("DROP TABLE IF EXISTS " + CAMERA_TABLE);
      db.execSQL(CREATE_TABLE_CAMERAS);
    } catch (SQLiteException e) {
      e.printStackTrace();
    }

    return true;
  }

  /**
   * Closes only the connection from open(); the tracking connection needs closeTracking.
   */
  public void close() {
    mDbHelper.close();
  }

  /**
   * Does nothing if openForTracking was never called.
   */
  public void closeTracking() {
    if (mCameraDbHelper != null) {
      mCameraDbHelper.close();
      dbCamera = null;
    }
  }

  public boolean insertCameraInfo(int cameraID, String cameraURL, int east, int west, int north,
      int south, int other, boolean favourites, double lat, double lon, String location) {
    ContentValues initialValues = new ContentValues();
    initialValues.put(KEY_CAMERA_ID, cameraID);
    initialValues.put(KEY_CAMERA_URL, cameraURL);
    initialValues.put(KEY_CAMERA_LOCATION, location);
    initialValues.put(KEY_CAMERA_EAST, east);
    initialValues.put(KEY_CAMERA_WEST, west);
    initialValues.put(KEY_CAMERA_NORTH, north);
    initialValues.put(KEY_CAMERA_SOUTH, south);
    initialValues.put(KEY_CAMERA_OTHER, other);
    // New rows always start with zero visits; only updateCameraInfo sets a different count.
    initialValues.put(KEY_CAMERA_VISIT_COUNT, 0);
    initialValues.put(KEY_CAMERA_LAT, lat);
    initialValues.put(KEY_CAMERA_LON, lon);
    initialValues.put(KEY_CAMERA_FAVORITES, favourites ? 1 : 2);
    boolean status = false;
    try {
      // insert returns the new row id, or -1 on failure, so only a positive id counts as success.
      // Using a closed connection surfaces as IllegalStateException.
      if ((db.insert(CAMERA_TABLE, null, initialValues)) > 0) {
        status = true;
      }
    } catch (SQLException e) {
      Log.e("Camera insert from DB fail", e.toString());
    } catch (IllegalStateException e) {
      Log.e("Camera insert from DB Illegal State", e.toString());
    }
    return status;
  }

  public Cursor fetchCameraInfo(int index) throws SQLException {
    // Runs a distinct query on camera_id and moves the cursor to its first row before returning
    // it. If nothing matches, reading from the cursor fails. The caller owns the cursor and must
    // close it.
    Cursor mCursor = dbCamera.query(true, CAMERA_TABLE, new String[] { KEY_CAMERA_ID,
        KEY_CAMERA_URL, KEY_CAMERA_LOCATION, KEY_CAMERA_EAST, KEY_CAMERA_WEST, KEY_CAMERA_NORTH,
        KEY_CAMERA_SOUTH, KEY_CAMERA_OTHER, KEY_CAMERA_VISIT_COUNT, KEY_CAMERA_LAT, KEY_CAMERA_LON,
        KEY_CAMERA_FAVORITES, }, KEY_CAMERA_ID + "=" + index, null, null, null, null, null);
    if (mCursor != null) {
      mCursor.moveToFirst();
    }
    return mCursor;
  }

  public boolean updateCameraInfo(int cameraID, String cameraURL, int east, int west, int north,
      int south, int other, int visitCount, boolean favourites, double lat, double lon,
      String location) {
    ContentValues args = new ContentValues();
    args.put(KEY_CAMERA_ID, cameraID);
    args.put(KEY_CAMERA_URL, cameraURL);
    args.put(KEY_CAMERA_LOCATION, location);
    args.put(KEY_CAMERA_EAST, east);
    args.put(KEY_CAMERA_WEST, west);
    args.put(KEY_CAMERA_NORTH, north);
    args.put(KEY_CAMERA_SOUTH, south);
    args.put(KEY_CAMERA_OTHER, other);
    args.put(KEY_CAMERA_VISIT_COUNT, visitCount);
    args.put(KEY_CAMERA_LAT, lat);
    args.put(KEY_CAMERA_LON, lon);
    args.put(KEY_CAMERA_FAVORITES, favourites ? 1 : 2);
    boolean status = false;
    try {
      // Updates every row that shares the camera_id and reports success if at least one row
      // changed. All columns are replaced, including visitCount.
      if ((dbCamera.update(CAMERA_TABLE, args, KEY_CAMERA_ID + "=" + cameraID, null)) > 0) {
        status = true;
      }
    } catch (SQLException e) {
      Log.e("Camera update from DB fail", e.toString());
    }
    return status;
  }

  public List<Camera> readCameraInfo() throws SQLException {
    List<Camera> cameras = new ArrayList<Camera>();
    try {
      Cursor mCamera = db.query(CAMERA_TABLE, new String[] { KEY_CAMERA_ID, KEY_CAMERA_URL,
          KEY_CAMERA_LOCATION, KEY_CAMERA_EAST, KEY_CAMERA_WEST, KEY_CAMERA_NORTH, KEY_CAMERA_SOUTH,
          KEY_CAMERA_OTHER, KEY_CAMERA_VISIT_COUNT, KEY_CAMERA_LAT, KEY_CAMERA_LON,
          KEY_CAMERA_FAVORITES }, null, null, null, null, null);

      int numRows = mCamera.getCount();
      mCamera.moveToFirst();
      Log.e("num of records in DB", "" + numRows);
      // An empty table gives numRows 0 and so returns an empty list.
      for (int i = 0; i < numRows; ++i) {
        Camera cam = new Camera();
        // The getters use projection positions, so index 0 is camera_id, 3 is east and 11 is
        // favourites. Reordering the projection means changing these indexes too.
        cam.id = mCamera.getInt(0);
        cam.cameraURL = mCamera.getString(1);
        cam.location = mCamera.getString(2);
        cam.east = mCamera.getInt(3);
        cam.west = mCamera.getInt(4);
        cam.north = mCamera.getInt(5);
        cam.south = mCamera.getInt(6);
        cam.other = mCamera.getInt(7);
        cam.visitCount = mCamera.getInt(8);
        cam.lat = mCamera.getDouble(9);
        cam.lon = mCamera.getDouble(10);
        // Any stored value other than 1, including 2, is read as not a favourite.
        cam.favourites = mCamera.getInt(11) == 1;
        cameras.add(cam);
        mCamera.moveToNext();
      }
      mCamera.close();
    } catch (SQLException e) {
      Log.e("Camera REad from DB", e.toString());
    }
    return cameras;
  }

  private static class DatabaseHelper extends SQLiteOpenHelper {
    DatabaseHelper(Context context) {
      super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      db.execSQL(CREATE_TABLE_CAMERAS);
    }

    /**
     * Runs only when DATABASE_VERSION is raised above the stored version. It drops the camera
     * table and a settings table, then recreates the camera table empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      Log.w("CzameraDB", "Upgrading database from version " + oldVersion + " to " + newVersion
          + ", which will destroy all old data");

      db.execSQL("DROP TABLE IF EXISTS " + CAMERA_TABLE);
      db.execSQL("DROP TABLE IF EXISTS settings");
      onCreate(db);
    }
  }
}
