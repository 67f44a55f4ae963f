/*
 * Maps one episode's number, name and stream URL from JSON. The episode number is a string, so
 * sorting episodes numerically needs parsing first.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Episode {
    @SerializedName("episode_num")
    @Expose
    public String episodeNum;
    @SerializedName("episode_name")
    @Expose
    public String episodeName;
    @SerializedName("stream_url")
    @Expose
    public String streamUrl;

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeNum() {
        return episodeNum;
    }



}
