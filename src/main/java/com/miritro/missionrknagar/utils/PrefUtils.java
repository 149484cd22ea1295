/*
 * Persists the app's user and setting values as strings in one private SharedPreferences file.
 * Each value has a key constant and a get, set and clear method: getters return null when the key
 * is absent, setters write the value and commit, and clear methods remove the key and commit.
 * Callers such as the language dialog read and write through these static methods, so every class
 * sees the same stored values.
 */
package com.miritro.missionrknagar.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.miritro.missionrknagar.MISSIONRKApplication;

/*
 * Preference Util class, This class is managing the configuration related Key values.
 */
public class PrefUtils {

    private static final String APP_PREF_FILE_NAME = "miritro_tnmission_app";
    /**
     * Editor shared by every setter. Each setter replaces it with a fresh edit() before writing,
     * so it holds the editor of the most recent setter call.
     */
    public static SharedPreferences.Editor mEditor;
    private static final String APP_REGISTER_KEY = "App_Regi_Key";
    /**
     * Key under which getMobileNumber and setMobileNumber store the mobile number.
     */
    private static final String APP_USERNAME = "App_Username";
    private static final String APP_PROFILE_NUMBER = "App_Profile_Number";
    private static final String APP_WARD = "App_Ward";
    private static final String APP_LANGUAGE = "App_Language";
    private static final String APP_LOCATION_PERMISSION = "App_Location";
    private static final String APP_STORAGE_PERMISSION = "App_Storage";
    private static final String APP_PHONE_PERMISSION = "App_Phone";
    /**
     * Opened once, from the application instance, when the class is first loaded, so
     * MISSIONRKApplication.getInstance() must already return the application before any PrefUtils
     * method runs.
     */
    private static final SharedPreferences mApplicationSharedPref = MISSIONRKApplication.getInstance().getSharedPreferences(APP_PREF_FILE_NAME, Context.MODE_PRIVATE);


    /*Register Key*/
    public static String getRegisterKey() {
        return mApplicationSharedPref.getString(APP_REGISTER_KEY, null);
    }

    public static void setRegisterKey(final String registerkey) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_REGISTER_KEY, registerkey);
        // commit() writes synchronously, blocking the calling thread until the value is stored.
        mEditor.commit();

    }

    public static void clearRegisterKey() {
        // Uses a local editor instead of mEditor; removing a key that is not present has no
        // effect.
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_REGISTER_KEY);
        editor.commit();
    }

    /*Indicate the user mobile number*/
    public static String getMobileNumber() {
        return mApplicationSharedPref.getString(APP_USERNAME, null);
    }

    public static void setMobileNumber(final String mobileNumber) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_USERNAME, mobileNumber);
        mEditor.commit();
    }

    public static void clearMobileNumber() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_USERNAME);
        editor.commit();
    }

    /*Ward Number*/
    public static String getWard() {
        return mApplicationSharedPref.getString(APP_WARD, null);
    }

    public static void setWard(final String ward) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_WARD, ward);
        mEditor.commit();
    }

    public static void clearWard() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_WARD);
        editor.commit();
    }

    /*Language*/
    public static String getLanguage() {
        // Returns null when no language has been stored; the language dialog and GetTypeface act
        // on the values "ENGLISH" and "TAMIL".
        return mApplicationSharedPref.getString(APP_LANGUAGE, null);
    }

    public static void setLanguage(final String Language) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_LANGUAGE, Language);
        mEditor.commit();
    }

    public static void clearLanguage() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_LANGUAGE);
        editor.commit();
    }

    /*Location Permission*/
    public static String getLocationPermission() {
        // Permission flags are kept as strings, not booleans, and null means nothing has been
        // stored.
        return mApplicationSharedPref.getString(APP_LOCATION_PERMISSION, null);
    }

    public static void setLocationPermission(final String location) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_LOCATION_PERMISSION, location);
        mEditor.commit();
    }

    public static void clearLocationPermission() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_LOCATION_PERMISSION);
        editor.commit();

    }

    /*Strorage Permission*/
    public static String getStoragePermission() {
        return mApplicationSharedPref.getString(APP_STORAGE_PERMISSION, null);
    }

    public static void setStoragePermission(final String storage) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_STORAGE_PERMISSION, storage);
        mEditor.commit();
    }

    public static void clearStoragePermission() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_STORAGE_PERMISSION);
        editor.commit();
    }

    /*Phone Permission*/
    public static String getPhonePermission() {
        return mApplicationSharedPref.getString(APP_PHONE_PERMISSION, null);
    }

    public static void setPhonePermission(final String phone) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_PHONE_PERMISSION, phone);
        mEditor.commit();
    }

    public static void clearPhonePermission() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_PHONE_PERMISSION);
        editor.commit();
    }

    /*Profile Number*/
    public static String getProfileNumber() {
        // Stored separately from the mobile number, which is kept under APP_USERNAME.
        return mApplicationSharedPref.getString(APP_PROFILE_NUMBER, null);
    }

    public static void setProfileNumber(final String ProfileNumber) {
        mEditor = mApplicationSharedPref.edit();
        mEditor.putString(APP_PROFILE_NUMBER, ProfileNumber);
        mEditor.commit();
    }

    public static void clearProfileNumber() {
        SharedPreferences.Editor editor = mApplicationSharedPref.edit();
        editor.remove(APP_PROFILE_NUMBER);
        editor.commit();
    }

}
