/*
 * Maps a live-TV category from JSON and can also be built directly through the all-fields
 * constructor. Every field is boxed or a String, so any value missing from the JSON stays null
 * rather than taking a default. The lock flag is the only field with a setter, so the lock state
 * can be toggled in memory after loading.
 */
package com.britetro.tigerott.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveCategory {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("category_name")
    @Expose
    public String categoryName;
    /**
     * Boxed Integer, so unboxing a missing category_type or ch_count into an int throws
     * NullPointerException.
     */
    @SerializedName("category_type")
    @Expose
    public Integer categoryType;
    @SerializedName("category_icon")
    @Expose
    public String categoryIcon;
    @SerializedName("view_order")
    @Expose
    public String viewOrder;
    @SerializedName("ch_count")
    @Expose
    public Integer chCount;
    /**
     * The JSON key is "isLocked" itself, not a snake_case name like the other keys.
     */
    @SerializedName("isLocked")
    @Expose
    public Boolean isLocked;
    @SerializedName("parent")
    @Expose
    public Integer parent;


    public LiveCategory(String id, String categoryName, Integer categoryType, String categoryIcon, String viewOrder, Integer chCount, Boolean isLocked, Integer parent) {
        this.id = id;
        this.categoryName = categoryName;
        this.categoryType = categoryType;
        this.categoryIcon = categoryIcon;
        this.viewOrder = viewOrder;
        this.chCount = chCount;
        this.isLocked = isLocked;
        this.parent = parent;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getId() {
        return id;
    }

    /**
     * May return null when the JSON did not include the flag, so a direct if on the result can
     * throw NullPointerException.
     */
    public Boolean getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(Boolean isLocked) {
        this.isLocked = isLocked;
    }
}
