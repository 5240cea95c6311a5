/*
 * Builds and queries a table of traffic cameras that is held in parallel static arrays, where slot
 * i of every array describes the same camera. initCameras fills the table from a fixed list, from
 * single entries and from downloaded text scanned byte by byte for marker patterns. It then links
 * each camera to its five nearest neighbours and writes everything to CameraDB. loadCameras reads
 * the table back, takes the current and previous fixes from Utils, finds the nearest camera and
 * walks the neighbour links to build a distance-ordered prediction list for Cameras. Every add
 * path writes slot camerasAdded before incrementing it, and the per-camera arrays are static while
 * the counter belongs to the instance.
 */
package com.elrorio.edge;

import android.content.Context;
import android.database.SQLException;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class TrafficCameras {
	/**
	 * Every per-camera array has this length, so it bounds every slot index, and each add path
	 * stops or refuses once camerasAdded reaches it.
	 */
	public static final int MAX_CAMERAS = 800;
	/**
	 * Number of neighbour links kept for each camera, which are the North, South, East, West and
	 * Other slots. It is also the size of the closestIDs and dist scratch arrays used while
	 * ranking them.
	 */
	public static final int MAX_LOCAL_CAMERAS = 5;
	/**
	 * Public parallel array. The URL at index i belongs with the location, coordinates and links
	 * at the same index in the other cameraTable arrays.
	 */
	public static String[] cameraTableCameraURL = new String[MAX_CAMERAS];
	
	/**
	 * The add paths set this to the slot index. ReadCameraDB overwrites it with the id stored in
	 * the database row.
	 */
	private static int[] cameraTableId = new int[MAX_CAMERAS];

	/**
	 * The five link arrays hold slot indices of other cameras. computeClosestCameras fills them by
	 * distance rank, nearest into North, then South, East, West and Other, so the names do not
	 * select a compass direction.
	 */
	private static int[] cameraTableEast = new int[MAX_CAMERAS];
	private static int[] cameraTableWest = new int[MAX_CAMERAS];
	private static int[] cameraTableNorth = new int[MAX_CAMERAS];
	private static int[] cameraTableSouth = new int[MAX_CAMERAS];
	private static int[] cameraTableOther = new int[MAX_CAMERAS];
	/**
	 * computeFourClosest resets this to zero and ReadCameraDB copies it from the stored rows.
	 */
	private static int[] cameraTableVisitCount = new int[MAX_CAMERAS];
	public static String[] cameraTableLocation = new String[MAX_CAMERAS];
	private static double[] cameraTableLat = new double[MAX_CAMERAS];
	private static double[] cameraTableLon = new double[MAX_CAMERAS];
	/**
	 * Parsed web entries are marked true, while the fixed list and addCam entries are marked
	 * false.
	 */
	private static boolean[] cameraTableFavorites = new boolean[MAX_CAMERAS];
	/**
	 * ReadCameraDB clears this flag for every slot on each load.
	 */
	private static boolean[] cameraBackgroundShown = new boolean[MAX_CAMERAS]; // intially false
	/**
	 * Filled by PredictCameras. Slot 0 starts as the current camera, further slots take expanded
	 * neighbours, and the list is then sorted by distance. Its length of 50 has to stay at least
	 * numPredictedCamsToCompute, which is 40.
	 */
	public static int[] cameraPredictions = new int[50];
	/**
	 * Cursor into cameraPredictions. PredictCameras resets it to 0 for a fresh single-direction
	 * call and wraps it back to 0 when it falls outside the valid count.
	 */
	public static int currentCameraPredictID = 0;
	/**
	 * Count of meaningful entries in cameraPredictions, including the current camera in slot 0. It
	 * is passed to Cameras as the length to use.
	 */
	private static int validNumCameraPredictID = 0;
	/**
	 * Work list for the breadth-first walk over neighbour links in PredictCameras. Entries 0
	 * through the last filled index are valid, and each pass appends the links of the entries
	 * added by the pass before.
	 */
	static int[] nearbyCameras = new int[MAX_CAMERAS];
	private static int EARTH_RADIUS_KM = 6371;
	
	/**
	 * Size of each network read chunk. It is also the longest stretch scanned for an end character
	 * and the longest value copied, so a field longer than 500 bytes is cut.
	 */
	private static int BUFFER_SIZE = 500;
	
	/**
	 * Passed as the whichPOI argument of addMoreCamsGeneric.
	 */
	public static int SELECT_POI_BOSTON = 33;
	public static int SELECT_POI_VANCOUVER = 27;
	
	/**
	 * Direction codes returned by determineDirection and understood by cameraInDirection. A result
	 * of 0, which is not among these codes, means no movement.
	 */
	public static final int NWS = 1;
	public static final int WSE = 2;
	public static final int SEN = 3;
	public static final int ENW = 4;

	/**
	 * Pattern counts for the pattern tables below. Each must equal the number of rows in its
	 * table, because the parsers index the size, end and action arrays with the same field number.
	 */
	private static int NUM_ELEMENTSA = 4;
	private static int NUM_ELEMENTS9 = 3;

	/**
	 * These action codes match the case values that addMoreCamsGeneric switches on: 1 latitude, 2
	 * longitude, 3 name, 4 URL, 6 clear name, 7 URL with a scheme prefix, 8 append to name. Code 5
	 * has no case, so a field tagged with it is read and dropped.
	 */
	private final int ELEMENT_LAT = 1;
	private final int ELEMENT_LON = 2;
	private final int ELEMENT_NAME = 3;
	private final int ELEMENT_URL = 4;
	private final int ELEMENT_TYPE = 5;
	private final int ELEMENT_IGNORE = 6;
	private final int ELEMENT_URL2 = 7;
	private final int ELEMENT_NAME2 = 8;

	// search terms: start pattern, pattern sizes, end of prefix, end of value, action per term
	private char[][] lookingForA = { {'l','a','t'}, {'l','o','n'}, {'<','i','m','a','g','e'}, {'s','h','o','r','t'} };
	/**
	 * Each field of a record uses the same index across five arrays: the pattern length, the
	 * character that ends the skip after the pattern, and the character that ends the copied
	 * value, which is dropped from the value. The action code comes from sequenceA, so here the
	 * third field is stored as the URL and the fourth as the name.
	 */
	private int[] lookingForSizeA = {3, 3, 6, 5};
	private char[] lookingForEndA = {'"', '"', '>', '>'};
	private char[] lookingForEndAA = {'"', '"', '<', '<'};
	private int[] sequenceA = {1, 2, 4, 3};

	private int NUM_ELEMENTSBOSTON = 4;
	/**
	 * For this source the actions run in pattern order: latitude, longitude, name, URL. Both text
	 * values end at a backslash.
	 */
	private char[][] lookingForBOSTON = { {'L','a','t'}, {'L','o','n'}, {'c','a','m','d','e'}, {'i','m','g'} };
	private int[] lookingForSizeBOSTON = {3, 3, 5, 3};
	private char[] lookingForEndBOSTON = {':', ':', 'e', '7'};
	private char[] lookingForEndBOSTONBOSTON = {',', ',', '\\', '\\'};
	private int[] sequenceBOSTON = {1, 2, 3, 4};

	/**
	 * Table used by addMoreCams5. That method picks actions by field index: 0 latitude, 1
	 * longitude, 2 name, 3 URL. The URL value runs up to a single quote.
	 */
	private char[][] lookingFor5 = { {'l','a','t'}, {'l','n','g'}, {'a','d','d','r','e','s','s'}, {'s','r','c'} };
	/**
	 * Field count for lookingFor5.
	 */
	private int NUM_ELEMENTS1 = 4;
	private int[] lookingForSize5 = {3, 3, 7, 3};
	private char[] lookingForEnd5 = {'"', '"', '>', '\''};
	private char[] lookingForEnd55 = {'"', '"', '<', '\''};

	private int NUM_ELEMENTS7 = 3;
	/**
	 * Table used by addMoreCams7. The first pattern is a whole tag. The second ends with a quote,
	 * so its skip stops at the next quote, and the third field carries comma-separated coordinates
	 * with longitude first.
	 */
	private char[][] lookingFor7 = { {'<','P','l','a','c','e','m','a','r','k','>'},
			{'c','a','m','e','r','a','I','M','G','"'}, {'c','o','o','r','d'} };
	private int[] lookingForSize7 = {11, 10, 5};
	private char[] lookingForEnd7 = {'>', '"', '>'};
	private char[] lookingForEnd77 = {'<', '"', '<'};

	/**
	 * Table used by addMoreCams9. The first value is taken from between parentheses and holds
	 * longitude, a comma and latitude.
	 */
	private char[][] lookingFor9 = { {'G','P','o','i','n','t'}, {'M','a','r','k','e','r'}, {'i','m','g',' ','s','r'} };
	private int[] lookingForSize9 = {6, 6, 6};
	private char[] lookingForEnd9 = {'(', '\'', '"'};
	private char[] lookingForEnd99 = {')', '\'', '"'};

	/**
	 * Shared by two passes. Fields 0 and 1, a position and a camera number, are read by
	 * addMoreCams6a, and fields 2 and 3, a link and a name, are read by addMoreCams6b.
	 */
	private char[][] lookingFor6 = { {'G','L','a','t'}, {'T','C','a','m','e'}, {'h','r','e','f'}, {'R','o','m','a'} };
	private int[] lookingForSize6 = {4, 5, 4, 4};
	private char[] lookingForEnd6 = {'(', 'a', '"', '>'};
	private char[] lookingForEnd66 = {')', '?', '"', '<'};
	
	/**
	 * Context used by initCameras to open CameraDB. loadCameras takes its own context parameter,
	 * which shadows this field.
	 */
	Context mContext;

	/**
	 * Number of valid slots, which is also the next free slot. The arrays it indexes are static
	 * while this counter is per instance, so two instances filling the table write into the same
	 * slots.
	 */
	public int camerasAdded = 0; // specify # of cameras added
	/**
	 * Position copied from Utils in loadCameras and used by reComputeCams to find the nearest
	 * camera.
	 */
	double currentLat;
	double currentLon;
	/**
	 * Slot found by FindClosestCamera on the last loadCameras call. closestCamLat and
	 * closestCamLon hold its coordinates.
	 */
	int closestCameraID;
	double closestCamLat;
	double closestCamLon;
	/**
	 * loadCameras and initCameras each create a fresh CameraDB and open and close it around their
	 * own use.
	 */
	CameraDB cameraDB;
	/**
	 * Only stores the context. Nothing is loaded until loadCameras or initCameras runs.
	 */
	public TrafficCameras(Context ctx) {
		  mContext = ctx;
	}

	/**
	 * Last non-zero direction seen by loadCameras. It starts as NWS and is kept unchanged while
	 * determineDirection reports no movement.
	 */
	private int currentDirection = NWS;
	/**
	 * Order matters here: the table is read from the database first, then the position is sampled
	 * and the direction and bearing are derived, then predictions are rebuilt. Finally the
	 * prediction list and the full tables go to Cameras.
	 */
	public void loadCameras(Context mContext, Cameras cameras) {
		cameraDB = new CameraDB(mContext);

		// Runs before any lookup so that the tables and camerasAdded are filled when reComputeCams
		// scans them.
		LoadCameraDB();

		Utils.getLocation(true, mContext);
		Utils.numGPSSamples++;

		// Bearing from the previous fix to the current one. The code below reads Utils.oldLat and
		// Utils.oldLon as the previous position and Utils.currentLat and Utils.currentLon as the
		// new one.
		Utils.currentBearing = GeoUtils.bearing(Utils.oldLat, Utils.oldLon, Utils.currentLat, Utils.currentLon);
		currentLat = Utils.currentLat;
		currentLon = Utils.currentLon;
		// Computed before the old position is replaced. After the two assignments below, old and
		// current are equal and determineDirection would always return 0.
		int newDirection = determineDirection(Utils.oldLat, Utils.oldLon, currentLat, currentLon);
		Utils.oldLat = currentLat; 
			Utils.oldLon = currentLon; 
			
			
			// A result of 0 means the move was under the threshold, so the previous direction is
			// kept.
			if(newDirection > 0) { // non-stopped
				if(newDirection == currentDirection) { // same direction
				}
				if(newDirection != currentDirection) {
					currentDirection = newDirection; 
				}	
			}
			if(Intent1.isFORALK) {
				Log.i("alk", "alk lat: " + Double.toString(Utils.currentLat) +   " lon:" + Double.toString(Utils.currentLon));
			}
			
			
		// Uses currentLat and currentLon as set above, and fills closestCameraID, the prediction
		// list and the prediction cursor.
		reComputeCams();
		
		// A where value of 0 selects the camera itself rather than one of its linked neighbours.
		cameraName = GetCameraLocation(closestCameraID, 0);
		cameraURL = GetCameraURL(closestCameraID, 0);

		if(Intent1.isFORALK) {
			Log.i("alk", "alk closest cam: " + cameraName);
		}

				// Cameras receives the count of valid predictions together with the whole arrays.
				// Only the first validNumCameraPredictID entries of cameraPredictions are
				// meaningful.
				cameras.saveTrafficCameras(validNumCameraPredictID, cameraPredictions, cameraTableLocation, cameraTableCameraURL,
						cameraTableLat, cameraTableLon, currentLat, currentLon);

				
	}

	// 0 when not moving, otherwise one of NWS, WSE, SEN, ENW
	public int determineDirection(double oldLat, double oldLon, double currentLat, double currentLon) {
		
		// When both values are negative, the signs are flipped so the differences are taken on
		// magnitudes. For example, a longitude moving from -79.40 to -79.41 becomes 79.40 to
		// 79.41, which gives lonDiff +0.01. When the two signs differ, nothing is flipped.
		if(oldLat < 0.f && currentLat < 0.f) { oldLat *= -1.f; currentLat *= -1.f; }
		if(oldLon < 0.f && currentLon < 0.f) { oldLon *= -1.f; currentLon *= -1.f; }
		
		double latDiff = currentLat-oldLat; 
		double lonDiff = currentLon-oldLon; 
		double toCompareLat = latDiff;
		double toCompareLon = lonDiff;
		if(latDiff<0) { toCompareLat = latDiff*(-1); }
		if(lonDiff<0) { toCompareLon = lonDiff*(-1); }
		// A move of less than 1e-7 degrees on both axes counts as standing still and returns 0.
		if(toCompareLat < 0.0000001 && toCompareLon < 0.0000001) return 0;
		// The axis with the larger change decides the result, and a tie goes to latitude. For
		// example, latDiff 0.002 and lonDiff -0.001 lead to the latitude branch and return ENW.
		if(toCompareLon > toCompareLat) {
			if(lonDiff > 0.f) return NWS;
			else return SEN;
		}
		if(latDiff > 0.f) return ENW;
		return WSE;
	}


	/**
	 * A where value of 0 returns the camera's own name and 1 to 5 return the name of its North,
	 * South, East, West or Other link. An id outside 0..camerasAdded-1 gives "Bad ID:" plus the
	 * id, and an unknown where gives an empty string.
	 */
	public String GetCameraLocation(int cameraID, int where) {
		String retString;
		if(cameraID >= 0 && cameraID < camerasAdded)
		{
			switch(where)
			{
			case 0: 
				retString = cameraTableLocation[cameraID];
				break;
			case 1: 
				retString = cameraTableLocation[cameraTableNorth[cameraID]];
				break;
			case 2: 
				retString = cameraTableLocation[cameraTableSouth[cameraID]];
				break;
			case 3: 
				retString = cameraTableLocation[cameraTableEast[cameraID]];
				break;
			case 4: 
				retString = cameraTableLocation[cameraTableWest[cameraID]];
				break;
			case 5: 
				retString = cameraTableLocation[cameraTableOther[cameraID]];
				break;
			default: 
				retString = "";
			}

			// A slot with no name stays null. Otherwise the joining words are replaced, so "A near
			// B" becomes "A+B", and "A and B" likewise.
			if(retString != null) {
			retString = retString.replace(" near ", "+");
			retString = retString.replace(" and ", "+");
			}
		} else {
			retString = "Bad ID:"+cameraID;
		}
		return retString;
	}
	/**
	 * Uses the same where selectors as GetCameraLocation. An out-of-range id returns an empty
	 * string here rather than an error text, and a slot with no URL returns null.
	 */
	public String GetCameraURL(int cameraID, int where) {
		String retString="";
		if(cameraID >= 0 && cameraID <  camerasAdded)
		{
			switch(where)
			{
			case 0: 
				retString = cameraTableCameraURL[cameraID];
				break;
			case 1: 
				retString = cameraTableCameraURL[cameraTableNorth[cameraID]];
				break;
			case 2: 
				retString = cameraTableCameraURL[cameraTableSouth[cameraID]];
				break;
			case 3: 
				retString = cameraTableCameraURL[cameraTableEast[cameraID]];
				break;
			case 4: 
				retString = cameraTableCameraURL[cameraTableWest[cameraID]];
				break;
			case 5: 
				retString = cameraTableCameraURL[cameraTableOther[cameraID]];
				break;
			default: 
				retString = "";
			}
		} 
		return retString;
	}

	
	  /**
	   * If readCameraInfo throws SQLException, the exception is logged and camerasAdded keeps its
	   * old value, because ReadCameraDB resets it only after the read returns. The database is
	   * closed once the catch has run.
	   */
	  void LoadCameraDB() { 
			  cameraDB.open(); 
				  try { 
					  ReadCameraDB(cameraDB);
					  }
					  catch (SQLException e) 
					  { Log.e("SQL failure", e.toString()); 
					  }
				  cameraDB.close();
	  }

	
	/**
	 * Accepts only lists with 1 to MAX_CAMERAS-1 rows. For an empty list, or one of 800 or more
	 * rows, it returns false with camerasAdded at 0 and leaves the arrays as they were.
	 */
	public boolean ReadCameraDB(CameraDB cdb) {
		 List<Camera> cameras = cdb.readCameraInfo(); 
		 // Reset before the size check, so a rejected list leaves the table counted as empty.
		 this.camerasAdded = 0;
		 int i;
		if( cameras.size() < MAX_CAMERAS && cameras.size() > 0  ) {
			for(i =0 ; i <  cameras.size(); i++ )
			{ 
				Camera c = cameras.get(i); 
				cameraTableId[i] = c.id; 
				cameraTableCameraURL[i]= c.cameraURL; 
				cameraTableEast[i] = c.east; 
				cameraTableWest[i] = c.west;
				cameraTableNorth[i] = c.north; 
				cameraTableSouth[i] = c.south; 
				cameraTableOther[i]=c.other;
				cameraTableVisitCount[i]=c.visitCount; 
				cameraTableFavorites[i] = c.favourites;
				// The flag is cleared on every load, so its state never carries over from an
				// earlier read.
				cameraBackgroundShown[i] = false;
				cameraTableLat[i]=c.lat; 
				cameraTableLon[i]=c.lon; 
				cameraTableLocation[i]= c.location;
				camerasAdded = camerasAdded+1;
				}
			// Inside this branch the list is non-empty, so i ends at cameras.size() and the result
			// is true.
			return (i>0);
		}
		return false;
	}

	/**
	 * Passes straight through to GeoUtils.distanceKm. The callers only compare results against
	 * each other.
	 */
	public double computeDistance(double lat1, double lon1, double lat2, double lon2) {
		return GeoUtils.distanceKm(lat1, lon1, lat2, lon2);
	}
	
	/**
	 * Linear scan that starts from slot 0 as the best candidate. A strict less-than keeps the
	 * lower slot on ties. With no cameras loaded it still returns 0, and slot 0 is then whatever
	 * the array holds.
	 */
	public int FindClosestCamera(double currentLat, double currentLon) {
		double distance, tmpd;
		int closestID = 0;
		distance = computeDistance(cameraTableLat[closestID], cameraTableLon[closestID], currentLat, currentLon);
		for(int k = closestID+1; k < camerasAdded; ++k)
		{	
			tmpd = computeDistance(currentLat, currentLon, cameraTableLat[k], cameraTableLon[k] );
			if(tmpd < distance)
			{
			  	distance = tmpd;
				closestID = k;
			} // end checking if closer
		} // end for all cameras
		return closestID;
	}
	/**
	 * Set by loadCameras from the nearest camera. They keep the "not known" text until then.
	 */
	String cameraName = "not known";
	String cameraURL = "not known";
	/**
	 * Holds the return value of PredictCameras, which is the number of valid prediction entries.
	 */
	int numPredicted = 0;
	int numPredictedCamsToCompute = 0;
	/**
	 * Scratch for computeClosestCameras. resortTable keeps dist in ascending order with closestIDs
	 * moved in step, and both are reused for each camera.
	 */
	private int[] closestIDs = new int[MAX_LOCAL_CAMERAS];
	private double[] dist = new double[MAX_LOCAL_CAMERAS];
	
	/**
	 * No bounds check: ID has to lie in 0..MAX_CAMERAS-1, and only slots below camerasAdded hold
	 * loaded data.
	 */
	public double GetLatForCamera(int ID) {
		return cameraTableLat[ID];
	}

	public double GetLonForCamera(int ID) {
		return cameraTableLon[ID];
	}

	/**
	 * Nearest camera first, then a fresh prediction list around it. With bothDirections false and
	 * visited 0, PredictCameras also resets the cursor to 0.
	 */
	private void reComputeCams() {
		closestCameraID = FindClosestCamera(currentLat, currentLon);
		closestCamLat = GetLatForCamera(closestCameraID);
		closestCamLon = GetLonForCamera(closestCameraID);
		numPredicted = PredictCameras(false, 0, closestCameraID, 0, currentLat, currentLon, 0f);
	}

	
	/**
	 * Returns true only when possible is not compareTo and does not appear in
	 * nearbyCameras[0..last]. The scan is linear, so the expansion as a whole costs time quadratic
	 * in the list length.
	 */
	private boolean checkNotPredictionDuplicate(int last, int possible, int compareTo) {
		if(possible == compareTo) return false; // dont add
		for(int p1 = 0; p1 <= last; ++p1) {
			if(nearbyCameras[p1] == possible) {
				return false;
			}
		}
		return true;
	}
	/**
	 * For each entry from start to last, appends that camera's five links unless they are already
	 * listed or equal to the current camera. numberFound is the index of the last filled entry,
	 * not a count. Later duplicate checks use the grown index, so cameras appended earlier in this
	 * same pass are also skipped. A return value equal to last means nothing new was found.
	 */
	private int addClosestForCamerasJustAdded(int start, int last, int currentCameraID) {
		int numberFound = last;
		for(int i = start; i <= last; ++i)
		{
			if(checkNotPredictionDuplicate(numberFound,  cameraTableNorth[nearbyCameras[i]], currentCameraID )) {numberFound++;nearbyCameras[numberFound] = cameraTableNorth[nearbyCameras[i]];}
			if(checkNotPredictionDuplicate(numberFound,  cameraTableSouth[nearbyCameras[i]], currentCameraID )) {numberFound++;nearbyCameras[numberFound] = cameraTableSouth[nearbyCameras[i]];}
			if(checkNotPredictionDuplicate(numberFound,  cameraTableEast[nearbyCameras[i]], currentCameraID )) {numberFound++;nearbyCameras[numberFound] = cameraTableEast[nearbyCameras[i]];}
			if(checkNotPredictionDuplicate(numberFound, cameraTableWest[nearbyCameras[i]], currentCameraID )) {numberFound++;nearbyCameras[numberFound] = cameraTableWest[nearbyCameras[i]];}
			if(checkNotPredictionDuplicate(numberFound,  cameraTableOther[nearbyCameras[i]], currentCameraID )) {numberFound++;nearbyCameras[numberFound] = cameraTableOther[nearbyCameras[i]];}
		}
		return numberFound;
	}
	// determine if the potential camera ID is one in the same direction hinted
	private boolean cameraInDirection(int directionHint, int currentID, int potentialCamera) {
		boolean inDirection = false;
		
		double tmplat1 = cameraTableLat[potentialCamera];
		double tmplat2 = cameraTableLat[currentID];
		if(tmplat1 < 0.f && tmplat2 < 0.f) { tmplat1 *= -1.f; tmplat2 *= -1.f; }
		
		double tmplon1 = cameraTableLon[potentialCamera];
		double tmplon2 = cameraTableLon[currentID];
		if(tmplon1 < 0.f && tmplon2 < 0.f) { tmplon1 *= -1.f; tmplon2 *= -1.f; }
		double latDiff = tmplat1-tmplat2; 
		double lonDiff = tmplon1-tmplon2; 
		
		switch(directionHint) {
		case NWS: 
			inDirection = !(lonDiff < 0);
			break;
		case WSE: 
			inDirection = !(latDiff > 0);
			break;
		case SEN: 
			inDirection = !(lonDiff > 0);
			break;
		case ENW: 
			inDirection = !(latDiff < 0);
			break;
		}
		return inDirection;
	}
	/**
	 * Builds the list from currentCameraID only: the seed ring, repeated expansion, copy and sort.
	 * The position, bearing and directionHint arguments are not read here. bothDirections and
	 * visited only decide whether the cursor is reset. A negative id returns 0 and leaves the
	 * arrays unchanged.
	 */
	public int PredictCameras(boolean bothDirections, int directionHint, int currentCameraID, int visited, double currentLat,
			double currentLon, double bearing) {
		int firstInCycle, lastInCycle, nextCycle;
		if(currentCameraID >= 0)
		{
			// Cap of 40 entries in cameraPredictions, including the current camera in slot 0.
			numPredictedCamsToCompute = 10*4; // at most this many predictions
			
			// lastInCycle is an index, so the first ring covers entries 0 to 4, which are the five
			// links of the current camera. These five go in without the duplicate check.
			firstInCycle = 0; lastInCycle = 4; // cameras 0,1,2,3,4 inserted as closest
			nearbyCameras[0] = cameraTableNorth[currentCameraID];
			nearbyCameras[1] = cameraTableSouth[currentCameraID];
			nearbyCameras[2] = cameraTableEast[currentCameraID];
			nearbyCameras[3] = cameraTableWest[currentCameraID];
			nearbyCameras[4] = cameraTableOther[currentCameraID];
			
			nextCycle = 0;
			
			// collect up to four times as many candidates as predictions
			while(lastInCycle < numPredictedCamsToCompute*4)
			{
				// Each pass expands only the ring added by the pass before, from firstInCycle to
				// lastInCycle. The loop ends when no new cameras appear or the last index reaches
				// 160, four times the cap. A single ring can carry it past 160: five seeds give up
				// to 25 new entries, then up to 125.
				nextCycle = addClosestForCamerasJustAdded( firstInCycle, lastInCycle, currentCameraID );
				
				if(nextCycle > lastInCycle) 
				{
					firstInCycle = lastInCycle+1;
					lastInCycle = nextCycle;
				} else {
					break;
				}
			}
			// idx2 starts at 1 because slot 0 already holds the current camera. Copying stops at
			// 40 entries or at the end of the collected list, and idx2 ends as the count of valid
			// entries.
			int idx2 = 1;
			int idx3 = 0;
			cameraPredictions[0] = currentCameraID;
			while(idx2 < numPredictedCamsToCompute && idx3 <= lastInCycle) {
				cameraPredictions[idx2] = nearbyCameras[idx3];
				idx2++;
				idx3++;
			}
			
			validNumCameraPredictID = idx2;

			// Exchange sort by distance from the current camera, not from the user's position.
			// Each pass moves the nearest remaining entry into position idx, and the current
			// camera stays first at distance 0. Distances are recomputed on every comparison,
			// which for 40 entries comes to 780 pairs, or 1,560 calls.
			int tmp = 0;
			// sort the list by distance from current
			for(int idx = 0; idx < idx2; ++idx) {
				for(int idx_l = idx+1; idx_l < idx2; ++idx_l) {
					double dist1 = computeDistance(cameraTableLat[currentCameraID], cameraTableLon[currentCameraID], cameraTableLat[cameraPredictions[idx]], cameraTableLon[cameraPredictions[idx]] );
					double dist2 = computeDistance(cameraTableLat[currentCameraID], cameraTableLon[currentCameraID], cameraTableLat[cameraPredictions[idx_l]], cameraTableLon[cameraPredictions[idx_l]] );
					if(dist2 < dist1) {
						tmp = cameraPredictions[idx]; 
						cameraPredictions[idx] = cameraPredictions[idx_l];
						cameraPredictions[idx_l] = tmp;
					}
				}
			}
			
					// Only a fresh call that is single-direction and unvisited starts the cursor
					// over. Other callers keep their position in the list.
					if(!bothDirections && visited == 0) {
						currentCameraPredictID = 0;
					}
				
			
			// Keeps the cursor valid when the new list is shorter than the old one.
			if(currentCameraPredictID >= validNumCameraPredictID ) {
				currentCameraPredictID = 0;
			}
			return validNumCameraPredictID;
		}
		return 0;
	}


	/**
	 * Sources are appended in this order: the fixed list, one download through addMoreCams5, two
	 * single entries, addMoreCams9, then two generic downloads. Slot numbers therefore depend on
	 * this order and on how much each download delivered. Neighbour links come next, then the
	 * database write.
	 */
	public void initCameras() {

		// Only the counter is reset. The static arrays are not cleared, and each source overwrites
		// slots from 0 upward.
		camerasAdded = 0;
		
		addMoreCameras();
		AddCamsFromGoogle("Washington", "http://cameras.example/washington.txt");
		addCam(37.483950, -122.213350, "Bay Bridge", "http://traffic.kron.com/TrafficCams/cam1_2.jpg");
		addCam(37.569971,-122.264843,"San Mateo Bridge","http://static.cbslocal.com/cbs/kpix/webcams/smateo.jpg");
		// The IOException caught here can only come from creating the URL. Connection and read
		// failures inside addMoreCams9 end in a false result, which this code does not check.
		try {
			addMoreCams9("http://cameras.example/vancouver.txt");
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		try {
			// Both calls pass premiumUser as true and pass their own pattern tables, with actions
			// taken from the sequence arrays.
			addMoreCamsGeneric("http://cameras.example/bc3.xml", SELECT_POI_VANCOUVER, NUM_ELEMENTSA, lookingForA, lookingForSizeA, lookingForEndA, lookingForEndAA, sequenceA, true);
			addMoreCamsGeneric("http://cameras.example/boston.txt", SELECT_POI_BOSTON, NUM_ELEMENTSBOSTON, lookingForBOSTON, lookingForSizeBOSTON, lookingForEndBOSTON, lookingForEndBOSTONBOSTON, sequenceBOSTON, true);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Runs only after every source has been appended, so links can join cameras from different
		// sources, and every camera gets links whatever its source.
		computeFourClosest();

		cameraDB = new CameraDB(mContext);
		cameraDB.open();
		if (Intent1.isFORALK)
			Log.i("alk", "*** alk # of traffic cameras: " + camerasAdded);

		// The results are only logged. initCameras returns normally whether or not the table was
		// created or every row was stored.
		if (cameraDB.CreateTable()) {
			if (StoreCameraToDB(cameraDB))
				Log.i("alk", "*** alk Database created successfully");
			else
				Log.i("alk", "*** alk Database failure - unable to write all Camera info");
		} else
			Log.i("alk", "*** alk Unable to Create Database Table");
		cameraDB.close();
	}

	
	/**
	 * Stops at the first failed insert and returns false, and rows inserted before it remain in
	 * the database. An empty table returns true without touching the database.
	 */
	public boolean StoreCameraToDB(CameraDB cdb) {
		int i; boolean bool = true;// writes camera info to table
		for(i =0 ; i <  camerasAdded; i++ )
		{
			bool = cdb.insertCameraInfo(cameraTableId[i], cameraTableCameraURL[i] , 
					cameraTableEast[i],cameraTableWest[i],cameraTableNorth[i],cameraTableSouth[i],cameraTableOther[i], 
					cameraTableFavorites[i],cameraTableLat[i],cameraTableLon[i], cameraTableLocation[i]);
			if(!bool) return bool;
		}
		return bool;
	}
	/**
	 * Each camera is ranked against every other one, so 800 cameras cost about 640,000 distance
	 * calls. The visit counts are cleared in the same pass.
	 */
	public void computeFourClosest() {

		for(int i = 0; i < camerasAdded; ++i)
		{
			cameraTableVisitCount[i] = 0;
			computeClosestCameras( i, camerasAdded );
		}	// end computing closest cameras
	}
	/**
	 * Seeds the ranking with the first five slots other than cameraID, then scans the rest from
	 * where the seeding stopped. For example, cameraID 2 seeds with 0, 1, 3, 4 and 5 and then
	 * scans from 6. The seeding loop does not check arrSize, so the table needs at least six
	 * cameras for all seeds to be real.
	 */
	public void computeClosestCameras(int cameraID, int arrSize)  {

		int i, j;
		double tmpd;
		
		if(cameraID == 0) j=1; else j = 0;
			
		i = 0;
		while(i < MAX_LOCAL_CAMERAS) 
		{ 
			if(j!=cameraID) { closestIDs[i] = j; 
				dist[i] = computeDistance(cameraTableLat[cameraID], cameraTableLon[cameraID], cameraTableLat[j], cameraTableLon[j] );
				i++;
			}
			j++;
			} 

		// The seeds are sorted first so that the last entry is the farthest, which is the only
		// entry the scan compares against.
		resortTable();
		
		for(; j < arrSize; ++j)
			{
			if(j!=cameraID)
			{	
				tmpd = computeDistance(cameraTableLat[cameraID], cameraTableLon[cameraID], cameraTableLat[j], cameraTableLon[j] );
				// A closer camera replaces the current farthest and the five are re-sorted. A
				// camera exactly as far as the farthest is not taken.
				if(tmpd < dist[MAX_LOCAL_CAMERAS-1])
				{
					dist[MAX_LOCAL_CAMERAS-1] = tmpd;
					closestIDs[MAX_LOCAL_CAMERAS-1] = j;
					resortTable();
				} // end checking if closer
			} // end not checking for same camera
		} // end for all cameras
		// Links are stored by rank, so North is the nearest camera and Other the fifth nearest.
		cameraTableNorth[cameraID] = closestIDs[0];
		cameraTableSouth[cameraID] = closestIDs[1];
		cameraTableEast[cameraID] = closestIDs[2];
		cameraTableWest[cameraID] = closestIDs[3];
		cameraTableOther[cameraID] = closestIDs[4];
	}
	/**
	 * Exchange sort over the five entries in ascending distance. dist and closestIDs are swapped
	 * together so that each id stays paired with its distance.
	 */
	private void resortTable() 
	{
		double tmp_double;
		int tmp_int, j;
		// sort the array
		for(int k = 0; k < MAX_LOCAL_CAMERAS; ++k)
		{
			for(j = k+1; j < MAX_LOCAL_CAMERAS; ++j)
			{
				if(dist[j]<dist[k]) {
					tmp_double = dist[k];
					dist[k] = dist[j];
					dist[j] = tmp_double;
					tmp_int = closestIDs[k];
					closestIDs[k] = closestIDs[j];
					closestIDs[j] = tmp_int;
				}
			}	
		}
	}
	

/**
 * For each record and each field i, it scans for pattern i, skips to its end character, then
 * copies bytes up to the value's end character and acts on them according to sequenceGen[i].
 * whichPOI and premiumUser are not read. It returns true only when the table fills up. Running out
 * of data partway through a record returns false, and the cameras added up to then stay in the
 * table.
 */
public boolean addMoreCamsGeneric( String urlWhere, int whichPOI, 
		int NUM_ELEMENTSGen, char[][] lookingForGen, int[] lookingForSizeGen, char[] lookingForEndGen, char[] lookingForEndGenGen, int[] sequenceGen, boolean premiumUser ) throws IOException {
		
		int i;
	InputStream is=null;
	
	byte[] buffer = new byte[BUFFER_SIZE];
	byte buffer1[] = new byte[BUFFER_SIZE];
	char element;
		
	String tmpName = "";
			
	HttpURLConnection conn;
	// A malformed address throws from here to the caller, while connection failures below return
	// false.
	URL url = new URL(urlWhere);
	try {
		conn = (HttpURLConnection)url.openConnection();
		conn.setDoInput(true);
		conn.connect();
		conn.getContentLength();
		is = conn.getInputStream();
		if(is == null) return false;
	} catch (IOException e1) {
		e1.printStackTrace();
		return false;
	}
	int length;
	int count, bufPos = 0, curPosFile = 0;
	// An empty response returns false before any record is read.
	length = is.read(buffer, 0, BUFFER_SIZE);
	if(length == -1) return false;
		
	while(true)
	{
		// Checked once per record, so a record that has started is always read to its end.
		if(camerasAdded >= MAX_CAMERAS) {
			break;
			}
		
		// parse the file, after buffering it
		boolean ignore = false;
		for( i = 0; i < NUM_ELEMENTSGen; ++i )  // for all terms being searched for
		{
			// count is the number of pattern characters matched so far. On a mismatch it drops to
			// zero, and the byte that broke the match is consumed rather than tried again as a
			// first character.
			count = 0;
			while(count < lookingForSizeGen[i])
			{
				if(bufPos < length)
				{
					element = (char)buffer[bufPos];
					curPosFile++;
					bufPos++;
					if(count>0) { 
						if (element == (lookingForGen[i][count]) ) {
							count++; // look at the next term
						}
						else { 
							count = 0; 
						}
					} 
					else {
						if(element == lookingForGen[i][count]) 
							count = 1; } 
				} // end handling one character.
				// When the chunk is used up the next one is read, and end of stream at any point
				// ends the method with false.
				if(bufPos>=length)
				{
					length = is.read(buffer, 0, BUFFER_SIZE);
					if(length == -1) return false;
					bufPos = 0;
				} // end reading new buffer from file
			} // end looking for i-th target
			// next look until target end character is found
			count = 0;
			// Skips at most BUFFER_SIZE bytes looking for the end character. If it is not found
			// within that span, copying starts wherever the skip stopped.
			while(count < BUFFER_SIZE)
			{
				if(bufPos < length)
				{
					element = (char)buffer[bufPos];
					curPosFile++;
					bufPos++;
					if(element == lookingForEndGen[i])
						break;
					count++;
				} // end handling one character.
				if(bufPos>=length)
				{
					length = is.read(buffer, 0, BUFFER_SIZE);
					if(length == -1) return false;
					bufPos = 0;
				} // end reading new buffer from file
			} // end searching for target ending

			// Refills before copying so that the copy loop begins on fresh data when the skip
			// ended exactly at a chunk boundary.
			if(bufPos>=length)
			{
				length = is.read(buffer, 0, BUFFER_SIZE);
				if(length == -1) return false;
				bufPos = 0;
			} // end reading new buffer from file
			// read until end of target ... save up to next end character
			count = 0;
			// copy to buffer1 up to next ending character
			while(count < BUFFER_SIZE)
			{
				if(bufPos < length)
				{
					// The end character is copied along with the value and then cut off by the
					// count-1 below. For example, 4, 3, ., 6 followed by a quote gives count 5 and
					// a 4-byte value. If the 500-byte limit stops the copy instead, its last byte
					// is dropped as well.
					buffer1[count] = buffer[bufPos];
					curPosFile++;
					bufPos++;
					count++;
					if(buffer1[count-1]==lookingForEndGenGen[i]) break;
				} // end handling one character.
				if(bufPos>=length)
				{
					length = is.read(buffer, 0, BUFFER_SIZE);
					if(length == -1) return false;
					bufPos = 0;
				} // end reading new buffer from file
			} // end searching for target ending

			// construct the string based on buffered characters
			String sdata = new String(buffer1, 0,count-1);

			// process the string
			switch(sequenceGen[i]) 
			{
			// A number that fails to parse marks the record to be skipped. The remaining fields
			// are still read, so scanning stays aligned for the next record.
			case 1: try {
						cameraTableLat[camerasAdded] = Double.parseDouble(sdata);
					} catch (NumberFormatException e) {
						ignore = true; // a camera without a clean position is skipped
					}
					break;
			case 2: try {
					cameraTableLon[camerasAdded] = Double.parseDouble(sdata);
				} catch (NumberFormatException e) {
					ignore = true;
				}
				break;
			case 3: cameraTableLocation[camerasAdded] = sdata;
				break;
			case 4: 
				cameraTableCameraURL[camerasAdded] = sdata;
				if(Intent1.isFORALK) Log.i("alk", "alk "+ camerasAdded + " "+cameraTableCameraURL[camerasAdded]);
				break;
			// Actions 6 to 8 build a name from several fields: 6 clears it, 8 appends a part plus
			// a space and stores the running text, and 7 stores the value behind a scheme prefix
			// as the URL.
			case 6: tmpName = ""; break;
			case 7: cameraTableCameraURL[camerasAdded] = ("http:"+sdata); break;
			case 8: tmpName += sdata; tmpName += " "; cameraTableLocation[camerasAdded] = tmpName; break;
			} // end switch on action to perform on string
			} // end for all search elements
		// Commits the slot by marking it a favourite, setting its id and advancing the counter. A
		// skipped record leaves the counter unchanged, so the next record overwrites that slot.
		if(!ignore) {
			cameraTableFavorites[camerasAdded] = true;
			cameraTableId[camerasAdded] = camerasAdded;
			camerasAdded = camerasAdded+1;
			}
		} // end all camera parsing
	is.close();
	return true;
}



/**
 * Uses the same scanner as addMoreCamsGeneric with the fixed lookingFor5 table, and actions chosen
 * by field index instead of a sequence array. The file argument is not read. Its return values
 * follow the generic parser: false when the data runs out, true only when the table fills.
 */
public boolean addMoreCams5( File fWhere, String urlWhere ) throws IOException {
	
	int i;
	InputStream is=null;

	byte[] buffer = new byte[BUFFER_SIZE];
	byte buffer1[] = new byte[BUFFER_SIZE];
	char element;

	HttpURLConnection conn;
	URL url = new URL(urlWhere);

	try {
		conn = (HttpURLConnection) url.openConnection();
		conn.setDoInput(true);
		conn.connect();
		conn.getContentLength();
		is = conn.getInputStream();
		if (is == null)
			return false;
	} catch (IOException e1) {
		e1.printStackTrace();
		return false;
	}
	int length;
	int count, bufPos = 0, curPosFile = 0;

	length = is.read(buffer, 0, BUFFER_SIZE);
	if (length == -1)
		return false;

	while (true)
	{
		if (camerasAdded >= MAX_CAMERAS) {
			break;
		}
		// parse the file, after buffering it
		boolean ignore = false;
		for (i = 0; i < NUM_ELEMENTS1; ++i) // for all terms being searched for
		{
			count = 0;
			// Same matcher as in the generic parser: count is the number of pattern characters
			// matched, and a mismatch resets it to zero.
			while (count < lookingForSize5[i]) {
				if (bufPos < length) {
					element = (char) buffer[bufPos];
					curPosFile++;
					bufPos++;
					if (count > 0) {
						if (element == (lookingFor5[i][count])) {
							count++; // look at the next term
						} else {
							count = 0;
						}
					} else {
						if (element == lookingFor5[i][count])
							count = 1;
					}
				} // end handling one character.
				if (bufPos >= length) {
					length = is.read(buffer, 0, BUFFER_SIZE);
					if (length == -1) {
						return false;
					}
					bufPos = 0;
				} // end reading new buffer from file
			} // end looking for i-th target
				// next look until target end character is found
			count = 0;
			while (count < BUFFER_SIZE) {
				if (bufPos < length) {
					element = (char) buffer[bufPos];
					curPosFile++;
					bufPos++;
					// The value begins after this character. For the name field it is the end of
					// an opening tag.
					if (element == lookingForEnd5[i]) {
						break;
					}
					count++;
				} // end handling one character.
				if (bufPos >= length) {
					length = is.read(buffer, 0, BUFFER_SIZE);
					if (length == -1) {
						return false;
					}
					bufPos = 0;
				} // end reading new buffer from file
			} // end searching for target ending

			if (bufPos >= length) {
				length = is.read(buffer, 0, BUFFER_SIZE);
				if (length == -1) {
					return false;
				}
				bufPos = 0;
			} // end reading new buffer from file
				// read until end of target
			count = 0;
			while (count < BUFFER_SIZE) {
				if (bufPos < length) {
					buffer1[count] = buffer[bufPos];
					curPosFile++;
					bufPos++;
					count++;
					if (buffer1[count - 1] == lookingForEnd55[i]) {
						break;
					}
				} // end handling one character.
				if (bufPos >= length) {
					length = is.read(buffer, 0, BUFFER_SIZE);
					if (length == -1) {
						return false;
					}
					bufPos = 0;
				} // end reading new buffer from file
			} // end searching for target ending
			// The end character is dropped from the value. For the URL field this is the closing
			// single quote.
			String sdata = new String(buffer1, 0, count - 1);

			switch (i) {
			case 0:
				try {
					cameraTableLat[camerasAdded] = Double.parseDouble(sdata);
				} catch (NumberFormatException e) {
					ignore = true; // a camera without a clean position is skipped
				}
				break;
			case 1:
				try {
					cameraTableLon[camerasAdded] = Double.parseDouble(sdata);
				} catch (NumberFormatException e) {
					ignore = true;
				}
				break;
			case 2:
				// Only the escape text itself is replaced, so "A &amp; B" becomes "A and; B".
				sdata = sdata.replace("&amp", "and");
				cameraTableLocation[camerasAdded] = sdata;
				// Names and URLs are logged on every record, not only when Intent1.isFORALK is
				// set.
				Log.i("location", "" + cameraTableLocation[camerasAdded]);
				break;
			case 3:
				cameraTableCameraURL[camerasAdded] = sdata;
				Log.i("url", camerasAdded + " "
						+ cameraTableCameraURL[camerasAdded]);
				break;
			}

		} // end for all search elements
		// Commits the slot only when both coordinates parsed. Otherwise the next record overwrites
		// it.
		if (!ignore) {
			cameraTableFavorites[camerasAdded] = true;
			cameraTableId[camerasAdded] = camerasAdded;
			camerasAdded++;
		}
	} // end all camera parsing

	is.close();
	return true;
}



/**
 * Parses records of three fields: a name, an image link and comma-separated coordinates with
 * longitude first. The Content-Length header bounds the scan, with curPosFile counting the bytes
 * consumed.
 */
public boolean addMoreCams7( String urlWhere ) throws IOException {
	
	int i;
	InputStream is=null;
	
	byte[] buffer = new byte[BUFFER_SIZE];
	byte buffer1[] = new byte[BUFFER_SIZE];
	char element;
			
	HttpURLConnection conn;
	URL url = new URL(urlWhere);
	int size;

	try {
		conn = (HttpURLConnection)url.openConnection();
		conn.setDoInput(true);
		conn.connect();
		// HttpURLConnection returns -1 when the length is not known. The scan loop then never
		// runs, and the method returns true without adding anything.
		size = conn.getContentLength();
		is = conn.getInputStream();
		if(is == null) return false;
	} catch (IOException e1) {
		e1.printStackTrace();
		return false;
	}
	int length;
	int count, bufPos = 0, curPosFile = 0;
	length = is.read(buffer, 0, BUFFER_SIZE);
	if(length == -1) return false;
		
	// Ends at the advertised length, or when the table is full. Running out of data before that
	// returns false.
	while(curPosFile < size && camerasAdded < MAX_CAMERAS)
	{
		// parse the file, after buffering it
		for( i = 0; (i < NUM_ELEMENTS7) && (curPosFile < size); ++i )  // for all terms being searched for
		{
			count = 0;
			// Every inner loop also stops at the advertised length, so a record cut off by the end
			// of the body is never committed.
			while(count < lookingForSize7[i] && (curPosFile < size))
			{
				if(bufPos < length)
				{
					element = (char)buffer[bufPos];
					curPosFile++;
					bufPos++;
					if(count>0) { 
						if (element == (lookingFor7[i][count]) ) {
							count++; // look at the next term
						}
						else { 
							count = 0; 
						}
					} 
					else {
						if(element == lookingFor7[i][count]) 
							count = 1; } 
				} // end handling one character.
				if(bufPos >= length)
				{
					length = is.read(buffer, 0, BUFFER_SIZE);
					if (length == -1) {
						return false;
					}
					bufPos = 0;
				} // end reading new buffer from file
			} // end looking for i-th target
			// next look until target end character is found
			if(curPosFile < size) {
				count = 0;
				while(curPosFile < size && count < BUFFER_SIZE)
				{
					if(bufPos < length)
					{
						element = (char)buffer[bufPos];
						curPosFile++;
						bufPos++;
						if(element == lookingForEnd7[i])
							break;
						count++;
					} // end handling one character.
					if(bufPos>=length)
					{
						length = is.read(buffer, 0, BUFFER_SIZE);
						if (length == -1) {
							return false;
						}
						bufPos = 0;
					} // end reading new buffer from file
				} // end searching for target ending

				if (bufPos >= length) {
					length = is.read(buffer, 0, BUFFER_SIZE);
					if (length == -1) {
						return false;
					}
					bufPos = 0;
				} // end reading new buffer from file
					// read until end of target
				count = 0;
				// copy to buffer1 up to next ending character
				while (curPosFile < size && count < BUFFER_SIZE) {
					if (bufPos < length) {
						buffer1[count] = buffer[bufPos];
						curPosFile++;
						bufPos++;
						count++;
						if (buffer1[count - 1] == lookingForEnd77[i]) {
							break;
						}
					} // end handling one character.
					if (bufPos >= length) {
						length = is.read(buffer, 0, BUFFER_SIZE);
						if (length == -1) {
							return false;
						}
						bufPos = 0;
					} // end reading new buffer from file
				} // end searching for target ending

				// construct the string based on buffered characters
				String sdata = new String(buffer1, 0, count - 1);

				// process the string
				switch (i) {
				case 0: {
					cameraTableLocation[camerasAdded] = sdata;
					break;
				}
				case 1: {
					cameraTableCameraURL[camerasAdded] = sdata;
					Log.i("url", camerasAdded + " "
							+ cameraTableCameraURL[camerasAdded]);
					break;
				}
				// For example, "-79.4,43.6,0" stores longitude -79.4 and latitude 43.6, and the
				// part after the second comma is ignored. A value that is not a number is not
				// caught here, so NumberFormatException reaches the caller. A value with no comma
				// leaves the slot's old coordinates in place.
				case 2: {
					// "lon,lat,..."
					int pos1 = sdata.indexOf(',');
					if (pos1 >= 0) {
						String tmp1 = sdata.substring(0, pos1);
						cameraTableLon[camerasAdded] = Double
								.parseDouble(tmp1);
						tmp1 = sdata.substring(pos1 + 1);
						pos1 = tmp1.indexOf(',');
						if (pos1 >= 0) {
							tmp1 = tmp1.substring(0, pos1);
							cameraTableLat[camerasAdded] = Double
									.parseDouble(tmp1);
						}
					}
					break;
				}
				}
			} // end handling not the last element
		} // end for all search elements
		// Commits only while the data is not exhausted. There is no parse check, so every complete
		// record is added.
		if(curPosFile < size) {
		cameraTableFavorites[camerasAdded] = true;
		cameraTableId[camerasAdded] = camerasAdded;
		camerasAdded = camerasAdded+1;
		}
	} // end all camera parsing

	is.close();
	return true;
}





/**
 * Parses records of three fields: coordinates in parentheses with longitude first, a marker name
 * and an image source. Unlike addMoreCams7 it ignores the content length and runs until the stream
 * ends, which returns false, or the table fills, which returns true.
 */
public boolean addMoreCams9( String urlWhere ) throws IOException {
	
	int i;
	InputStream is=null;
	
	byte[] buffer = new byte[BUFFER_SIZE];
	byte buffer1[] = new byte[BUFFER_SIZE];
	char element;
			
	HttpURLConnection conn;
	URL url = new URL(urlWhere);
	try {
		conn = (HttpURLConnection)url.openConnection();
		conn.setDoInput(true);
		conn.connect();
		conn.getContentLength();
		is = conn.getInputStream();
		if(is == null) return false;
	} catch (IOException e1) {
		e1.printStackTrace();
		return false;
	}
	int length;
	int count, bufPos = 0;
	length = is.read(buffer, 0, BUFFER_SIZE);
	if(length == -1) return false;
		
	while(true)
	{
		
		if(camerasAdded >= MAX_CAMERAS) {
			break;
			}
		
		// parse the file, after buffering it
		boolean ignore = false;
		for( i = 0; i < NUM_ELEMENTS9; ++i )  // for all terms being searched for
		{
			count = 0;
			// Same matcher as in the other parsers. No byte position is kept here because nothing
			// is bounded by the content length.
			while(count < lookingForSize9[i])
			{
				if(bufPos < length)
				{
					element = (char)buffer[bufPos];
					bufPos++;
					if(count>0) { 
						if (element == (lookingFor9[i][count]) ) {
							count++; // look at the next term
						}
						else { 
							count = 0; 
						}
					} 
					else {
						if(element == lookingFor9[i][count]) 
							count = 1; } 
				} // end handling one character.
				if(bufPos>=length)
				{
					length = is.read(buffer, 0, BUFFER_SIZE);
					if (length == -1) {
						return false;
					}
					bufPos = 0;
				} // end reading new buffer from file
			} // end looking for i-th target
			// next look until target end character is found
			count = 0;
			// For the coordinate field this skips to the opening parenthesis, and for the other
			// two fields to the next quote character.
			while(count < BUFFER_SIZE)
			{
				if(bufPos < length)
				{
					element = (char)buffer[bufPos];
					bufPos++;
					if(element == lookingForEnd9[i])
						break;
					count++;
				} // end handling one character.
				if(bufPos>=length)
				{
					length = is.read(buffer, 0, BUFFER_SIZE);
					if (length == -1) {
						return false;
					}
					bufPos = 0;
				} // end reading new buffer from file
			} // end searching for target ending

			if(bufPos>=length)
			{
				length = is.read(buffer, 0, BUFFER_SIZE);
				if (length == -1) {
					return false;
				}
				bufPos = 0;
			} // end reading new buffer from file
			// read until end of target
			count = 0;
			// copy to buffer1 up to next ending character
			while(count < BUFFER_SIZE)
			{
				if(bufPos < length)
				{
					buffer1[count] = buffer[bufPos];
					bufPos++;
					count++;
					if(buffer1[count-1]==lookingForEnd99[i]) break;
				} // end handling one character.
				if(bufPos>=length)
				{
					length = is.read(buffer, 0, BUFFER_SIZE);
					if (length == -1) {
						return false;
					}
					bufPos = 0;
				} // end reading new buffer from file
			} // end searching for target ending

			// construct the string based on buffered characters
			String sdata = new String(buffer1, 0,count-1);

			// process the string
			switch(i) 
			{
			// For example, "-79.4,43.6" gives longitude -79.4 and latitude 43.6. Either part
			// failing to parse marks the record to be skipped. A value with no comma leaves the
			// slot's old coordinates and still counts as parsed.
			case 0: 
					// "lon,lat"
					int pos1 = sdata.indexOf(',');
					if(pos1 >= 0)
					{
						String tmp1 = sdata.substring(0, pos1);
						try {
							cameraTableLon[camerasAdded] = Double.parseDouble(tmp1);
							tmp1 = sdata.substring(pos1+1);
							cameraTableLat[camerasAdded] = Double.parseDouble(tmp1);
						} catch (NumberFormatException e) {
							ignore = true; // a camera without a clean position is skipped
						}
					}
				break;
			case 1: 
				cameraTableLocation[camerasAdded] = sdata;
				break;
			case 2: 
				cameraTableCameraURL[camerasAdded] = sdata;
				Log.i("url", camerasAdded+ " " +cameraTableCameraURL[camerasAdded]);
				break;
			} // end switch on action to perform on string
			
			} // end for all search elements
		// Same commit as the other parsers. A skipped slot is reused by the next record.
		if(!ignore) {
			cameraTableFavorites[camerasAdded] = true;
			cameraTableId[camerasAdded] = camerasAdded;
			camerasAdded = camerasAdded+1;
		}
		
		} // end all camera parsing
	
	is.close();
	return true;
}





/**
 * First of two passes. It adds cameras with a position only and records each one's camera number
 * in numPhilly, in the same order as their slots. It returns the number added, or -1 when the
 * connection fails. The caller has to note camerasAdded before this call and pass it to
 * addMoreCams6b as oldNumCameras, so that entry k pairs with slot oldNumCameras+k.
 */
public int addMoreCams6a( String urlWhere ) throws IOException {
	
	int i;
	InputStream is=null;
	
	byte[] buffer = new byte[BUFFER_SIZE];
	byte buffer1[] = new byte[BUFFER_SIZE];
	char element;
		
	int numLocated = 0;
	HttpURLConnection conn;
	URL url = new URL(urlWhere);
	int size;

	try {
		conn = (HttpURLConnection)url.openConnection();
		conn.setDoInput(true);
		conn.connect();
		size = conn.getContentLength();
		is = conn.getInputStream();
		if(is == null) return -1;
	} catch (IOException e1) {
		e1.printStackTrace();
		return -1;
	}
	int length;
	int count, bufPos = 0, curPosFile = 0;
	length = is.read(buffer, 0, BUFFER_SIZE);
	// On empty data, and on every early exit below, it returns the count added so far rather than
	// an error, and those slots remain committed.
	if(length == -1) return numLocated;
		
	// Also limited by the 200 entries of numPhilly, since one number is stored for each camera
	// added.
	while(curPosFile<size &&  camerasAdded < MAX_CAMERAS && numLocated < numPhilly.length)
	{
		// parse the file, after buffering it
		for( i = 0; (i < 2) && (curPosFile<size); ++i )  // for all terms being searched for
		{
			count = 0;
			while(count < lookingForSize6[i] && curPosFile < size)
			{
				if(bufPos < length)
				{
					element = (char)buffer[bufPos];
					curPosFile++;
					bufPos++;
					if(count>0) { 
						if (element == (lookingFor6[i][count]) ) {
							count++; // look at the next term
						}
						else { 
							count = 0; 
						}
					} 
					else {
						if(element == lookingFor6[i][count]) 
							count = 1; } 
				} // end handling one character.
				if(bufPos>=length)
				{
					length = is.read(buffer, 0, BUFFER_SIZE);
					if(length == -1) return numLocated;
					bufPos = 0;
				} // end reading new buffer from file
			} 
			
			// end looking for i-th target
			// next look until target end character is found
			if(curPosFile < size)
			{
			count = 0;
			while(curPosFile < size && count < BUFFER_SIZE)
			{
				if(bufPos < length)
				{
					element = (char)buffer[bufPos];
					curPosFile++;
					bufPos++;
					if(element == lookingForEnd6[i])
						break;
					count++;
				} // end handling one character.
				if(bufPos>=length)
				{
					length = is.read(buffer, 0, BUFFER_SIZE);
					if(length == -1) return numLocated;
					bufPos = 0;
				} // end reading new buffer from file
			} // end searching for target ending

			if(bufPos>=length)
			{
				length = is.read(buffer, 0, BUFFER_SIZE);
				if(length == -1) return numLocated;
				bufPos = 0;
			} // end reading new buffer from file
			// read until end of target
			count = 0;
			// copy to buffer1 up to next ending character
			while(curPosFile < size && count < BUFFER_SIZE)
			{
				if(bufPos < length)
				{
					buffer1[count] = buffer[bufPos];
					curPosFile++;
					bufPos++;
					count++;
					if(buffer1[count-1]==lookingForEnd66[i]) break;
				} // end handling one character.
				if(bufPos>=length)
				{
					length = is.read(buffer, 0, BUFFER_SIZE);
					if(length == -1) return numLocated;
					bufPos = 0;
				} // end reading new buffer from file
			} // end searching for target ending

			// construct the string based on buffered characters
			String sdata = new String(buffer1, 0,count-1);

			// process the string
			switch(i) 
			{
			// Unlike addMoreCams7 and addMoreCams9, this source puts latitude first. A number that
			// does not parse is not caught, so NumberFormatException reaches the caller.
			case 0: 
					// "lat,lon"
					int pos1 = sdata.indexOf(',');
					if(pos1 >= 0)
					{
						String tmp1 = sdata.substring(0, pos1);
						cameraTableLat[camerasAdded] = Double.parseDouble(tmp1);
						tmp1 = sdata.substring(pos1+1);
						cameraTableLon[camerasAdded] = Double.parseDouble(tmp1);
					}
				break;
			case 1: 
				// The number sits between the end of the pattern and a question mark. For example,
				// text reading TCamera12? skips to the a and keeps 12. It is stored at numLocated,
				// the index the slot will have when committed below.
				numPhilly[numLocated] = Integer.parseInt(sdata);
				break;
			} // end switch on action to perform on string
				} // end handling not last elements
			} // end for all search elements
		// The camera count and numLocated rise together, which keeps entry k of numPhilly paired
		// with slot oldNumCameras+k.
		if(curPosFile <size) {
		cameraTableFavorites[camerasAdded] = true;
		cameraTableId[camerasAdded] = camerasAdded;
		camerasAdded++;
		numLocated++;
		}
	} // end all camera parsing

	is.close();
	return numLocated;
}



/**
 * Camera numbers collected by addMoreCams6a. addMoreCams6b sets each matched entry to -1, so a
 * number is assigned at most once.
 */
private int[] numPhilly = new int[200];
/* Read in 2nd part: URLs and names for the cameras read by addMoreCams6a
 * 
 */
public boolean addMoreCams6b( int numCams, int oldNumCameras, String urlWhere ) throws IOException {
	
	// Second pass of the two-pass load. It reads link and name pairs, extracts a camera number
	// from each link, finds it in numPhilly, and writes the link and name into the paired slot.
	// camerasAdded is not changed here. The loop ends at the advertised length, and running out of
	// data earlier returns false.
	int i;
	InputStream is=null;
	
	byte[] buffer = new byte[BUFFER_SIZE];
	byte buffer1[] = new byte[BUFFER_SIZE];
	char element;
		
	int index3 = 0;
	HttpURLConnection conn;
	URL url = new URL(urlWhere);
	int size;

	try {
		conn = (HttpURLConnection)url.openConnection();
		conn.setDoInput(true);
		conn.connect();
		size = conn.getContentLength();
		is = conn.getInputStream();
		if(is == null) return false;
	} catch (IOException e1) {
		e1.printStackTrace();
		return false;
	}
	int length;
	int count, bufPos = 0, curPosFile = 0;
	length = is.read(buffer, 0, BUFFER_SIZE);
	if(length == -1) return false;
	// Only entries written by the first pass are searched, and never more than the array holds.
	int numListed = Math.min(numCams, numPhilly.length);
		
	while(curPosFile<size &&  this.camerasAdded < MAX_CAMERAS)
	{
		// parse the file, after buffering it
		for( i = 2; (i < 4) && (curPosFile<size); ++i )  // for all terms being searched for
		{
			count = 0;
			// Fields 2 and 3 of lookingFor6 are the link and the name, and index i selects the
			// matching end characters.
			while(count < lookingForSize6[i] && curPosFile < size)
			{
				if(bufPos < length)
				{
					element = (char)buffer[bufPos];
					curPosFile++;
					bufPos++;
					if(count>0) { 
						if (element == (lookingFor6[i][count]) ) {
							count++; // look at the next term
						}
						else { 
							count = 0; 
						}
					} 
					else {
						if(element == lookingFor6[i][count]) 
							count = 1; } 
				} // end handling one character.
				if(bufPos >= length)
				{
					length = is.read(buffer, 0, BUFFER_SIZE);
					if (length == -1)
						return false;
					bufPos = 0;
				} // end reading new buffer from file
			}
			if(curPosFile < size) 
			{
			count = 0;
			while(curPosFile < size && count < BUFFER_SIZE)
			{
				if(bufPos < length)
				{
					element = (char)buffer[bufPos];
					curPosFile++;
					bufPos++;
					if(element == lookingForEnd6[i])
						break;
					count++;
				} // end handling one character.
				if(bufPos >= length)
				{
					length = is.read(buffer, 0, BUFFER_SIZE);
					if (length == -1)
						return false;
					bufPos = 0;
				} // end reading new buffer from file
			} // end searching for target ending

			if (bufPos >= length) {
				length = is.read(buffer, 0, BUFFER_SIZE);
				if (length == -1)
					return false;
				bufPos = 0;
			} // end reading new buffer from file
				// read until end of target
			count = 0;
			// copy to buffer1 up to next ending character
			while (curPosFile < size && count < BUFFER_SIZE) {
				if (bufPos < length) {
					buffer1[count] = buffer[bufPos];
					curPosFile++;
					bufPos++;
					count++;
					if (buffer1[count - 1] == lookingForEnd66[i]) {
						break;
					}
				} // end handling one character.
				if (bufPos >= length) {
					length = is.read(buffer, 0, BUFFER_SIZE);
					if (length == -1)
						return false;
					bufPos = 0;
				} // end reading new buffer from file
			} // end searching for target ending

			// construct the string based on buffered characters
			String sdata = new String(buffer1, 0, count - 1);

			// process the string
			switch (i) {
			case 2:
				// The 7 skips the letters of the marker word. For example, "a/TCamera15?b" gives
				// pos1 2 and pos2 11, so the number parsed is "15". The question mark must come
				// after the marker, or substring throws.
				int pos1 = sdata.indexOf("TCamera");
				int pos2 = sdata.indexOf("?");
				int numFound = Integer.parseInt(sdata.substring(pos1 + 7, pos2));
				// Linear search. Any match is cleared to -1 so that a repeated link cannot claim
				// the same slot twice. With no match, index3 ends equal to numListed.
				for (index3 = 0; index3 < numListed; ++index3) {
					if (numPhilly[index3] == numFound) {
						numPhilly[index3] = -1;
						break;
					}
				}

				// The link is written only when the number was found and the paired slot is inside
				// the arrays. Otherwise the unmatched number is logged.
				if (index3 < numListed && oldNumCameras + index3 < MAX_CAMERAS) {
					cameraTableCameraURL[oldNumCameras + index3] = sdata;
					if (Intent1.isFORALK)
						Log.i("url", "*** alk"
								+ (oldNumCameras + index3) + " "
								+ cameraTableCameraURL[oldNumCameras + index3]);
				} else
					Log.i("cannotfind", "" + numFound);
				break;
			// Reuses index3 from the link field just before it in the same record, so the name
			// lands in the same slot. An unmatched link also drops its name.
			case 3:
				if (index3 < numListed && oldNumCameras + index3 < MAX_CAMERAS)
					cameraTableLocation[oldNumCameras + index3] = sdata;
				break;
			}
		}
	} // end not past end case
	} // end all camera parsing
	
	is.close();
	return true;
}

/**
 * Appends the fixed list of cameras from the current counter onward. Each entry writes the name,
 * latitude, longitude, URL, a false favourite flag and the slot id, then advances the counter. The
 * increment must come last in each entry because every write above it targets slot camerasAdded.
 */
private void addMoreCameras() {
	
	int tempCams=60; 
	if((camerasAdded+tempCams+13) > MAX_CAMERAS)
	{
		Log.e("not enough camera memory allocated", "");
	}
	
	// With initCameras calling this first, after the counter reset, this entry lands in slot 0.
	// That makes it the starting candidate in FindClosestCamera and a seed in
	// computeClosestCameras.
	cameraTableLocation[camerasAdded] = "Spadina and Lakeshore";
	cameraTableLat[camerasAdded] =  43.651125; 
	cameraTableLon[camerasAdded] =  -79.346194; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc1.jpg";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and Gardiner";
	cameraTableLat[camerasAdded] =  43.650566; 
	cameraTableLon[camerasAdded] = -79.348941;
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc2.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Lakeshore and Leslie";
	cameraTableLat[camerasAdded] = 43.649035; 
	cameraTableLon[camerasAdded] =  -79.356315; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc3.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Lakeshore and Parliamant";
	cameraTableLat[camerasAdded] = 43.647700; 
	cameraTableLon[camerasAdded] = -79.361122; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc4.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Lakeshore and Jarvis 2";
	cameraTableLat[camerasAdded] = 43.645930; 
	cameraTableLon[camerasAdded] =  -79.369876; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc5.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Lakeshore and Jarvis";
	cameraTableLat[camerasAdded] = 43.645495; 
	cameraTableLon[camerasAdded] =   -79.370134; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc6.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Lakeshore and Younge";
	cameraTableLat[camerasAdded] =  43.643694; 
	cameraTableLon[camerasAdded] =   -79.375498; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc7.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Lakeshore and Bay";
	cameraTableLat[camerasAdded] = 43.643135; 
	cameraTableLon[camerasAdded] =    -79.377902; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc8.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and York";
	cameraTableLat[camerasAdded] =  43.641613; 
	cameraTableLon[camerasAdded] =    -79.381034; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc9.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and York 2";
	cameraTableLat[camerasAdded] = 43.640992; 
	cameraTableLon[camerasAdded] =   -79.381549; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc10.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Lakeshore and Rees";
	cameraTableLat[camerasAdded] =  43.639625; 
	cameraTableLon[camerasAdded] =    -79.386914; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc11.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Skydome";
	cameraTableLat[camerasAdded] = 43.639159; 
	cameraTableLon[camerasAdded] =    -79.389403; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc12.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Lakeshore and Spadina";
	cameraTableLat[camerasAdded] =  43.638911; 
	cameraTableLon[camerasAdded] =   -79.392493; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc13.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Bathurst";
	cameraTableLat[camerasAdded] = 43.637979; 
	cameraTableLon[camerasAdded] =    -79.400218; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc14.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Lakeshore and Remberance";
	cameraTableLat[camerasAdded] = 43.632295; 
	cameraTableLon[camerasAdded] =    -79.410775; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc15.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Stratchan";
	cameraTableLat[camerasAdded] = 43.651125; 
	cameraTableLon[camerasAdded] =    -79.410260; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc16.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Lakeshore and Battery Park";
	cameraTableLat[camerasAdded] = 43.324190; 
	cameraTableLon[camerasAdded] =    -79.410989; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc17.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Lakeshore and Ontario Place";
	cameraTableLat[camerasAdded] = 43.630307; 
	cameraTableLon[camerasAdded] =    -79.419572; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc18.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Lakeshore and British Columbia";
	cameraTableLat[camerasAdded] = 43.631363; 
	cameraTableLon[camerasAdded] =    -79.428971; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc19.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Dufferin and Gardiner";
	cameraTableLat[camerasAdded] = 43.633671; 
	cameraTableLon[camerasAdded] =   -79.425330; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc20.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Dunn";
	cameraTableLat[camerasAdded] = 43.632481; 
	cameraTableLon[camerasAdded] =    -79.430988; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc21.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Dowling";
	cameraTableLat[camerasAdded] = 43.634159; 
	cameraTableLon[camerasAdded] =   -79.437683; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc22.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Sunnyside";
	cameraTableLat[camerasAdded] = 43.638072; 
	cameraTableLon[camerasAdded] =    -79.448497; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc23.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Ellis";
	cameraTableLat[camerasAdded] =  43.636985; 
	cameraTableLon[camerasAdded] = -79.465663;
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc24.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Kingsway";
	cameraTableLat[camerasAdded] = 43.633941 ; 
	cameraTableLon[camerasAdded] =  -79.471714; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc25.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded] = camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Humber East";
	cameraTableLat[camerasAdded] = 43.632357; 
	cameraTableLon[camerasAdded] =   -79.474804; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc26.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Palace Pier";
	cameraTableLat[camerasAdded] = 43.631239; 
	cameraTableLon[camerasAdded] =  -79.476392; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc27.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and Gardiner 2";
	cameraTableLat[camerasAdded] = 43.650131; 
	cameraTableLon[camerasAdded] =  -79.349456;
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc28.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Palace Pier2";
	cameraTableLat[camerasAdded] = 43.630680; 
	cameraTableLon[camerasAdded] =    -79.477208; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc29.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Park Lawn";
	cameraTableLat[camerasAdded] = 43.626207; 
	cameraTableLon[camerasAdded] =   -79.486349; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc30.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Grand";
	cameraTableLat[camerasAdded] = 43.624654; 
	cameraTableLon[camerasAdded] =    -79.493129; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc31.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Royal York";
	cameraTableLat[camerasAdded] =  43.622909; 
	cameraTableLon[camerasAdded] =    -79.501151; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc32.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Islington";
	cameraTableLat[camerasAdded] = 43.620424 ; 
	cameraTableLon[camerasAdded] =    -79.513146; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc33.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Kipling";
	cameraTableLat[camerasAdded] = 43.618109; 
	cameraTableLon[camerasAdded] =    -79.525741; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc34.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Gardiner and Wickman";
	cameraTableLat[camerasAdded] = 43.617006; 
	cameraTableLon[camerasAdded] =   -79.530505; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc35.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	// Names and positions are not checked for duplicates. An entry with a name or location close
	// to an earlier one takes a slot of its own and can become that entry's nearest neighbour.
	cameraTableLocation[camerasAdded] = "LakeShore and Leslie";
	cameraTableLat[camerasAdded] = 43.659157; 
	cameraTableLon[camerasAdded] =    -79.328420; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc45.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and Eastern";
	cameraTableLat[camerasAdded] = 43.656798; 
	cameraTableLon[camerasAdded] =   -79.352839;
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc65.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and Dundas";
	cameraTableLat[camerasAdded] = 43.662045; 
	cameraTableLon[camerasAdded] =  -79.355199;
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc66.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and Danforth";
	cameraTableLat[camerasAdded] = 43.672475; 
	cameraTableLon[camerasAdded] =   -79.359705; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc67.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and Bloor";
	cameraTableLat[camerasAdded] = 43.682749; 
	cameraTableLon[camerasAdded] =   -79.362195; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc68.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and Beechwood";
	cameraTableLat[camerasAdded] = 43.692834; 
	cameraTableLon[camerasAdded] =   -79.357560; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc69.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and Millwood";
	cameraTableLat[camerasAdded] = 43.697830; 
	cameraTableLon[camerasAdded] =    -79.349620; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc70.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Don Mills and Overlea";
	cameraTableLat[camerasAdded] = 43.709588; 
	cameraTableLon[camerasAdded] =    -79.334342; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc71.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Don Mills and CN Railway";
	cameraTableLat[camerasAdded] = 43.707075; 
	cameraTableLon[camerasAdded] =  -79.331253; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc73.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and SpanBridge";
	cameraTableLat[camerasAdded] = 43.713094; 
	cameraTableLon[camerasAdded] =   -79.325287; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc74.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and South of Eglington";
	cameraTableLat[camerasAdded] = 43.718832; 
	cameraTableLon[camerasAdded] =    -79.328420; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc75.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and North of Eglington";
	cameraTableLat[camerasAdded] =  43.723928; 
	cameraTableLon[camerasAdded] =   -79.330401; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc76.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and South of Lawrence";
	cameraTableLat[camerasAdded] = 43.736084; 
	cameraTableLon[camerasAdded] =    -79.331775; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc77.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and North of Lawrence";
	cameraTableLat[camerasAdded] = 43.739805; 
	cameraTableLon[camerasAdded] =   -79.332032; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc78.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and Three Valleys";
	cameraTableLat[camerasAdded] = 43.753012; 
	cameraTableLon[camerasAdded] =   -79.334006; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc79.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "DVP and York Mills";
	cameraTableLat[camerasAdded] =  43.758281; 
	cameraTableLon[camerasAdded] =  -79.335551; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc80.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Finch and Dufferin";
	cameraTableLat[camerasAdded] = 43.768852; 
	cameraTableLon[camerasAdded] =  -79.466904; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc58.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;

	cameraTableLocation[camerasAdded] = "Allen Road and Sheppard";
	cameraTableLat[camerasAdded] = 43.749964; 
	cameraTableLon[camerasAdded] =  -79.463389; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc57.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Allen Road and Transit Road";
	cameraTableLat[camerasAdded] = 43.741749; 
	cameraTableLon[camerasAdded] =  -79.454463; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc56.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Allen Road West and 401 Ramp";
	cameraTableLat[camerasAdded] = 43.729811; 
	cameraTableLon[camerasAdded] =  -79.448540; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc55.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	
	cameraTableLocation[camerasAdded] = "Allen Road and Lawrence";
	cameraTableLat[camerasAdded] = 43.716133; 
	cameraTableLon[camerasAdded] =    -79.444077; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc54.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Allen Road and Glengrove";
	cameraTableLat[camerasAdded] = 43.711197; 
	cameraTableLon[camerasAdded] =   -79.442014; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc53.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Allen Road and Viewmount";
	cameraTableLat[camerasAdded] = 43.707769; 
	cameraTableLon[camerasAdded] =    -79.439996; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc52.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Allen Road and Elm Ridge";
	cameraTableLat[camerasAdded] = 43.702821; 
	cameraTableLon[camerasAdded] =    -79.437722; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc51.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;
	
	cameraTableLocation[camerasAdded] = "Allen Road West and Eglinton";
	cameraTableLat[camerasAdded] =  43.698616; 
	cameraTableLon[camerasAdded] =   -79.436456; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc50.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;	
	
	
	cameraTableLocation[camerasAdded] = "Warden and Ellesmere";
	cameraTableLat[camerasAdded] =  43.761155; 
	cameraTableLon[camerasAdded] =   -79.300697; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc117.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;	

	cameraTableLocation[camerasAdded] = "Woodbine and Steeles";
	cameraTableLat[camerasAdded] =  43.813946; 
	cameraTableLon[camerasAdded] =   -79.348590; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc118.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;	

	
	cameraTableLocation[camerasAdded] = "Lawrence Ave and Black Creek";
	cameraTableLat[camerasAdded] =  43.7050496088312; 
	cameraTableLon[camerasAdded] =   -79.4941091537476; 
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc119.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;	
	
	cameraTableLocation[camerasAdded] = "Lakeshore and Leslie";
	cameraTableLat[camerasAdded] =  43.6592099869008; 
	cameraTableLon[camerasAdded] =   -79.3284559249878;
	cameraTableCameraURL[camerasAdded] =  "http://www.toronto.ca/trafficimages/loc120.jpg";	
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1;	
	
	
	// ************ YORK  *****************
	cameraTableLat[camerasAdded] =  43.84950576; 
	// From here on each entry writes the coordinates before the name. The order of the field
	// writes does not matter as long as the increment stays last.
	cameraTableLon[camerasAdded] =   -79.53663641; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc37.jpg";	
	cameraTableLocation[camerasAdded] = "Jane St @ Major Mackenzie Dr";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.83090305; 
	cameraTableLon[camerasAdded] =   -79.53268901; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc24.jpg";	
	cameraTableLocation[camerasAdded] = "Jane St @ Rutherford Rd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 


	cameraTableLat[camerasAdded] =  43.83645254; 
	cameraTableLon[camerasAdded] =   -79.50806284; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc31.jpg";	
	cameraTableLocation[camerasAdded] = "Keele St @ Rutherford Rd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.82616645; 
	cameraTableLon[camerasAdded] =   -79.55620794; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc32.jpg";	
	cameraTableLocation[camerasAdded] = "Weston Rd @ Rutherford Rd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 	
	
	
	cameraTableLat[camerasAdded] =  43.867919; 
	cameraTableLon[camerasAdded] =   -79.36277277; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc29.jpg";	
	cameraTableLocation[camerasAdded] = "Woodbine Ave @ 16th Ave";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.85304149; 
	cameraTableLon[camerasAdded] =   -79.43304292; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc33.jpg";	
	cameraTableLocation[camerasAdded] = "Yonge St @ 16th Ave";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  44.05484633; 
	cameraTableLon[camerasAdded] =   -79.48032779; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc13.jpg";	
	cameraTableLocation[camerasAdded] = "Yonge St @ Davis Dr";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  44.07289853; 
	cameraTableLon[camerasAdded] =   -79.48481731; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc15.jpg";	
	cameraTableLocation[camerasAdded] = "Yonge St @ Green Lane";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.84148813; 
	cameraTableLon[camerasAdded] =   -79.43024136; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc28.jpg";	
	cameraTableLocation[camerasAdded] = "Yonge St @ High Tech Road";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  44.0644133; 
	cameraTableLon[camerasAdded] =   -79.48273634; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc9.jpg";	
	cameraTableLocation[camerasAdded] = "Yonge St @ London Rd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.87124957; 
	cameraTableLon[camerasAdded] =   -79.43723959; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc10.jpg";	
	cameraTableLocation[camerasAdded] = "Yonge St @ Major Mackenzie Dr";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.82284403; 
	cameraTableLon[camerasAdded] =   -79.42598618; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc12.jpg";	
	cameraTableLocation[camerasAdded] = "Yonge St @ Royal Orchard Dr";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	
	cameraTableLat[camerasAdded] =  43.89758866; 
	cameraTableLon[camerasAdded] =   -79.31884496; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc39.jpg";	
	cameraTableLocation[camerasAdded] = "Kennedy Rd @ Major Mckenzie Dr";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  44.08417162; 
	cameraTableLon[camerasAdded] =   -79.43660009; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc51.jpg";	
	cameraTableLocation[camerasAdded] = "Leslie St @ Green Lane";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.8841078; 
	cameraTableLon[camerasAdded] =   -79.4673719; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc43.jpg";	
	cameraTableLocation[camerasAdded] = "Bathurst St @ Teston Rd/Elgin Mills Rd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.83140093; 
	cameraTableLon[camerasAdded] =   -79.45468009; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc47.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Bathurst St";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.80353971; 
	cameraTableLon[camerasAdded] =   -79.44841226; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc49.jpg";	
	cameraTableLocation[camerasAdded] = "Bathurst St @ Clark Ave";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.8935988; 
	cameraTableLon[camerasAdded] =   -79.41979898; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc52.jpg";	
	cameraTableLocation[camerasAdded] = "Bayview Ave @ Elgin Mills Rd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.8578017; 
	cameraTableLon[camerasAdded] =   -79.41102208; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc41.jpg";	
	cameraTableLocation[camerasAdded] = "Bayview Ave @ 16th Ave";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.81862176; 
	cameraTableLon[camerasAdded] =   -79.40111101; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc45.jpg";	
	cameraTableLocation[camerasAdded] = "Bayview Ave @ John St";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.85611404; 
	cameraTableLon[camerasAdded] =   -79.305214; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc40.jpg";	
	cameraTableLocation[camerasAdded] = "Kennedy Rd @ Unionville Gate";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.82231828; 
	cameraTableLon[camerasAdded] =   -79.37007743; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc44.jpg";	
	cameraTableLocation[camerasAdded] = "Leslie St @ John St";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  44.19869563; 
	cameraTableLon[camerasAdded] =   -79.43967807; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc46.jpg";	
	cameraTableLocation[camerasAdded] = "Woodbine Ave @ Ravenshoe Rd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  44.03628703; 
	cameraTableLon[camerasAdded] =   -79.47603445; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc50.jpg";	
	cameraTableLocation[camerasAdded] = "Yonge St @ Mulock Dr";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.88959417; 
	cameraTableLon[camerasAdded] =   -79.4414854; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc42.jpg";	
	cameraTableLocation[camerasAdded] = "Yonge St @ Elgin Mills Rd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.8071396; 
	cameraTableLon[camerasAdded] =   -79.42237091; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc38.jpg";	
	cameraTableLocation[camerasAdded] = "Yonge St @ Clark Ave";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.80182582; 
	cameraTableLon[camerasAdded] =   -79.42108068; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc48.jpg";	
	cameraTableLocation[camerasAdded] = "Yonge St @ Meadowview Ave";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.85117079; 
	cameraTableLon[camerasAdded] =   -79.35195619; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc57.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Montgomery Crt";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.84990778; 
	cameraTableLon[camerasAdded] =   -79.35802925; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc56.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Woodbine Ave";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.84850416; 
	cameraTableLon[camerasAdded] =   -79.36439017; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc55.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Allstate Pkwy";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.84650092; 
	cameraTableLon[camerasAdded] =   -79.37309065; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc53.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Highway 404 SB Off Ramp";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.84749945; 
	cameraTableLon[camerasAdded] =   -79.36862306; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc54.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Highway 404 NB Off Ramp";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  44.02946509; 
	cameraTableLon[camerasAdded] =   -79.59429164; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc1.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 400 @ Highway 9";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 		
	
	cameraTableLat[camerasAdded] =  43.7731364; 
	cameraTableLon[camerasAdded] =   -79.62153278; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc26.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Highway 27";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 	
	
	cameraTableLat[camerasAdded] =  43.84699405; 
	cameraTableLon[camerasAdded] =   -79.37087909; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc2.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Highway 404";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.84071587; 
	cameraTableLon[camerasAdded] =   -79.39830909; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc18.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Chalmers Rd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 	
	
	cameraTableLat[camerasAdded] =  44.04543591; 
	cameraTableLon[camerasAdded] =   -79.47815925; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc23.jpg";	
	cameraTableLocation[camerasAdded] = "Yonge St @ Eagle St";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 	
	
	
	cameraTableLat[camerasAdded] =  43.84535479; 
	cameraTableLon[camerasAdded] =   -79.37801311; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc22.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ East Beaver Creek Dr";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.79414046; 
	cameraTableLon[camerasAdded] =   -79.52450644; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc3.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Jane St";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.80033366; 
	cameraTableLon[camerasAdded] =   -79.49942339; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc4.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Keele St";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.84437727; 
	cameraTableLon[camerasAdded] =   -79.38230609; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc21.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Leslie St";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.86717351; 
	cameraTableLon[camerasAdded] =   -79.28450615; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc5.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ McCowan Rd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.878847; 
	cameraTableLon[camerasAdded] =   -79.2348321; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc36.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Ninth Line";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 	
	
	cameraTableLat[camerasAdded] =  43.78417078; 
	cameraTableLon[camerasAdded] =   -79.57310176; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc6.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Pine Valley Dr";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 	
	
	cameraTableLat[camerasAdded] =  43.85414747; 
	cameraTableLon[camerasAdded] =   -79.33928418; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc17.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ South Town Centre Blvd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.84220898; 
	cameraTableLon[camerasAdded] =   -79.39176166; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc19.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Times/Valleymede Dr";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.84340482; 
	cameraTableLon[camerasAdded] =   -79.38654231; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc20.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ West Beaver Creek Rd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.78939396; 
	cameraTableLon[camerasAdded] =   -79.54747109; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc7.jpg";	
	cameraTableLocation[camerasAdded] = "Highway 7 @ Weston Rd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  43.84768689; 
	cameraTableLon[camerasAdded] =   -79.45866791; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc11.jpg";	
	cameraTableLocation[camerasAdded] = "Bathurst St @ Carrville/Rutherford Rd";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 	
	
	cameraTableLat[camerasAdded] =  43.81087153; 
	cameraTableLon[camerasAdded] =   -79.44992776; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc27.jpg";	
	cameraTableLocation[camerasAdded] = "Bathurst St @ Centre St";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 	
	
	cameraTableLat[camerasAdded] =  43.86589427; 
	cameraTableLon[camerasAdded] =   -79.46277961; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc35.jpg";	
	cameraTableLocation[camerasAdded] = "Bathurst St @ Major Mackenzie Dr";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	
	cameraTableLat[camerasAdded] =  43.84262496; 
	cameraTableLon[camerasAdded] =   -79.40726567; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc25.jpg";	
	cameraTableLocation[camerasAdded] = "Bayview Ave @ Creswick/Highway 7 Ramp";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 	
	
	cameraTableLat[camerasAdded] =  43.87604617; 
	cameraTableLon[camerasAdded] =   -79.41546118; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc30.jpg";	
	cameraTableLocation[camerasAdded] = "Bayview Ave @ Major Mackenzie Dr";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  44.06578569; 
	cameraTableLon[camerasAdded] =   -79.43191229; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc14.jpg";	
	cameraTableLocation[camerasAdded] = "Davis Dr @ Leslie St";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 	
	
	cameraTableLat[camerasAdded] =  44.05913513; 
	cameraTableLon[camerasAdded] =   -79.46119352; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc16.jpg";	
	cameraTableLocation[camerasAdded] = "Davis Dr @ Main St";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	camerasAdded += 1; 
	
	cameraTableLat[camerasAdded] =  44.06180253; 
	cameraTableLon[camerasAdded] =   -79.44936841; 
	cameraTableCameraURL[camerasAdded] =  "https://ww6.yorkmaps.ca/webtrafficimages/loc8.jpg";	
	cameraTableLocation[camerasAdded] = "Davis Dr @ Southlake RHC";
	cameraTableFavorites[camerasAdded] = false; 
	cameraTableId[camerasAdded]=camerasAdded; 
	// After this entry the counter points just past the fixed list, so the downloads that
	// initCameras runs next start appending there.
	camerasAdded += 1; 

	
}

/**
 * Wraps addMoreCams5 and logs how many slots it added by comparing the counter before and after.
 * location is only used as the log tag. A failed load, or a false result, leaves the counter
 * wherever the parser stopped.
 */
void AddCamsFromGoogle(String location, String where) {
	int start = camerasAdded;
	try {
		// The file argument is passed as null and is not read by addMoreCams5, so only the address
		// matters.
		addMoreCams5(null, where);
	} catch (IOException e) {
		e.printStackTrace();
	}

	
	int end = camerasAdded;
	if (Intent1.isFORALK)
		Log.i(location, "added " + (end - start) + " traffic cameras. Start idx: " + start + " EndIDX: " + (end - 1));
}
/**
 * Adds one camera at the next free slot with a false favourite flag. When the table is full the
 * camera is dropped and an error naming its location is logged, so callers cannot tell from a
 * return value whether it was stored.
 */
void addCam( double lat, double lon, String location, String where)  {
	if(camerasAdded < MAX_CAMERAS)
	{
		cameraTableLocation[camerasAdded] = location;
		cameraTableLat[camerasAdded] = lat;
		cameraTableLon[camerasAdded] = lon;
		cameraTableCameraURL[camerasAdded] = where;
		cameraTableFavorites[camerasAdded] = false;
		cameraTableId[camerasAdded] = camerasAdded;
		if(Intent1.isFORALK) Log.i("alk", "*** alk adding cam " + camerasAdded + " " + cameraTableCameraURL[camerasAdded]);
		camerasAdded++;
	} else {
		Log.e("not enough camera memory allocated", location);
	}
}

}
