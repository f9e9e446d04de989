/*
 * Plain entity of a town: a text key, two name fields, a city_id, and lat and lng, all Strings.
 * Its DAO reads and writes it through these accessors, and the field names also serve as the Gson
 * JSON keys.
 */
package tw.gov.ralvinor.apps.qpesums.base.dto;

/**
 * Entity of table "TOWN_CODE", also stored as Gson JSON (prefs, intent extras).
 */
public class TownCode {

    private String id;
    private String town_name;
    private String town_name_en;
    /**
     * Plain text; nothing in this class checks it against a CityCode id.
     */
    private String city_id;
    private String lat;
    private String lng;

    /**
     * No-argument constructor for Gson and for filling through setters.
     */
    public TownCode() {
    }

    /**
     * Arguments follow field order; all are Strings, so two swapped arguments still compile and
     * store the wrong values.
     */
    public TownCode(String id, String town_name, String town_name_en, String city_id, String lat, String lng) {
        this.id = id;
        this.town_name = town_name;
        this.town_name_en = town_name_en;
        this.city_id = city_id;
        this.lat = lat;
        this.lng = lng;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public String getTown_name_en() {
        return town_name_en;
    }

    public void setTown_name_en(String town_name_en) {
        this.town_name_en = town_name_en;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
