/*
 * Top-level detail response for one series: its seasons list paired with the info block. Either
 * can be null if its key is absent.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesDetailResponse {
    @SerializedName("seasons")
    @Expose
    public List<Season> seasons;
    @SerializedName("info")
    @Expose
    public SeriesDetailInfo info;

    public SeriesDetailInfo getInfo() {
        return info;
    }

    public List<Season> getSeasons() {
        return seasons;
    }
}
