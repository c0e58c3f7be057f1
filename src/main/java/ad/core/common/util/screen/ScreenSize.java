package ad.core.common.util.screen;

/**
 * A screen's size in pixels.
 */
public class ScreenSize {

    public final int width;

    public final int height;

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
