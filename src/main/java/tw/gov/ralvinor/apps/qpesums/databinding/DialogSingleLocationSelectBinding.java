/*
 * Binds the dialog_single_location_select layout, whose LinearLayout root holds a WheelView.
 * inflate loads the layout, adds it to the parent only when asked, and then calls bind. bind finds
 * the wheel by id, and the private constructor stores it with the root. The whole flow runs once
 * per inflated view, and the resulting fields are final.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.custom.wheel.WheelView;

public final class DialogSingleLocationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelViewWvDistrict;

  /**
   * Private, so instances come only from bind with a wheel that has already been found.
   */
  private DialogSingleLocationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelViewWvDistrict) {
    this.rootView = rootView;
    this.wheelViewWvDistrict = wheelViewWvDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching; the attachToParent branch below adds the
    // view itself.
    View root = inflater.inflate(R.layout.dialog_single_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleLocationSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is required here, so the exception path can only name wheel_view_wv_district.
    missingId: {
      id = R.id.wheel_view_wv_district;
      WheelView wheelViewWvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewWvDistrict == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here, after the wheel lookup
      // has already succeeded.
      return new DialogSingleLocationSelectBinding((LinearLayout) rootView, wheelViewWvDistrict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
