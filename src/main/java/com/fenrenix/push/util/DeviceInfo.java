/*
 * Static helpers that read device and locale details. The build getters return android.os.Build
 * fields directly; the context-based getters read the current configuration or display metrics and
 * return a fixed "error:..." string instead of throwing if anything fails.
 */
package com.fenrenix.push.util;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {

	/**
	 * 获取平台
	 */
	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	/**
	 * 获取平台版本
	 */
	public static String getVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * 获取品牌
	 */
	public static String getBrand() {
		return Build.BRAND;
	}

	/**
	 * 获取型号
	 */
	public static String getModel() {
		return Build.MODEL;
	}

	/**
	 * 获取语言
	 */
	public static String getLanguage(Context context) {
		String language = "error:language";
		try {
			// A null context or configuration throws here; the exception is caught below and the
			// default "error:language" is returned.
			language = context.getResources().getConfiguration().locale
					.getDisplayLanguage();
			// Display names are localized, so only these three exact strings are mapped to "CN";
			// any other name, such as "English", is returned unchanged.
			if ("中国".equals(language) || "ZH".equals(language)
					|| "zh".equals(language)) {
				language = "CN";
			}
		} catch (Throwable ignored) {
		}
		return language;

	}

	/**
	 * 获取国家
	 */
	public static String getCountry(Context context) {
		String country = "error:country";
		try {
			country = context.getResources().getConfiguration().locale
					.getDisplayCountry();
			// Same mapping as getLanguage, applied to the country display name.
			if ("中国".equals(country) || "ZH".equals(country)
					|| "zh".equals(country)) {
				country = "CN";
			}
		} catch (Throwable ignored) {

		}
		return country;
	}

	/**
	 * 获取区域（locale 的国家显示名）
	 */
	public static String getZone(Context context) {
		String zone = "error:zone";
		try {
			// Same value as getCountry but without the "CN" mapping, so a country name of "中国" is
			// returned unchanged here.
			zone = context.getResources().getConfiguration().locale
					.getDisplayCountry();
		} catch (Throwable ignored) {

		}
		return zone;

	}

	/**
	 * 获取屏幕分辨率
	 */
	public static String getPixels(Context context) {
		String pixels = "error:pixels";
		try {
			// Example: a display 1080 pixels wide and 1920 high gives "1080*1920".
			pixels = context.getResources().getDisplayMetrics().widthPixels
					+ "*"
					+ context.getResources().getDisplayMetrics().heightPixels;

		} catch (Throwable ignored) {

		}
		return pixels;

	}

}
