/*
 * Binds the activity_main_new layout, rooted in a ConstraintLayout, to thirty-six typed child
 * references. These include text views, image buttons, a seek bar, nested constraint and linear
 * containers, and plain views such as the color bar and water mark. inflate creates the view tree
 * and passes its root to bind. bind resolves each child by id in a fixed order and either returns
 * a fully populated binding or throws a NullPointerException naming the first id not found. Every
 * reference is final and set once, so a binding describes one inflated tree for its whole life.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

public final class ActivityMainNewBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout so callers get the concrete type without a cast.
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
   * Declared as View rather than a widget subclass, so any view type carrying color_bar satisfies
   * the lookup; the same holds for qPesumsImg and waterMark.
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
   * Found by id lookup like the other children, whereas ActivityInfoBinding uses its root for its
   * own pageContentLayout field.
   */
  @NonNull
  public final ConstraintLayout pageContentLayout;

  @NonNull
  public final ImageView preBtn;

  @NonNull
  public final View qPesumsImg;

  @NonNull
  public final ImageView rainPageS;

  /**
   * Because the field is an AppCompatSeekBar, the view with id seekBar must be that class or a
   * subclass. A plain SeekBar would fail the implicit cast in bind.
   */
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

  private ActivityMainNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animationImageTime, @NonNull LinearLayout buttonLayout,
      @NonNull TextView chooseAnimationTime, @NonNull LinearLayout chooseLayout,
      @NonNull TextView chooseTxt, @NonNull View colorBar,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView controlCloseBtn,
      @NonNull ConstraintLayout controlLayout, @NonNull LinearLayout controlLayoutTxt,
      @NonNull ConstraintLayout controlLayoutWrap, @NonNull ImageView controlPlayBtn,
      @NonNull TextView errorChooseTxt, @NonNull RelativeLayout iconBackLayout,
      @NonNull ImageView menuBtn, @NonNull LinearLayout msgLayout, @NonNull RelativeLayout navBar,
      @NonNull ImageView nextBtn, @NonNull ConstraintLayout pageContentLayout,
      @NonNull ImageView preBtn, @NonNull View qPesumsImg, @NonNull ImageView rainPageS,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView seekChooseTxt,
      @NonNull ImageView seekCloseBtn, @NonNull ConstraintLayout seekLayout,
      @NonNull LinearLayout seekLayoutTxt, @NonNull ConstraintLayout seekLayoutWrap,
      @NonNull TextView seekTimeTxt, @NonNull RelativeLayout shareImg,
      @NonNull TextView spinnerChooseTxt, @NonNull TextView titleTxt,
      @NonNull ImageView twCenterBtn, @NonNull ImageView videoBtn,
      @NonNull ImageView videoPlayBtn, @NonNull View waterMark) {
    // Assignments mirror the parameter list one to one. Adding a view means adding a field, a
    // constructor parameter, an assignment here, a lookup in bind and an argument in the
    // constructor call, all in matching positions.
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
    this.errorChooseTxt = errorChooseTxt;
    this.iconBackLayout = iconBackLayout;
    this.menuBtn = menuBtn;
    this.msgLayout = msgLayout;
    this.navBar = navBar;
    this.nextBtn = nextBtn;
    this.pageContentLayout = pageContentLayout;
    this.preBtn = preBtn;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the new root gets no parent-derived layout parameters and is not
    // attached anywhere; the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, because inflate with true would return the parent
    // instead of the new root that bind needs. Attaching is done by hand below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns the generic result of ViewBindings.findChildViewById to the declared type.
   * A view with the right id but the wrong class throws ClassCastException at that line rather
   * than the missing-view error.
   */
  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block is the single exit for failures: any null lookup breaks out with id still
    // set to the failed resource. The success path returns from inside the block and never reaches
    // the throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is reported
      // even when several are absent. For example, a layout lacking both color_bar and water_mark
      // reports color_bar, the sixth lookup, and water_mark is never searched.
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

      id = R.id.error_choose_txt;
      TextView errorChooseTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorChooseTxt == null) {
        break missingId;
      }

      // icon_back_layout and title_txt are also looked up in ActivityInfoBinding. Each lookup
      // searches only under this rootView, so views of another inflated layout are never matched.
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

      // This is the last of the thirty-six checks; getting past it means every child argument to
      // the constructor below is non-null.
      id = R.id.water_mark;
      View waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top view. A different root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new ActivityMainNewBinding((ConstraintLayout) rootView, animationImageTime,
          buttonLayout, chooseAnimationTime, chooseLayout, chooseTxt, colorBar, contentLayout,
          controlCloseBtn, controlLayout, controlLayoutTxt, controlLayoutWrap, controlPlayBtn,
          errorChooseTxt, iconBackLayout, menuBtn, msgLayout, navBar, nextBtn, pageContentLayout,
          preBtn, qPesumsImg, rainPageS, seekBar, seekChooseTxt, seekCloseBtn, seekLayout,
          seekLayoutTxt, seekLayoutWrap, seekTimeTxt, shareImg, spinnerChooseTxt, titleTxt,
          twCenterBtn, videoBtn, videoPlayBtn, waterMark);
    }
    // This line runs only after a break, never on success; it resolves the numeric id to its
    // resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate always receive either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
