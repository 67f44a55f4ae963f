/*
 * Maps one season, holding its number and its list of episodes, from JSON. A missing season_num
 * reads as 0 and missing episodes stay null.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Season {
    @SerializedName("season_num")
    @Expose
    public int seasonNum;
    @SerializedName("episodes")
    @Expose
    public List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public int getSeasonNum() {
        return seasonNum;
    }


}
