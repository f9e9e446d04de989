/*
 * Binds the adapter_rainfall_list layout, a RelativeLayout root with three TextViews found by the
 * ids rainfall_content, rainfall_detail_content and time_content. inflate creates the view tree
 * and bind maps it to final fields, so each instance is a fixed set of references into one
 * inflated tree. A missing child makes bind throw instead of returning.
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

public final class AdapterRainfallListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, exposed under its layout name.
   */
  @NonNull
  public final RelativeLayout itemLayout01;

  @NonNull
  public final TextView rainfallContent;

  @NonNull
  public final TextView rainfallDetailContent;

  @NonNull
  public final TextView timeContent;

  private AdapterRainfallListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout01, @NonNull TextView rainfallContent,
      @NonNull TextView rainfallDetailContent, @NonNull TextView timeContent) {
    this.rootView = rootView;
    this.itemLayout01 = itemLayout01;
    this.rainfallContent = rainfallContent;
    this.rainfallDetailContent = rainfallDetailContent;
    this.timeContent = timeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRainfallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRainfallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching, if asked, is done by addView, and the root is
    // then bound.
    View root = inflater.inflate(R.layout.adapter_rainfall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRainfallListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the exception can name it.
    int id;
    missingId: {
      // Cast only, with no lookup, so this step cannot take the missing-id path.
      RelativeLayout itemLayout01 = (RelativeLayout) rootView;

      // The checks run rainfall_content, then rainfall_detail_content, then time_content; if both
      // the first and the last are absent, the message names rainfall_content.
      id = R.id.rainfall_content;
      TextView rainfallContent = ViewBindings.findChildViewById(rootView, id);
      if (rainfallContent == null) {
        break missingId;
      }

      id = R.id.rainfall_detail_content;
      TextView rainfallDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (rainfallDetailContent == null) {
        break missingId;
      }

      id = R.id.time_content;
      TextView timeContent = ViewBindings.findChildViewById(rootView, id);
      if (timeContent == null) {
        break missingId;
      }

      return new AdapterRainfallListBinding((RelativeLayout) rootView, itemLayout01, rainfallContent,
          rainfallDetailContent, timeContent);
    }
    // Resolves the failed id to its resource name, so the message shows the layout id rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
