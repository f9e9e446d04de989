/*
 * Plain entity of one rain-data row: a boxed Long key and seventeen text fields. These cover a
 * city id and names, town names, a station's names, height and stid, six period values from min_10
 * to hour_24, and lat and lng. Every value, numeric or not, is kept as a String, so callers parse
 * before comparing or calculating, and a blank or non-numeric value reaches them unchanged. The
 * field names also serve as the Gson JSON keys. Nothing here checks or converts a value.
 */
package tw.gov.ralvinor.apps.qpesums.base.dto;

/**
 * Entity of table "RAIN_DATA_CODE", also stored as Gson JSON (prefs, intent extras).
 */
public class RainDataCode {

    /**
     * Boxed so it can be null, as for an entity that holds no key yet.
     */
    private Long id;
    private String city_id;
    private String city_name;
    private String city_name_en;
    private String town_name;
    private String town_name_en;
    private String station_name;
    private String station_name_en;
    /**
     * Text, like every value here, so it needs parsing before numeric use.
     */
    private String station_height;
    private String stid;
    /**
     * The six period fields are plain strings; an empty or missing value stays empty or null.
     */
    private String min_10;
    private String hour_1;
    private String hour_3;
    private String hour_6;
    private String hour_12;
    private String hour_24;
    /**
     * lat and lng are text too and must be parsed before they can be used as numbers.
     */
    private String lat;
    private String lng;

    /**
     * No-argument constructor for Gson and for filling through setters.
     */
    public RainDataCode() {
    }

    /**
     * Arguments follow field declaration order. All but id are Strings, so passing two in the
     * wrong order still compiles and silently swaps them, for example city_name and city_name_en.
     */
    public RainDataCode(Long id, String city_id, String city_name, String city_name_en, String town_name, String town_name_en, String station_name, String station_name_en, String station_height, String stid, String min_10, String hour_1, String hour_3, String hour_6, String hour_12, String hour_24, String lat, String lng) {
        this.id = id;
        this.city_id = city_id;
        this.city_name = city_name;
        this.city_name_en = city_name_en;
        this.town_name = town_name;
        this.town_name_en = town_name_en;
        this.station_name = station_name;
        this.station_name_en = station_name_en;
        this.station_height = station_height;
        this.stid = stid;
        this.min_10 = min_10;
        this.hour_1 = hour_1;
        this.hour_3 = hour_3;
        this.hour_6 = hour_6;
        this.hour_12 = hour_12;
        this.hour_24 = hour_24;
        this.lat = lat;
        this.lng = lng;
    }

    public Long getId() {
        return id;
    }

    /**
     * Setting null removes the key.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_name_en() {
        return city_name_en;
    }

    public void setCity_name_en(String city_name_en) {
        this.city_name_en = city_name_en;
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

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getStation_name_en() {
        return station_name_en;
    }

    public void setStation_name_en(String station_name_en) {
        this.station_name_en = station_name_en;
    }

    public String getStation_height() {
        return station_height;
    }

    public void setStation_height(String station_height) {
        this.station_height = station_height;
    }

    public String getStid() {
        return stid;
    }

    public void setStid(String stid) {
        this.stid = stid;
    }

    public String getMin_10() {
        return min_10;
    }

    public void setMin_10(String min_10) {
        this.min_10 = min_10;
    }

    public String getHour_1() {
        return hour_1;
    }

    public void setHour_1(String hour_1) {
        this.hour_1 = hour_1;
    }

    public String getHour_3() {
        return hour_3;
    }

    public void setHour_3(String hour_3) {
        this.hour_3 = hour_3;
    }

    public String getHour_6() {
        return hour_6;
    }

    public void setHour_6(String hour_6) {
        this.hour_6 = hour_6;
    }

    public String getHour_12() {
        return hour_12;
    }

    public void setHour_12(String hour_12) {
        this.hour_12 = hour_12;
    }

    public String getHour_24() {
        return hour_24;
    }

    public void setHour_24(String hour_24) {
        this.hour_24 = hour_24;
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
