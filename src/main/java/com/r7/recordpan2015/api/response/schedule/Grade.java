/*
 * Gson model for a schedule response: a list of day entries (Grade_), each with its own
 * programmes, which starts empty so it is not null when the JSON omits the grade key.
 */
package com.r7.recordpan2015.api.response.schedule;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Grade {

	@Expose
	private List<Grade_> grade = new ArrayList<Grade_>();

	/**
	 * 
	 * @return The grade
	 */
	public List<Grade_> getGrade() {
		return grade;
	}

	/**
	 * 
	 * @param grade
	 *            The grade
	 */
	public void setGrade(List<Grade_> grade) {
		this.grade = grade;
	}

}
