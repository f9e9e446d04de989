/*
 * Builds a GeoJSON Feature from a JSONObject. Each property is copied into a map, and the required
 * geometry member is parsed through GeoJSON.parse.
 */
package tw.gov.ralvinor.apps.qpesums.geo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A GeoJSON Feature: its properties and its geometry. */
public class Feature {

    private final Map<String, Object> properties = new HashMap<>();
    private final Geometry geometry;

    public Feature(JSONObject object) throws JSONException {
        // A missing or non-object properties member leaves the map empty.
        JSONObject props = object.optJSONObject("properties");
        if (props != null) {
            for (Iterator<String> keys = props.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Values stay as org.json returns them (String, Number, Boolean, JSONObject,
                // JSONArray or JSONObject.NULL).
                properties.put(key, props.get(key));
            }
        }
        // A missing geometry throws JSONException. A parsed type that is not a Geometry, such as a
        // Feature, fails the cast with ClassCastException.
        geometry = (Geometry) GeoJSON.parse(object.getJSONObject("geometry"));
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Geometry getGeometry() {
        return geometry;
    }
}
