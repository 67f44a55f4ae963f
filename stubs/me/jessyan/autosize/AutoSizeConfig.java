/*
 * Stand-in for me.jessyan.autosize.AutoSizeConfig (not served by the registry here): holds the
 * screen width BaseActivity reports and the design width, in dp, that the screen width is made to
 * span. The design width is DESIGN_WIDTH_IN_DP; no manifest meta-data is read.
 */
package me.jessyan.autosize;

public final class AutoSizeConfig {

    /** Layouts are drawn for a landscape screen this many dp wide. */
    static final int DESIGN_WIDTH_IN_DP = 960;

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private volatile int screenWidth;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Screen width in pixels. */
    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    /** Screen height in pixels; not kept, as the conversion is based on the width alone. */
    public AutoSizeConfig setScreenHeight(int screenHeight) {
        return this;
    }

    int getScreenWidth() {
        return screenWidth;
    }
}
