package com.r7.recordpan2015.api.response.modalities;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * The sports of the games, as getModalities answers them.
 */
public class Modalities {

    @Expose
    private List<Item> itens = new ArrayList<>();

    public List<Item> getItens() {
        return itens;
    }
}
