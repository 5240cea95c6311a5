/*
 * Holds build-wide settings as public static fields: the build-variant selection, intent action
 * strings, accessibility component names, file prefixes, timing values and feature flags. Other
 * classes read them directly; for example, Cameras uses isFORALK.
 */
package com.elrorio.edge;

public class Intent1 {

	 public static String intentVersion = "7.7.7" ;
	 public static int GENERIC_VERSION = 1;
	 public static int SMS_VERSION = 2;
	 public static int K9_VERSION = 3;
	 
	 /**
	  * Chooses the build variant.
	  */
	 public static int whichVersion = K9_VERSION;
	 
	 /**
	  * These flags are computed once when the class initialises, so changing whichVersion later
	  * does not update them.
	  */
	 public static boolean isK9_VERSION = ( whichVersion == K9_VERSION )?true:false;
	 public static boolean isGENERIC_VERSION = ( whichVersion == GENERIC_VERSION )?true:false;
	
	 public static String info = "http://app-site.example";
	 public static String help = "https://app-site.example/release-notes";
	 public static String helpMotoACTV = "http://app-site.example/motoactv-support";
	 public static String intentPopUp = "com.elrorio.k9.action.SHOW_POPUP";
	 public static String intentTTS = "com.elrorio.k9.action.TTS";
	 public static String INTENT_TRIGGER = "com.elrorio.k9.action.add" ;
	 /**
	  * The first two name the same component in full and in short package-relative form; the third
	  * names another class in that package.
	  */
	 public static String ACCESSIBILITY_SERVICE_NAME1 = "com.elrorio.k9/com.elrorio.k9.Accesss" ;
	 public static String ACCESSIBILITY_SERVICE_NAME2 = "com.elrorio.k9/.Accesss" ; 
	 public static String ACCESSIBILITY_SERVICE_NAME3 = "com.elrorio.k9/com.elrorio.k9.AccessJB" ; 
     public static String FILE_NAME_PREFIX = "/data/com.elrorio.k9" ;
     public static String NAME = "com.elrorio.k9" ;
     public static String APP_TITLE = "Augmented SmartWatch Pro";
     public static int guardTime1 = 750 ;
     public static int guardTime2 = 300 ;
     /**
      * In Cameras this enables verbose logging and lifts the 100-query limit in useDefault.
      */
     public static boolean isFORALK = true; 
     public static boolean allowGlass = true ;
     public static boolean allowAlpha = false ;
     public static boolean allowServiceGem = false ;
     public static int serviceGemTrial = 30 ; // trial for service gem


     public static boolean useAndroid43listener = true;
     public static boolean trialVersion = false ;
     public static int TRIAL_COUNT = 20;
     
     public static boolean isReallyFORALK= false ;
     public static boolean simulatePebble= false;
     public static boolean emailDEBUG= false;
     public static boolean allowRain = true ;
     
     public static boolean allowLogCat = true ;
     
     public static int MAX_NUM_NOTIFICATIONS_TO_QUEUE = 10 ;
     public static String FILE_QUEUE_PREFIX = "/alknotify" ;
     public static String intentSettingsMetaWatch2 = "com.metawatch.mwm.NOTIFICATION";
     public static String intentSettingsMetaWatch = "org.metawatch.manager.NOTIFICATION";
     public static String sonyPackageName1 = "com.sonyericsson.extras.smartwatch" ;
     public static String sonyPackageName2 = "com.sonymobile.smartconnect.smartwatch2" ;
}
