/*
 * Binds the dialog_spinner_sub_text layout, a LinearLayout root with a TextView child. The root
 * doubles as itemLayout01, so only text1 needs a lookup. inflate loads the layout, adds it to the
 * parent if requested, and calls bind. bind either returns the filled instance or throws, naming
 * text1 as missing.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

public final class DialogSpinnerSubTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout01;

  @NonNull
  public final TextView text1;

  private DialogSpinnerSubTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout01, @NonNull TextView text1) {
    this.rootView = rootView;
    this.itemLayout01 = itemLayout01;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinnerSubTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerSubTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_spinner_sub_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerSubTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned only at the text1 lookup, the single way to reach the throw below.
    missingId: {
      // itemLayout01 is the root itself, so it needs no lookup and cannot be missing. It is the
      // same object getRoot returns. A root that is not a LinearLayout throws ClassCastException
      // here, before text1 is searched.
      LinearLayout itemLayout01 = (LinearLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as itemLayout01.
      return new DialogSpinnerSubTextBinding((LinearLayout) rootView, itemLayout01, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
