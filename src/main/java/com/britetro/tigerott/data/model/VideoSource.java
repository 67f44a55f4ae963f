/*
 * Gson model mapping quality labels to stream URLs. Any quality the server leaves out stays null.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoSource {


    @SerializedName("4k")
    @Expose
    public String _4k;
    @SerializedName("1080p")
    @Expose
    public String _1080p;
    @SerializedName("720p")
    @Expose
    public String _720p;
    @SerializedName("480p")
    @Expose
    public String _480p;

    public String get1080p() {
        return _1080p;
    }

    public String get480p() {
        return _480p;
    }

    public String get4k() {
        return _4k;
    }

    public String get720p() {
        return _720p;
    }
}
