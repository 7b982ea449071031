package com.r7.recordpan2015.api.response.results;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Result implements Serializable {

    @Expose
    private String code;
    @Expose
    private int medal;
    @Expose
    private Map<String, Result_> result = new HashMap<String, Result_>();
    @Expose
    private List<Period> periods = new ArrayList<Period>();

    /**
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return The medal
     */
    public int getMedal() {
        return medal;
    }

    /**
     * @param medal The medal
     */
    public void setMedal(int medal) {
        this.medal = medal;
    }

    /**
     * @return The result
     */
    public Map<String, Result_> getResult() {
        return result;
    }

    /**
     * @param result The result
     */
    public void setResult(Map<String, Result_> result) {
        this.result = result;
    }

    /**
     * @return The periods
     */
    public List<Period> getPeriods() {
        return periods;
    }

    /**
     * @param periods The periods
     */
    public void setPeriods(List<Period> periods) {
        this.periods = periods;
    }

    /**
     * Returns the federation's score in the given period, from the first of that period's
     * competitor maps that holds it; "-" when none does.
     */
    public String getCountryScore(String federation, int period) {
        // Any failure, such as a missing period or a null competitors list, is swallowed and also
        // yields "-".
        try {
            for (Map<String, Competitor> mapCompetitors : periods.get(period).getCompetitors()) {
                Competitor competitor = mapCompetitors.get(federation);
                if (competitor != null) {
                    return String.valueOf(competitor.getScore());
                }
            }
        } catch (Exception ignored) {
        }
        return "-";
    }
}
