/*
 * Wraps the menu dialog layout, a ConstraintLayout root holding an ImageView and a GridView.
 * inflate creates the tree and hands it to bind, which finds both children by id and then builds
 * the binding. A missing child ends in a NullPointerException that names its id.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

/** A view binding for tw.gov.ralvinor.apps.qpesums.R.layout.dialog_menu. */
public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView close;

  @NonNull
  public final GridView gridView;

  /**
   * Public handle on the root. bind passes the same cast object for this field and for rootView_,
   * so this is the very view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private DialogMenuBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView close,
      @NonNull GridView gridView, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.close = close;
    this.gridView = gridView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and again in the constructor call. A root of any
      // other type fails with ClassCastException, and only after both children have been found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new DialogMenuBinding((ConstraintLayout) rootView, close, gridView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
