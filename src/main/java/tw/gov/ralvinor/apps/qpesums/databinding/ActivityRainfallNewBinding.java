/*
 * Wraps the view tree of the activity_rainfall_new layout in one object with a typed field for
 * each required view, so callers need no repeated id lookups. Callers go through inflate, which
 * builds the tree and hands it to bind, or they call bind directly on a tree they already have.
 * bind looks up each id in a fixed order and stops at the first absent one, so any instance it
 * returns has every field filled. The root must be a LinearLayout, and it is exposed both through
 * getRoot and through pageContentLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

public final class ActivityRainfallNewBinding implements ViewBinding {
  /**
   * The top of the tree passed to bind. getRoot returns it, so this is the view a caller puts on
   * screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout iconBackLayout;

  @NonNull
  public final RelativeLayout iconReloadLayout;

  @NonNull
  public final RelativeLayout iconShareLayout;

  @NonNull
  public final RelativeLayout input01Layer;

  @NonNull
  public final TextView input01Txt;

  @NonNull
  public final RelativeLayout input02Layer;

  @NonNull
  public final TextView input02Txt;

  @NonNull
  public final RelativeLayout input03Layer;

  @NonNull
  public final TextView input03Txt;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself rather than from
   * an id lookup.
   */
  @NonNull
  public final LinearLayout pageContentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ActivityRainfallNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout iconBackLayout, @NonNull RelativeLayout iconReloadLayout,
      @NonNull RelativeLayout iconShareLayout, @NonNull RelativeLayout input01Layer,
      @NonNull TextView input01Txt, @NonNull RelativeLayout input02Layer,
      @NonNull TextView input02Txt, @NonNull RelativeLayout input03Layer,
      @NonNull TextView input03Txt, @NonNull LinearLayout pageContentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.iconBackLayout = iconBackLayout;
    this.iconReloadLayout = iconReloadLayout;
    this.iconShareLayout = iconShareLayout;
    this.input01Layer = input01Layer;
    this.input01Txt = input01Txt;
    this.input02Layer = input02Layer;
    this.input02Txt = input02Txt;
    this.input03Layer = input03Layer;
    this.input03Txt = input03Txt;
    this.pageContentLayout = pageContentLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityRainfallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used to add the root.
   */
  @NonNull
  public static ActivityRainfallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters that suit parent
    // without adding it yet. Adding happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_rainfall_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. Throws ClassCastException if rootView
   * is not a LinearLayout or if a found view is not of its field's type.
   */
  @NonNull
  public static ActivityRainfallNewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it still knows which lookup failed.
    int id;
    // Each failed lookup breaks out of this block, so reaching its end means every view was found.
    // For example, if icon_reload_layout is absent, back_btn and icon_back_layout are found and
    // then dropped, id is left as icon_reload_layout, and the exception names that id.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.icon_back_layout;
      RelativeLayout iconBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconBackLayout == null) {
        break missingId;
      }

      id = R.id.icon_reload_layout;
      RelativeLayout iconReloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconReloadLayout == null) {
        break missingId;
      }

      id = R.id.icon_share_layout;
      RelativeLayout iconShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconShareLayout == null) {
        break missingId;
      }

      id = R.id.input_01_layer;
      RelativeLayout input01Layer = ViewBindings.findChildViewById(rootView, id);
      if (input01Layer == null) {
        break missingId;
      }

      id = R.id.input_01_txt;
      TextView input01Txt = ViewBindings.findChildViewById(rootView, id);
      if (input01Txt == null) {
        break missingId;
      }

      id = R.id.input_02_layer;
      RelativeLayout input02Layer = ViewBindings.findChildViewById(rootView, id);
      if (input02Layer == null) {
        break missingId;
      }

      id = R.id.input_02_txt;
      TextView input02Txt = ViewBindings.findChildViewById(rootView, id);
      if (input02Txt == null) {
        break missingId;
      }

      id = R.id.input_03_layer;
      RelativeLayout input03Layer = ViewBindings.findChildViewById(rootView, id);
      if (input03Layer == null) {
        break missingId;
      }

      id = R.id.input_03_txt;
      TextView input03Txt = ViewBindings.findChildViewById(rootView, id);
      if (input03Txt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no missing-id check applies here.
      LinearLayout pageContentLayout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityRainfallNewBinding((LinearLayout) rootView, backBtn, iconBackLayout,
          iconReloadLayout, iconShareLayout, input01Layer, input01Txt, input02Layer, input02Txt,
          input03Layer, input03Txt, pageContentLayout, recyclerView, title);
    }
    // getResourceName gives the full name, in the form package:id/entry, so the message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
