/*
 * One entry inside a country group, holding its "Photo" value. It is Serializable so it can travel
 * in intent extras.
 */
package com.dravitia.fourvideocallrandomcall.api.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountryData implements Serializable {

    @Expose
    @SerializedName("Photo")
    public String photo;

    public String getPhoto() {
        return photo;
    }

}
