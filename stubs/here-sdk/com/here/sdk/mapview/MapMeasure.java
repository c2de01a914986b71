// Stand-in for the HERE SDK's MapMeasure, not the vendor's code.
package com.here.sdk.mapview;

public final class MapMeasure {
    public enum Kind { ZOOM_LEVEL }

    public final Kind kind;
    public final double value;

    public MapMeasure(Kind kind, double value) {
        this.kind = kind;
        this.value = value;
    }
}
