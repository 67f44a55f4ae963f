/*
 * Gson model for one series entry in a list response, with its JSON keys bound through
 * @SerializedName. Only a few fields have getters; the rest are read directly as public fields.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Series {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("icon")
    @Expose
    public String icon;
    @SerializedName("catid")
    @Expose
    public String catid;
    @SerializedName("icon_big")
    @Expose
    public String iconBig;
    @SerializedName("backdrop")
    @Expose
    public String backdrop;
    @SerializedName("genre")
    @Expose
    public String genre;
    @SerializedName("plot")
    @Expose
    public String plot;
    @SerializedName("cast")
    @Expose
    public String cast;
    @SerializedName("rating")
    @Expose
    public String rating;
    @SerializedName("director")
    @Expose
    public String director;
    @SerializedName("releaseDate")
    @Expose
    public String releaseDate;
    /**
     * A primitive int, so it stays 0 when the key is absent from the JSON.
     */
    @SerializedName("view_order")
    @Expose
    public int viewOrder;
    /**
     * Carries no Gson annotations. It is set by the constructor for objects built in code, and
     * read through isLocked().
     */
    private boolean locked;



    /**
     * Builds the model by hand from the fourteen values, including the lock flag. Gson fills the
     * annotated fields itself.
     */
    public Series(String id, String title, String icon, String catid, String iconBig, String backdrop, String genre, String plot, String cast, String rating, String director, String releaseDate, int viewOrder, boolean locked) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.catid = catid;
        this.iconBig = iconBig;
        this.backdrop = backdrop;
        this.genre = genre;
        this.plot = plot;
        this.cast = cast;
        this.rating = rating;
        this.director = director;
        this.releaseDate = releaseDate;
        this.viewOrder = viewOrder;
        this.locked = locked;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLocked() {
        return locked;
    }
}
