package com.r7.recordpan2015.vo.json;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

/**
 * Federation code to country name, read from raw/countries_map.
 */
public class KeyValueMap {

    @Expose
    private HashMap<String, String> keyValueMap = new HashMap<>();

    public Map<String, String> getKeyValueMap() {
        return keyValueMap;
    }
}
