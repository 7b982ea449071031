package com.r7.recordpan2015.api.response.live;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * The live streams now on, under a channel name.
 */
public class Live {

    @Expose
    private String name;
    @Expose
    private ArrayList<Itens> itens = new ArrayList<>();

    public String getName() {
        return name;
    }

    public ArrayList<Itens> getItens() {
        return itens;
    }
}
