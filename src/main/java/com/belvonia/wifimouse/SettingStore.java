/*
 * Holds the app's settings in the default SharedPreferences behind one shared instance: image
 * refresh flags for three screens, pointer sensitivity, media streaming value and last IP. Each
 * setter commits synchronously, so a value can be read back right after it is set.
 */
package com.belvonia.wifimouse;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SettingStore {
	public static SettingStore store;
	private String PRE_ISIMGMMOUSE = "isImageMouse";
	private String PRE_ISIMGMPPT = "isImagePPT";
	private String PRE_ISIMGMEDIA = "isImageMedia";

	private String PRE_PREF_SENSITIVITY = "isSens";
	private String PRE_PREF_MEDIA_STREAMING = "isMedia_streaming";
	private String PRE_PREF_PREVIOUS_IP = "isPrevious_ip";
	SharedPreferences pref;

	public SettingStore(Context context) {

		pref = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Builds the shared instance lazily from the first context passed; contexts passed later are
	 * ignored.
	 */
	public static SettingStore getInstance(Context context) {
		if (store == null) {
			store = new SettingStore(context);
		}
		return store;
	}

	public String getPreIP() {
		return pref.getString(PRE_PREF_PREVIOUS_IP, "");
	}

	public void setPreIP(String value) {
		pref.edit().putString(PRE_PREF_PREVIOUS_IP, value).commit();
	}

	public boolean isImageMouse() {
		// A missing flag reads as true, so image refresh stays on until the user turns it off.
		return pref.getBoolean(PRE_ISIMGMMOUSE, true);
	}

	public void setImageMouse(Boolean value) {
		pref.edit().putBoolean(PRE_ISIMGMMOUSE, value).commit();
	}
	public boolean isImagePPT() {
		return pref.getBoolean(PRE_ISIMGMPPT, true);
	}

	public void setImagePPT(Boolean value) {
		pref.edit().putBoolean(PRE_ISIMGMPPT, value).commit();
	}
	public boolean isImageMedia() {
		return pref.getBoolean(PRE_ISIMGMEDIA, true);
	}

	public void setImageMedia(Boolean value) {
		pref.edit().putBoolean(PRE_ISIMGMEDIA, value).commit();
	}

	

	public int getPreSensitive() {
		// Defaults used when nothing is stored are sensitivity 4 and streaming 300;
		// SettingActivity shows these as seek-bar progress 3 and 250.
		return pref.getInt(PRE_PREF_SENSITIVITY, 4);
	}

	public void setPreSensitive(int value) {
		pref.edit().putInt(PRE_PREF_SENSITIVITY, value).commit();
	}

	public int getPreMediaStreaming() {
		return pref.getInt(PRE_PREF_MEDIA_STREAMING, 300);
	}

	public void setPreMediaStreaming(int value) {
		pref.edit().putInt(PRE_PREF_MEDIA_STREAMING, value).commit();
	}
}
