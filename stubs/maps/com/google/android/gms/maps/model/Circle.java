/*
 * Stand-in for Google Maps (play-services-maps), whose renderer is the Play services app that no machine here has.
 * Only what the app calls; it keeps what the app puts on the map and draws it plainly (see README.md, "Stand-ins").
 */
package com.google.android.gms.maps.model;

public final class Circle {
    public LatLng center;
    public double radius;
    public float strokeWidth;
    public int strokeColor, fillColor;

    public Circle(CircleOptions options) {
        center = options.center;
        radius = options.radius;
        strokeWidth = options.strokeWidth;
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
    }

    public void setCenter(LatLng center) { this.center = center; }

    public void setRadius(double radius) { this.radius = radius; }

    public void setStrokeWidth(float width) { strokeWidth = width; }

    public void setStrokeColor(int color) { strokeColor = color; }

    public void setFillColor(int color) { fillColor = color; }
}
