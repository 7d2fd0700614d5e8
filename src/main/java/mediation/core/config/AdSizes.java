package mediation.core.config;

import mediation.core.model.BannerSize;

/**
 * The named banner sizes; "full" and "smart" span the screen width (-1).
 */
public class AdSizes {
    public static final BannerSize STANDARD = new BannerSize("standard", 320, 50);
    public static final BannerSize LARGE = new BannerSize("large", 320, 100);
    public static final BannerSize MEDIUM = new BannerSize("medium", 300, 250);
    public static final BannerSize LEADERBOARD = new BannerSize("leaderboard", 728, 90);
    /**
     * Width -1 means the screen width; BannerManager treats any width of 0 or less that way.
     */
    public static final BannerSize FULL = new BannerSize("full", -1, 60);
    public static final BannerSize SMART = new BannerSize("smart", -1, 50);

    public static final BannerSize[] SIZES = {STANDARD, LARGE, MEDIUM, LEADERBOARD, FULL, SMART};

    /**
     * Returns null for a name that is none of the sizes, nor "custom".
     */
    public static BannerSize fromName(String name) {
        for (BannerSize size : SIZES) {
            // The match ignores case, and the first match in SIZES order wins.
            if (size.name.equalsIgnoreCase(name)) {
                return size;
            }
        }
        // "custom" is the debugger's own size, typed in as width and height
        return name.equalsIgnoreCase("custom") ? customSize(0, 0) : null;
    }

    public static BannerSize customSize(int width, int height) {
        // Returns a new instance on each call, so sizes are compared by fields, as parseSize does.
        return new BannerSize("custom", width, height);
    }
}
