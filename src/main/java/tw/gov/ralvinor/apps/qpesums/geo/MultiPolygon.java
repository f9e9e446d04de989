/*
 * Parses a MultiPolygon's coordinates into a list of Polygons, one for each entry.
 */
package tw.gov.ralvinor.apps.qpesums.geo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A GeoJSON MultiPolygon. */
public class MultiPolygon extends Geometry {

    private final List<Polygon> polygons = new ArrayList<>();

    public MultiPolygon(JSONObject object) throws JSONException {
        JSONArray coordinates = object.getJSONArray("coordinates");
        for (int i = 0; i < coordinates.length(); i++) {
            // Each entry is a polygon's own array of rings, so it goes to Polygon's array
            // constructor.
            polygons.add(new Polygon(coordinates.getJSONArray(i)));
        }
    }

    @Override
    public String getType() {
        return "MultiPolygon";
    }

    public List<Polygon> getPolygons() {
        return polygons;
    }
}
