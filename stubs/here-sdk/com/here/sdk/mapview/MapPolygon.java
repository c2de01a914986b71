// Stand-in for the HERE SDK's MapPolygon, not the vendor's code.
package com.here.sdk.mapview;

import com.here.sdk.core.Color;
import com.here.sdk.core.GeoPolygon;

public final class MapPolygon {
    public final GeoPolygon geometry;
    public final Color color;

    public MapPolygon(GeoPolygon geometry, Color color) {
        this.geometry = geometry;
        this.color = color;
    }
}
