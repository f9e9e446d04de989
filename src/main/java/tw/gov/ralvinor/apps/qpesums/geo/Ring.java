/*
 * Position list built empty, from JSON, from a coordinate array or from a Parcel; close() appends
 * the head position unless isLinearRing() already holds.
 */
package tw.gov.ralvinor.apps.qpesums.geo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;

public class Ring extends PositionList
{
  public Ring() {}

  public Ring(JSONArray pArgs)
  {
    super(pArgs);
  }

  public Ring(double[][] pPositionList)
  {
    super(pPositionList);
  }

  protected Ring(Parcel in)
  {
    super(in);
  }

  public void close()
  {
    if (!isLinearRing())
      addPosition(getHead());
  }

  /**
   * Parcelable factory, so each parcel is rebuilt through the Parcel constructor.
   */
  public static final Parcelable.Creator<Ring> CREATOR = new Parcelable.Creator<Ring>() {
    public Ring createFromParcel(Parcel pIn) {
      return new Ring(pIn);
    }

    public Ring[] newArray(int pSize)
    {
      return new Ring[pSize];
    }
  };
}
