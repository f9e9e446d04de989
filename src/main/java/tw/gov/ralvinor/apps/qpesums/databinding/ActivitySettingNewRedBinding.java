/*
 * Wraps one inflated activity_setting_new_red view tree and exposes its LinearLayout root and
 * thirty-two named descendant views as final fields, so callers reach them without repeated
 * lookups. Both inflate overloads hand the new tree to bind. bind looks up every required id under
 * the root in a fixed order and builds the binding only when all of them are found. The first id
 * that is not found stops the lookups and is reported by resource name in a NullPointerException.
 * A binding's fields are set once and never reassigned, while the views stay part of the hierarchy
 * they were inflated into.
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
 * ActivitySettingNewRedBinding
 * activity_setting_new_red 版面的 View Binding
 */
public final class ActivitySettingNewRedBinding implements ViewBinding {

    /**
     * Top view of the layout as handed to bind, typed LinearLayout through the cast there; private
     * and reached only through getRoot, which ViewBinding requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /** 警報半徑的區塊 */
    @NonNull
    public final LinearLayout alertRadiusLayer;
    /** 設定內容的大區塊 */
    @NonNull
    public final RelativeLayout allLayout;
    /** 選擇地點 */
    @NonNull
    public final RelativeLayout areaSettingLayer;
    /** 選擇的 TextView */
    @NonNull
    public final TextView choose;
    @NonNull
    public final ConstraintLayout chooseLayout;
    /** 縣市 */
    @NonNull
    public final LinearLayout cityArea;
    /** 向下箭頭 */
    @NonNull
    public final ImageView downArrow;
    /** 結束時間 */
    @NonNull
    public final LinearLayout endTimeArea;
    /** 結束時間的 TextView */
    @NonNull
    public final TextView endTimeText;
    /**
     * Three separate MyGridView lookups, by ids grid_01, grid_02 and grid_03; any one of them
     * missing stops bind.
     */
    @NonNull
    public final MyGridView grid01;
    @NonNull
    public final MyGridView grid02;
    @NonNull
    public final MyGridView grid03;
    @NonNull
    public final RelativeLayout iconBackLayout;
    /** 縣市的文字 */
    @NonNull
    public final TextView locationCityTxt;
    /** 鄉鎮的文字 */
    @NonNull
    public final TextView locationTownTxt;
    /**
     * The two radio buttons are searched from the root, not from mRadioGroup, so each is accepted
     * wherever it sits under the root.
     */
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
    /** 開啟通知的開關 */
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
    /** 開始時間的 TextView */
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final LinearLayout threeValueLayer;
    /** 設定時間的區塊 */
    @NonNull
    public final LinearLayout timeLayer;
    @NonNull
    public final TextView titleTxt;
    /** 鄉鎮 */
    @NonNull
    public final LinearLayout townArea;
    @NonNull
    public final LinearLayout valueLayer;

    /**
     * Private, so instances come only from bind, which has already rejected null for every
     * argument; each field is assigned exactly once here.
     */
    private ActivitySettingNewRedBinding(@NonNull LinearLayout rootView,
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
            @NonNull LinearLayout timeLayer, @NonNull TextView titleTxt,
            @NonNull LinearLayout townArea, @NonNull LinearLayout valueLayer) {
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
     * Returns the same view passed to bind, so adding it to a window or parent shows the whole
     * layout with every bound field inside it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the new root gets no parent-derived layout params and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ActivitySettingNewRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the inflater returns the layout's own top view
     * rather than parent; a non-null parent still decides the LayoutParams type given to that
     * view. attachToParent true needs a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static ActivitySettingNewRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting_new_red, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's top view, which
        // bind needs for its lookups and cast.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws only after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Binds an already inflated tree. rootView must be a LinearLayout, or the final cast throws
     * ClassCastException, and that happens only after all lookups have succeeded.
     */
    @NonNull
    public static ActivitySettingNewRedBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; because it is set before each search, it names
        // the view that was not found when control leaves the block early.
        int id;
        // Labelled block used as one exit for missing views. A failed lookup breaks to the throw
        // below, and success returns from inside, so the code after the block runs only on
        // failure.
        missingId: {
            // Lookups go in alphabetical order of field name; if several ids are absent, only the
            // first one in this order is reported.
            id = R.id.alert_radius_layer;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when none has the id. Its generic result is cast to the declared type, so a view of
            // another class under this id fails with ClassCastException instead of null.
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

            // Each grid has its own check: a layout with grid_01 and grid_03 but no grid_02 stops
            // here at the next step with id left at R.id.grid_02.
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

            // Reached only when all 32 lookups returned non-null. The arguments must follow the
            // constructor's parameter order, since many parameters share a type and a swap would
            // still compile but bind the wrong view.
            return new ActivitySettingNewRedBinding((LinearLayout) rootView, alertRadiusLayer,
                    allLayout, areaSettingLayer, choose, chooseLayout, cityArea, downArrow,
                    endTimeArea, endTimeText, grid01, grid02, grid03, iconBackLayout,
                    locationCityTxt, locationTownTxt, mRadioButton0, mRadioButton1, mRadioGroup,
                    notifyA11yLayer, openGps, openNotify, openNotifyNew, openService, radiusGrid,
                    settingOk, startTimeArea, startTimeText, threeValueLayer, timeLayer, titleTxt,
                    townArea, valueLayer);
        }
        // getResourceName turns the int id into its full name, of the form package:id/entry. If
        // R.id.choose was the missing one, the name ends in id/choose.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time, naming the id, so a layout lacking any required view is caught
        // before any field could be left null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
