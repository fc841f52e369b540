/*
 * Keeps integer settings in a private SharedPreferences file named "sea", reached through the
 * application context on each call, so MyApplication.onCreate must have run first.
 */
package com.veldelia.android.sea.shell.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldelia.android.sea.shell.MyApplication;

/**
 * Reads and writes the app's settings in its SharedPreferences.
 */
public class SPUtils {

	private static final SPUtils instance = new SPUtils();

	public static SPUtils getInstance() {
		return instance;
	}

	private SharedPreferences getPreferences() {
		return MyApplication.getContext().getSharedPreferences("sea", Context.MODE_PRIVATE);
	}

	public int getInt(String key, int defValue) {
		return getPreferences().getInt(key, defValue);
	}

	public void save(String key, int value) {
		// apply() writes to disk in the background, while getInt sees the new value at once.
		getPreferences().edit().putInt(key, value).apply();
	}
}
