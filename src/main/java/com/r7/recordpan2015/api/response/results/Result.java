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
    private Map<String, Result_> result = new HashMap<String, com.r7.recordpan2015.api.response.results.Result_>();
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
     * Returns the first score found for the federation, scanning periods in order and each
     * competitor map within them; "-" when none matches.
     */
    public String getCountryScore(String federation) {
        String score = "-";
        // Any failure, such as a null periods or competitors list, is swallowed and also yields
        // "-".
        try {
            for (Period p : periods) {
                for (Map<String, Competitor> mapCompetitors : p.getCompetitors()) {
                    Competitor c = mapCompetitors.get(federation);
                    if (c != null) {
                        return String.valueOf(c.getScore());
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return score;
    }
}
