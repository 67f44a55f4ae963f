/*
 * Maps one programme entry of an EPG listing from JSON through Gson's @SerializedName keys. Start,
 * end and both timestamps are kept as raw strings, so any time arithmetic needs parsing by the
 * caller. Only title and the four time fields have getters.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java serialization together with
 * EpgResponse, which holds a list of them.
 */
public class EpgItem implements Serializable {
    @SerializedName("epg_id")
    @Expose
    private String epgId;
    @SerializedName("end")
    @Expose
    private String end;
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("channel_id")
    @Expose
    private String channelId;
    /**
     * Kept as strings even though they hold timestamps, so comparing them as text does not order
     * them numerically.
     */
    @SerializedName("start_timestamp")
    @Expose
    private String startTimestamp;
    @SerializedName("stop_timestamp")
    @Expose
    private String stopTimestamp;


    public String getEnd() {
        return end;
    }

    public String getStart() {
        return start;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getStopTimestamp() {
        return stopTimestamp;
    }

    public String getTitle() {
        return title;
    }

}
