/*
 * Gson model for a response holding a name and a list of items, each carrying one boolean counter
 * flag.
 */
package com.r7.recordpan2015.api.response.live.checklive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CheckLive {

    /**
     * Filled from the JSON key "itens"; it starts as an empty list, so getItens returns an empty
     * list rather than null when the key is absent.
     */
    @Expose
    @SerializedName("itens")
    private List<Iten> fields = new ArrayList<Iten>();
    @Expose
    private String name;

    public List<Iten> getItens() {
        return fields;
    }

    public void setItens(List<Iten> itens) {
        this.fields = itens;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
