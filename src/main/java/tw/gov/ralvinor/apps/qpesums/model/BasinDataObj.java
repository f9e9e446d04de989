package tw.gov.ralvinor.apps.qpesums.model;

import java.util.List;

/** One river basin outline of the asset BasinPolyGunJsonData.json. */
public class BasinDataObj {
    private String name;
    private List<BasinDataObjLatLng> locations;

    public String getName() {
        return name;
    }

    public List<BasinDataObjLatLng> getLocations() {
        return locations;
    }
}
