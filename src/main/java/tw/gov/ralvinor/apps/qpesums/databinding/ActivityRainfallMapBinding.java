/*
 * Binds the activity_rainfall_map layout to typed view references. inflate builds the tree and
 * calls bind, which looks up each required child by id, throws on the first one missing, and
 * otherwise fills final fields through the private constructor. pageContentLayout is the
 * exception: it is never searched for, because it is the LinearLayout root itself. The object
 * therefore holds that view twice, as rootView and as pageContentLayout.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

/**
 * Instances come only from bind, through either inflate overload or a direct call on an existing
 * tree.
 */
public final class ActivityRainfallMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout iconBackLayout;

  @NonNull
  public final RelativeLayout iconShareLayout;

  @NonNull
  public final LinearLayout pageContentLayout;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ImageView zoomInBtn;

  @NonNull
  public final ImageView zoomOutBtn;

  private ActivityRainfallMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout iconBackLayout,
      @NonNull RelativeLayout iconShareLayout, @NonNull LinearLayout pageContentLayout,
      @NonNull ImageView shareBtn, @NonNull TextView titleTxt, @NonNull ImageView zoomInBtn,
      @NonNull ImageView zoomOutBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentLayout = contentLayout;
    this.iconBackLayout = iconBackLayout;
    this.iconShareLayout = iconShareLayout;
    this.pageContentLayout = pageContentLayout;
    this.shareBtn = shareBtn;
    this.titleTxt = titleTxt;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRainfallMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRainfallMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the new root, not parent, reaches bind. parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_rainfall_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRainfallMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed, so when several views are absent the message names the
    // first one, for example back_btn ahead of zoom_out_btn.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_back_layout;
      RelativeLayout iconBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconBackLayout == null) {
        break missingId;
      }

      id = R.id.icon_share_layout;
      RelativeLayout iconShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconShareLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because findChildViewById searches only beneath the
      // root. No id is recorded, since this step cannot miss. A root that is not a LinearLayout
      // throws ClassCastException here, before share_btn and the lookups after it run.
      LinearLayout pageContentLayout = (LinearLayout) rootView;

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.zoom_in_btn;
      ImageView zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      id = R.id.zoom_out_btn;
      ImageView zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // The cast of rootView here yields the same object already held as pageContentLayout.
      return new ActivityRainfallMapBinding((LinearLayout) rootView, backBtn, contentLayout,
          iconBackLayout, iconShareLayout, pageContentLayout, shareBtn, titleTxt, zoomInBtn,
          zoomOutBtn);
    }
    // Only a break reaches this line. The message names the id of the first view that was not
    // found, e.g. "tw.gov.ralvinor.apps.qpesums:id/zoom_in_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
