package tw.gov.ralvinor.apps.qpesums.geo;

/** A GeoJSON geometry; its type is the GeoJSON "type" name. */
public abstract class Geometry {

    public abstract String getType();
}
