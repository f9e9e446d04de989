/*
 * Wraps one row of the photo_color_picker_item_list layout, holding its RelativeLayout root and
 * the single child found by color_picker_view. inflate creates the row and delegates to bind,
 * which either returns a binding with that child set or throws naming the missing id.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

public final class PhotoColorPickerItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View colorPickerView;

  private PhotoColorPickerItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull View colorPickerView) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so the returned view is the row's root. When parent is
    // non-null, it still supplies layout params. With attachToParent true, a non-null parent is
    // required.
    View root = inflater.inflate(R.layout.photo_color_picker_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoColorPickerItemListBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    // With only one required child, a failed lookup always reports color_picker_view. A root that
    // is not a RelativeLayout fails at the cast instead.
    missingId: {
      id = R.id.color_picker_view;
      View colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      return new PhotoColorPickerItemListBinding((RelativeLayout) rootView, colorPickerView);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
