// Stand-in for the HERE SDK's PickMapItemsResult, not the vendor's code: the very marker instances that were hit.
package com.here.sdk.mapview;

import java.util.List;

public final class PickMapItemsResult {
    private final List<MapMarker> markers;
    private final List<MapMarkerCluster.Grouping> clusteredMarkers;

    public PickMapItemsResult(List<MapMarker> markers, List<MapMarkerCluster.Grouping> clusteredMarkers) {
        this.markers = markers;
        this.clusteredMarkers = clusteredMarkers;
    }

    public List<MapMarker> getMarkers() { return markers; }
    public List<MapMarkerCluster.Grouping> getClusteredMarkers() { return clusteredMarkers; }
}
