/*
 * Plain entity of a city: a text key and two name fields, read and written by CityCodeDao through
 * these accessors; the field names also serve as the Gson JSON keys.
 */
package tw.gov.ralvinor.apps.qpesums.base.dto;

/**
 * Entity of table "CITY_CODE", also stored as Gson JSON (prefs, intent extras).
 */
public class CityCode {

    /**
     * Primary key, so it is never null in a stored row, because the column is NOT NULL.
     */
    private String id;
    private String city_name;
    private String city_name_en;

    /**
     * No-argument constructor for Gson and for filling through setters.
     */
    public CityCode() {
    }

    public CityCode(String id, String city_name, String city_name_en) {
        this.id = id;
        this.city_name = city_name;
        this.city_name_en = city_name_en;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
