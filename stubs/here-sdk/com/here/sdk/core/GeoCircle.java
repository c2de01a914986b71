// Stand-in for the HERE SDK's GeoCircle, not the vendor's code: a centre and a radius in metres.
package com.here.sdk.core;

public final class GeoCircle {
    public final GeoCoordinates center;
    public final double radiusInMeters;

    public GeoCircle(GeoCoordinates center, double radiusInMeters) {
        this.center = center;
        this.radiusInMeters = radiusInMeters;
    }
}
