// Stand-in for the HERE SDK's Anchor2D, not the vendor's code: an anchor as fractions of width and height.
package com.here.sdk.core;

public final class Anchor2D {
    public final double horizontal;
    public final double vertical;

    public Anchor2D(double horizontal, double vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
