// Stand-in for the HERE SDK's Point2D, not the vendor's code: a point on the view in pixels.
package com.here.sdk.core;

public final class Point2D {
    public final double x;
    public final double y;

    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
