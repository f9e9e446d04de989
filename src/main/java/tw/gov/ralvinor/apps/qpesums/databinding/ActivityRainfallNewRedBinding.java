/*
 * Binds the activity_rainfall_new_red layout to typed fields. It requires the same views, in the
 * same lookup order, as ActivityRainfallNewBinding, so both layouts must carry every one of these
 * ids. A caller either inflates through inflate, which ends in bind, or passes an existing tree to
 * bind. The first id that cannot be found stops the lookup and raises an error naming it, so a
 * returned object never holds a null view. The root itself must be a LinearLayout and doubles as
 * pageContentLayout.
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

public final class ActivityRainfallNewRedBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot. It is the view to hand to setContentView or to add
   * to a container.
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
   * Refers to rootView itself, since bind takes it from the root and not from an id.
   */
  @NonNull
  public final LinearLayout pageContentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after every lookup has succeeded, which is what keeps each field
   * non-null.
   */
  private ActivityRainfallNewRedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout iconBackLayout,
      @NonNull RelativeLayout iconReloadLayout, @NonNull RelativeLayout iconShareLayout,
      @NonNull RelativeLayout input01Layer, @NonNull TextView input01Txt,
      @NonNull RelativeLayout input02Layer, @NonNull TextView input02Txt,
      @NonNull RelativeLayout input03Layer, @NonNull TextView input03Txt,
      @NonNull LinearLayout pageContentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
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
   * Inflates with no parent and no attach, so the root's layout parameters are not taken from any
   * container.
   */
  @NonNull
  public static ActivityRainfallNewRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so a parent is required whenever
   * attaching.
   */
  @NonNull
  public static ActivityRainfallNewRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the root take layout parameters that suit parent. The
    // explicit addView below does the attaching, so it happens only when asked.
    View root = inflater.inflate(R.layout.activity_rainfall_new_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first absent id. Fails with ClassCastException when
   * rootView is not a LinearLayout or a found view has the wrong class for its field.
   */
  @NonNull
  public static ActivityRainfallNewRedBinding bind(@NonNull View rootView) {
    // Outlives the labelled block, so after a break it still holds the id whose lookup came back
    // null.
    int id;
    // A break from this block skips the constructor and goes to the error path. With title absent,
    // for instance, every earlier view is found, id ends as title, and the message names title.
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

      // Comes straight from the root by cast, so this step cannot break out of the block.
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

      return new ActivityRainfallNewRedBinding((LinearLayout) rootView, backBtn, iconBackLayout,
          iconReloadLayout, iconShareLayout, input01Layer, input01Txt, input02Layer, input02Txt,
          input03Layer, input03Txt, pageContentLayout, recyclerView, title);
    }
    // Turns the numeric id into its package:id/entry name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
