/*
 * Wraps the red menu item layout: a ConstraintLayout root with twenty required child views, namely
 * six TextViews, seven ImageViews and seven ConstraintLayouts, each exposed as a final field. The
 * inflate overloads create the tree and pass it to bind. bind resolves the twenty children one at
 * a time in a fixed order, then builds the binding in a single constructor call. A failed lookup
 * leaves the block early and throws NullPointerException naming the missing id, so no partly
 * filled binding is ever returned.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

/** A view binding for tw.gov.ralvinor.apps.qpesums.R.layout.dialog_menu_item_red. */
public final class DialogMenuItemRedBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other TextView fields are set only through bind, so each is non-null for the life
   * of the binding.
   */
  @NonNull
  public final TextView about;

  @NonNull
  public final TextView alert;

  /**
   * Looked up third, right after the first two text views, so its absence is reported only when
   * about and alert both exist.
   */
  @NonNull
  public final ImageView closeMenuBt;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView mapMode;

  @NonNull
  public final ImageView menuAbout;

  @NonNull
  public final ConstraintLayout menuAboutLayout;

  @NonNull
  public final ImageView menuAlert;

  @NonNull
  public final ConstraintLayout menuAlertLayout;

  @NonNull
  public final ImageView menuLanguage;

  @NonNull
  public final ConstraintLayout menuLanguageLayout;

  /**
   * Resolved by its own id lookup, independently of the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ImageView menuMapMode;

  @NonNull
  public final ConstraintLayout menuMapModeLayout;

  @NonNull
  public final ImageView menuProduct;

  @NonNull
  public final ConstraintLayout menuProductLayout;

  @NonNull
  public final ImageView menuSetting;

  @NonNull
  public final ConstraintLayout menuSettingLayout;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView setting;

  /**
   * Many parameters share a type, so swapping two ConstraintLayout or ImageView arguments here
   * would still compile and silently bind the wrong view to a field. bind is the only caller
   * within the class.
   */
  private DialogMenuItemRedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView about,
      @NonNull TextView alert, @NonNull ImageView closeMenuBt, @NonNull TextView language,
      @NonNull TextView mapMode, @NonNull ImageView menuAbout,
      @NonNull ConstraintLayout menuAboutLayout, @NonNull ImageView menuAlert,
      @NonNull ConstraintLayout menuAlertLayout, @NonNull ImageView menuLanguage,
      @NonNull ConstraintLayout menuLanguageLayout, @NonNull ConstraintLayout menuLayout,
      @NonNull ImageView menuMapMode, @NonNull ConstraintLayout menuMapModeLayout,
      @NonNull ImageView menuProduct, @NonNull ConstraintLayout menuProductLayout,
      @NonNull ImageView menuSetting, @NonNull ConstraintLayout menuSettingLayout,
      @NonNull TextView product, @NonNull TextView setting) {
    this.rootView = rootView;
    this.about = about;
    this.alert = alert;
    this.closeMenuBt = closeMenuBt;
    this.language = language;
    this.mapMode = mapMode;
    this.menuAbout = menuAbout;
    this.menuAboutLayout = menuAboutLayout;
    this.menuAlert = menuAlert;
    this.menuAlertLayout = menuAlertLayout;
    this.menuLanguage = menuLanguage;
    this.menuLanguageLayout = menuLanguageLayout;
    this.menuLayout = menuLayout;
    this.menuMapMode = menuMapMode;
    this.menuMapModeLayout = menuMapModeLayout;
    this.menuProduct = menuProduct;
    this.menuProductLayout = menuProductLayout;
    this.menuSetting = menuSetting;
    this.menuSettingLayout = menuSettingLayout;
    this.product = product;
    this.setting = setting;
  }

  /**
   * Returns the root handed to bind, which is also the view inflate attached to parent when
   * attachment was requested.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuItemRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuItemRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent.
    // Attaching, when requested, is done by addView below, and a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_menu_item_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. The root must be a ConstraintLayout or the
   * final cast fails with ClassCastException.
   */
  @NonNull
  public static DialogMenuItemRedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing, only the first one in
      // this order, starting with about, is reported.
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.closeMenuBt;
      ImageView closeMenuBt = ViewBindings.findChildViewById(rootView, id);
      if (closeMenuBt == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.mapMode;
      TextView mapMode = ViewBindings.findChildViewById(rootView, id);
      if (mapMode == null) {
        break missingId;
      }

      id = R.id.menuAbout;
      ImageView menuAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menuAboutLayout;
      // findChildViewById returns the view already cast to the declared type. A view with this id
      // but another class therefore raises ClassCastException rather than the missing-view error.
      ConstraintLayout menuAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutLayout == null) {
        break missingId;
      }

      id = R.id.menuAlert;
      ImageView menuAlert = ViewBindings.findChildViewById(rootView, id);
      if (menuAlert == null) {
        break missingId;
      }

      id = R.id.menuAlertLayout;
      ConstraintLayout menuAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuAlertLayout == null) {
        break missingId;
      }

      id = R.id.menuLanguage;
      ImageView menuLanguage = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguage == null) {
        break missingId;
      }

      id = R.id.menuLanguageLayout;
      ConstraintLayout menuLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguageLayout == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menuMapMode;
      ImageView menuMapMode = ViewBindings.findChildViewById(rootView, id);
      if (menuMapMode == null) {
        break missingId;
      }

      id = R.id.menuMapModeLayout;
      ConstraintLayout menuMapModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuMapModeLayout == null) {
        break missingId;
      }

      id = R.id.menuProduct;
      ImageView menuProduct = ViewBindings.findChildViewById(rootView, id);
      if (menuProduct == null) {
        break missingId;
      }

      id = R.id.menuProductLayout;
      ConstraintLayout menuProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuProductLayout == null) {
        break missingId;
      }

      id = R.id.menuSetting;
      ImageView menuSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuSetting == null) {
        break missingId;
      }

      id = R.id.menuSettingLayout;
      ConstraintLayout menuSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingLayout == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded. The root cast happens here, so a root of
      // the wrong type is detected only once every child exists.
      return new DialogMenuItemRedBinding((ConstraintLayout) rootView, about, alert, closeMenuBt,
          language, mapMode, menuAbout, menuAboutLayout, menuAlert, menuAlertLayout, menuLanguage,
          menuLanguageLayout, menuLayout, menuMapMode, menuMapModeLayout, menuProduct,
          menuProductLayout, menuSetting, menuSettingLayout, product, setting);
    }
    // id still holds the lookup that failed, so getResourceName yields its full resource name. For
    // example, a missing setting view gives a message ending in id/setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
