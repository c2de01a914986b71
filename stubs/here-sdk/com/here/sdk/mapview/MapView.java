// Stand-in for the HERE SDK's MapView, not the vendor's code: a plain FrameLayout that lets the app's code run
// without the real renderer; scene, camera and gestures keep what the app sets, pinned views are child views.
package com.here.sdk.mapview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import com.here.sdk.core.Anchor2D;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.Point2D;
import com.here.sdk.gestures.Gestures;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout implements MapViewBase {
    public interface OnReadyListener {
        void onMapViewReady();
    }

    public final class ViewPin {
        public final View view;
        public final GeoCoordinates geoCoordinates;
        private Anchor2D anchorPoint = new Anchor2D(0.5, 0.5);

        ViewPin(View view, GeoCoordinates geoCoordinates) {
            this.view = view;
            this.geoCoordinates = geoCoordinates;
        }

        public Anchor2D getAnchorPoint() { return anchorPoint; }
        public void setAnchorPoint(Anchor2D anchorPoint) { this.anchorPoint = anchorPoint; }

        public void unpin() {
            removeView(view);
            pins.remove(this);
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final MapScene mapScene = new MapScene(main);
    private final MapCamera camera = new MapCamera(this);
    private final Gestures gestures = new Gestures();
    private final List<ViewPin> pins = new ArrayList<>();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These lifecycle hooks do nothing here, while the HERE SDK's MapView uses them to start,
     * pause and release its renderer.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {}
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() {}

    /**
     * Posts the callback at once on the main looper without waiting for any rendering, unlike the
     * HERE SDK, which calls it when the map view is ready.
     */
    public void setOnReadyListener(OnReadyListener listener) {
        main.post(listener::onMapViewReady);
    }

    public MapScene getMapScene() { return mapScene; }
    public MapCamera getCamera() { return camera; }
    public Gestures getGestures() { return gestures; }

    /** Markers whose image (or anchor point, without a bitmap) lies within radius of the point, topmost first. */
    public void pickMapItems(Point2D point, double radius, PickMapItemsCallback callback) {
        List<MapMarker> markers = new ArrayList<>();
        List<MapMarkerCluster.Grouping> groupings = new ArrayList<>();
        synchronized (mapScene) {
            for (int i = mapScene.markers.size() - 1; i >= 0; i--) {
                if (hit(mapScene.markers.get(i), point, radius)) markers.add(mapScene.markers.get(i));
            }
            for (MapMarkerCluster cluster : mapScene.clusters) {
                List<MapMarker> hits = new ArrayList<>();
                for (MapMarker m : cluster.markers) if (hit(m, point, radius)) hits.add(m);
                if (!hits.isEmpty()) groupings.add(new MapMarkerCluster.Grouping(hits));
            }
        }
        PickMapItemsResult result = new PickMapItemsResult(markers, groupings);
        main.post(() -> callback.onPickMapItems(result));
    }

    private boolean hit(MapMarker m, Point2D p, double r) {
        Point2D at = camera.toView(m.getCoordinates());
        double w = m.image.bitmap == null ? 0 : m.image.bitmap.getWidth();
        double h = m.image.bitmap == null ? 0 : m.image.bitmap.getHeight();
        double left = at.x - m.anchor.horizontal * w, top = at.y - m.anchor.vertical * h;
        return p.x >= left - r && p.x <= left + w + r && p.y >= top - r && p.y <= top + h + r;
    }

    @Nullable
    public GeoCoordinates viewToGeoCoordinates(Point2D point) {
        return camera.toGeo(point);
    }

    @Nullable
    public ViewPin pinView(View view, GeoCoordinates coordinates) {
        // The view is added as a plain child at the layout's default place; its coordinates and
        // anchor never position it, unlike the HERE SDK, which keeps the view over its
        // coordinates.
        addView(view);
        ViewPin pin = new ViewPin(view, coordinates);
        pins.add(pin);
        return pin;
    }

    public List<ViewPin> getViewPins() {
        return new ArrayList<>(pins);
    }
}
