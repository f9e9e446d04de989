package tw.gov.ralvinor.apps.qpesums.model;

import com.google.android.gms.maps.model.PolygonOptions;

/** An outline handed from a parsing thread to the map: the area's name and its polygon. */
public class MapPolyGunJsonObj {
    private String name;
    private PolygonOptions data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PolygonOptions getData() {
        return data;
    }

    public void setData(PolygonOptions data) {
        this.data = data;
    }
}
