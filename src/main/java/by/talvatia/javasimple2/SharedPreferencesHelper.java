/*
 * Reads and writes app settings as static pairs over the default SharedPreferences. The settings
 * are the full-content flag, volume, text size, screen name, max level and menu colour. Each Save
 * method writes one key and commits synchronously, and its Load partner reads the same key with a
 * fixed default. The string constants serve only as log tags, while the stored keys are the
 * literals inside each method.
 */
package by.talvatia.javasimple2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public final class SharedPreferencesHelper {
	
	private static final String TAG = "SharedPreferencesHelper";
	
	// full content
	public static void SaveData(Context context, boolean isFullContentUnlocked) {
		
		SharedPreferences.Editor editor = PreferenceManager.
									getDefaultSharedPreferences(context).edit();
		editor.putBoolean("isFullContent", isFullContentUnlocked);
		// commit writes to storage before returning, so a LoadData call made right afterwards sees
		// the new value.
		editor.commit();
		Log.d(TAG, "Saved data: full content = " + String.valueOf(isFullContentUnlocked));
	}
	
	/**
	 * Returns false until a value has been saved, so a fresh install treats content as locked.
	 */
	public static boolean LoadData(Context context) {
		
    	SharedPreferences prefs = PreferenceManager.
									getDefaultSharedPreferences(context);
    	boolean _isFullContent = prefs.getBoolean("isFullContent", false);
    	Log.d(TAG, "Loaded data: full content = " + String.valueOf(_isFullContent));
    	return _isFullContent;
	}
	
	// volume
	private static final String VOLUME = "SharedPreferencesVolume";
	
	public static void SaveDataVolume(Context context, int myVolume) {
		
		SharedPreferences.Editor editor = PreferenceManager.
									getDefaultSharedPreferences(context).edit();
		editor.putInt("volume", myVolume);
		editor.commit();
		Log.d(VOLUME, "Saved data: volume = " + String.valueOf(myVolume));
	}
	
	public static int LoadDataVolume(Context context) {
		
    	SharedPreferences prefs = PreferenceManager.
									getDefaultSharedPreferences(context);
    	// The default of 100 is the loudest value: the next-lesson screen then divides its click
    	// volume by 101 - 100 = 1.
    	int _myVolume = prefs.getInt("volume", 100);
    	Log.d(VOLUME, "Loaded data: volume = " + String.valueOf(_myVolume));
    	return _myVolume;
	}
	
	// text size
	private static final String TEXT_SIZE = "SharedPreferencesTextSize";
	
	public static void SaveDataTextSize(Context context, int myTextSize) {
		
		SharedPreferences.Editor editor = PreferenceManager.
									getDefaultSharedPreferences(context).edit();
		editor.putInt("textsize", myTextSize);
		editor.commit();
		Log.d(TEXT_SIZE, "Saved data: textsize = " + String.valueOf(myTextSize));
	}
	
	public static int LoadDataTextSize(Context context) {
		
    	SharedPreferences prefs = PreferenceManager.
									getDefaultSharedPreferences(context);
    	// Falls back to 5 when no text size has been stored.
    	int _myTextSize = prefs.getInt("textsize", 5);
    	Log.d(TEXT_SIZE, "Loaded data: textsize = " + String.valueOf(_myTextSize));
    	return _myTextSize;
	}
	
	// screen name
	private static final String SCREEN_NAME = "SharedPreferencesScreenName";
	
	public static void SaveDataScreenName(Context context, String myScreenName) {
		
		SharedPreferences.Editor editor = PreferenceManager.
									getDefaultSharedPreferences(context).edit();
		editor.putString("screenname", myScreenName);
		editor.commit();
		Log.d(SCREEN_NAME, "Saved data: screenname = " + myScreenName);
	}
	
	public static String LoadDataScreenName(Context context) {
		
    	SharedPreferences prefs = PreferenceManager.
									getDefaultSharedPreferences(context);
    	// Falls back to "Learn Java" when no screen name has been stored.
    	String _myScreenName = prefs.getString("screenname", "Learn Java");
    	Log.d(SCREEN_NAME, "Loaded data: screenname = " + _myScreenName);
    	return _myScreenName;
	}
	
	// max level
	private static final String MAX_LEVEL = "SharedPreferencesMaxLevel";
	
	public static void SaveDataMaxLevel(Context context, boolean myMaxLevel) {
		
		SharedPreferences.Editor editor = PreferenceManager.
									getDefaultSharedPreferences(context).edit();
		editor.putBoolean("maxlevel", myMaxLevel);
		editor.commit();
		Log.d(MAX_LEVEL, "Saved data: maxlevel = " + String.valueOf(myMaxLevel));
	}
	
	public static boolean LoadDataMaxLevel(Context context) {
		
    	SharedPreferences prefs = PreferenceManager.
									getDefaultSharedPreferences(context);
    	// Stored under "maxlevel" and false until saved.
    	boolean _myMaxLevel = prefs.getBoolean("maxlevel", false);
    	Log.d(MAX_LEVEL, "Loaded data: maxlevel = " + String.valueOf(_myMaxLevel));
    	return _myMaxLevel;
	}
	
	// Color of App Menu
	private static final String COLOR_APP = "SharedPreferencesColor";
	
	public static void SaveDataColor(Context context, int myColor) {
		
		SharedPreferences.Editor editor = PreferenceManager.
									getDefaultSharedPreferences(context).edit();
		editor.putInt("color", myColor);
		editor.commit();
		Log.d(COLOR_APP, "Saved data: color = " + String.valueOf(myColor));
	}
		
	public static int LoadDataColor(Context context) {
		
    	SharedPreferences prefs = PreferenceManager.
									getDefaultSharedPreferences(context);
    	// The default of 0 selects the plain menu button drawable. Values 1 and 2 pick the green
    	// and yellow variants on the next-lesson screen.
    	int _myColor = prefs.getInt("color", 0);
    	Log.d(COLOR_APP, "Loaded data: color = " + String.valueOf(_myColor));
    	return _myColor;
	}
}
