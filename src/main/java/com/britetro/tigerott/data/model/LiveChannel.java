/*
 * Describes one live channel, with its server fields mapped from JSON and local state held in
 * extra fields. num, locked and watched carry no Gson annotations and get their values from the
 * constructor or the setters. The server fields mix boxed and primitive types. Boxed fields stay
 * null when a key is missing, while tvArchive and hasEpg fall to 0.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveChannel {
    /**
     * Set only by the constructor, and has no setter, so it is fixed once the object is built.
     */
    private int num;

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("stream_display_name")
    @Expose
    public String streamDisplayName;
    @SerializedName("category_id")
    @Expose
    public Integer categoryId;
    @SerializedName("stream_icon")
    @Expose
    public String streamIcon;
    @SerializedName("view_order")
    @Expose
    public Integer viewOrder;
    /**
     * Primitive ints, so a missing tv_archive or has_epg key reads as 0, the same as an explicit 0
     * from the server.
     */
    @SerializedName("tv_archive")
    @Expose
    public int tvArchive;
    @SerializedName("has_epg")
    @Expose
    public int hasEpg;
    @SerializedName("stream_url")
    @Expose
    public String streamUrl;

    /**
     * Local integer flags with no JSON key. They change only through the constructor or setLocked
     * and setWatched, so a freshly parsed object keeps them at 0.
     */
    public int locked;
    public int watched;

    public LiveChannel(int num, Integer id, String streamDisplayName, Integer categoryId, String streamIcon, Integer viewOrder, int tvArchive, int hasEpg, String streamUrl, int locked, int watched) {
        this.num = num;
        this.id = id;
        this.streamDisplayName = streamDisplayName;
        this.categoryId = categoryId;
        this.streamIcon = streamIcon;
        this.viewOrder = viewOrder;
        this.tvArchive = tvArchive;
        this.hasEpg = hasEpg;
        this.streamUrl = streamUrl;
        this.locked = locked;
        this.watched = watched;
    }

    /**
     * Boxed Integer, so comparing two category ids with == compares references. Use equals to
     * compare their values.
     */
    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getId() {
        return id;
    }

    public int getLocked() {
        return locked;
    }

    public int getWatched() {
        return watched;
    }

    public String getStreamDisplayName() {
        return streamDisplayName;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public int getNum() {
        return num;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public int getTvArchive() {
        return tvArchive;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }

    public void setWatched(int watched) {
        this.watched = watched;
    }
}
