/*
 * A group from the "Country" list, holding its "data" entries. The list stays null when the key is
 * absent.
 */
package com.dravitia.fourvideocallrandomcall.api.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryGroup {

    @Expose
    @SerializedName("data")
    public List<CountryData> data = null;

    public List<CountryData> getData() {
        return data;
    }

}
