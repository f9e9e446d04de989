/*
 * Connects MainNewActivity to its layout. The constructor finds each required view under the root
 * and stores it in the activity's public field. Tappable views get debounced click listeners that
 * call the activity's handler methods. Every view with a listener is also kept in a private field
 * here, so unbind can still remove the listener after the activity's own fields are nulled. After
 * unbind the activity's bound fields are all null, and unbind can run only once.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MainNewActivity target;

  /**
   * Each of these fields holds a view that has a click listener, so unbind can detach it later;
   * views bound only as fields are not kept here.
   */
  private View view7f0901e5;

  private View view7f09021f;

  private View view7f090117;

  private View view7f0901da;

  private View view7f0902a3;

  private View view7f0901a5;

  private View view7f0900a4;

  private View view7f0900a8;

  private View view7f0902a2;

  private View view7f090289;

  private View view7f090176;

  private View view7f090214;

  public MainNewActivity_ViewBinding(MainNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MainNewActivity_ViewBinding(final MainNewActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of a different class than the field expects, makes the
    // lookup throw with the quoted description in its message.
    target.page_content_layout = Utils.findRequiredViewAsType(source, R.id.page_content_layout, "field 'page_content_layout'", ConstraintLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", ConstraintLayout.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msgLayout, "field 'msgLayout'", LinearLayout.class);
    target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.chooseLayout, "field 'chooseLayout'", LinearLayout.class);
    // rain_page_s is both the rainPage field and a click target. It is looked up once as a plain
    // View, then cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.rain_page_s, "field 'rainPage' and method 'setRainPageS'");
    target.rainPage = Utils.castView(view, R.id.rain_page_s, "field 'rainPage'", ImageView.class);
    view7f0901e5 = view;
    // The debouncing listener drops a tap that arrives before the main thread has reset an earlier
    // debounced tap, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRainPageS();
      }
    });
    target.chooseTxt = Utils.findRequiredViewAsType(source, R.id.chooseTxt, "field 'chooseTxt'", TextView.class);
    target.chooseAnimationTime = Utils.findRequiredViewAsType(source, R.id.chooseAnimationTime, "field 'chooseAnimationTime'", TextView.class);
    target.error_choose_txt = Utils.findRequiredViewAsType(source, R.id.error_choose_txt, "field 'error_choose_txt'", TextView.class);
    // water_mark, color_bar and qPesumsImg are typed as plain View, so any view class in the
    // layout satisfies them.
    target.water_mark = Utils.findRequiredView(source, R.id.water_mark, "field 'water_mark'");
    view = Utils.findRequiredView(source, R.id.share_img, "field 'share_img' and method 'shareClick'");
    target.share_img = Utils.castView(view, R.id.share_img, "field 'share_img'", RelativeLayout.class);
    view7f09021f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    // One view with two possible handlers. The choice between them is made at tap time, not at
    // bind time.
    view = Utils.findRequiredView(source, R.id.icon_back_layout, "field 'icon_back_layout', method 'controlCloseBtnClick', and method 'seekCloseBtnClick'");
    target.icon_back_layout = Utils.castView(view, R.id.icon_back_layout, "field 'icon_back_layout'", RelativeLayout.class);
    view7f090117 = view;
    // seekLayoutWrap is assigned further down in this constructor. The listener reads it only when
    // tapped, after construction has finished, so by then it is set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tap closes the panel that is open: the seek bar's, else playback's.
        if (target.seekLayoutWrap.getVisibility() == View.VISIBLE) {
          target.seekCloseBtnClick();
        } else {
          target.controlCloseBtnClick();
        }
      }
    });
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.color_bar = Utils.findRequiredView(source, R.id.color_bar, "field 'color_bar'");
    target.qPesumsImg = Utils.findRequiredView(source, R.id.qPesumsImg, "field 'qPesumsImg'");
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.controlLayout, "field 'controlLayout'", ConstraintLayout.class);
    target.controlLayoutWrap = Utils.findRequiredViewAsType(source, R.id.controlLayoutWrap, "field 'controlLayoutWrap'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.preBtn, "field 'preBtn' and method 'preBtnClick'");
    target.preBtn = Utils.castView(view, R.id.preBtn, "field 'preBtn'", ImageView.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.videoPlayBtn, "field 'videoPlayBtn' and method 'videoPlayBtnClick'");
    target.videoPlayBtn = Utils.castView(view, R.id.videoPlayBtn, "field 'videoPlayBtn'", ImageView.class);
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoPlayBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'nextBtnClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", ImageView.class);
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextBtnClick();
      }
    });
    target.spinner_choose_txt = Utils.findRequiredViewAsType(source, R.id.spinner_choose_txt, "field 'spinner_choose_txt'", TextView.class);
    target.animation_image_time = Utils.findRequiredViewAsType(source, R.id.animation_image_time, "field 'animation_image_time'", TextView.class);
    target.seekLayout = Utils.findRequiredViewAsType(source, R.id.seekLayout, "field 'seekLayout'", ConstraintLayout.class);
    target.seekLayoutWrap = Utils.findRequiredViewAsType(source, R.id.seekLayoutWrap, "field 'seekLayoutWrap'", ConstraintLayout.class);
    target.seekChooseTxt = Utils.findRequiredViewAsType(source, R.id.seekChooseTxt, "field 'seekChooseTxt'", TextView.class);
    target.seekTimeTxt = Utils.findRequiredViewAsType(source, R.id.seekTimeTxt, "field 'seekTimeTxt'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", AppCompatSeekBar.class);
    // controlCloseBtnClick is also reached through the back area above, whenever the seek panel is
    // not visible.
    view = Utils.findRequiredView(source, R.id.controlCloseBtn, "field 'controlCloseBtn' and method 'controlCloseBtnClick'");
    target.controlCloseBtn = Utils.castView(view, R.id.controlCloseBtn, "field 'controlCloseBtn'", ImageView.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.controlCloseBtnClick();
      }
    });
    // The buttons from here on are bound only for clicks. The activity gets no field for them, so
    // the private field is the only reference to each view.
    view = Utils.findRequiredView(source, R.id.controlPlayBtn, "method 'controlPlayBtnClick'");
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.controlPlayBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.videoBtn, "method 'videoBtnClick'");
    view7f0902a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tw_center_btn, "method 'twCenterBtnClick'");
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twCenterBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_btn, "method 'menuBtnClick'");
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuBtnClick();
      }
    });
    // seekCloseBtn and the back area share seekCloseBtnClick; the back area calls it only while
    // seekLayoutWrap is visible.
    view = Utils.findRequiredView(source, R.id.seekCloseBtn, "method 'seekCloseBtnClick'");
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seekCloseBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled first, so a repeated call hits the null check and
    // throws instead of clearing twice.
    MainNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the view tree. Click-only views
    // such as controlPlayBtn were never assigned to the activity, so they need no clearing here.
    target.page_content_layout = null;
    target.content_layout = null;
    target.msgLayout = null;
    target.chooseLayout = null;
    target.rainPage = null;
    target.chooseTxt = null;
    target.chooseAnimationTime = null;
    target.error_choose_txt = null;
    target.water_mark = null;
    target.share_img = null;
    target.icon_back_layout = null;
    target.title_txt = null;
    target.color_bar = null;
    target.qPesumsImg = null;
    target.buttonLayout = null;
    target.controlLayout = null;
    target.controlLayoutWrap = null;
    target.preBtn = null;
    target.videoPlayBtn = null;
    target.nextBtn = null;
    target.spinner_choose_txt = null;
    target.animation_image_time = null;
    target.seekLayout = null;
    target.seekLayoutWrap = null;
    target.seekChooseTxt = null;
    target.seekTimeTxt = null;
    target.seekBar = null;
    target.controlCloseBtn = null;

    // Listeners are removed so the views stop holding anonymous classes that capture target; each
    // private field is then cleared.
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f09021f.setOnClickListener(null);
    view7f09021f = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0902a2.setOnClickListener(null);
    view7f0902a2 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
  }
}
