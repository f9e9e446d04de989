/*
 * Binds the views of the viewpager_rainfall_detail_red layout to typed final fields, with the same
 * ten children and lookup order as the plain rainfall detail binding. inflate builds that layout
 * unattached, adds it to a parent on request, and hands the root to bind. bind resolves
 * top_info_card, txt_01 to txt_06, txt_location, txt_station and txt_update_time in turn. It
 * constructs the binding only when all are present, and otherwise throws naming the first one
 * absent.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

public final class ViewpagerRainfallDetailRedBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. The cast in bind requires a LinearLayout here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topInfoCard;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  @NonNull
  public final TextView txt04;

  @NonNull
  public final TextView txt05;

  @NonNull
  public final TextView txt06;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtStation;

  @NonNull
  public final TextView txtUpdateTime;

  private ViewpagerRainfallDetailRedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topInfoCard, @NonNull TextView txt01, @NonNull TextView txt02,
      @NonNull TextView txt03, @NonNull TextView txt04, @NonNull TextView txt05,
      @NonNull TextView txt06, @NonNull TextView txtLocation, @NonNull TextView txtStation,
      @NonNull TextView txtUpdateTime) {
    this.rootView = rootView;
    this.topInfoCard = topInfoCard;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
    this.txt04 = txt04;
    this.txt05 = txt05;
    this.txt06 = txt06;
    this.txtLocation = txtLocation;
    this.txtStation = txtStation;
    this.txtUpdateTime = txtUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerRainfallDetailRedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerRainfallDetailRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout's own root instead of parent, so bind searches the right
    // tree. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.viewpager_rainfall_detail_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerRainfallDetailRedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failing lookup breaks out with id set to that view's id, so the throw reports it. For
    // example, if txt_station is missing, the eight earlier lookups passed and txt_update_time is
    // never searched.
    missingId: {
      id = R.id.top_info_card;
      LinearLayout topInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (topInfoCard == null) {
        break missingId;
      }

      id = R.id.txt_01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.txt_02;
      TextView txt02 = ViewBindings.findChildViewById(rootView, id);
      if (txt02 == null) {
        break missingId;
      }

      id = R.id.txt_03;
      TextView txt03 = ViewBindings.findChildViewById(rootView, id);
      if (txt03 == null) {
        break missingId;
      }

      id = R.id.txt_04;
      TextView txt04 = ViewBindings.findChildViewById(rootView, id);
      if (txt04 == null) {
        break missingId;
      }

      id = R.id.txt_05;
      TextView txt05 = ViewBindings.findChildViewById(rootView, id);
      if (txt05 == null) {
        break missingId;
      }

      id = R.id.txt_06;
      TextView txt06 = ViewBindings.findChildViewById(rootView, id);
      if (txt06 == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_station;
      TextView txtStation = ViewBindings.findChildViewById(rootView, id);
      if (txtStation == null) {
        break missingId;
      }

      id = R.id.txt_update_time;
      TextView txtUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all ten fields are non-null.
      return new ViewpagerRainfallDetailRedBinding((LinearLayout) rootView, topInfoCard, txt01,
          txt02, txt03, txt04, txt05, txt06, txtLocation, txtStation, txtUpdateTime);
    }
    // The resource name in package:id/entry form makes the missing view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
