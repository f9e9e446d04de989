/*
 * Binds the adapter_rain_list_new_en layout, a RelativeLayout root with three TextViews txt_01,
 * txt_02 and txt_03. It uses the same TextView ids as AdapterRainListNewBinding but has none of
 * that layout's a001, a002 or list_content children, so code that works with both layouts can rely
 * only on the three text fields. inflate produces the view tree and bind maps it to fields,
 * throwing if any of the three ids is absent.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

public final class AdapterRainListNewEnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself; bind takes it by a cast rather than a search.
   */
  @NonNull
  public final RelativeLayout itemLayout01;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  private AdapterRainListNewEnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout01, @NonNull TextView txt01, @NonNull TextView txt02,
      @NonNull TextView txt03) {
    this.rootView = rootView;
    this.itemLayout01 = itemLayout01;
    this.txt01 = txt01;
    this.txt02 = txt02;
    this.txt03 = txt03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRainListNewEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRainListNewEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true, the root is added to parent
    // afterwards so bind always receives the new root, not the parent.
    View root = inflater.inflate(R.layout.adapter_rain_list_new_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRainListNewEnBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the exception can name it.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException before any id is
      // checked.
      RelativeLayout itemLayout01 = (RelativeLayout) rootView;

      id = R.id.txt_01;
      TextView txt01 = ViewBindings.findChildViewById(rootView, id);
      if (txt01 == null) {
        break missingId;
      }

      id = R.id.txt_02;
      TextView txt02 = ViewBindings.findChildViewById(rootView, id);
      if (txt02 == null) {
        break missingId;
      }

      id = R.id.txt_03;
      TextView txt03 = ViewBindings.findChildViewById(rootView, id);
      if (txt03 == null) {
        break missingId;
      }

      return new AdapterRainListNewEnBinding((RelativeLayout) rootView, itemLayout01, txt01, txt02,
          txt03);
    }
    // Reached only through a break; id then names the first of txt_01, txt_02 and txt_03 that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
