/*
 * Binds the dialog_base layout, a LinearLayout root containing a title bar LinearLayout, a dialog
 * title TextView, left and right Buttons, a CustomRelativeLayout content area and a plain View
 * view_01. inflate creates the tree and bind resolves all six children by id, in the order left
 * button, right button, content, title, title bar, view_01, and returns only when every one is
 * found. The class only stores references; it sets no text, listeners or visibility.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.custom.dialog.CustomRelativeLayout;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final CustomRelativeLayout contentView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout titleBarLayout;

  /**
   * Typed only as View, so a view of any class under id view_01 satisfies bind.
   */
  @NonNull
  public final View view01;

  private DialogBaseBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLeft,
      @NonNull Button buttonRight, @NonNull CustomRelativeLayout contentView,
      @NonNull TextView dialogTitle, @NonNull LinearLayout titleBarLayout,
      @NonNull View view01) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.contentView = contentView;
    this.dialogTitle = dialogTitle;
    this.titleBarLayout = titleBarLayout;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by addView only when attachToParent is set, so bind
    // always receives the new root.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.button_left;
      Button buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      Button buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.content_view;
      // The generic lookup result is cast to CustomRelativeLayout at this assignment, so a view of
      // another class under content_view throws ClassCastException rather than taking the
      // missing-id path.
      CustomRelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups have passed.
      return new DialogBaseBinding((LinearLayout) rootView, buttonLeft, buttonRight, contentView,
          dialogTitle, titleBarLayout, view01);
    }
    // id is the content of the last lookup step reached, which is the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
