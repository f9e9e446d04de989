/*
 * Gives typed access to the views of the dialog_progress_main layout: a TextView and a ProgressBar
 * inside a ConstraintLayout root. Both inflate methods end by calling bind. A caller that already
 * has the inflated view can call bind directly. bind finds each child by id and hands the views to
 * the private constructor, so each instance holds views that were found.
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

public final class DialogProgressMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataNumber;

  @NonNull
  public final ProgressBar dataProgressBar;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has found.
   */
  private DialogProgressMainBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogProgressMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. Attaching
    // happens separately below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_progress_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id on the first view not
    // found. For example, if dataNumber is found but dataProgressBar is not, the exception names
    // dataProgressBar.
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogProgressMainBinding((ConstraintLayout) rootView, dataNumber,
          dataProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
