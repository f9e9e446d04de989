/*
 * Stores positions in order and builds them from a JSON coordinates array or a double[][]. It
 * writes them to a Parcel as a count followed by longitude and latitude pairs, and the Parcel
 * constructor reads them back in that same order. isLinearRing checks the GeoJSON closed-ring
 * rule.
 */
package tw.gov.ralvinor.apps.qpesums.geo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** An ordered list of positions, as a GeoJSON coordinates array [[lng, lat], ...]. */
public class PositionList implements Parcelable {

    private final List<Position> positions = new ArrayList<>();

    public PositionList() {
    }

    public PositionList(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            positions.add(new Position(array.optJSONArray(i)));
        }
    }

    public PositionList(double[][] positionList) {
        for (double[] position : positionList) {
            // Only the first two values of each row are used, as longitude then latitude; a row
            // shorter than two throws ArrayIndexOutOfBoundsException.
            positions.add(new Position(position[0], position[1]));
        }
    }

    protected PositionList(Parcel in) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            // The arguments are evaluated left to right, so the first double read is the
            // longitude, matching writeToParcel.
            positions.add(new Position(in.readDouble(), in.readDouble()));
        }
    }

    /** Four or more positions whose last repeats the first. */
    public boolean isLinearRing() {
        // A triangle needs four positions, A B C A; three positions, or an unclosed list, fails.
        return positions.size() >= 4 && positions.get(0).equals(positions.get(positions.size() - 1));
    }

    public void addPosition(Position position) {
        positions.add(position);
    }

    public Position getHead() {
        // Returns null for an empty list instead of throwing.
        return positions.isEmpty() ? null : positions.get(0);
    }

    public List<Position> getPositions() {
        return positions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count comes first so the Parcel constructor knows how many pairs to read.
        dest.writeInt(positions.size());
        for (Position position : positions) {
            dest.writeDouble(position.getLongitude());
            dest.writeDouble(position.getLatitude());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
