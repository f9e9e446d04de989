/*
 * Binds the adapter_rain_list_new layout, whose RelativeLayout root holds two LinearLayouts a001
 * and a002, a LinearLayout list_content and three TextViews txt_01 to txt_03. inflate builds the
 * layout and passes its root to bind. bind fetches each child by id in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

public final class AdapterRainListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout a001;

  @NonNull
  public final LinearLayout a002;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by a lookup.
   */
  @NonNull
  public final RelativeLayout itemLayout01;

  @NonNull
  public final LinearLayout listContent;

  @NonNull
  public final TextView txt01;

  @NonNull
  public final TextView txt02;

  @NonNull
  public final TextView txt03;

  private AdapterRainListNewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout a001,
      @NonNull LinearLayout a002, @NonNull RelativeLayout itemLayout01,
      @NonNull LinearLayout listContent, @NonNull TextView txt01, @NonNull TextView txt02,
      @NonNull TextView txt03) {
    this.rootView = rootView;
    this.a001 = a001;
    this.a002 = a002;
    this.itemLayout01 = itemLayout01;
    this.listContent = listContent;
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
  public static AdapterRainListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation rather than by the inflater; parent is still
   * passed so the root receives layout params that suit it.
   */
  @NonNull
  public static AdapterRainListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_rain_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRainListNewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the exception can name it.
    int id;
    missingId: {
      // Checked first, so when several views are missing, the message names a001 ahead of every
      // later id in this sequence.
      id = R.id.a001;
      LinearLayout a001 = ViewBindings.findChildViewById(rootView, id);
      if (a001 == null) {
        break missingId;
      }

      id = R.id.a002;
      LinearLayout a002 = ViewBindings.findChildViewById(rootView, id);
      if (a002 == null) {
        break missingId;
      }

      // Sits between lookups but cannot hit the missing-id path; a root of another type throws
      // ClassCastException here instead of the NullPointerException used for missing children.
      RelativeLayout itemLayout01 = (RelativeLayout) rootView;

      id = R.id.list_content;
      LinearLayout listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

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

      return new AdapterRainListNewBinding((RelativeLayout) rootView, a001, a002, itemLayout01,
          listContent, txt01, txt02, txt03);
    }
    // id still holds the last id tried, which is the one that came back null, and its resource
    // name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
