/*
 * Keeps one process-wide table of cameras (name, image URL, latitude, longitude) in static
 * parallel arrays that every instance shares. The table is filled from a text file on external
 * storage, from the built-in default list, or from a JSON camera query around the current
 * location. Traffic loads sort the entries nearest first. Callers read the table in several ways:
 * by index, by page and slot with four cameras per page, by screen quadrant, or through
 * next/previous cursors. Bearings and distances come from Utils.currentLat/currentLon at the time
 * of each call. getNextClosestCamera relies on the sorted order and a ring of marked names so that
 * each nearby camera ahead is reported once.
 */
package com.elrorio.edge;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.util.Arrays;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Cameras {
	
	// a null entry marks the end of the default table
	private static String defaultCameraURLs[] = new String[] 
			{
			"http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc50.jpg",
			"http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc11.jpg",
			"http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc12.jpg",
			"http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc53.jpg",
			"http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc51.jpg",
			"http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc57.jpg",
			"http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc54.jpg",
			"http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc52.jpg",
			"http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc53.jpg",
			"http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc55.jpg",
			"http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc81.jpg",
			"http://www.mto.gov.on.ca/english/traveller/compass/camera/pictures/loc82.jpg",
			null };
	
	/**
	 * Entry i names the camera at entry i of defaultCameraURLs, so the two tables must keep the
	 * same order and length.
	 */
	private static String  defaultCameraNames[] = new String[] 
		{
		"401 near Bayview Ave",
		"TBD",
		"TBD",
		"401 near Don Mills Rd",
		"401 near Leslie St",
		"404 N of Hwy 401",
		"401 E of DVP",
		"401 near Leslie St",
		"TBD",
		"404 near Sheppard Ave",
		"TBD",
		"404 near Van Horne Ave",
		null };	
	
	/**
	 * Sizes every per-camera array, and each loader stops adding entries once numCameras reaches
	 * it.
	 */
	private static int MAX_CAMERAS = 20;
	/**
	 * With 20 cameras this is 4, the highest valid zero-based page index, so pages 0 to 4 are
	 * accepted.
	 */
	private static int MAX_PAGES = (MAX_CAMERAS/4) -1 ; // 4 cameras per page
	/**
	 * Index i across cameraURLs, cameraNames, cameraTableLat and cameraTableLon describes one
	 * camera, so sortTable swaps all of them together.
	 */
	private static String cameraURLs[] = new String[MAX_CAMERAS] ;
	private static String cameraNames[] = new String[MAX_CAMERAS];	
	private static double cameraTableLat[] = new double[MAX_CAMERAS] ;
	private static double cameraTableLon[] = new double[MAX_CAMERAS] ;
	/**
	 * Scratch space for sortTable, holding each entry's distance in km from the sort point.
	 */
	private static double distance[] = new double[MAX_CAMERAS] ;
	/**
	 * Only entries 0 to numCameras-1 are valid, and slots past it may hold data from an earlier
	 * load.
	 */
	public static int numCameras = 0 ;
	/**
	 * Read from preferences in the constructor; when false, distances are converted to miles.
	 */
	private static boolean showMetric = false;
	
	
	/**
	 * Ring of marked names: currentNumMarkedCamera is both the next write slot and the count that
	 * isCameraMarkedString scans. After 100 marks it returns to 0, so the scan then sees only
	 * names marked since the wrap.
	 */
	private static int MAX_MARKED_CAMERAS = 100 ;
	public static int currentNumMarkedCamera = 0 ;
	private static String markedcameraNames[] = new String[MAX_MARKED_CAMERAS] ;

	/**
	 * Characters per display line, used to split a name across getCameraName1 and getCameraName2.
	 */
	private static int NUM_LINE = 13;
	private static double MILES_PER_KM = .621371192;
	/**
	 * Cursors start at -1 so the first next call lands on 0; the quadrant lookups also set them.
	 */
	private static int currentCameraURL = -1;
	private static int currentCameraName = -1;
	/**
	 * A page's slot maps to table index page*4 + slot; for example, page 2 slot 1 is index 9.
	 */
	private static int NUM_CAMERAS_PER_MENU = 4;

	/**
	 * Stores the name first and then advances the slot, wrapping to 0 so the oldest mark is
	 * overwritten next.
	 */
	private void addMarkedCamera(String camName){
		markedcameraNames[currentNumMarkedCamera] = camName ;
		currentNumMarkedCamera++;		
		if( currentNumMarkedCamera >= MAX_MARKED_CAMERAS){
			currentNumMarkedCamera = 0 ; // overwrite oldest marked camera
		}
	}
	
	/**
	 * Leaves the nearest camera (index 0) as the only mark, so getNextClosestCamera skips it from
	 * then on.
	 */
	public void resetandAddMarkedCamera(){
		markedcameraNames[0] = cameraNames[0] ;  // reset marked cameras
		currentNumMarkedCamera = 1 ;
	}
	
	/**
	 * Exact string match over the first currentNumMarkedCamera slots only.
	 */
	private boolean isCameraMarkedString(String camName){		
		for(int i=0; i < currentNumMarkedCamera; i++){			
			if(markedcameraNames[i].compareTo(camName) == 0){
				return true ;
			}		
		}
		return false;
	}
	
	
	public Cameras(Context ctx, boolean useTrafficCameras){
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
		showMetric = prefs.getBoolean("preference_key_show_metric", false );
		// Each construction starts from an empty table, because numCameras is static and shared.
		numCameras = 0 ;
		// a list loaded without positions must not keep the previous update's positions
		Arrays.fill(cameraTableLat, 0);
		Arrays.fill(cameraTableLon, 0);
		
		// When traffic cameras are requested, the table stays empty here until saveTrafficCameras
		// or loadCamera fills it.
		if( !useTrafficCameras ){
			loadImageInfo("alk8") ;
			// useDefault may itself run a network query rather than copy the built-in list,
			// depending on preferences.
			if( numCameras == 0 ){
				//nothing really loaded from file
				//load default table
				useDefault(ctx);			
			}
		}
	}

	/**
	 * Returns the index of the first unmarked camera closer than 2 km whose bearing is within 30
	 * degrees of the heading, and marks it, or -1. This relies on the table being sorted nearest
	 * first, so the first camera at 2 km or more ends the scan. The heading test measures the
	 * difference across north too, so a heading of 355 degrees and a bearing of 3 are 8 apart.
	 */
	public int getNextClosestCamera(double  currentLat, double currentLon, double currentHeading ) {
		for( int i=0; i < numCameras; i++ ){
			double dist = computeDistance(currentLat, currentLon, cameraTableLat[i], cameraTableLon[i]);	
			double camBearing = GeoUtils.bearing(currentLat, currentLon, cameraTableLat[i], cameraTableLon[i]);
			Utils.Log("   cam mark: "+isCameraMarkedString(cameraNames[i])+cameraNames[i]+ "dist: "+dist+" bearing: "+camBearing);
			// Marked cameras are skipped before the distance test, so a marked camera 2 km or more
			// away does not end the scan.
			if( isCameraMarkedString(cameraNames[i]) )continue; // already seen 
			if( dist < 2){
				// Example: a heading of 90 and a bearing of 130 give (90-130+540)%360 = 140, and
				// |140-180| = 40, which fails the 30-degree test.
				if( Math.abs((currentHeading-camBearing+540) % 360 - 180) < 30 ){
					addMarkedCamera(cameraNames[i]);
					return i;
				}
			}
			else{
				break; // they are ordered by closeness so we are done
			}
		}
		return -1;
	}
	

	/**
	 * Appends the cameras whose source-array indices are listed in cameraPredictions after the
	 * existing entries, then re-sorts the whole table by distance from lat1/lon1. For example,
	 * with 18 entries and 5 predictions only the first 2 are copied.
	 */
	public void saveTrafficCameras(int numPredictedCamsToCompute, int cameraPredictions[], String cameraTableLocation[], String cameraTableCameraURL[], double lat[], double lon[], double lat1, double lon1) {	
		int ii = numCameras;	
		// The loop condition checks numCameras, which advances together with ii, so the copy stops
		// exactly at MAX_CAMERAS.
		for(int i=0; numCameras < MAX_CAMERAS  && i<numPredictedCamsToCompute; i++, ii++){
			cameraNames[ii] = cameraTableLocation[cameraPredictions[i] ];
			cameraURLs[ii] = cameraTableCameraURL[cameraPredictions[i]];
			cameraTableLat[ii] = lat[cameraPredictions[i]] ;
			cameraTableLon[ii] = lon[cameraPredictions[i]] ;
			numCameras++;
		}
		sortTable(lat1,lon1);
	}
	


	/**
	 * Returns null on a timeout; loadImage also yields null when the fetch fails or the data
	 * cannot be decoded.
	 */
	public Bitmap getCameraBitmap(String urlOfImage) {
		Bitmap bitmap = null ;
		try {
			bitmap = loadImage(urlOfImage);
		}
		catch (SocketTimeoutException e) {
			e.printStackTrace();						
			return null ;
		}
		return bitmap;
	}
	/**
	 * Builds '#'-delimited records of "#" + bearing + name + distance + "#" + index + "#" for at
	 * most 15 cameras, for example "#NE 401 near Leslie St(1.20)m#3#". With an empty table it
	 * returns an empty string.
	 */
	public String getListOfClosestCameras() {
		String result = "";
		for( int i=0; i < numCameras && i < 15; i++ ){
			result += "#"+getBearing(i)+cameraNames[i]+getCameraDistanceIdx(i)+"#"+i+"#";
			// get textual information about the closest 15 cameras
		}
		return result;
	}
	
	private Bitmap loadImage(String path) throws SocketTimeoutException {
		Bitmap myBitmap = null ;
		try {						
			InputStream is = getURL(path);
			myBitmap = BitmapFactory.decodeStream(is);
			if( myBitmap != null ){
				// Marking the bitmap as medium density makes drawing scale it against the screen's
				// density.
				myBitmap.setDensity(DisplayMetrics.DENSITY_MEDIUM);				
			}
		} catch (IOException e) {
			e.printStackTrace();
			Log.i("alk","alk exception *** load image for cameras");
		}
		return myBitmap ;
	}


	/**
	 * Any exception is logged and a null stream is returned.
	 */
	private InputStream getURL(String path)throws SocketTimeoutException {
	                InputStream is = null;
	                HttpEntity entity = null ;
	                HttpClient httpclient ;
	              try {
	            	  httpclient = new DefaultHttpClient();
	                HttpGet httpget = new HttpGet(path);
	                HttpResponse response = httpclient.execute(httpget);
	                entity = response.getEntity();
	                is = new ByteArrayInputStream(EntityUtils.toByteArray(entity));
	                httpclient.getConnectionManager().shutdown();
	              } catch (Exception e) {
	                  Log.e("alk", "alk *** Error in http connection "+e.toString());
	              } 
	              return is;
	}


	/**
	 * Returns the first NUM_LINE characters of the name at page*4 + slot. For example, "401 near
	 * Bayview Ave" gives "401 near Bayv". The result is "" past the table, and "Bad parameter" for
	 * a page outside 0 to MAX_PAGES.
	 */
	public String getCameraName1(int which, int numberOfTheTextView ){	
		int idx = which*NUM_CAMERAS_PER_MENU + numberOfTheTextView;
		if( numCameras == 0 || idx >= numCameras )return "";
		if( (which >= 0 && which <=MAX_PAGES )) {			
			if( cameraNames[which*NUM_CAMERAS_PER_MENU + numberOfTheTextView].length() > NUM_LINE )
				return cameraNames[which*NUM_CAMERAS_PER_MENU + numberOfTheTextView].substring(0, NUM_LINE) ;
			return cameraNames[which*NUM_CAMERAS_PER_MENU + numberOfTheTextView] ;
		}								
	   return "Bad parameter";
	}	

	/**
	 * Returns the second display line: characters 13 to 25 of the name, or all of the rest when it
	 * is shorter. For example, "401 near Bayview Ave" gives "iew Ave", and a name that fits on one
	 * line gives "".
	 */
	public String getCameraName2(int which, int numberOfTheTextView ){
		int idx = which*NUM_CAMERAS_PER_MENU + numberOfTheTextView;
		if( idx >= numCameras )return "";
		if((which >= 0 && which <= MAX_PAGES) ){			
			if( cameraNames[which*NUM_CAMERAS_PER_MENU + numberOfTheTextView].length() > NUM_LINE ){			
				if(cameraNames[which*NUM_CAMERAS_PER_MENU + numberOfTheTextView].length() > NUM_LINE*2 ){
					return cameraNames[which*NUM_CAMERAS_PER_MENU + numberOfTheTextView].substring(NUM_LINE, NUM_LINE*2) ;	
				}
				return cameraNames[which*NUM_CAMERAS_PER_MENU + numberOfTheTextView].substring(NUM_LINE) ;
			}			
		}
		else{
		   return "Bad parameter";
		}	
		return "";
	}
    
	/**
	 * Degrees from the current position, or -1.0 for an index outside the table.
	 */
	public Double getBearingD(int idx){
		if( idx < 0 || idx >= numCameras ) return -1.0;
		
		double camBearing = GeoUtils.bearing(Utils.currentLat, Utils.currentLon, cameraTableLat[idx], cameraTableLon[idx]);
		return camBearing;			

	}
	/**
	 * Kilometres, or miles when showMetric is false; -1.0 for an index outside the table.
	 */
	public Double getDistanceD(int idx){
		if( idx < 0 || idx >= numCameras ) return -1.0;
		
		double dist = computeDistance(Utils.currentLat, Utils.currentLon, cameraTableLat[idx], cameraTableLon[idx] );	
		if( !showMetric ){
			dist *= MILES_PER_KM;
		}
		return dist;			
	}
	/**
	 * Maps the bearing to one of eight 45-degree sectors centred on the compass points, with a
	 * trailing space. For example, 100 gives "E " and 340 gives "N ".
	 */
	public static String getBearing(int idx) {
		if( idx < 0 || idx >= numCameras ) return "";
		
		double camBearing = GeoUtils.bearing(Utils.currentLat, Utils.currentLon, cameraTableLat[idx], cameraTableLon[idx]);
		String text = "N ";
		if( camBearing > 337.5 ) text = "N "; 
		else if( camBearing < 22.5 ) text = "N "; 
		else if( camBearing < 67.5 ) text = "NE "; 
		else if( camBearing < 112.5 ) text = "E ";
		else if( camBearing < 157.5 ) text = "SE ";
		else if( camBearing < 202.5 ) text = "S ";
		else if( camBearing < 247.5 ) text = "SW ";
		else if( camBearing < 292.5 ) text = "W ";
		else text = "NW ";
			
		
		return text ;
	}

	/**
	 * Formats the distance with two decimals and the unit inside the parentheses. For example, 2
	 * km with showMetric false gives 2 × 0.621371 = 1.2427, shown as "(1.24 m)".
	 */
	public String getCameraDistance(int which, int textView) {
		int idx = which*NUM_CAMERAS_PER_MENU + textView;
		if( idx >= numCameras )return "";

		if( (which >= 0 && which <= MAX_PAGES) ){
			DecimalFormat df = new DecimalFormat("0.00");
			double distance = GeoUtils.distanceKm(Utils.currentLat, Utils.currentLon,cameraTableLat[which*NUM_CAMERAS_PER_MENU + textView], cameraTableLon[which*NUM_CAMERAS_PER_MENU + textView] );
			if( ! showMetric ){
				distance *= MILES_PER_KM;
			}
			return "("+df.format(distance)+(showMetric ? " kms" :  " m" )+")";
		}			
		return "No Distance Found";
	}

	/**
	 * Unlike the page form, this puts the unit outside the parentheses, as in "(1.24)m".
	 */
	public String getCameraDistanceIdx(int idx) {
		if( idx < 0 || idx >= numCameras )return "No Distance Found";

			DecimalFormat df = new DecimalFormat("0.00");
			double distance = GeoUtils.distanceKm(Utils.currentLat, Utils.currentLon,cameraTableLat[idx], cameraTableLon[idx] );
			if( ! showMetric ){
				distance *= MILES_PER_KM;
			}
			return "("+df.format(distance)+")"+(showMetric ? "kms" :  "m" );
	}

	/**
	 * Any position at or past numCameras falls back to entry 0.
	 */
	public String getCameraURL(int position) {
		if( position >= numCameras ){
			position = 0 ;
		}
		return cameraURLs[position];
	}
	
	public String getCameraName(int position) {
		if( position >= numCameras ){
			position = 0 ;
		}
		return cameraNames[position];
	}

	/**
	 * Steps forward and wraps to 0 past the last entry. It shares this cursor with the quadrant
	 * getCameraURL, so stepping continues from a tapped camera.
	 */
	public String getNextCameraURL(){
		currentCameraURL++;
		if(currentCameraURL >= numCameras)currentCameraURL = 0;
		return cameraURLs[currentCameraURL];	
	}
	
	
	/**
	 * Wraps to the last entry, or to 0 when the table is empty.
	 */
	public String getPreviousCameraURL(){
		currentCameraURL--;
		if( currentCameraURL < 0 )currentCameraURL = Math.max(numCameras-1, 0);
		return cameraURLs[currentCameraURL];	
	}
	
	/**
	 * The name cursor moves independently of the URL cursor, so the two stay on the same camera
	 * only when they are stepped together.
	 */
	public String getNextCameraName(boolean useTrafficCamera ){
		currentCameraName++;
		if(currentCameraName >= numCameras)currentCameraName = 0;		
		return cameraNames[currentCameraName] + (useTrafficCamera?getCameraDistanceIdx(currentCameraName):"");	
	}
	
	
	public String getPreviousCameraName(boolean useTrafficCamera){
		currentCameraName--;
		if( currentCameraName < 0 )currentCameraName = Math.max(numCameras-1, 0);
		return cameraNames[currentCameraName] + (useTrafficCamera?getCameraDistanceIdx(currentCameraName):"");	
	}
	
	
	/**
	 * Quadrants map to slots: top-left 0, top-right 1, bottom-left 2, bottom-right 3. For example,
	 * on a 480x800 view, x=300 and y=100 selects slot 1. The index is not checked against
	 * numCameras.
	 */
	public String getCameraURL(int x, int y, int WIDTH, int HEIGHT, int which ){
		

		if( x < WIDTH/2 && y < HEIGHT/2){
			currentCameraURL = which*NUM_CAMERAS_PER_MENU + 0;
			return cameraURLs[currentCameraURL] ;
		}					
		else if( y < HEIGHT/2){
			currentCameraURL = which*NUM_CAMERAS_PER_MENU + 1;
			return cameraURLs[currentCameraURL] ;
		}
		else if( x < WIDTH/2){
			currentCameraURL = which*NUM_CAMERAS_PER_MENU + 2;
			return cameraURLs[currentCameraURL] ;
		}
		else {
			currentCameraURL = which*NUM_CAMERAS_PER_MENU + 3;
			return cameraURLs[currentCameraURL] ;
		}		
		
	}
	
	
	/**
	 * Uses the same quadrant-to-slot mapping as getCameraURL but sets the name cursor.
	 */
	public String getCameraName(int x, int y, int WIDTH, int HEIGHT, int which ){
		

		if( x < WIDTH/2 && y < HEIGHT/2){
			currentCameraName = which*NUM_CAMERAS_PER_MENU + 0;
		}					
		else if( y < HEIGHT/2){
			currentCameraName = which*NUM_CAMERAS_PER_MENU + 1;
		}
		else if( x < WIDTH/2){
			currentCameraName = which*NUM_CAMERAS_PER_MENU + 2;
		}
		else {
			currentCameraName = which*NUM_CAMERAS_PER_MENU + 3;
		}		
		return cameraNames[currentCameraName] ;
		
	}
	
	/**
	 * Same quadrant mapping as above, then delegates to the page form of getCameraDistance.
	 */
	public String getCameraDistance(int x, int y, int WIDTH, int HEIGHT, int which){

		if( x < WIDTH/2 && y < HEIGHT/2){
			return getCameraDistance(which, 0);
		}					
		else if( y < HEIGHT/2){
			return getCameraDistance(which, 1);
		}
		else if( x < WIDTH/2){
			return getCameraDistance(which,2) ;
		}
		else {
			return getCameraDistance(which,3) ;
		}				
	}


	/**
	 * Moves to page which+1 and wraps to 0 after the last page, (numCameras-1)/4. For example,
	 * with 10 cameras the last page is 2, so page 2 goes to 0.
	 */
	public int getPrevCameraMenu(int which  ) {
		if( which + 1 > (numCameras-1)/NUM_CAMERAS_PER_MENU )return 0;
		return which+1;
	}


	/**
	 * Moves to page which-1, wrapping from page 0 to the last page.
	 */
	public int getNextCameraMenu(int which) {
		if( which - 1 < 0 )return (numCameras - 1)/NUM_CAMERAS_PER_MENU;
		return which - 1; 
	}
	



	public void useDefault(Context mContext) {
		boolean useTrafficCameras = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("preference_key_usetrafficcameras", false );
		// A traffic query is run when the preference is set and either isFORALK is true or fewer
		// than 100 queries have been made.
		if( useTrafficCameras && (Intent1.isFORALK || Utils.apiCounter < 100) ){
	        // loadCamera uses Utils.currentLat/currentLon as they stand after this call.
	        Utils.getLocation(true, mContext);		
			loadCamera(Utils.currentLat, Utils.currentLon);

		}else{

			numCameras = 0;
			while( numCameras < MAX_CAMERAS &&  defaultCameraURLs[numCameras] != null  ){
				cameraURLs[numCameras] = defaultCameraURLs[numCameras];
				cameraNames[numCameras] = defaultCameraNames[numCameras];
				numCameras++;
			}
		}
	}

	
	/**
	 * Queries a box of ±0.05 degrees, given as its north-west and south-east corners. For example,
	 * 43.7, -79.4 gives "43.750000,-79.450000" and "43.650000,-79.350000". Results are appended
	 * after the existing entries.
	 */
	void loadCamera(double lat, double lon) {
		Utils.apiCounter++;
		double delta = 0.05 ;
		double minLat = lat-delta;
		double maxLat = lat+delta;
		double minLon = lon-delta;
		double maxLon = lon+delta;
		DecimalFormat df2  = new DecimalFormat("0.000000");	 	
		String latLon1 = df2.format(maxLat)+","+df2.format(minLon) ; 
		String latLon2 = df2.format(minLat)+","+df2.format(maxLon) ;
		String cameraQueryURL="http://api.decarta.com/v1/YOUR_API_KEY/traffic/cameras/"+latLon1+"/"+latLon2+".JSON";
    	if( Intent1.isFORALK)Log.i("alk","*** alk , camera  url "+latLon1+"/"+latLon2);
    	JSONObject json ;
		json = Utils.getJSONfromURL1(cameraQueryURL);	
    	if( json == null ){
    		if( Intent1.isFORALK )Log.i("alk","*** alk , cameras  response is null");
    	}
    	else{
    		if( Intent1.isFORALK )Log.i("alk","*** alk , cameras  response "+json.toString());
    		try {
    		
    		 int   total = json.getInt("total") ;
    		 if( Intent1.isFORALK )Log.i("alk","*** alk , #camerass  response "+total);
    		 
    		 JSONArray resultArr = json.getJSONArray("cameras") ;
    		 // The loop follows "total" rather than the array length, so an index past the array
    		 // throws, and the catch then empties the table.
    		 for(int i=0; i < total && numCameras < MAX_CAMERAS; i++){
    			 JSONObject one = resultArr.getJSONObject(i) ;
    			 cameraTableLat[numCameras] = Double.parseDouble( one.getJSONObject("position").getString("lat"));
    			 cameraTableLon[numCameras] = Double.parseDouble(one.getJSONObject("position").getString("lon"));    			 
    			 cameraNames[numCameras] = one.getString("name");
    			 cameraURLs[numCameras] = one.getString("streamUrl");
    			 
    			 if( Intent1.isFORALK )Log.i("ALK"," *** alk #"+numCameras+cameraNames[numCameras]+" "+cameraURLs[numCameras] );
    			 numCameras++;
    		 }    			
    		}catch(Exception e){
    			e.printStackTrace();
   			 	// A parse failure discards every entry, including those present before this call.
   			 	numCameras = 0;    			
    		}
    		sortTable(lat,lon);
    	}
	}
	

	public double computeDistance(double lat1, double lon1, double lat2,
			double lon2) {
		return GeoUtils.distanceKm(lat1, lon1, lat2, lon2);
	}
	
	/**
	 * Recomputes each entry's distance from lat/lon, then exchange-sorts the table ascending,
	 * swapping all five arrays together. Equal distances may not keep their original order.
	 */
	private void sortTable(double lat, double lon ) {
		int i,j;
		for(i=0; i<numCameras; i++){
			distance[i] = computeDistance(lat,lon,cameraTableLat[i],cameraTableLon[i]);
		}
		String tmp; 
		double tmpD;
		for(i=0; i<numCameras; i++){
			for(j=i+1; j<numCameras; j++){
				if( distance[j] < distance[i]){
					tmp = cameraNames[j]; cameraNames[j] = cameraNames[i]; cameraNames[i]=tmp;
					tmp = cameraURLs[j]; cameraURLs[j] = cameraURLs[i]; cameraURLs[i]=tmp;
					tmpD = cameraTableLat[j]; cameraTableLat[j] = cameraTableLat[i]; cameraTableLat[i]=tmpD;
					tmpD = cameraTableLon[j]; cameraTableLon[j] = cameraTableLon[i]; cameraTableLon[i]=tmpD;
					tmpD = distance[j]; distance[j] = distance[i]; distance[i]=tmpD;				
								
				}
			}			
		}	
		
	}
	
	/**
	 * Reads <external storage>/<whichFile>.txt as a name line followed by a URL line, up to
	 * MAX_CAMERAS pairs. A trailing name without a URL is stored but not counted. A missing file
	 * leaves the table empty.
	 */
	public void loadImageInfo(String whichFile) {
		  numCameras = 0;
		 File file  = new File(Environment.getExternalStorageDirectory() + "/"+whichFile+".txt"  ) ;
		
		 if( file.exists() ) {
			 InputStream is;
				try {
					is = new FileInputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					 return;
				}
				
			 String sdata ;
			 numCameras = 0 ;
			 BufferedReader reader = new BufferedReader(new InputStreamReader(is));
				// the file holds pairs of lines: camera name, then camera URL
				while ( numCameras < MAX_CAMERAS ) {
					try {
						if((sdata = reader.readLine()) != null ){
								cameraNames[numCameras] = sdata;
								
						}						
						else break ;
					}catch (IOException e) {
						e.printStackTrace();
						break ;
					}	
					try {
						if((sdata = reader.readLine()) != null ){
								cameraURLs[numCameras] = sdata;
								
						}						
						else break ;
					}catch (IOException e) {
						e.printStackTrace();
						break ;
					}	
					
					numCameras ++ ;					
				} // while
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			 // Slots past the last pair are set to a single space, so lookups that reach past
			 // numCameras get a blank instead of an earlier load's entry.
			 for( int i=numCameras; i < MAX_CAMERAS; i++ ){
				 cameraNames[i] = " " ;
				 cameraURLs[i] = " " ;
			 }
		 }		
	}

	
	
}
