/*
 * Gson-bound wrapper holding the list of SportInfo entries under the exposed sportInfo field, with
 * a plain getter and setter.
 */
package com.r7.recordpan2015.vo.json.results;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SportInfos {
	
	@Expose
	private List<SportInfo> sportInfo = new ArrayList<SportInfo>();
	
	public List<SportInfo> getSportInfo() {
		return sportInfo;
	}
	
	/**
	 * Stores the given reference as is, replacing the default list.
	 */
	public void setSportInfo(List<SportInfo> sportInfo) {
		this.sportInfo = sportInfo;
	}
	
}
