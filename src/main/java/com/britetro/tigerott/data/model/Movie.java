/*
 * Maps a movie list entry from JSON and can also be built directly with every field, including a
 * local lock flag. All server values, numeric ones such as id, rating and year included, are kept
 * as strings. Only some fields have getters, and the rest are read directly as public fields.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Movie {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("stream_display_name")
    @Expose
    public String streamDisplayName;
    @SerializedName("category_id")
    @Expose
    public String categoryId;
    @SerializedName("stream_icon")
    @Expose
    public String streamIcon;
    @SerializedName("backdrop")
    @Expose
    public String backdrop;
    @SerializedName("view_order")
    @Expose
    public String viewOrder;
    @SerializedName("plot")
    @Expose
    public String plot;
    /**
     * Rating is returned as a string, so callers that compare or format it numerically must parse
     * it, and a missing rating is null.
     */
    @SerializedName("rating")
    @Expose
    public String rating;
    @SerializedName("genre")
    @Expose
    public String genre;
    @SerializedName("cast")
    @Expose
    public String cast;
    @SerializedName("year")
    @Expose
    public String year;
    @SerializedName("stream_url")
    @Expose
    public String streamUrl;

    /**
     * Private and without Gson annotations, so it is set only by the constructor, and isLocked()
     * is the only way to read it.
     */
    private boolean locked;

    public Movie(String id, String streamDisplayName, String categoryId, String streamIcon, String backdrop, String viewOrder, String plot, String rating, String genre, String cast, String year, String streamUrl, boolean locked) {
        this.id = id;
        this.streamDisplayName = streamDisplayName;
        this.categoryId = categoryId;
        this.streamIcon = streamIcon;
        this.backdrop = backdrop;
        this.viewOrder = viewOrder;
        this.plot = plot;
        this.rating = rating;
        this.genre = genre;
        this.cast = cast;
        this.year = year;
        this.streamUrl = streamUrl;
        this.locked = locked;
    }

    public String getId() {
        return id;
    }

    public String getRating() {
        return rating;
    }

    public String getStreamDisplayName() {
        return streamDisplayName;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    /**
     * Returns false for any instance whose constructor was given false. There is no setter, so the
     * value cannot change after construction.
     */
    public boolean isLocked() {
        return locked;
    }


}
