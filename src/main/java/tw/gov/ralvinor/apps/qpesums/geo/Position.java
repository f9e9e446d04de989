/*
 * Holds one longitude and latitude pair, with value equality on both doubles.
 */
package tw.gov.ralvinor.apps.qpesums.geo;

import org.json.JSONArray;

/** A GeoJSON position [longitude, latitude]. */
public class Position {

    private final double longitude;
    private final double latitude;

    public Position(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public Position(JSONArray array) {
        // optDouble gives NaN for a missing or non-numeric entry. Since NaN never equals NaN, such
        // a position equals no other position, itself included.
        this(array.optDouble(0), array.optDouble(1));
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        // Exact double comparison, so coordinates that differ only in their last bits are treated
        // as different.
        return o instanceof Position && ((Position) o).latitude == latitude && ((Position) o).longitude == longitude;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal positions have equal hashes.
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }
}
