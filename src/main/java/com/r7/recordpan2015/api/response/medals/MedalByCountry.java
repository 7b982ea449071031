/*
 * Gson model for one country's line in a medal table: federation, table position and a medal
 * summary, plus a display name that the caller supplies. Sorting a list of these with the natural
 * order puts it in table-position order.
 */
package com.r7.recordpan2015.api.response.medals;

import com.google.gson.annotations.Expose;

public class MedalByCountry implements Comparable<MedalByCountry> {

	@Expose
	private String federation;
	@Expose
	private Integer position;
	@Expose
	private Summary summary;

    /**
     * Transient, so Gson neither reads nor writes it; it stays null until setCountryName is
     * called.
     */
    private transient String countryName;

	/**
	 * 
	 * @return The federation
	 */
	public String getFederation() {
		return federation;
	}

	/**
	 * 
	 * @param federation
	 *            The federation
	 */
	public void setFederation(String federation) {
		this.federation = federation;
	}

	/**
	 * 
	 * @return The position
	 */
	public Integer getPosition() {
		return position;
	}

	/**
	 * 
	 * @param position
	 *            The position
	 */
	public void setPosition(Integer position) {
		this.position = position;
	}

	/**
	 * 
	 * @return The summary
	 */
	public Summary getSummary() {
		return summary;
	}

	/**
	 * 
	 * @param summary
	 *            The summary
	 */
	public void setSummary(Summary summary) {
		this.summary = summary;
	}

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryName() {
        return countryName;
    }

    /**
     * Orders by position ascending: positions 1 and 3 give a negative result, so a sort puts
     * position 1 first. Both objects must have a non-null position, since Integer.compareTo is
     * called on one and passed the other.
     */
    @Override
    public int compareTo(MedalByCountry another) {
        return position.compareTo(another.position);
    }
}
