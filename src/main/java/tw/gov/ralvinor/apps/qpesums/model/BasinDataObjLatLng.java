package tw.gov.ralvinor.apps.qpesums.model;

/** One point of a basin outline; the coordinates are stored as strings. */
public class BasinDataObjLatLng {
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
