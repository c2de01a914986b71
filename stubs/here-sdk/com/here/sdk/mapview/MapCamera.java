// Stand-in for the HERE SDK's MapCamera, not the vendor's code: keeps target and zoom (zoom = log2(equator / distance))
// and projects with Web Mercator (256 px world at zoom 0) onto the view, 1080x1920 while it has no size.
package com.here.sdk.mapview;

import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoOrientationUpdate;
import com.here.sdk.core.Point2D;

public final class MapCamera {
    public static final class State {
        public final GeoCoordinates targetCoordinates;
        public final double zoomLevel;

        State(GeoCoordinates targetCoordinates, double zoomLevel) {
            this.targetCoordinates = targetCoordinates;
            this.zoomLevel = zoomLevel;
        }
    }

    public static final class FlyToOptions {
        public int durationInSeconds = 1;
        public double bowFactor = 1;

        public FlyToOptions() {}

        public FlyToOptions(int durationInSeconds, double bowFactor) {
            this.durationInSeconds = durationInSeconds;
            this.bowFactor = bowFactor;
        }
    }

    private final MapView view;
    private GeoCoordinates target = new GeoCoordinates(0, 0);
    private double zoom = 2;

    MapCamera(MapView view) {
        this.view = view;
    }

    public synchronized State getState() { return new State(target, zoom); }

    public synchronized void lookAt(GeoCoordinates target) { this.target = target; }

    public synchronized void lookAt(GeoCoordinates target, double distanceInMeters) {
        this.target = target;
        zoomTo(Math.log(40075016.686 / distanceInMeters) / Math.log(2));
    }

    /**
     * The orientation is ignored in this lookAt and in lookAt(GeoBox, …), whereas the HERE SDK
     * applies the bearing and tilt it is given.
     */
    public synchronized void lookAt(GeoCoordinates target, GeoOrientationUpdate orientation, MapMeasure measure) {
        this.target = target;
        zoomTo(measure.value);
    }

    public synchronized void lookAt(GeoBox box, GeoOrientationUpdate orientation) {
        double w = mx(box.northEastCorner.longitude) - mx(box.southWestCorner.longitude);
        double h = my(box.southWestCorner.latitude) - my(box.northEastCorner.latitude);
        target = new GeoCoordinates(lat((my(box.southWestCorner.latitude) + my(box.northEastCorner.latitude)) / 2),
                (box.southWestCorner.longitude + box.northEastCorner.longitude) / 2);
        zoomTo(Math.log(Math.min(width() / (w * 256), height() / (h * 256))) / Math.log(2));
    }

    public synchronized void zoomTo(double zoomLevel) { zoom = Math.max(0, Math.min(22, zoomLevel)); }

    /**
     * Each flyTo moves the camera at once and ignores the options, unlike the HERE SDK, which
     * animates the camera over the given duration and bow.
     */
    public void flyTo(GeoCoordinates target) { lookAt(target); }
    public void flyTo(GeoCoordinates target, FlyToOptions options) { lookAt(target); }
    public void flyTo(GeoCoordinates target, double distanceInMeters, FlyToOptions options) { lookAt(target, distanceInMeters); }

    public synchronized GeoBox getBoundingBox() {
        return new GeoBox(toGeo(new Point2D(0, height())), toGeo(new Point2D(width(), 0)));
    }

    synchronized Point2D toView(GeoCoordinates c) {
        double scale = 256 * Math.pow(2, zoom);
        return new Point2D(width() / 2 + (mx(c.longitude) - mx(target.longitude)) * scale,
                height() / 2 + (my(c.latitude) - my(target.latitude)) * scale);
    }

    synchronized GeoCoordinates toGeo(Point2D p) {
        double scale = 256 * Math.pow(2, zoom);
        double x = mx(target.longitude) + (p.x - width() / 2) / scale;
        return new GeoCoordinates(lat(my(target.latitude) + (p.y - height() / 2) / scale), x * 360 - 180);
    }

    private double width() { return view.getWidth() > 0 ? view.getWidth() : 1080; }
    private double height() { return view.getHeight() > 0 ? view.getHeight() : 1920; }

    private static double mx(double lon) { return (lon + 180) / 360; }

    private static double my(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double lat(double y) { return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))); }
}
