/*
 * Static helpers shared by the rest of the app: logging, location lookup with saved fallback,
 * preference storage, package and screen checks, string parsing, colour lookup, and HTTP fetches
 * that return images, raw streams or JSON. getLocation writes the public static currentLat and
 * currentLon fields, so callers read those fields after calling it. The network helpers relax
 * StrictMode and block the calling thread until the download ends. Nearly every failure is logged
 * and turned into a null, empty or default result rather than thrown.
 */
package com.elrorio.edge;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    /**
     * Five minutes in milliseconds (300000), the most a GPS fix may lag the network fix in
     * getLocation.
     */
    private static final int FIVE_MINUTES = 1000 * 60 * 5;
    /**
     * Preference key under which setTrafficKey and getTrafficKey store the traffic key.
     */
    private static final String KEY_USER = "trafficcamera";
    private static final String TAG = "ALK";
    public static Bitmap bm=null;
    /**
     * Gates the Log helper; when false, Log writes nothing.
     */
    private static boolean showLog = true;
    public static Cameras camera;
    
    public static String cameraURL1 = "http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc50.jpg";
    public static String cameraURL2 =
        "http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc50.jpg";
    public static String cameraURL3 = "http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc50.jpg";
    public static String cameraURL4 =
        "http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc50.jpg";
    public static String cameraURL5 = "http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc50.jpg";
    public static int apiCounter = 0;
    public static LocationManager locationManager;
    
    /**
     * Set by getLocation from a fix, from saved preferences or to 0.0, and then saved back.
     */
    public static double currentLon;
    public static double currentLat;
    public static double oldLat=0;
    public static double oldLon = 0;
    public static double currentBearing = 0;
    public static int numGPSSamples = 0;
    
    /**
     * Prefixes info with "*** alkedge" with no separator, so callers supply their own leading
     * space.
     */
    public static void Log(String info) {
        if (showLog) {
            Log.d(TAG, "*** alkedge" + info);
        }

    }

    /**
     * The network fix is always read; the GPS fix only when fine is true. Example: a network fix
     * 400000 ms newer than the GPS fix exceeds 300000, so the GPS fix is dropped and the network
     * fix is used. With no fix at all, the last saved coordinates are used, or 0.0 if they fail to
     * parse. The chosen values are then always written back, so the next call without a fix reuses
     * them. An IllegalArgumentException from the location calls skips the save step.
     */
    static void getLocation(boolean fine, Context mContext) {
        Location locGPS, locNETWORK = null;
        Location l = null;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        try {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

            locNETWORK = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (fine) {
                l = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                locGPS = l;
                // a GPS fix much older than the network fix is not used
                if (locGPS != null && locNETWORK != null) {
                    if ((locNETWORK.getTime() - locGPS.getTime()) > FIVE_MINUTES) {
                        l = null;
                    }
                }
            }
            if (l == null) {
                l = locNETWORK;
            }
            if (l != null) {
                currentLat = l.getLatitude();
                currentLon = l.getLongitude();
            } else {
                try {
                    // Coordinates are stored as strings, so a missing key parses from the default
                    // "0.0".
                    currentLat = Double.parseDouble(sharedPrefs.getString("savedweatherlat", "0.0"));
                    currentLon = Double.parseDouble(sharedPrefs.getString("savedweatherlon", "0.0"));
                } catch (Exception ex) {
                    currentLat = 0.0;
                    currentLon = 0.0;
                }
                String str1 =
                    "alk *** no location can be determined so using lat:" + currentLat + " lon:" + currentLon;
                Log.i("alk", str1);
            }
            SharedPreferences.Editor ed = sharedPrefs.edit();
            ed.putString("savedweatherlat", Double.toString(currentLat));
            ed.putString("savedweatherlon", Double.toString(currentLon));
            // commit writes synchronously, so the saved values exist before this method returns.
            ed.commit();
        } catch (IllegalArgumentException ex) {
            Log.d("alk", "alk *** Failed to get Geolocation " + ex.getMessage());

        }
    }

    /**
     * Stores value in the default shared preferences, replacing any earlier key.
     */
    public static void setTrafficKey(Context context, String value)
    {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(KEY_USER, value);
        editor.commit();
    }

    /**
     * Returns null when setTrafficKey has never been called.
     */
    public static String getTrafficKey(Context context)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(KEY_USER, null);
    }

    /**
     * Only NameNotFoundException yields false; the package info itself is discarded.
     */
    public static boolean isAppInstalled(Context context, String packageName)
    {
        boolean ret = true;
        PackageManager pm = context.getPackageManager();
        try
        {
            // Only NameNotFoundException counts as not installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e)
        {
            ret = false;
        }
        return ret;
    }

    /**
     * Matches case-insensitively but returns the text after the match from the original msg.
     * Example: msg "Hello World", lookingFor "hello " gives idx 0, len 6, 6 < 11, so "World" is
     * returned. With lookingFor "world", idx 6 + 5 = 11 is not below 11, so msg comes back whole,
     * as it also does when there is no match.
     */
    public static String shrinkString(String msg, String lookingFor) {
        int idx;
        int len = lookingFor.length();
        String convertedMsg = msg.toLowerCase();
        String convertedLookingFor = lookingFor.toLowerCase();
        idx = convertedMsg.indexOf(convertedLookingFor);
        if (idx < 0 || ((idx + len) >= msg.length())) {
            return msg;
        } else {
            return msg.substring(idx + len);
        }
    }

    public static boolean isScreenOn(Context mContext) {
        PowerManager pm;
        boolean isScreenOn = false;
        pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);

        if (pm.isScreenOn()) {
            isScreenOn = true;
        }
        return isScreenOn;
    }

    public static File getFile(String filename) {
        File file;
        // The filename is appended with no separator, so it needs a leading slash, for example
        // "/a.jpg".
        file = new File(Environment.getExternalStorageDirectory() + filename);
        if (file == null) {
            file = new File(Environment.getDataDirectory() + Intent1.FILE_NAME_PREFIX + filename);
        }
        return file;
    }

    /**
     * Permits network access on the calling thread, fetches the whole body through getURL, decodes
     * it and scales it to 40 by 40 without filtering. Returns null when decoding yields nothing.
     */
    public static Bitmap loadImage(String url) throws SocketTimeoutException {
        Bitmap bitmap = null;
        try {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
           
            InputStream input = getURL(url);
           
            bitmap = BitmapFactory.decodeStream(input);
           
            if (bitmap != null) {
                bitmap = Bitmap.createScaledBitmap(bitmap, 40, 40, false);
            }
        } catch (IOException e) {
            // Catch the download exception
            e.printStackTrace();
            Utils.Log(" exception *** load motion image ");
        }
        return bitmap;
    }

    /**
     * Same decode and 40 by 40 scaling as loadImage, but over HttpURLConnection with a desktop
     * browser User-Agent header; any IOException is printed and null is returned.
     */
    public static Bitmap loadImage1(String url){
        Bitmap bitmap = null;
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        HttpURLConnection connection;
        try {
            URL u = new URL(url);
            connection = (HttpURLConnection) u.openConnection();
            connection.setRequestProperty(
                 "User-Agent",
                 "Mozilla/5.0 (Windows; U; Windows NT 6.0; en-US; rv:1.9.0.19) Gecko/2010031422 Firefox/3.0.19 GTB7.1 (.NET CLR 3.5.30729)");
             connection.setDoInput(true);
             connection.connect();
             InputStream input = connection.getInputStream();
             
            bitmap = BitmapFactory.decodeStream(input);
            // The stream is closed only on the success path; an exception before this line leaves
            // it open.
            input.close();
           
            if (bitmap != null) {
                bitmap = Bitmap.createScaledBitmap(bitmap, 40, 40, false);
            }
        } catch (IOException e) {
            // Catch the download exception
            e.printStackTrace();
           
        }
        return bitmap;
    }

    /**
     * Example: original "a=5:b=7:", key "b=" gives idx 4 and value "7:", whose ':' sits at 1, so
     * "7" is returned. If the value starts with ':', idx is 0 and "" is returned.
     */
    public static String extract(String original, String key)
    {
        // assume the format {key}value:
        // return the value, or "" when it is not terminated by ':'
        String value = "";

        int idx = original.indexOf(key);
        if (idx >= 0) {
            value = original.substring(idx + key.length());
            idx = value.indexOf(":");
            if (idx > 0) {
                return value.substring(0, idx);
            }
        }
        return "";
    }
    public static int extractInt(String original, String key, int defaultInt)
    {
        // assume the format {key}value: 
        // return value as int
        String tmp = extract(original, key);
        // An empty extract result gives defaultInt, but non-numeric text makes parseInt throw
        // NumberFormatException.
        return tmp.length() > 0 ? Integer.parseInt(tmp) : defaultInt;
    }

    /**
     * The parameter is reused to hold the colour; codes 1 to 10 map to fixed colours and every
     * other value, including 0 and negatives, gives cyan.
     */
    public static int getColor(int index)
    {
        switch (index)
        {
            case 1:     // cyan
                index = Color.CYAN;
                break;
            case 2:     // white
                index = Color.WHITE;
                break;
            case 3:     // blue
                index = Color.BLUE;
                break;
            case 4:     // gray
                index = Color.GRAY;
                break;
            case 5:     // green
                index = Color.GREEN;
                break;
             case 6:     // LTGRAY
                index = Color.LTGRAY;
                break;
            case 7:     // orange
                index = 0xffff7f00;
                break;
            case 8:     // magenta
                index = Color.MAGENTA;
                break;
            case 9:     // red
                index = Color.RED;
                break;
            case 10:     // yellow
                index = Color.YELLOW;
                break;
            default: // default is cyan
                index = Color.CYAN;
                break;
        }
        return index;
    }

    /**
     * Returns null when the request fails or the body is not a JSON object. If reading the body
     * fails, result stays "" and parsing "" throws JSONException, so null again.
     */
    public static JSONObject getJSONfromURL1(String url)
    {
        InputStream is = null;
        String result = "";
        JSONObject jArray = null;

        // http get
        try
        {
            HttpClient httpclient = new DefaultHttpClient();
            HttpGet httpget = new HttpGet(url);
            HttpResponse response = httpclient.execute(httpget);
            HttpEntity entity = response.getEntity();
            is = entity.getContent();
        } catch (Exception e)
        {
            Log.e("alk", "alk *** Error in http connection " + e.toString());
        }

        // convert response to string
        if (is != null)
        {
            try
            {
                // Decodes the body as ISO-8859-1 whatever charset the server declares, with an
                // 8-character buffer.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null)
                {
                    // Lines are rejoined with "\n", so the original line endings are normalised
                    // before parsing.
                    sb.append(line + "\n");
                }
                is.close();
                result = sb.toString();
            } catch (Exception e)
            {
                Log.e("alk", "alk *** Error converting result " + e.toString());
            }

            // try parse the string to a JSON object
            try
            {
                jArray = new JSONObject(result);
            } catch (JSONException e)
            {
                Log.e("alk", "alk *** Error parsing data " + e.toString());
            }
        }

        return jArray;
    }

    /**
     * Reads the entire entity into memory before shutting down the connection manager, so the
     * returned stream stays readable after the connection is gone. Any exception is logged and
     * null is returned.
     */
    static InputStream getURL(String url) throws SocketTimeoutException
    {
        InputStream is = null;
        try
        {
            HttpClient httpclient = new DefaultHttpClient();
            HttpGet httpget = new HttpGet(url);
            HttpResponse response = httpclient.execute(httpget);
            HttpEntity entity = response.getEntity();
            is = new ByteArrayInputStream(EntityUtils.toByteArray(entity));
            httpclient.getConnectionManager().shutdown();
        } catch (Exception e)
        {
            Log("  Error in http connection " + e.toString());
        }
        return(is);
    }
}
