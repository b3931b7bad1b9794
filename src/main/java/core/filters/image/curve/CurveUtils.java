package core.filters.image.curve;

public class CurveUtils {

    /**
     * Builds a 256-entry lookup table from control points sorted by x: straight lines between
     * neighbouring points, flat before the first and after the last, values clamped to 0..255.
     */
    public static int[] buildLut(ControlPoint[] points) {
        int[] lut = new int[256];
        for (int i = 0; i < 256; i++) {
            float y;
            if (i <= points[0].x) {
                y = points[0].y;
            } else if (i >= points[points.length - 1].x) {
                y = points[points.length - 1].y;
            } else {
                int k = 1;
                while (points[k].x < i) k++;
                ControlPoint p0 = points[k - 1], p1 = points[k];
                y = p1.x == p0.x ? p1.y : p0.y + (p1.y - p0.y) * (i - p0.x) / (p1.x - p0.x);
            }
            lut[i] = Math.max(0, Math.min(255, Math.round(y)));
        }
        return lut;
    }
}
