/*
 * Reads device facts from android.os.Build and the current configuration locale, plus the line
 * number from TelephonyManager; every method is a stateless static lookup.
 */
package com.fenrenix.cheese.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class DeviceInfo {

	public static String getCpuAbi() {
		return Build.CPU_ABI;
	}
	
	public static String getTags() {
		return Build.TAGS;
	}

	public static int getPlatformId() {
		return 1;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static String getReleaseVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getDevice() {
		return Build.DEVICE;
	}

	public static String getFingerprint() {
		return Build.FINGERPRINT;
	}

	public static String getDisplay() {
		return Build.DISPLAY;
	}

	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getBrand() {
		return Build.BRAND;
	}

	public static String getLanguage(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		String language = locale.getDisplayLanguage();
		// getDisplayLanguage gives the name in the default locale's language, so this compares
		// against the listed names and maps a match to CN; any other value passes through
		// unchanged.
		if ("中国".equals(language) || "ZH".equals(language) || "zh".equals(language)) {
			language = "CN";
		}
		return language;
	}

	public static String getCountry(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		String country = locale.getDisplayCountry();
		if ("中国".equals(country) || "ZH".equals(country) || "zh".equals(country)) {
			country = "CN";
		}
		return country;
	}

	/**
	 * Same lookup as getCountry but without the CN mapping, returning the display name as is.
	 */
	public static String getCountryName(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		String country = locale.getDisplayCountry();
		return country;
	}
	
	public static String getPhoneNumber(Context context){
	    String phoneNumber=null;
        try {
            // If this lookup fails, for example for want of a permission, the Throwable is logged
            // and the method returns null.
            phoneNumber =((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            // strip a three-character country prefix from 14-character numbers
            if(!StringUtil.isEmpty(phoneNumber)) {
                if(phoneNumber.length() == 14){
                    // For example, a 14-character value keeps only its last 11 characters.
                    phoneNumber=phoneNumber.substring(3,phoneNumber.length());
                }
            }
        } catch (Throwable e) {
            LogUtil.error(DeviceInfo.class.getSimpleName() , "get phone num error", e);
        }
	    return phoneNumber;
	}
}
