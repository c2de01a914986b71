// Stand-in for the HERE SDK's GeoPolygon, not the vendor's code: here only the circle it was made from.
package com.here.sdk.core;

public final class GeoPolygon {
    public final GeoCircle circle;

    public GeoPolygon(GeoCircle circle) {
        this.circle = circle;
    }
}
