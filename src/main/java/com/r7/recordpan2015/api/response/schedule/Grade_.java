/*
 * Gson model for one schedule day: two date strings, a weekday name and its programmes. The date
 * string is parsed with the shared dd/MM/yyyy format and reformatted into a short and a long
 * display form, falling back to the raw text when parsing fails. The isToday flag is not read here
 * and is set by the caller.
 */
package com.r7.recordpan2015.api.response.schedule;

import com.google.gson.annotations.Expose;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Grade_ {

	@Expose
	private String data;
	@Expose
	private String date;
	@Expose
	private String diaDaSemana;
	@Expose
	private List<Programa> programas = new ArrayList<Programa>();

	/**
	 * These formats are static, so every instance shares them; all use the device's default
	 * locale, so month and weekday names follow the device language.
	 */
	static final DateFormat dateFormat = new SimpleDateFormat(
			"dd/MM/yyyy", Locale.getDefault());
    /**
     * Prints the day, the literal word "de", the full month name and, after a comma, the full
     * weekday name.
     */
    static final SimpleDateFormat formatterDateComplete = new SimpleDateFormat(
			"dd 'de' MMMM, EEEE", Locale.getDefault());
    static final SimpleDateFormat formatterDateShort = new SimpleDateFormat(
			"dd/MMM", Locale.getDefault());

    static {
        // Uses the same default zone that dateFormat parses in, so a date parsed at local midnight
        // prints as the same calendar day.
        formatterDateComplete.setTimeZone(TimeZone.getDefault());
        formatterDateShort.setTimeZone(TimeZone.getDefault());
    }

	/**
	 * 
	 * @return The data
	 */
	public String getData() {
		return data;
	}

	/**
	 * Parses the data field, not date, with the dd/MM/yyyy pattern; text in any other layout
	 * raises ParseException to the caller.
	 */
	public Date getDataObj() throws ParseException {
		return dateFormat.parse(data);
	}

	/**
	 * 
	 * @param data
	 *            The data
	 */
	public void setData(String data) {
		this.data = data;
	}

	/**
	 * 
	 * @return The programas
	 */
	public List<Programa> getProgramas() {
		return programas;
	}

	/**
	 * 
	 * @param programas
	 *            The programas
	 */
	public void setProgramas(List<Programa> programas) {
		this.programas = programas;
	}

	public String getDiaDaSemana() {
		return diaDaSemana;
	}

	public void setDiaDaSemana(String diaDaSemana) {
		this.diaDaSemana = diaDaSemana;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

    /**
     * Parses date as dd/MM/yyyy and prints it as the day, a slash and the abbreviated month; on a
     * ParseException the unparsed date string is returned as it is.
     */
    public String getFormattedDateShort() {
        String formatted;
        try {
            formatted = formatterDateShort.format(dateFormat.parse(date));
        } catch (ParseException e) {
            formatted = date;
        }

        return formatted;
    }

	/**
	 * Same parse as getFormattedDateShort, printed in the long "day de month, weekday" form, with
	 * the same fallback to the raw date string.
	 */
	public String getFormattedDateComplete() {
		String formatted;
		try {
			formatted = formatterDateComplete.format(dateFormat.parse(date));
		} catch (ParseException e) {
			formatted = date;
		}

		return formatted;
	}

    /**
     * No code in this class computes this flag; it keeps whatever value the last setIsToday call
     * gave it, false by default.
     */
    private boolean isToday;

    public void setIsToday(boolean isToday) {
        this.isToday = isToday;
    }

    public boolean isToday() {
        return isToday;
    }
}
