// Stand-in for the HERE SDK's GeoPolyline, not the vendor's code: a line of two or more vertices.
package com.here.sdk.core;

import com.here.sdk.core.errors.InstantiationErrorException;
import java.util.ArrayList;
import java.util.List;

public final class GeoPolyline {
    public final List<GeoCoordinates> vertices;

    public GeoPolyline(List<GeoCoordinates> vertices) throws InstantiationErrorException {
        if (vertices.size() < 2) throw new InstantiationErrorException("a polyline needs two vertices");
        this.vertices = new ArrayList<>(vertices);
    }
}
