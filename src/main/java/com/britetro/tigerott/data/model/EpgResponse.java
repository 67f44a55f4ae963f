/*
 * Wraps the "epg_listings" JSON array as a list of EpgItem. The list stays null when the key is
 * absent, so callers must check for null before iterating.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EpgResponse implements Serializable {
    @SerializedName("epg_listings")
    @Expose
    private List<EpgItem> epgListings = null;

    public List<EpgItem> getEpgListings() {
        return epgListings;
    }
}
