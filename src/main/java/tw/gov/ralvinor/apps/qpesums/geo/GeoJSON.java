package tw.gov.ralvinor.apps.qpesums.geo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads GeoJSON text into its objects: a FeatureCollection, a Feature or one of the polygon
 * geometries (the kinds the app's outline assets hold).
 */
public class GeoJSON {

    public static Object parse(String json) throws JSONException {
        return parse(new JSONObject(json));
    }

    static Object parse(JSONObject object) throws JSONException {
        String type = object.getString("type");
        switch (type) {
            case "FeatureCollection":
                return new FeatureCollection(object);
            case "Feature":
                return new Feature(object);
            case "Polygon":
                return new Polygon(object);
            case "MultiPolygon":
                return new MultiPolygon(object);
            default:
                throw new JSONException("Unsupported GeoJSON type: " + type);
        }
    }
}
