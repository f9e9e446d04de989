/*
 * Binds the dialog_base_r layout with exactly the ids, field names and field types that
 * DialogBaseBinding uses for dialog_base. The two classes share no type other than ViewBinding, so
 * code written against one cannot take the other without being written for it. inflate builds the
 * tree and bind checks button_left, button_right, content_view, dialog_title, title_bar_layout and
 * view_01 in that order, failing on the first one absent.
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

public final class DialogBaseRBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  /**
   * The app's own layout class; bind requires the view under content_view to be of this type.
   */
  @NonNull
  public final CustomRelativeLayout contentView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final View view01;

  /**
   * Private; reached only from bind with six non-null children.
   */
  private DialogBaseRBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLeft,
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
  public static DialogBaseRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only line that differs in behavior from DialogBaseBinding: it inflates dialog_base_r
    // instead of dialog_base.
    View root = inflater.inflate(R.layout.dialog_base_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseRBinding bind(@NonNull View rootView) {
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
      // A view of the wrong class under content_view throws ClassCastException at this assignment,
      // not the missing-id NullPointerException.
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
      // Any View subclass is accepted here, because the field is typed as View.
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new DialogBaseRBinding((LinearLayout) rootView, buttonLeft, buttonRight, contentView,
          dialogTitle, titleBarLayout, view01);
    }
    // Turns the id of the child that came back null into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
