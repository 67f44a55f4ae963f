/*
 * Plain holder for an item's local tracking data: its entity id, display order, favorite and lock
 * flags, and an origin code. It has no Gson bindings.
 */
package com.britetro.tigerott.data.model;

public class TrackModel {

    private int id;

    private String entityId;

    private int itemOrder;

    private boolean isFavorite;

    private boolean isLocked;

    private int origin;

    /**
     * Full constructor, used when the numeric id is already known.
     */
    public TrackModel(int id, String entityId, int itemOrder, boolean isFavorite, boolean isLocked, int origin) {
        this.id = id;
        this.entityId = entityId;
        this.itemOrder = itemOrder;
        this.isFavorite = isFavorite;
        this.isLocked = isLocked;
        this.origin = origin;
    }


    /**
     * Omits the id, which therefore stays 0 until an object is built with the full constructor.
     */
    public TrackModel(String entityId, int itemOrder, boolean isFavorite, boolean isLocked, int origin) {
        this.entityId = entityId;
        this.itemOrder = itemOrder;
        this.isFavorite = isFavorite;
        this.isLocked = isLocked;
        this.origin = origin;
    }

    public int getId() {
        return id;
    }

    public String getEntityId() {
        return entityId;
    }

    public int getItemOrder() {
        return itemOrder;
    }

    public int getOrigin() {
        return origin;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isLocked() {
        return isLocked;
    }

    /**
     * Only the favorite and lock flags are mutable; id, entity id, order and origin are fixed at
     * construction.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

}
