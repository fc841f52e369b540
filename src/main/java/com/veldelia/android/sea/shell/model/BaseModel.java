/*
 * Describes one record read from a bundled JSON asset. The static loaders each read an asset file
 * through AssetsJsonFileUtils.getJson and let Gson map its JSON array into a list of these
 * objects. The plant and animal lists reload and reparse the full sw list on every call, then
 * filter it by the type field. Nothing is cached between calls.
 */
package com.veldelia.android.sea.shell.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelia.android.sea.shell.util.AssetsJsonFileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseModel implements Serializable {

	/**
	 * The explicit version keeps earlier serialized instances readable for as long as this value
	 * stays the same.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Gson fills these fields by matching JSON keys to field names, so renaming a field stops that
	 * key from being loaded.
	 */
	private int id;
	private String name;
	private String type;
	private String pic;
	private String intro;

	private String title;
	private String location;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * 获得HomeList
	 */
	public static List<BaseModel> getHomeList() {
		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps the generic List<BaseModel> type, so Gson builds
		// BaseModel elements instead of generic maps.
		return gson.fromJson(AssetsJsonFileUtils.getJson("home.json"),
				new TypeToken<List<BaseModel>>() {
				}.getType());
	}

	/**
	 * 获得KnowledgeList
	 */
	public static List<BaseModel> getKcList() {
		Gson gson = new Gson();
		return gson.fromJson(AssetsJsonFileUtils.getJson("kc.json"),
				new TypeToken<List<BaseModel>>() {
				}.getType());
	}

	/**
	 * 获得所有生物List
	 */
	public static List<BaseModel> getSwList() {
		Gson gson = new Gson();
		return gson.fromJson(AssetsJsonFileUtils.getJson("sw.json"),
				new TypeToken<List<BaseModel>>() {
				}.getType());
	}

	/**
	 * 获得植物List
	 */
	public static List<BaseModel> getZhiWuList() {
		List<BaseModel> swList = getSwList();
		List<BaseModel> list = new ArrayList<BaseModel>();
		for (int i = 0; i < swList.size(); i++) {
			// Calling equals on the literal means a record with a null type is skipped rather than
			// throwing.
			if ("植物".equals(swList.get(i).getType())) {
				list.add(swList.get(i));
			}
		}
		return list;
	}

	/**
	 * 获得动物List
	 */
	public static List<BaseModel> getAnimalList() {
		List<BaseModel> swList = getSwList();
		List<BaseModel> list = new ArrayList<BaseModel>();
		for (int i = 0; i < swList.size(); i++) {
			// This is the same filter as the plant list with a different literal, so a record can
			// appear in at most one of the two lists.
			if ("动物".equals(swList.get(i).getType())) {
				list.add(swList.get(i));
			}
		}
		return list;
	}

	/**
	 * 获得StoryList
	 */
	public static List<BaseModel> getStoryList() {
		Gson gson = new Gson();
		return gson.fromJson(AssetsJsonFileUtils.getJson("story.json"),
				new TypeToken<List<BaseModel>>() {
				}.getType());
	}

}
