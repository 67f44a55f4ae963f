/*
 * Stand-in for me.jessyan.autosize.AutoSizeCompat (not served by the registry here): rewrites the
 * density of the given Resources so that AutoSizeConfig's screen width, in pixels, spans
 * AutoSizeConfig.DESIGN_WIDTH_IN_DP dp. The user's font scale is kept.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        int screenWidth = AutoSizeConfig.getInstance().getScreenWidth();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float fontScale = metrics.scaledDensity / metrics.density;
        float density = (float) screenWidth / AutoSizeConfig.DESIGN_WIDTH_IN_DP;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
