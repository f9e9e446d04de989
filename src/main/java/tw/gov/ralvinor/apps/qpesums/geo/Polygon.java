/*
 * Parses a Polygon's coordinates array into Rings, in file order, so index 0 is the outer ring.
 */
package tw.gov.ralvinor.apps.qpesums.geo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A GeoJSON Polygon: its outer ring first, then any holes. */
public class Polygon extends Geometry {

    private final List<Ring> rings = new ArrayList<>();

    public Polygon(JSONObject object) throws JSONException {
        this(object.getJSONArray("coordinates"));
    }

    /**
     * Package-private, so MultiPolygon can pass each of its polygons' ring arrays directly.
     */
    Polygon(JSONArray coordinates) throws JSONException {
        for (int i = 0; i < coordinates.length(); i++) {
            rings.add(new Ring(coordinates.getJSONArray(i)));
        }
    }

    @Override
    public String getType() {
        return "Polygon";
    }

    public List<Ring> getRings() {
        return rings;
    }
}
