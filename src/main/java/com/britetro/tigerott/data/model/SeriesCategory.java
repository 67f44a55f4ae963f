/*
 * Gson model for a series category as returned in a list. Its lock flag is the only value with a
 * setter, so it is the only part callers can change after parsing.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesCategory {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("category_name")
    @Expose
    public String categoryName;
    @SerializedName("category_icon")
    @Expose
    public String categoryIcon;
    @SerializedName("cat_order")
    @Expose
    public String catOrder;
    @SerializedName("parent_id")
    @Expose
    public String parentId;

    /**
     * Boxed Integer, so it is null rather than 0 when the key is missing.
     */
    @SerializedName("stream_count")
    @Expose
    private Integer streamCount;


    /**
     * Boxed Boolean, so getIsLocked() can return null. Callers that unbox it must handle that
     * case.
     */
    @SerializedName("isLocked")
    @Expose
    private Boolean isLocked;

    /**
     * Constructor parameters come in a different order from the field declarations; isLocked and
     * streamCount come before catOrder.
     */
    public SeriesCategory(String id, String categoryName, String categoryIcon, Boolean isLocked, Integer streamCount, String catOrder, String parentId) {
        this.id = id;
        this.categoryName = categoryName;
        this.categoryIcon = categoryIcon;
        this.isLocked = isLocked;
        this.streamCount = streamCount;
        this.catOrder = catOrder;
        this.parentId = parentId;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Boolean getIsLocked() {
        return isLocked;
    }

    public Integer getStreamCount() {
        return streamCount;
    }


    public void setIsLocked(Boolean isLocked) {
        this.isLocked = isLocked;
    }
}
