/*
 * Gson model for the "info" object of a series detail response. Gson fills every field from the
 * keys named in @SerializedName, since there is no explicit constructor.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesDetailInfo {


    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("icon")
    @Expose
    public String icon;
    @SerializedName("icon_big")
    @Expose
    public String iconBig;
    /**
     * A list of image URLs here, whereas the series list model holds backdrop as a single string.
     */
    @SerializedName("backdrop")
    @Expose
    public List<String> backdrop;
    /**
     * Boxed like dislikes, so both are null when the server omits them.
     */
    @SerializedName("likes")
    @Expose
    public Integer likes;
    @SerializedName("dislikes")
    @Expose
    public Integer dislikes;
    @SerializedName("catid")
    @Expose
    public String catid;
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
    @SerializedName("trailer")
    @Expose
    public String trailer;

    public List<String> getBackdrop() {
        return backdrop;
    }

    public String getCast() {
        return cast;
    }

    public String getGenre() {
        return genre;
    }

    public String getIcon() {
        return icon;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTitle() {
        return title;
    }

    public String getTrailer() {
        return trailer;
    }

}
