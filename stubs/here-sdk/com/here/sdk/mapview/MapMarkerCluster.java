// Stand-in for the HERE SDK's MapMarkerCluster, not the vendor's code: a list of markers drawn with one style.
package com.here.sdk.mapview;

import java.util.ArrayList;
import java.util.List;

public final class MapMarkerCluster {
    public static final class ImageStyle {
        public final MapImage image;

        public ImageStyle(MapImage image) {
            this.image = image;
        }
    }

    public static final class Grouping {
        private final List<MapMarker> markers;

        Grouping(List<MapMarker> markers) {
            this.markers = markers;
        }

        public List<MapMarker> getMarkers() { return markers; }
    }

    public final ImageStyle imageStyle;
    public final List<MapMarker> markers = new ArrayList<>();

    public MapMarkerCluster(ImageStyle imageStyle) {
        this.imageStyle = imageStyle;
    }

    public void addMapMarker(MapMarker marker) {
        markers.add(marker);
    }
}
