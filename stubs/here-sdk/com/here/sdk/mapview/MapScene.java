// Stand-in for the HERE SDK's MapScene, not the vendor's code: keeps the items and layer states it is given;
// loading a scheme always succeeds, reported on the main looper.
package com.here.sdk.mapview;

import android.os.Handler;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapScene {
    public interface LoadSceneCallback {
        void onLoadScene(@Nullable MapError mapError);
    }

    public final List<MapMarker> markers = new ArrayList<>();
    public final List<MapPolyline> polylines = new ArrayList<>();
    public final List<MapPolygon> polygons = new ArrayList<>();
    public final List<MapMarkerCluster> clusters = new ArrayList<>();
    public final Map<String, VisibilityState> layers = new HashMap<>();
    public MapScheme scheme;
    private final Handler main;

    MapScene(Handler main) {
        this.main = main;
    }

    public synchronized void loadScene(MapScheme scheme, LoadSceneCallback callback) {
        this.scheme = scheme;
        main.post(() -> callback.onLoadScene(null));
    }

    /**
     * Only records the state, whereas the HERE SDK shows or hides that layer on the map.
     */
    public synchronized void setLayerVisibility(String layerName, VisibilityState state) { layers.put(layerName, state); }

    /**
     * Items are only kept in these lists; nothing is drawn, unlike the HERE SDK, which renders
     * what the scene holds.
     */
    public synchronized void addMapMarker(MapMarker m) { if (!markers.contains(m)) markers.add(m); }
    public synchronized void removeMapMarker(MapMarker m) { markers.remove(m); }
    public synchronized void addMapPolyline(MapPolyline p) { if (!polylines.contains(p)) polylines.add(p); }
    public synchronized void removeMapPolyline(MapPolyline p) { polylines.remove(p); }
    public synchronized void addMapPolygon(MapPolygon p) { if (!polygons.contains(p)) polygons.add(p); }
    public synchronized void removeMapPolygon(MapPolygon p) { polygons.remove(p); }
    public synchronized void addMapMarkerCluster(MapMarkerCluster c) { if (!clusters.contains(c)) clusters.add(c); }
    public synchronized void removeMapMarkerCluster(MapMarkerCluster c) { clusters.remove(c); }
}
