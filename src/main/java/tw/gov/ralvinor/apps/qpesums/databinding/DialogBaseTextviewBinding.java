/*
 * Binds the dialog_base_textview layout, whose root is itself the message TextView, so bind does
 * no child lookup and has no missing-id failure.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.gov.ralvinor.apps.qpesums.R;

public final class DialogBaseTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, under the name dialog_message.
   */
  @NonNull
  public final TextView dialogMessage;

  private DialogBaseTextviewBinding(@NonNull TextView rootView, @NonNull TextView dialogMessage
      ) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseTextviewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and yield a binding whose two non-null
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView dialogMessage = (TextView) rootView;

    return new DialogBaseTextviewBinding((TextView) rootView, dialogMessage);
  }
}
