package com.r7.recordpan2015.vo.json;

import com.google.gson.annotations.Expose;

/**
 * A sport's name and picture URL, read from raw/sports_map_with_photo. The picture may be absent
 * (null), never empty.
 */
public class SportImageName {

    @Expose
    private String name;
    @Expose
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
