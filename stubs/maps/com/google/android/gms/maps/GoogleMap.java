/*
 * Stand-in for Google Maps (play-services-maps), whose renderer is the Play services app that no machine here has.
 * Only what the app calls; it keeps what the app puts on the map and draws it plainly (see README.md, "Stand-ins").
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera, the map type and style and every shape the app adds, so they can be read
 * back; its view draws them on a plain background (longitude and latitude scaled alike).
 */
public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public final List<Circle> circles = new ArrayList<>();
    public final List<GroundOverlay> groundOverlays = new ArrayList<>();
    public final List<Marker> markers = new ArrayList<>();
    public final List<Polygon> polygons = new ArrayList<>();
    public int mapType = MAP_TYPE_NORMAL;
    public MapStyleOptions style;
    private Integer styleColor;
    public boolean myLocationEnabled, trafficEnabled, indoorEnabled = true, buildingsEnabled = true;
    public float minZoom = 2, maxZoom = 21;

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private final UiSettings uiSettings = new UiSettings();
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;
    private OnCameraMoveStartedListener moveStartedListener;
    private MapView view;

    public Circle addCircle(CircleOptions options) {
        return changed(add(circles, new Circle(options)));
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        return changed(add(groundOverlays, new GroundOverlay(options, this::redraw)));
    }

    public Marker addMarker(MarkerOptions options) {
        return changed(add(markers, new Marker(options)));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return changed(add(polygons, new Polygon(options)));
    }

    private static <T> T add(List<T> list, T item) {
        list.add(item);
        return item;
    }

    public void clear() {
        circles.clear();
        groundOverlays.clear();
        markers.clear();
        polygons.clear();
        redraw();
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.move.from(camera);
        camera = new CameraPosition(next.target, Math.max(minZoom, Math.min(maxZoom, next.zoom)));
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        if (moveListener != null) {
            moveListener.onCameraMove();
        }
        redraw();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (idleListener != null) {
                idleListener.onCameraIdle();
            }
        });
    }

    /**
     * Jumps at once through moveCamera in this stub, unlike the real map, which animates the
     * camera over time.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Always 21 in this stub, unlike the real map, whose maximum zoom depends on the map type and
     * the camera's place.
     */
    public float getMaxZoomLevel() {
        return 21;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public void setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * False when the style is not a JSON array, as the real map answers a style it can't parse. The colour of the
     * style's first "geometry" rule becomes the background.
     */
    public boolean setMapStyle(MapStyleOptions options) {
        try {
            JSONArray rules = new JSONArray(options.json);
            styleColor = null;
            for (int i = 0; i < rules.length() && styleColor == null; i++) {
                if ("geometry".equals(rules.getJSONObject(i).optString("elementType"))) {
                    styleColor = Color.parseColor(rules.getJSONObject(i).getJSONArray("stylers").getJSONObject(0).getString("color"));
                }
            }
        } catch (Exception e) {
            return false;
        }
        style = options;
        redraw();
        return true;
    }

    public void setMapType(int type) {
        mapType = type;
        redraw();
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    /**
     * The listener is ignored in this stub, so no location change is ever reported, unlike the
     * real map, which calls it with each new my-location fix while that layer is on.
     */
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
    }

    /** A bitmap of the map view at its size, on the main thread; null before it has a size. */
    public void snapshot(SnapshotReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap bitmap = null;
            if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
            }
            callback.onSnapshotReady(bitmap);
        });
    }

    private <T> T changed(T item) {
        redraw();
        return item;
    }

    private void redraw() {
        if (view != null) {
            view.postInvalidate();
        }
    }

    /** The map's view: a background by map type and style, then overlays, outlines, circles and markers. */
    static class MapView extends View {
        private final GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            map.view = this;
        }

        private PointF point(LatLng latLng) {
            // Longitude and latitude share one linear scale in this stub, unlike the real map's
            // Web Mercator projection, so shapes away from the equator are placed and sized
            // differently. At zoom 2 and density 1 the scale is 256·4/360 ≈ 2.84 px per degree.
            float scale = (float) (256 * Math.pow(2, map.camera.zoom) / 360) * getResources().getDisplayMetrics().density;
            return new PointF(getWidth() / 2f + (float) (latLng.longitude - map.camera.target.longitude) * scale,
                    getHeight() / 2f - (float) (latLng.latitude - map.camera.target.latitude) * scale);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(map.mapType == MAP_TYPE_SATELLITE ? Color.rgb(40, 60, 40)
                    : map.mapType == MAP_TYPE_TERRAIN ? Color.rgb(200, 210, 180)
                    : map.styleColor != null ? map.styleColor : Color.rgb(170, 200, 225));
            for (GroundOverlay overlay : map.groundOverlays) {
                PointF sw = point(overlay.bounds.southwest);
                PointF ne = point(overlay.bounds.northeast);
                canvas.drawBitmap(overlay.image.bitmap, null, new RectF(sw.x, ne.y, ne.x, sw.y), null);
            }
            paint.setStyle(Paint.Style.STROKE);
            for (Polygon polygon : map.polygons) {
                Path path = new Path();
                for (LatLng latLng : polygon.options.points) {
                    PointF p = point(latLng);
                    if (path.isEmpty()) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
                }
                paint.setColor(polygon.options.strokeColor);
                paint.setStrokeWidth(polygon.options.strokeWidth);
                canvas.drawPath(path, paint);
            }
            for (Circle circle : map.circles) {
                PointF c = point(circle.center);
                PointF edge = point(new LatLng(circle.center.latitude + circle.radius / 111320, circle.center.longitude));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circle.fillColor);
                canvas.drawCircle(c.x, c.y, c.y - edge.y, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(circle.strokeColor);
                paint.setStrokeWidth(circle.strokeWidth);
                canvas.drawCircle(c.x, c.y, c.y - edge.y, paint);
            }
            for (Marker marker : map.markers) {
                PointF p = point(marker.options.position);
                android.graphics.Bitmap icon = marker.options.icon.bitmap;
                canvas.drawBitmap(icon, p.x - icon.getWidth() * marker.options.anchorU, p.y - icon.getHeight() * marker.options.anchorV, null);
            }
        }
    }
}
