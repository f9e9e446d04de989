/*
 * Binds the dialog_alert_save layout, a ConstraintLayout root with TextViews exit, save and title.
 * inflate builds the layout and bind fetches the three children by id in that order, throwing on
 * the first one that is absent, so a returned binding has all three.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

public final class DialogAlertSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  /**
   * Private: only bind constructs an instance, after all lookups pass.
   */
  private DialogAlertSaveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exit,
      @NonNull TextView save, @NonNull TextView title) {
    this.rootView = rootView;
    this.exit = exit;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and, if attachToParent is set, added to parent afterwards, before bind
    // runs.
    View root = inflater.inflate(R.layout.dialog_alert_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertSaveBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the exception can name it.
    int id;
    missingId: {
      // Unlike the adapter bindings, no field here is the root itself; all three are looked up as
      // children.
      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type shows up only after
      // every child has been found.
      return new DialogAlertSaveBinding((ConstraintLayout) rootView, exit, save, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
