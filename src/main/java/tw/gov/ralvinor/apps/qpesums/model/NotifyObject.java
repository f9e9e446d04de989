/*
 * Mutable holder for a GPS flag, city and town codes, eight optional Double values (radar
 * reflectivity, several precipitation totals and a warning radius) and start and end time strings.
 * Getters and setters pass values straight through, with no validation or conversion.
 */
package tw.gov.ralvinor.apps.qpesums.model;

import tw.gov.ralvinor.apps.qpesums.base.dto.CityCode;
import tw.gov.ralvinor.apps.qpesums.base.dto.TownCode;

public class NotifyObject {
    /**
     * Starts true, so a new object reports isGps() as true until setGps(false) is called.
     */
    private boolean gps = true;
    /**
     * Both codes start null and are set independently; nothing here checks that the town lies in
     * the city.
     */
    private CityCode cityCode;
    private TownCode townCode;
    /**
     * These are boxed Doubles, so each is null until set and null stays distinct from 0.0.
     * Unboxing an unset getter result into a double throws a NullPointerException.
     */
    private Double radar_reflectivity, storm_cell_precipitation,
            lightning_precipitation, one_hour_precipitation,
            three_hour_precipitation, twenty_four_hour_precipitation,
            ralt_precipitation, warning_radius;
    /**
     * Kept as plain strings exactly as set; no time format is parsed or checked here.
     */
    private String start_time, end_time;

    public Double getRadar_reflectivity() {
        return radar_reflectivity;
    }

    public void setRadar_reflectivity(Double radar_reflectivity) {
        this.radar_reflectivity = radar_reflectivity;
    }

    public Double getOne_hour_precipitation() {
        return one_hour_precipitation;
    }

    public void setOne_hour_precipitation(Double one_hour_precipitation) {
        this.one_hour_precipitation = one_hour_precipitation;
    }

    public Double getTwenty_four_hour_precipitation() {
        return twenty_four_hour_precipitation;
    }

    public void setTwenty_four_hour_precipitation(Double twenty_four_hour_precipitation) {
        this.twenty_four_hour_precipitation = twenty_four_hour_precipitation;
    }

    public Double getWarning_radius() {
        return warning_radius;
    }

    /**
     * Stored as given, with no unit or range check; passing null clears it.
     */
    public void setWarning_radius(Double warning_radius) {
        this.warning_radius = warning_radius;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public boolean isGps() {
        return gps;
    }

    public void setGps(boolean gps) {
        this.gps = gps;
    }

    public CityCode getCityCode() {
        return cityCode;
    }

    public void setCityCode(CityCode cityCode) {
        this.cityCode = cityCode;
    }

    public TownCode getTownCode() {
        return townCode;
    }

    public void setTownCode(TownCode townCode) {
        this.townCode = townCode;
    }

    public Double getStorm_cell_precipitation() {
        return storm_cell_precipitation;
    }

    public void setStorm_cell_precipitation(Double storm_cell_precipitation) {
        this.storm_cell_precipitation = storm_cell_precipitation;
    }

    public Double getLightning_precipitation() {
        return lightning_precipitation;
    }

    public void setLightning_precipitation(Double lightning_precipitation) {
        this.lightning_precipitation = lightning_precipitation;
    }

    public Double getThree_hour_precipitation() {
        return three_hour_precipitation;
    }

    public void setThree_hour_precipitation(Double three_hour_precipitation) {
        this.three_hour_precipitation = three_hour_precipitation;
    }

    public Double getRalt_precipitation() {
        return ralt_precipitation;
    }

    public void setRalt_precipitation(Double ralt_precipitation) {
        this.ralt_precipitation = ralt_precipitation;
    }
}
