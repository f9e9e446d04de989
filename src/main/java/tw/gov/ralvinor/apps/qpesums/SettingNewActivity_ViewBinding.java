/*
 * Wires SettingNewActivity's fields and callbacks to views found under a root view, and undoes
 * that wiring on unbind. The two-argument constructor looks up each required id, casts it to the
 * field's widget type and stores it on the activity. For views that drive behaviour, it also
 * attaches a listener that forwards to an activity method and keeps the view in a private field.
 * After unbind, the activity's bound fields are null and those listeners are removed; calling
 * unbind a second time throws.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tw.gov.ralvinor.apps.qpesums.custom.MyGridView;

public class SettingNewActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null target is how unbind detects that it has
   * already run.
   */
  private SettingNewActivity target;

  /**
   * Each view that received a listener is kept in one of these fields, one per listener-carrying
   * lookup in the constructor, so unbind can detach exactly those listeners.
   */
  private View view7f0901c5;

  private View view7f0901b6;

  private View view7f0901b4;

  private View view7f09008f;

  private View view7f09027c;

  private View view7f090240;

  private View view7f0900e1;

  private View view7f09008a;

  private View view7f0901af;

  private View view7f09021d;

  private View view7f090117;

  /**
   * Searches from the activity window's decor view, so ids are looked up across the whole window;
   * the layout must already be inflated or the required lookups fail.
   */
  public SettingNewActivity_ViewBinding(SettingNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingNewActivity_ViewBinding(final SettingNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the description text, when the id is absent or the
    // view is not of the given class. A layout missing any id stops binding at that point, and
    // fields assigned before it stay set.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // open_service is both a field and a click target: the view is fetched once, cast for the
    // field, and saved for unbind. DebouncingOnClickListener suppresses rapid repeated clicks
    // before calling doClick.
    view = Utils.findRequiredView(source, R.id.open_service, "field 'open_service' and method 'openService'");
    target.open_service = Utils.castView(view, R.id.open_service, "field 'open_service'", Button.class);
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openService();
      }
    });
    // This switch reports through a checked-change listener instead of a click, passing the button
    // and its new checked state to openNotify; unbind clears it through the same CompoundButton
    // cast.
    view = Utils.findRequiredView(source, R.id.open_notify_new, "field 'open_notify_new' and method 'openNotify'");
    target.open_notify_new = Utils.castView(view, R.id.open_notify_new, "field 'open_notify_new'", Switch.class);
    view7f0901b6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.openNotify(p0, p1);
      }
    });
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", RelativeLayout.class);
    target.alert_radius_layer = Utils.findRequiredViewAsType(source, R.id.alert_radius_layer, "field 'alert_radius_layer'", LinearLayout.class);
    target.three_value_layer = Utils.findRequiredViewAsType(source, R.id.three_value_layer, "field 'three_value_layer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.open_gps, "field 'open_gps' and method 'openGPS'");
    target.open_gps = Utils.castView(view, R.id.open_gps, "field 'open_gps'", Button.class);
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGPS();
      }
    });
    target.location_city_txt = Utils.findRequiredViewAsType(source, R.id.location_city_txt, "field 'location_city_txt'", TextView.class);
    target.location_town_txt = Utils.findRequiredViewAsType(source, R.id.location_town_txt, "field 'location_town_txt'", TextView.class);
    target.area_setting_layer = Utils.findRequiredViewAsType(source, R.id.area_setting_layer, "field 'area_setting_layer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.city_area, "field 'city_area' and method 'cityAreaClick'");
    target.city_area = Utils.castView(view, R.id.city_area, "field 'city_area'", LinearLayout.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cityAreaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.town_area, "field 'town_area' and method 'townAreaClick'");
    target.town_area = Utils.castView(view, R.id.town_area, "field 'town_area'", LinearLayout.class);
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.townAreaClick();
      }
    });
    // The time areas are click targets while start_time_text and end_time_text are plain fields;
    // the activity methods receive no view argument, only the call.
    view = Utils.findRequiredView(source, R.id.start_time_area, "field 'start_time_area' and method 'startTimeClick'");
    target.start_time_area = Utils.castView(view, R.id.start_time_area, "field 'start_time_area'", LinearLayout.class);
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTimeClick();
      }
    });
    target.start_time_text = Utils.findRequiredViewAsType(source, R.id.start_time_text, "field 'start_time_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time_area, "field 'end_time_area' and method 'endTimeClick'");
    target.end_time_area = Utils.castView(view, R.id.end_time_area, "field 'end_time_area'", LinearLayout.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTimeClick();
      }
    });
    target.end_time_text = Utils.findRequiredViewAsType(source, R.id.end_time_text, "field 'end_time_text'", TextView.class);
    // The four grids are bound as MyGridView fields and get no listener here.
    target.grid_01 = Utils.findRequiredViewAsType(source, R.id.grid_01, "field 'grid_01'", MyGridView.class);
    target.grid_02 = Utils.findRequiredViewAsType(source, R.id.grid_02, "field 'grid_02'", MyGridView.class);
    target.grid_03 = Utils.findRequiredViewAsType(source, R.id.grid_03, "field 'grid_03'", MyGridView.class);
    target.radius_grid = Utils.findRequiredViewAsType(source, R.id.radius_grid, "field 'radius_grid'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.chooseLayout, "field 'chooseLayout' and method 'chooseLayoutClick'");
    target.chooseLayout = Utils.castView(view, R.id.chooseLayout, "field 'chooseLayout'", ConstraintLayout.class);
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLayoutClick();
      }
    });
    target.choose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'choose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.notify_a11y_layer, "field 'notify_a11y_layer' and method 'notifyA11yLayerClick'");
    target.notify_a11y_layer = Utils.castView(view, R.id.notify_a11y_layer, "field 'notify_a11y_layer'", LinearLayout.class);
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifyA11yLayerClick();
      }
    });
    // setting_ok and icon_back_layout are bound only for their methods, so no activity field is
    // assigned; the description names only the method for the error message.
    view = Utils.findRequiredView(source, R.id.setting_ok, "method 'settingOk'");
    view7f09021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back_layout, "method 'backClick'");
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingNewActivity target = this.target;
    // this.target is cleared before anything else, so a repeated unbind throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds these views;
    // activity code reading them after unbind sees null.
    target.mRadioGroup = null;
    target.open_service = null;
    target.open_notify_new = null;
    target.allLayout = null;
    target.alert_radius_layer = null;
    target.three_value_layer = null;
    target.open_gps = null;
    target.location_city_txt = null;
    target.location_town_txt = null;
    target.area_setting_layer = null;
    target.city_area = null;
    target.town_area = null;
    target.start_time_area = null;
    target.start_time_text = null;
    target.end_time_area = null;
    target.end_time_text = null;
    target.grid_01 = null;
    target.grid_02 = null;
    target.grid_03 = null;
    target.radius_grid = null;
    target.chooseLayout = null;
    target.choose = null;
    target.notify_a11y_layer = null;

    // Detaches each stored listener and drops the view reference; view7f0901b6 needs the
    // CompoundButton cast because its listener is a checked-change listener, not a click listener.
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    ((CompoundButton) view7f0901b6).setOnCheckedChangeListener(null);
    view7f0901b6 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
  }
}
