/*
 * Ties the activity_main_new_red layout to typed view references. inflate builds the view tree
 * from that layout and passes its root to bind. bind finds each required child by id and hands
 * them all to the private constructor, and the fields are final, so callers reach widgets through
 * them instead of repeating id lookups. bind can also be called directly on a tree inflated
 * elsewhere. Any absent child makes bind throw rather than return a partly filled object, so every
 * field of a returned instance refers to a found view.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * bind as well.
 */
public final class ActivityMainNewRedBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView animationImageTime;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView chooseAnimationTime;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final TextView chooseTxt;

  /**
   * Declared as plain View, like qPesumsImg and waterMark, so bind accepts any view class under
   * that id, and callers get only the View API unless they cast.
   */
  @NonNull
  public final View colorBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView controlCloseBtn;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final LinearLayout controlLayoutTxt;

  @NonNull
  public final ConstraintLayout controlLayoutWrap;

  @NonNull
  public final ImageView controlPlayBtn;

  @NonNull
  public final TextView dataNumber;

  @NonNull
  public final ProgressBar dataProgressBar;

  @NonNull
  public final TextView errorChooseTxt;

  @NonNull
  public final RelativeLayout iconBackLayout;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final RelativeLayout navBar;

  @NonNull
  public final ImageView nextBtn;

  /**
   * Found among the root's descendants like every other field here, so it is a different view from
   * rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout pageContentLayout;

  @NonNull
  public final ImageView preBtn;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final View qPesumsImg;

  @NonNull
  public final ImageView rainPageS;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView seekChooseTxt;

  @NonNull
  public final ImageView seekCloseBtn;

  @NonNull
  public final ConstraintLayout seekLayout;

  @NonNull
  public final LinearLayout seekLayoutTxt;

  @NonNull
  public final ConstraintLayout seekLayoutWrap;

  @NonNull
  public final TextView seekTimeTxt;

  @NonNull
  public final RelativeLayout shareImg;

  @NonNull
  public final TextView spinnerChooseTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ImageView twCenterBtn;

  @NonNull
  public final ImageView videoBtn;

  @NonNull
  public final ImageView videoPlayBtn;

  @NonNull
  public final View waterMark;

  /**
   * Only stores its arguments. The argument order must match the call at the end of bind: some
   * neighbouring parameters share a type, such as videoBtn and videoPlayBtn, and a swapped pair
   * would still compile while wiring the wrong widgets.
   */
  private ActivityMainNewRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animationImageTime, @NonNull LinearLayout buttonLayout,
      @NonNull TextView chooseAnimationTime, @NonNull LinearLayout chooseLayout,
      @NonNull TextView chooseTxt, @NonNull View colorBar,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView controlCloseBtn,
      @NonNull ConstraintLayout controlLayout, @NonNull LinearLayout controlLayoutTxt,
      @NonNull ConstraintLayout controlLayoutWrap, @NonNull ImageView controlPlayBtn,
      @NonNull TextView dataNumber, @NonNull ProgressBar dataProgressBar,
      @NonNull TextView errorChooseTxt, @NonNull RelativeLayout iconBackLayout,
      @NonNull ImageView menuBtn, @NonNull LinearLayout msgLayout, @NonNull RelativeLayout navBar,
      @NonNull ImageView nextBtn, @NonNull ConstraintLayout pageContentLayout,
      @NonNull ImageView preBtn, @NonNull ConstraintLayout progressLayout,
      @NonNull View qPesumsImg, @NonNull ImageView rainPageS, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView seekChooseTxt, @NonNull ImageView seekCloseBtn,
      @NonNull ConstraintLayout seekLayout, @NonNull LinearLayout seekLayoutTxt,
      @NonNull ConstraintLayout seekLayoutWrap, @NonNull TextView seekTimeTxt,
      @NonNull RelativeLayout shareImg, @NonNull TextView spinnerChooseTxt,
      @NonNull TextView titleTxt, @NonNull ImageView twCenterBtn, @NonNull ImageView videoBtn,
      @NonNull ImageView videoPlayBtn, @NonNull View waterMark) {
    this.rootView = rootView;
    this.animationImageTime = animationImageTime;
    this.buttonLayout = buttonLayout;
    this.chooseAnimationTime = chooseAnimationTime;
    this.chooseLayout = chooseLayout;
    this.chooseTxt = chooseTxt;
    this.colorBar = colorBar;
    this.contentLayout = contentLayout;
    this.controlCloseBtn = controlCloseBtn;
    this.controlLayout = controlLayout;
    this.controlLayoutTxt = controlLayoutTxt;
    this.controlLayoutWrap = controlLayoutWrap;
    this.controlPlayBtn = controlPlayBtn;
    this.dataNumber = dataNumber;
    this.dataProgressBar = dataProgressBar;
    this.errorChooseTxt = errorChooseTxt;
    this.iconBackLayout = iconBackLayout;
    this.menuBtn = menuBtn;
    this.msgLayout = msgLayout;
    this.navBar = navBar;
    this.nextBtn = nextBtn;
    this.pageContentLayout = pageContentLayout;
    this.preBtn = preBtn;
    this.progressLayout = progressLayout;
    this.qPesumsImg = qPesumsImg;
    this.rainPageS = rainPageS;
    this.seekBar = seekBar;
    this.seekChooseTxt = seekChooseTxt;
    this.seekCloseBtn = seekCloseBtn;
    this.seekLayout = seekLayout;
    this.seekLayoutTxt = seekLayoutTxt;
    this.seekLayoutWrap = seekLayoutWrap;
    this.seekTimeTxt = seekTimeTxt;
    this.shareImg = shareImg;
    this.spinnerChooseTxt = spinnerChooseTxt;
    this.titleTxt = titleTxt;
    this.twCenterBtn = twCenterBtn;
    this.videoBtn = videoBtn;
    this.videoPlayBtn = videoPlayBtn;
    this.waterMark = waterMark;
  }

  /**
   * Returns the same root instance on every call, typed as ConstraintLayout rather than View,
   * which the ViewBinding interface permits through a covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent and no attaching. Without a parent, LayoutInflater does not
   * build layout parameters from the root's layout attributes, so the caller supplies them when
   * adding the root somewhere.
   */
  @NonNull
  public static ActivityMainNewRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. When LayoutInflater attaches, it
    // returns the parent instead of the new root, and bind needs the new root. Passing parent here
    // still lets the root's layout parameters be generated for that parent's type.
    View root = inflater.inflate(R.layout.activity_main_new_red, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order listed and stop at the first miss, so when several views are absent
   * only the first is named. For example, a tree lacking both menu_btn and nav_bar reports
   * menu_btn. Each found view is assigned to a typed local, so a view of another class under one
   * of these ids throws ClassCastException instead of a missing-id error.
   */
  @NonNull
  public static ActivityMainNewRedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself. None of these ids may therefore sit on the root view, and a root that is not
      // a ViewGroup makes the first lookup fail at once.
      id = R.id.animation_image_time;
      TextView animationImageTime = ViewBindings.findChildViewById(rootView, id);
      if (animationImageTime == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.chooseAnimationTime;
      TextView chooseAnimationTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnimationTime == null) {
        break missingId;
      }

      id = R.id.chooseLayout;
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.chooseTxt;
      TextView chooseTxt = ViewBindings.findChildViewById(rootView, id);
      if (chooseTxt == null) {
        break missingId;
      }

      id = R.id.color_bar;
      View colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.controlCloseBtn;
      ImageView controlCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (controlCloseBtn == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      ConstraintLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.controlLayoutTxt;
      LinearLayout controlLayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (controlLayoutTxt == null) {
        break missingId;
      }

      id = R.id.controlLayoutWrap;
      ConstraintLayout controlLayoutWrap = ViewBindings.findChildViewById(rootView, id);
      if (controlLayoutWrap == null) {
        break missingId;
      }

      id = R.id.controlPlayBtn;
      ImageView controlPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (controlPlayBtn == null) {
        break missingId;
      }

      id = R.id.dataNumber;
      TextView dataNumber = ViewBindings.findChildViewById(rootView, id);
      if (dataNumber == null) {
        break missingId;
      }

      id = R.id.dataProgressBar;
      ProgressBar dataProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dataProgressBar == null) {
        break missingId;
      }

      id = R.id.error_choose_txt;
      TextView errorChooseTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorChooseTxt == null) {
        break missingId;
      }

      id = R.id.icon_back_layout;
      RelativeLayout iconBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconBackLayout == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      RelativeLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.page_content_layout;
      ConstraintLayout pageContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageContentLayout == null) {
        break missingId;
      }

      id = R.id.preBtn;
      ImageView preBtn = ViewBindings.findChildViewById(rootView, id);
      if (preBtn == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.qPesumsImg;
      View qPesumsImg = ViewBindings.findChildViewById(rootView, id);
      if (qPesumsImg == null) {
        break missingId;
      }

      id = R.id.rain_page_s;
      ImageView rainPageS = ViewBindings.findChildViewById(rootView, id);
      if (rainPageS == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The view under seekBar must be an AppCompatSeekBar or a subclass of it; a plain framework
      // SeekBar fails the typed assignment.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekChooseTxt;
      TextView seekChooseTxt = ViewBindings.findChildViewById(rootView, id);
      if (seekChooseTxt == null) {
        break missingId;
      }

      id = R.id.seekCloseBtn;
      ImageView seekCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (seekCloseBtn == null) {
        break missingId;
      }

      id = R.id.seekLayout;
      ConstraintLayout seekLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.seekLayoutTxt;
      LinearLayout seekLayoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (seekLayoutTxt == null) {
        break missingId;
      }

      id = R.id.seekLayoutWrap;
      ConstraintLayout seekLayoutWrap = ViewBindings.findChildViewById(rootView, id);
      if (seekLayoutWrap == null) {
        break missingId;
      }

      id = R.id.seekTimeTxt;
      TextView seekTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (seekTimeTxt == null) {
        break missingId;
      }

      id = R.id.share_img;
      RelativeLayout shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.spinner_choose_txt;
      TextView spinnerChooseTxt = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChooseTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tw_center_btn;
      ImageView twCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (twCenterBtn == null) {
        break missingId;
      }

      id = R.id.videoBtn;
      ImageView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.videoPlayBtn;
      ImageView videoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      id = R.id.water_mark;
      View waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout only here,
      // after all lookups, so a tree that lacks a child reports the missing id even if its root is
      // of another class.
      return new ActivityMainNewRedBinding((ConstraintLayout) rootView, animationImageTime,
          buttonLayout, chooseAnimationTime, chooseLayout, chooseTxt, colorBar, contentLayout,
          controlCloseBtn, controlLayout, controlLayoutTxt, controlLayoutWrap, controlPlayBtn,
          dataNumber, dataProgressBar, errorChooseTxt, iconBackLayout, menuBtn, msgLayout, navBar,
          nextBtn, pageContentLayout, preBtn, progressLayout, qPesumsImg, rainPageS, seekBar,
          seekChooseTxt, seekCloseBtn, seekLayout, seekLayoutTxt, seekLayoutWrap, seekTimeTxt,
          shareImg, spinnerChooseTxt, titleTxt, twCenterBtn, videoBtn, videoPlayBtn, waterMark);
    }
    // Reached only by a break, with id set to the view that was not found. The result is the full
    // resource name, e.g. "tw.gov.ralvinor.apps.qpesums:id/seekBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch layout
    // mismatches from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
