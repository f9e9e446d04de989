/*
 * Binds the activity_rainfall_report_new_red layout, which must hold the same six ids as
 * ActivityRainfallReportNewBinding. Callers inflate through inflate, which hands the tree to bind,
 * or pass an existing tree to bind. Lookups run in a fixed order and the first absent id raises an
 * error naming it, so every field of a returned object is set. The root must be a LinearLayout and
 * is shared by rootView and pageContentLayout.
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
import androidx.viewpager.widget.ViewPager;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.MagicIndicator;

public final class ActivityRainfallReportNewRedBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot as the view to display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout iconBackLayout;

  @NonNull
  public final RelativeLayout iconMapLayout;

  @NonNull
  public final RelativeLayout iconShareLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The root itself, set by a cast in bind rather than an id lookup.
   */
  @NonNull
  public final LinearLayout pageContentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private ActivityRainfallReportNewRedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout iconBackLayout, @NonNull RelativeLayout iconMapLayout,
      @NonNull RelativeLayout iconShareLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout pageContentLayout, @NonNull TextView title,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.iconBackLayout = iconBackLayout;
    this.iconMapLayout = iconMapLayout;
    this.iconShareLayout = iconShareLayout;
    this.magicIndicator = magicIndicator;
    this.pageContentLayout = pageContentLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and no attach, so the root gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityRainfallReportNewRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityRainfallReportNewRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters suited to parent, while
    // attachment stays under the flag below.
    View root = inflater.inflate(R.layout.activity_rainfall_report_new_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent id, and ClassCastException if the root is not
   * a LinearLayout or a view has an unexpected class.
   */
  @NonNull
  public static ActivityRainfallReportNewRedBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it names the lookup that failed.
    int id;
    // Reaching the end of this block means all views were found. If viewpager alone is absent, the
    // five earlier lookups succeed, id is viewpager, and that is the name reported.
    missingId: {
      id = R.id.icon_back_layout;
      RelativeLayout iconBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconBackLayout == null) {
        break missingId;
      }

      id = R.id.icon_map_layout;
      RelativeLayout iconMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconMapLayout == null) {
        break missingId;
      }

      id = R.id.icon_share_layout;
      RelativeLayout iconShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconShareLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Cast from the root, so this step has no failure check of its own.
      LinearLayout pageContentLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityRainfallReportNewRedBinding((LinearLayout) rootView, iconBackLayout,
          iconMapLayout, iconShareLayout, magicIndicator, pageContentLayout, title, viewpager);
    }
    // Resolves the id to its package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
