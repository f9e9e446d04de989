/*
 * Gives typed access to the views of the viewpager_rainfall_web_red layout, with the same ten ids
 * and view types as ViewpagerRainfallWebBinding but a different layout resource. Callers either
 * inflate the layout or pass an inflated tree to bind. bind checks each child in a fixed order and
 * constructs the binding only when all of them exist. On the first miss it throws an exception
 * that carries that view's resource name. Code written against one of these bindings can use the
 * same field names with the other.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

/**
 * Final, with only a private constructor, so instances come solely from the static bind and
 * inflate factories.
 */
public final class ViewpagerRainfallWebRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSwitchListMode;

  @NonNull
  public final LinearLayout listMode;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final ProgressBar progressBar01;

  @NonNull
  public final RecyclerView recyclerViewRainfall;

  @NonNull
  public final LinearLayout topLayer;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtStation;

  @NonNull
  public final WebView webview;

  @NonNull
  public final RelativeLayout webviewWarp;

  /**
   * Only called from bind, after each view has been found, so none of these references is null.
   */
  private ViewpagerRainfallWebRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSwitchListMode, @NonNull LinearLayout listMode,
      @NonNull TextView noDataTxt, @NonNull ProgressBar progressBar01,
      @NonNull RecyclerView recyclerViewRainfall, @NonNull LinearLayout topLayer,
      @NonNull TextView txtLocation, @NonNull TextView txtStation, @NonNull WebView webview,
      @NonNull RelativeLayout webviewWarp) {
    this.rootView = rootView;
    this.btnSwitchListMode = btnSwitchListMode;
    this.listMode = listMode;
    this.noDataTxt = noDataTxt;
    this.progressBar01 = progressBar01;
    this.recyclerViewRainfall = recyclerViewRainfall;
    this.topLayer = topLayer;
    this.txtLocation = txtLocation;
    this.txtStation = txtStation;
    this.webview = webview;
    this.webviewWarp = webviewWarp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerRainfallWebRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a container and without attaching, so the root
    // receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerRainfallWebRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind expects. The
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.viewpager_rainfall_web_red, parent, false);
    if (attachToParent) {
      // Attaching happens explicitly, after inflation, and requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerRainfallWebRedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // holding the resource id of the first missing view.
    missingId: {
      id = R.id.btn_switch_list_mode;
      TextView btnSwitchListMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchListMode == null) {
        break missingId;
      }

      id = R.id.list_mode;
      LinearLayout listMode = ViewBindings.findChildViewById(rootView, id);
      if (listMode == null) {
        break missingId;
      }

      id = R.id.no_data_txt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar_01;
      ProgressBar progressBar01 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar01 == null) {
        break missingId;
      }

      id = R.id.recycler_view_rainfall;
      RecyclerView recyclerViewRainfall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRainfall == null) {
        break missingId;
      }

      id = R.id.topLayer;
      LinearLayout topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_station;
      TextView txtStation = ViewBindings.findChildViewById(rootView, id);
      if (txtStation == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewWarp;
      RelativeLayout webviewWarp = ViewBindings.findChildViewById(rootView, id);
      if (webviewWarp == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast means the layout root must be a
      // ConstraintLayout.
      return new ViewpagerRainfallWebRedBinding((ConstraintLayout) rootView, btnSwitchListMode,
          listMode, noDataTxt, progressBar01, recyclerViewRainfall, topLayer, txtLocation,
          txtStation, webview, webviewWarp);
    }
    // Resolves the failed id to its resource name; for example, a missing webview produces a
    // message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
