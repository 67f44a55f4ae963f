/*
 * Works out how many grid columns fit across the screen width, using a column width from dimension
 * resources and clamping the result to the range 2 to 12.
 */
package com.britetro.tigerott.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.britetro.tigerott.R;

public final class ScreenUtils {

    private static final int MIN_COLUMNS = 2;
    private static final int MAX_COLUMNS = 12;

    private ScreenUtils() { /* no instances */ }

    private static int clamp(double value) {
        // NaN and any value under 2 give 2; otherwise the value is floored and capped, e.g. 1920
        // px / 250 px = 7.68 gives 7.
        if (Double.isNaN(value) || value < MIN_COLUMNS) return MIN_COLUMNS;
        return (int) Math.min(Math.floor(value), MAX_COLUMNS);
    }

    public static int getColumnCount(Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        int px = dm.widthPixels;
        int columnWidth = ctx.getResources().getDimensionPixelSize(R.dimen.gv_column_width);
        return clamp((double) px / columnWidth);
    }

    public static int getCatColumnCount(Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        int px = dm.widthPixels;
        int columnWidth = ctx.getResources().getDimensionPixelSize(R.dimen.gv_column_width);
        double catListWidth = ctx.getResources().getDimensionPixelSize(R.dimen.listView_cat_width);
        // The category list width is subtracted first, e.g. (1920 - 400) / 250 = 6.08 gives 6.
        return clamp((px - catListWidth) / columnWidth);
    }

    /** True for the branded "tiger" variant (the applicationId contains "iger"). */
    public static boolean isTiger(Context ctx) {
        // Case-sensitive substring test on the package name.
        return ctx.getPackageName().contains("iger");
    }
}
