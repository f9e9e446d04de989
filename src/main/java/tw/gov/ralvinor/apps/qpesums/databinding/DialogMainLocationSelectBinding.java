/*
 * Wraps the location select dialog layout, a LinearLayout root with two WheelView children, and
 * exposes both wheels as typed fields. inflate builds the tree and defers to bind. bind looks up
 * the first wheel, then the second, and builds the binding only when both are found. Otherwise it
 * throws NullPointerException naming the first missing id.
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

/** A view binding for tw.gov.ralvinor.apps.qpesums.R.layout.dialog_main_location_select. */
public final class DialogMainLocationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelViewWv01;

  @NonNull
  public final WheelView wheelViewWv02;

  /**
   * Private: only bind creates instances, and only after both wheels were found, which keeps every
   * field non-null.
   */
  private DialogMainLocationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelViewWv01, @NonNull WheelView wheelViewWv02) {
    this.rootView = rootView;
    this.wheelViewWv01 = wheelViewWv01;
    this.wheelViewWv02 = wheelViewWv02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.dialog_main_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainLocationSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.wheel_view_wv_01;
      WheelView wheelViewWv01 = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewWv01 == null) {
        break missingId;
      }

      // id is reassigned before each lookup, which lets the shared error path report whichever
      // view was missing. If both wheels are absent, the message names the first wheel's id, since
      // the search stops at the first gap.
      id = R.id.wheel_view_wv_02;
      WheelView wheelViewWv02 = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewWv02 == null) {
        break missingId;
      }

      return new DialogMainLocationSelectBinding((LinearLayout) rootView, wheelViewWv01,
          wheelViewWv02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
