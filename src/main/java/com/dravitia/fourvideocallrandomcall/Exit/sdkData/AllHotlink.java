/*
 * Gson target for one entry of the three app lists in SdkExitDataModel, mapping each JSON key to
 * one private String field through its @SerializedName, with plain getters and setters around
 * them. @Keep stops code shrinking from removing or renaming the class and its fields, which Gson
 * reads by reflection.
 */
package com.dravitia.fourvideocallrandomcall.Exit.sdkData;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AllHotlink {

    /**
     * Gson matches each key exactly, case included, so "AId" and "ssbanner" must keep their
     * casing; a key absent from the JSON leaves its field null.
     */
    @SerializedName("AId")
    @Expose
    private String aId;
    @SerializedName("AppName")
    @Expose
    private String appName;
    @SerializedName("DAId")
    @Expose
    private String dAId;
    /**
     * Kept as a String like Views, so a numeric JSON value arrives as its text, for example 1500
     * becomes "1500", and callers must parse it themselves.
     */
    @SerializedName("Downloads")
    @Expose
    private String downloads;
    @SerializedName("Icon")
    @Expose
    private String icon;
    @SerializedName("Logo")
    @Expose
    private String logo;
    @SerializedName("PackageName")
    @Expose
    private String packageName;
    @SerializedName("PrimaryLogos")
    @Expose
    private String primaryLogos;
    @SerializedName("PromoBanner")
    @Expose
    private String promoBanner;
    /**
     * The key is matched verbatim, so changing its spelling here stops this field from being
     * filled.
     */
    @SerializedName("ShortDiscription")
    @Expose
    private String shortDiscription;
    @SerializedName("ssbanner")
    @Expose
    private String ssbanner;
    @SerializedName("TId")
    @Expose
    private String tId;
    @SerializedName("Views")
    @Expose
    private String views;

    public String getAId() {
        return aId;
    }

    public String getAppName() {
        return appName;
    }

    public String getDAId() {
        return dAId;
    }

    public String getDownloads() {
        return downloads;
    }

    public String getIcon() {
        return icon;
    }

    public String getLogo() {
        return logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPrimaryLogos() {
        return primaryLogos;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public String getTId() {
        return tId;
    }

    public String getViews() {
        return views;
    }

    /**
     * Gson writes the fields directly by reflection, so these setters run only when code builds or
     * edits an instance by hand.
     */
    public void setAId(String aId) {
        this.aId = aId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDAId(String dAId) {
        this.dAId = dAId;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public void setViews(String views) {
        this.views = views;
    }

}
