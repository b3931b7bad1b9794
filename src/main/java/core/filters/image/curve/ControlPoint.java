package core.filters.image.curve;

/**
 * A point of a tone curve, both coordinates on the 0..255 scale.
 */
public class ControlPoint {
    public float x;
    public float y;

    public ControlPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
