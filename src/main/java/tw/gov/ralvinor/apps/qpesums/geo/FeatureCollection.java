/*
 * Builds every Feature in a GeoJSON FeatureCollection, in array order.
 */
package tw.gov.ralvinor.apps.qpesums.geo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A GeoJSON FeatureCollection. */
public class FeatureCollection {

    private final List<Feature> features = new ArrayList<>();

    public FeatureCollection(JSONObject object) throws JSONException {
        // A missing features array throws JSONException, and so does any element that is not an
        // object.
        JSONArray array = object.getJSONArray("features");
        for (int i = 0; i < array.length(); i++) {
            features.add(new Feature(array.getJSONObject(i)));
        }
    }

    public List<Feature> getFeatures() {
        return features;
    }
}
