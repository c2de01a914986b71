// Stand-in for the HERE SDK's GeoOrientationUpdate, not the vendor's code: bearing and tilt (null = keep).
package com.here.sdk.core;

public final class GeoOrientationUpdate {
    public final Double bearing;
    public final Double tilt;

    public GeoOrientationUpdate(Double bearing, Double tilt) {
        this.bearing = bearing;
        this.tilt = tilt;
    }
}
