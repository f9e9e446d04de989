/*
 * Binds the activity_rainfall_report_new layout to typed fields, including a ViewPager and a
 * MagicIndicator. inflate builds the tree and passes it to bind, and bind can also take a tree
 * built elsewhere. bind looks up six ids in order and throws on the first absent one, so a
 * returned object has every field set. The LinearLayout root is kept as rootView and also as
 * pageContentLayout.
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

public final class ActivityRainfallReportNewBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot for display.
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
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout pageContentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so only bind, after its checks, can build an instance.
   */
  private ActivityRainfallReportNewBinding(@NonNull LinearLayout rootView,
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
   * No parent and no attach, so the root takes no layout parameters from a container.
   */
  @NonNull
  public static ActivityRainfallReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is used to add the root.
   */
  @NonNull
  public static ActivityRainfallReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with false so the root takes parent-fitting layout parameters but is added
    // only by the check below.
    View root = inflater.inflate(R.layout.activity_rainfall_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if the root is
   * not a LinearLayout or a view has the wrong class.
   */
  @NonNull
  public static ActivityRainfallReportNewBinding bind(@NonNull View rootView) {
    // Lives outside the block so the error path can report the last id tried.
    int id;
    // A null lookup breaks out to the error path. For example, with magic_indicator absent, the
    // three icon layouts are found, id stays at magic_indicator, and the message names it.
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

      // A cast rather than a lookup, so no missing-id check is needed here.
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

      return new ActivityRainfallReportNewBinding((LinearLayout) rootView, iconBackLayout,
          iconMapLayout, iconShareLayout, magicIndicator, pageContentLayout, title, viewpager);
    }
    // Gives the package:id/entry name of the absent id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
