// Stand-in for the HERE SDK's GeoCoordinates, not the vendor's code: a latitude/longitude pair.
package com.here.sdk.core;

public final class GeoCoordinates {
    public final double latitude;
    public final double longitude;

    public GeoCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
