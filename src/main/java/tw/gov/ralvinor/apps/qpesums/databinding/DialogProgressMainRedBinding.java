/*
 * Binds the dialog_progress_main_red layout to typed fields: a TextView and a ProgressBar under a
 * ConstraintLayout root, with the same ids as the other progress binding. Callers inflate through
 * either inflate overload, both of which funnel into bind, or pass an inflated view straight to
 * bind. bind looks the two children up by id in a fixed order and throws if either is absent, so a
 * returned instance never holds a null field.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

public final class DialogProgressMainRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataNumber;

  @NonNull
  public final ProgressBar dataProgressBar;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogProgressMainRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dataNumber, @NonNull ProgressBar dataProgressBar) {
    this.rootView = rootView;
    this.dataNumber = dataNumber;
    this.dataProgressBar = dataProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressMainRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressMainRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView instead,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_progress_main_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressMainRedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set to the
    // failing lookup. For example, a layout lacking dataNumber stops at the first check and never
    // looks for dataProgressBar.
    missingId: {
      id = R.id.dataNumber;
      TextView dataNumber = ViewBindings.findChildViewById(rootView, id);
      if (dataNumber == null) {
        break missingId;
      }

      id = R.id.dataProgressBar;
      ProgressBar dataProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dataProgressBar == null) {
        break missingId;
      }

      return new DialogProgressMainRedBinding((ConstraintLayout) rootView, dataNumber,
          dataProgressBar);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
