package com.lorradex.pathanim;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

@com.lorradex.annotation.AdapterAnnotation(ids = { 0x0, 0x1, 0x92, 0x17f })
public class PathEasing implements Interpolator {

    public final float[] xs;
    public final float[] ys;

    /**
     * Builds an interpolator from a cubic Bezier curve running from (0, 0) to (1, 1).
     *
     * @param controlX1 x-coordinate of the first control point
     * @param controlY1 y-coordinate of the first control point
     * @param controlX2 x-coordinate of the second control point
     * @param controlY2 y-coordinate of the second control point
     */
    public PathEasing(float controlX1, float controlY1, float controlX2, float controlY2) {
        this(cubicPath(controlX1, controlY1, controlX2, controlY2));
    }

    public PathEasing(Path path) {
        PathMeasure m = new PathMeasure(path, false);
        float len = m.getLength();
        // One sample every 0.002 of path length, plus the end point. For the straight line
        // (0,0)-(1,1), length ≈1.414 gives 707+1 = 708 samples.
        int n = (int) (len / .002f) + 1;
        xs = new float[n];
        ys = new float[n];
        float[] pos = new float[2];
        for (int i = 0; i < n; i++) {
            // Spreads samples evenly from 0 to len inclusive. The tangent is not needed, so null
            // is passed.
            m.getPosTan(len * i / (n - 1), pos, null);
            xs[i] = pos[0];
            ys[i] = pos[1];
        }
    }

    private static Path cubicPath(float controlX1, float controlY1, float controlX2, float controlY2) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1, 1);
        return path;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0)
            return 0;
        if (input >= 1)
            return 1;
        int lo = 0;
        int hi = xs.length - 1;
        // Keeps xs[lo] <= input < xs[hi]. This holds only if xs rises along the path.
        while (hi - lo > 1) {
            int mid = (lo + hi) / 2;
            if (input < xs[mid])
                hi = mid;
            else
                lo = mid;
        }
        float d = xs[hi] - xs[lo];
        // A vertical step has no x span, so this avoids dividing by zero.
        if (d == 0) {
            return ys[lo];
        }
        float uL = (input - xs[lo]) / d;
        float yL = ys[lo];
        float yH = ys[hi];
        return yL + uL * (yH - yL);
    }
}
