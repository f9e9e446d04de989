/*
 * Wraps the menu item layout, whose root is a CustomSquareLinearLayout holding an ImageView, a
 * LinearLayout and a TextView, and exposes each as a field. inflate builds the tree and delegates
 * to bind. bind resolves the three children in a fixed order and constructs the binding only after
 * all three are found.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.util.dialog.CustomSquareLinearLayout;

/** A view binding for tw.gov.ralvinor.apps.qpesums.R.layout.dialog_menu_item. */
public final class DialogMenuItemBinding implements ViewBinding {
  @NonNull
  private final CustomSquareLinearLayout rootView;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final LinearLayout gridLayer;

  @NonNull
  public final TextView gridText;

  /**
   * Private, so the only path to an instance is bind, which ensures the three children are
   * non-null.
   */
  private DialogMenuItemBinding(@NonNull CustomSquareLinearLayout rootView,
      @NonNull ImageView gridImage, @NonNull LinearLayout gridLayer, @NonNull TextView gridText) {
    this.rootView = rootView;
    this.gridImage = gridImage;
    this.gridLayer = gridLayer;
    this.gridText = gridText;
  }

  @Override
  @NonNull
  public CustomSquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. When attachToParent is true the view is added to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.grid_image;
      ImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      // Each lookup overwrites id first, so a break carries the id of the view that failed. For
      // example, with grid_image present but grid_layer absent, the exception names grid_layer and
      // grid_text is never searched.
      id = R.id.grid_layer;
      LinearLayout gridLayer = ViewBindings.findChildViewById(rootView, id);
      if (gridLayer == null) {
        break missingId;
      }

      id = R.id.grid_text;
      TextView gridText = ViewBindings.findChildViewById(rootView, id);
      if (gridText == null) {
        break missingId;
      }

      // The root cast happens only after all three children were found; a root that is not a
      // CustomSquareLinearLayout throws ClassCastException here.
      return new DialogMenuItemBinding((CustomSquareLinearLayout) rootView, gridImage, gridLayer,
          gridText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
