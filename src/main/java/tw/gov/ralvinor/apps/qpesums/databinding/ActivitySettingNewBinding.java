/*
 * Gives typed access to the views of the settings screen layout, so callers read fields instead of
 * looking views up by id. A caller either inflates the layout through one of the two inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * thirty-two required ids under the root in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. On success the private constructor stores the root and every found
 * view in final fields, so one binding always refers to a single inflated view tree, and getRoot
 * hands that tree back.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.custom.MyGridView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * all the null checks there.
 */
public final class ActivitySettingNewBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout; bind casts the view it receives to LinearLayout, so
   * this is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on is assigned once, with a view that bind found under the root,
   * so none of them is null in a constructed binding. The field types must match the view classes
   * declared in the layout, or the generic lookup fails with a ClassCastException when bind
   * assigns its result.
   */
  @NonNull
  public final LinearLayout alertRadiusLayer;

  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final RelativeLayout areaSettingLayer;

  @NonNull
  public final TextView choose;

  @NonNull
  public final ConstraintLayout chooseLayout;

  @NonNull
  public final LinearLayout cityArea;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final LinearLayout endTimeArea;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final MyGridView grid01;

  @NonNull
  public final MyGridView grid02;

  @NonNull
  public final MyGridView grid03;

  @NonNull
  public final RelativeLayout iconBackLayout;

  @NonNull
  public final TextView locationCityTxt;

  @NonNull
  public final TextView locationTownTxt;

  @NonNull
  public final RadioButton mRadioButton0;

  @NonNull
  public final RadioButton mRadioButton1;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final LinearLayout notifyA11yLayer;

  @NonNull
  public final Button openGps;

  @NonNull
  public final Button openNotify;

  @NonNull
  public final Switch openNotifyNew;

  @NonNull
  public final Button openService;

  @NonNull
  public final MyGridView radiusGrid;

  @NonNull
  public final RelativeLayout settingOk;

  @NonNull
  public final LinearLayout startTimeArea;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final LinearLayout threeValueLayer;

  @NonNull
  public final LinearLayout timeLayer;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final LinearLayout townArea;

  @NonNull
  public final LinearLayout valueLayer;

  /**
   * Only assigns fields and does no checking of its own; callers must already have resolved every
   * view, which bind guarantees by returning before the constructor call only when all lookups
   * succeeded.
   */
  private ActivitySettingNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertRadiusLayer, @NonNull RelativeLayout allLayout,
      @NonNull RelativeLayout areaSettingLayer, @NonNull TextView choose,
      @NonNull ConstraintLayout chooseLayout, @NonNull LinearLayout cityArea,
      @NonNull ImageView downArrow, @NonNull LinearLayout endTimeArea,
      @NonNull TextView endTimeText, @NonNull MyGridView grid01, @NonNull MyGridView grid02,
      @NonNull MyGridView grid03, @NonNull RelativeLayout iconBackLayout,
      @NonNull TextView locationCityTxt, @NonNull TextView locationTownTxt,
      @NonNull RadioButton mRadioButton0, @NonNull RadioButton mRadioButton1,
      @NonNull RadioGroup mRadioGroup, @NonNull LinearLayout notifyA11yLayer,
      @NonNull Button openGps, @NonNull Button openNotify, @NonNull Switch openNotifyNew,
      @NonNull Button openService, @NonNull MyGridView radiusGrid,
      @NonNull RelativeLayout settingOk, @NonNull LinearLayout startTimeArea,
      @NonNull TextView startTimeText, @NonNull LinearLayout threeValueLayer,
      @NonNull LinearLayout timeLayer, @NonNull TextView titleTxt, @NonNull LinearLayout townArea,
      @NonNull LinearLayout valueLayer) {
    this.rootView = rootView;
    this.alertRadiusLayer = alertRadiusLayer;
    this.allLayout = allLayout;
    this.areaSettingLayer = areaSettingLayer;
    this.choose = choose;
    this.chooseLayout = chooseLayout;
    this.cityArea = cityArea;
    this.downArrow = downArrow;
    this.endTimeArea = endTimeArea;
    this.endTimeText = endTimeText;
    this.grid01 = grid01;
    this.grid02 = grid02;
    this.grid03 = grid03;
    this.iconBackLayout = iconBackLayout;
    this.locationCityTxt = locationCityTxt;
    this.locationTownTxt = locationTownTxt;
    this.mRadioButton0 = mRadioButton0;
    this.mRadioButton1 = mRadioButton1;
    this.mRadioGroup = mRadioGroup;
    this.notifyA11yLayer = notifyA11yLayer;
    this.openGps = openGps;
    this.openNotify = openNotify;
    this.openNotifyNew = openNotifyNew;
    this.openService = openService;
    this.radiusGrid = radiusGrid;
    this.settingOk = settingOk;
    this.startTimeArea = startTimeArea;
    this.startTimeText = startTimeText;
    this.threeValueLayer = threeValueLayer;
    this.timeLayer = timeLayer;
    this.titleTxt = titleTxt;
    this.townArea = townArea;
    this.valueLayer = valueLayer;
  }

  /**
   * Returns the stored root rather than searching again, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. With no parent, LayoutInflater creates no layout params
    // for the root, so the layout_ attributes on the root element are not applied until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. The parent
    // is still passed so the root gets layout params built for that parent. Attaching is done by
    // hand on the next lines because an inflate call that attaches returns the parent instead of
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable annotation; a
      // null parent here throws a NullPointerException from addView.
      parent.addView(root);
    }
    // Binds against the inflated root, not the parent, so the lookups search only the new layout's
    // tree.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id whose
    // lookup failed, which the error message below uses.
    int id;
    // A labelled block used as a single failure exit. Any break jumps past the return to the error
    // code at the end, while reaching the return skips that code entirely.
    missingId: {
      id = R.id.alert_radius_layer;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null is the only failure this method detects. Lookups run in the order written, and the
      // first miss stops the rest. For example, if grid_01 and grid_02 were both absent, id would
      // hold R.id.grid_01 at the break and only grid_01 would be reported.
      LinearLayout alertRadiusLayer = ViewBindings.findChildViewById(rootView, id);
      if (alertRadiusLayer == null) {
        break missingId;
      }

      id = R.id.allLayout;
      RelativeLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.area_setting_layer;
      RelativeLayout areaSettingLayer = ViewBindings.findChildViewById(rootView, id);
      if (areaSettingLayer == null) {
        break missingId;
      }

      id = R.id.choose;
      TextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.chooseLayout;
      ConstraintLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.city_area;
      LinearLayout cityArea = ViewBindings.findChildViewById(rootView, id);
      if (cityArea == null) {
        break missingId;
      }

      id = R.id.downArrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.end_time_area;
      LinearLayout endTimeArea = ViewBindings.findChildViewById(rootView, id);
      if (endTimeArea == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.grid_01;
      MyGridView grid01 = ViewBindings.findChildViewById(rootView, id);
      if (grid01 == null) {
        break missingId;
      }

      id = R.id.grid_02;
      MyGridView grid02 = ViewBindings.findChildViewById(rootView, id);
      if (grid02 == null) {
        break missingId;
      }

      id = R.id.grid_03;
      MyGridView grid03 = ViewBindings.findChildViewById(rootView, id);
      if (grid03 == null) {
        break missingId;
      }

      id = R.id.icon_back_layout;
      RelativeLayout iconBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconBackLayout == null) {
        break missingId;
      }

      id = R.id.location_city_txt;
      TextView locationCityTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationCityTxt == null) {
        break missingId;
      }

      id = R.id.location_town_txt;
      TextView locationTownTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTownTxt == null) {
        break missingId;
      }

      id = R.id.mRadioButton0;
      RadioButton mRadioButton0 = ViewBindings.findChildViewById(rootView, id);
      if (mRadioButton0 == null) {
        break missingId;
      }

      id = R.id.mRadioButton1;
      RadioButton mRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (mRadioButton1 == null) {
        break missingId;
      }

      id = R.id.mRadioGroup;
      RadioGroup mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.notify_a11y_layer;
      LinearLayout notifyA11yLayer = ViewBindings.findChildViewById(rootView, id);
      if (notifyA11yLayer == null) {
        break missingId;
      }

      id = R.id.open_gps;
      Button openGps = ViewBindings.findChildViewById(rootView, id);
      if (openGps == null) {
        break missingId;
      }

      id = R.id.open_notify;
      Button openNotify = ViewBindings.findChildViewById(rootView, id);
      if (openNotify == null) {
        break missingId;
      }

      id = R.id.open_notify_new;
      Switch openNotifyNew = ViewBindings.findChildViewById(rootView, id);
      if (openNotifyNew == null) {
        break missingId;
      }

      id = R.id.open_service;
      Button openService = ViewBindings.findChildViewById(rootView, id);
      if (openService == null) {
        break missingId;
      }

      id = R.id.radius_grid;
      MyGridView radiusGrid = ViewBindings.findChildViewById(rootView, id);
      if (radiusGrid == null) {
        break missingId;
      }

      id = R.id.setting_ok;
      RelativeLayout settingOk = ViewBindings.findChildViewById(rootView, id);
      if (settingOk == null) {
        break missingId;
      }

      id = R.id.start_time_area;
      LinearLayout startTimeArea = ViewBindings.findChildViewById(rootView, id);
      if (startTimeArea == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.three_value_layer;
      LinearLayout threeValueLayer = ViewBindings.findChildViewById(rootView, id);
      if (threeValueLayer == null) {
        break missingId;
      }

      id = R.id.time_layer;
      LinearLayout timeLayer = ViewBindings.findChildViewById(rootView, id);
      if (timeLayer == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.town_area;
      LinearLayout townArea = ViewBindings.findChildViewById(rootView, id);
      if (townArea == null) {
        break missingId;
      }

      id = R.id.value_layer;
      LinearLayout valueLayer = ViewBindings.findChildViewById(rootView, id);
      if (valueLayer == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded. A root that is not a LinearLayout
      // therefore fails with a ClassCastException here, and only once no id is missing, because a
      // missing id is reported first.
      return new ActivitySettingNewBinding((LinearLayout) rootView, alertRadiusLayer, allLayout,
          areaSettingLayer, choose, chooseLayout, cityArea, downArrow, endTimeArea, endTimeText,
          grid01, grid02, grid03, iconBackLayout, locationCityTxt, locationTownTxt, mRadioButton0,
          mRadioButton1, mRadioGroup, notifyA11yLayer, openGps, openNotify, openNotifyNew,
          openService, radiusGrid, settingOk, startTimeArea, startTimeText, threeValueLayer,
          timeLayer, titleTxt, townArea, valueLayer);
    }
    // Converts the failed numeric id to its resource name, in Android's package:type/entry form,
    // so the message names the view rather than showing a bare integer. This needs the id to
    // belong to the app's resources, which holds because every id checked comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate do not declare or catch it. A layout
    // that lacks any required id fails here on first use instead of leaving null fields behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
