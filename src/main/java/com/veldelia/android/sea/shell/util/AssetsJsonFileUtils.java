/*
 * Reads a text file from the app's assets through the application context and returns it as a
 * single string, or an empty string if opening or reading throws.
 */
package com.veldelia.android.sea.shell.util;

import android.content.res.AssetManager;

import com.veldelia.android.sea.shell.MyApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetsJsonFileUtils {

	/**
	 * 读取assets文件夹下的Json文件
	 * 
	 * @param jsonFilePath
	 *            assets文件夹下的文件路径
	 * @return Json字符串
	 */
	public static String getJson(String jsonFilePath) {
		StringBuilder sb = new StringBuilder();
		AssetManager am = MyApplication.getContext().getAssets();
		try (BufferedReader bf = new BufferedReader(new InputStreamReader(
					am.open(jsonFilePath)))) {
			String line;
			while ((line = bf.readLine()) != null) {
				// readLine strips line breaks, so the lines are joined with no separator between
				// them.
				sb.append(line);
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
