/*
 * Binds the activity_info layout, whose root is a LinearLayout, to typed fields for a back button
 * image, title and version texts, a divider and several containers. inflate builds the tree and
 * hands its root to bind. bind resolves each required child by id in a fixed order and throws a
 * NullPointerException naming the first one absent. Only after every lookup succeeds is the
 * binding built, with the root itself doubling as pageContentLayout.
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

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout iconBackLayout;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout pageContentLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView versionTxt;

  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout contentLayout, @NonNull View divider,
      @NonNull RelativeLayout iconBackLayout, @NonNull LinearLayout pageContentLayout,
      @NonNull TextView titleTxt, @NonNull TextView versionTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.iconBackLayout = iconBackLayout;
    this.pageContentLayout = pageContentLayout;
    this.titleTxt = titleTxt;
    this.versionTxt = versionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, because inflate with true would return the parent
    // rather than the new root that bind needs. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this block it still
    // holds the id that failed. The code after the block uses it for the error message.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_back_layout;
      RelativeLayout iconBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconBackLayout == null) {
        break missingId;
      }

      // This field is not looked up: the root is taken as pageContentLayout and cast to
      // LinearLayout. A root of another type therefore throws ClassCastException here rather than
      // the missing-view error.
      LinearLayout pageContentLayout = (LinearLayout) rootView;

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.version_txt;
      TextView versionTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionTxt == null) {
        break missingId;
      }

      return new ActivityInfoBinding((LinearLayout) rootView, backBtn, contentLayout, divider,
          iconBackLayout, pageContentLayout, titleTxt, versionTxt);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // layout that has every earlier view but lacks version_txt reaches this line with id equal to
    // R.id.version_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
