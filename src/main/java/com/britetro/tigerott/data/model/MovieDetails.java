/*
 * Maps the detailed record for a single movie from JSON. backdrop is a list of strings and
 * stream_url becomes a VideoSource object, while the other values stay plain strings apart from
 * the Integer catid. Fields missing from the JSON stay null.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MovieDetails {
    /**
     * Stays null when the JSON has no "backdrop" key, so getBackdrop() callers must check for null
     * before indexing.
     */
    @SerializedName("backdrop")
    @Expose
    private List<String> backdrop = null;
    @SerializedName("catid")
    @Expose
    public Integer catid;
    @SerializedName("cast")
    @Expose
    public String cast;
    @SerializedName("duration")
    @Expose
    public String duration;
    @SerializedName("genre")
    @Expose
    public String genre;
    @SerializedName("icon")
    @Expose
    public String icon;
    @SerializedName("id")
    @Expose
    public String id;
    /**
     * The JSON key is upper-case "MPAA", while the field name is lower-case.
     */
    @SerializedName("MPAA")
    @Expose
    public String mpaa;
    @SerializedName("plot")
    @Expose
    public String plot;
    @SerializedName("rating")
    @Expose
    public String rating;
    @SerializedName("release_date")
    @Expose
    public String releaseDate;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("trailer")
    @Expose
    public String trailer;
    @SerializedName("year")
    @Expose
    public String year;
    /**
     * Here stream_url maps to a VideoSource object, whereas in Movie and Episode the same key is
     * read as a plain string, so the two shapes cannot share a parser.
     */
    @SerializedName("stream_url")
    @Expose
    public VideoSource streamUrl;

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

    public String getId() {
        return id;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public VideoSource getStreamUrl() {
        return streamUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getYear() {
        return year;
    }

}
