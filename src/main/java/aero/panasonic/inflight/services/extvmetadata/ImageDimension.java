/*
 * Holds a wanted image size as a fixed width and height pair; equals and hashCode compare both
 * numbers, so two dimensions of the same size match.
 */
package aero.panasonic.inflight.services.extvmetadata;

/**
 * The size an image is wanted in, in pixels; 0 keeps the image's own width or height.
 */
public class ImageDimension {

    private final int width;
    private final int height;

    public ImageDimension() {
        this(0, 0);
    }

    public ImageDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageDimension && ((ImageDimension) o).width == width && ((ImageDimension) o).height == height;
    }

    @Override
    public int hashCode() {
        // Example: 100x50 hashes to 100*31+50 = 3150; different sizes can collide, e.g. 1x0 and
        // 0x31 both give 31.
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
