/*
 * Pairs a list of live channels with their categories so that both travel together. The lists are
 * stored as passed, so changes made through either getter affect this object.
 */
package com.britetro.tigerott.data.model;

import java.util.List;

public class LiveData {
    private List<LiveChannel> channels;
    private List<LiveCategory> categories;

    public LiveData(List<LiveChannel> channels, List<LiveCategory> categories) {
        this.channels = channels;
        this.categories = categories;
    }

    public List<LiveCategory> getCategories() {
        return categories;
    }

    public List<LiveChannel> getChannels() {
        return channels;
    }
}
