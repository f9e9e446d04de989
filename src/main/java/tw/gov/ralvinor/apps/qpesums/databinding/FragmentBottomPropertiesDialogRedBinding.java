/*
 * Exposes the views of the fragment_bottom_properties_dialog_red layout, with the same seven ids
 * and types as the non-red properties binding and a ConstraintLayout root. Both inflate overloads
 * delegate to bind after the inflated view has optionally been added to a parent. bind resolves
 * the children one at a time and throws a NullPointerException naming the first id it cannot find.
 * It constructs the binding only when none are missing, so callers can use every field without
 * null checks.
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

public final class FragmentBottomPropertiesDialogRedBinding implements ViewBinding {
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
   * Only bind calls this, and only after all seven views have been found.
   */
  private FragmentBottomPropertiesDialogRedBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBottomPropertiesDialogRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomPropertiesDialogRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView call below does the attaching, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_properties_dialog_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomPropertiesDialogRedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id, searches, and breaks on null, so the first absent view ends binding. For
    // example, if ok_btn and rvColors are found but rvColors_area is not, the remaining four ids
    // are never searched and rvColors_area is reported.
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

      id = R.id.rvColors_area;
      LinearLayout rvColorsArea = ViewBindings.findChildViewById(rootView, id);
      if (rvColorsArea == null) {
        break missingId;
      }

      // The two SeekBars are resolved opacity first, then size; the constructor takes them in that
      // same order.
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

      id = R.id.txtBrushSize;
      TextView txtBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (txtBrushSize == null) {
        break missingId;
      }

      // txtOpacity is the last check, so reaching the return means all seven lookups succeeded.
      id = R.id.txtOpacity;
      TextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new FragmentBottomPropertiesDialogRedBinding((ConstraintLayout) rootView, okBtn,
          rvColors, rvColorsArea, sbOpacity, sbSize, txtBrushSize, txtOpacity);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
