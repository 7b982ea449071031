/*
 * Gson deserializer for ArrayList<ContentList> that accepts more than one JSON shape. A JSON array
 * is parsed into the list by a separate Gson instance, a JSON object yields an empty list, a
 * primitive is passed to the same array parse, and any other element type raises a
 * RuntimeException.
 */
package com.r7.recordpan2015.common;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.r7.recordpan2015.api.response.ContentList;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ArrayListTypeAdapter implements JsonDeserializer<ArrayList<ContentList>> {

    /**
     * A plain Gson with none of the registering instance's adapters, so parsing the array here
     * does not call back into this deserializer.
     */
    private Gson gson = new Gson();

    @Override
    public ArrayList<ContentList> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ArrayList<ContentList> list = new ArrayList<>();

        if (json.isJsonArray()) {
            list = gson.fromJson(json, new TypeToken<ArrayList<ContentList>>() {
            }.getType());
        } else if (json.isJsonObject()) {
            // an object yields an empty list
        } else if (json.isJsonPrimitive()) {
            list = gson.fromJson(json, new TypeToken<ArrayList<ContentList>>() {
            }.getType());
        } else {
            throw new RuntimeException("Unexpected JSON type: " + json.getClass());
        }
        return list;
    }

}
