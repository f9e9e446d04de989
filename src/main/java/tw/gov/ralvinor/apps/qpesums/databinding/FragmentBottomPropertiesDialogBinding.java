/*
 * Exposes the views of the fragment_bottom_properties_dialog layout, which sits under a
 * ConstraintLayout root. The layout has an OK TextView, a colour RecyclerView with its surrounding
 * LinearLayout, two SeekBars, and two TextViews. Callers inflate through either overload, both of
 * which end in bind. Callers that already hold the inflated view can call bind directly. bind
 * resolves all seven children in a fixed order and stops at the first one missing. It builds an
 * instance only when every child is found, so each public field is non-null.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

public final class FragmentBottomPropertiesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final LinearLayout rvColorsArea;

  @NonNull
  public final SeekBar sbOpacity;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView txtBrushSize;

  @NonNull
  public final TextView txtOpacity;

  /**
   * Private and reached only from bind, which passes the seven views in the order they were looked
   * up.
   */
  private FragmentBottomPropertiesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView okBtn, @NonNull RecyclerView rvColors, @NonNull LinearLayout rvColorsArea,
      @NonNull SeekBar sbOpacity, @NonNull SeekBar sbSize, @NonNull TextView txtBrushSize,
      @NonNull TextView txtOpacity) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.rvColors = rvColors;
    this.rvColorsArea = rvColorsArea;
    this.sbOpacity = sbOpacity;
    this.sbSize = sbSize;
    this.txtBrushSize = txtBrushSize;
    this.txtOpacity = txtOpacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomPropertiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomPropertiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added to it afterwards only if
    // attachToParent is true, so passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_bottom_properties_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomPropertiesDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is ok_btn, rvColors, rvColors_area, sbOpacity, sbSize, txtBrushSize, then
    // txtOpacity. id is overwritten before each search, so the exception reports only the first
    // gap. For example, a layout lacking both sbSize and txtOpacity is reported as missing sbSize.
    missingId: {
      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      // rvColors_area has its own id, separate from rvColors, and is required as well; a layout
      // that keeps the list but drops the wrapper still fails here.
      id = R.id.rvColors_area;
      LinearLayout rvColorsArea = ViewBindings.findChildViewById(rootView, id);
      if (rvColorsArea == null) {
        break missingId;
      }

      id = R.id.sbOpacity;
      SeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.sbSize;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      // Two text views follow the two seek bars; each must be present in the layout, or bind
      // throws.
      id = R.id.txtBrushSize;
      TextView txtBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (txtBrushSize == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      TextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException even after
      // all seven lookups succeed.
      return new FragmentBottomPropertiesDialogBinding((ConstraintLayout) rootView, okBtn, rvColors,
          rvColorsArea, sbOpacity, sbSize, txtBrushSize, txtOpacity);
    }
    // Converts the stored id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
