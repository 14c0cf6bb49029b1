/*
 * Gson model of the get_cwg_data response. It holds the "s3_url" string and the "Country" list of
 * groups; each field stays null when its key is absent.
 */
package com.dravitia.fourvideocallrandomcall.api.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatDataResponse {

    @Expose
    @SerializedName("s3_url")
    public String s3Url;
    @Expose
    @SerializedName("Country")
    public List<CountryGroup> countries = null;

    public List<CountryGroup> getCountries() {
        return countries;
    }

    public String getS3Url() {
        return s3Url;
    }

}
