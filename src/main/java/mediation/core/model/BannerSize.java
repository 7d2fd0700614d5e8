package mediation.core.model;

/**
 * A named banner size in density-independent pixels.
 */
public class BannerSize {
    public final String name;
    /**
     * A width of 0 or less means the screen width when the banner is shown in a window.
     */
    public final int width;
    public final int height;

    public BannerSize(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }
}
