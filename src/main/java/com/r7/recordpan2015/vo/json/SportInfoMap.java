/*
 * Gson-bound holder exposing a map from string keys to SportImageName values through a single
 * getter.
 */
package com.r7.recordpan2015.vo.json;

import com.google.gson.annotations.Expose;

import java.util.HashMap;

public class SportInfoMap {

	@Expose
	private HashMap<String,SportImageName> sportInfo;

	/**
	 * Returns null when the parsed JSON had no sportInfo field, since the map has no initial
	 * value.
	 */
	public HashMap<String,SportImageName> getSportInfo() {
		return sportInfo;
	}
}
