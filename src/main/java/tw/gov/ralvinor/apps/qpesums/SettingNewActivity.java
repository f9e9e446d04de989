/*
 * Shows and edits the weather-alert notification settings: on open it reads language, service and
 * alert flags plus a JSON-encoded NotifyObject from ProfileStorageUtil, fills the views, and keeps
 * every edit in the in-memory notifyObject_local until the user saves. initOnCreate reads the
 * extras and stored flags, then setValue builds the threshold grids, the radius grid and the city
 * and town wheel dialogs from that object. The three threshold grids share state through
 * items_01..items_03 and their adapters, and a click in one grid clears the other two. A language
 * change is stored at once and relaunches the screen. The back button asks whether to save or to
 * discard and restore the starting language.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.WhereCondition;

import tw.gov.ralvinor.apps.qpesums.adapter.RadiusAdapter;
import tw.gov.ralvinor.apps.qpesums.base.BaseActivity;
import tw.gov.ralvinor.apps.qpesums.base.db.ServiceFactory;
import tw.gov.ralvinor.apps.qpesums.base.dto.CityCode;
import tw.gov.ralvinor.apps.qpesums.base.dto.CityCodeDao;
import tw.gov.ralvinor.apps.qpesums.base.dto.TownCode;
import tw.gov.ralvinor.apps.qpesums.base.dto.TownCodeDao;
import tw.gov.ralvinor.apps.qpesums.custom.MyGridView;
import tw.gov.ralvinor.apps.qpesums.custom.dialog.CustomDialog;
import tw.gov.ralvinor.apps.qpesums.custom.spinner.SpinnerFragment;
import tw.gov.ralvinor.apps.qpesums.custom.wheel.WheelView;
import tw.gov.ralvinor.apps.qpesums.model.NotifyObject;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;
import tw.gov.ralvinor.apps.qpesums.util.SettingUtil;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;

/**
 * Bound views plus the editing state shared by the click handlers; setContentViewId picks the
 * layout and the BaseActivity hooks at the bottom drive the lifecycle.
 */
public class SettingNewActivity extends BaseActivity {
    /**
     * Current language flag; "0" selects the Chinese city and town names, any other value the
     * English ones.
     */
    String language;
    /**
     * Stays null until initOnCreate fills it, and the exit button passes it to Integer.parseInt,
     * so it must end up holding a digit string.
     */
    private String initLanguage = null;
    /**
     * Tracks the current state of the alert switch ("1" on, "0" off), not only the starting state;
     * openNotify updates it and settingOk writes it to OPEN_NOTIFY.
     */
    private String initOpenNotify = "0";
    /**
     * Current state of the background-service button; openService flips it and writes it to
     * storage straight away on each tap.
     */
    private String initOpenService = "0";

    @BindView(R.id.allLayout)
    RelativeLayout allLayout;
    @BindView(R.id.area_setting_layer)
    RelativeLayout area_setting_layer;
    @BindView(R.id.choose)
    TextView choose;
    @BindView(R.id.chooseLayout)
    ConstraintLayout chooseLayout;
    /**
     * All cities ordered by id, so an index here equals the position on the city wheel.
     */
    private List<CityCode> cityCodeList;
    @BindView(R.id.city_area)
    LinearLayout city_area;
    @BindView(R.id.end_time_area)
    LinearLayout end_time_area;
    @BindView(R.id.end_time_text)
    TextView end_time_text;
    @BindView(R.id.grid_01)
    MyGridView grid_01;
    @BindView(R.id.grid_02)
    MyGridView grid_02;
    @BindView(R.id.grid_03)
    MyGridView grid_03;
    @BindView(R.id.location_city_txt)
    TextView location_city_txt;
    @BindView(R.id.location_town_txt)
    TextView location_town_txt;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.open_gps)
    Button open_gps;
    @BindView(R.id.open_service)
    Button open_service;
    @BindView(R.id.open_notify_new)
    Switch open_notify_new;
    @BindView(R.id.radius_grid)
    MyGridView radius_grid;
    @BindView(R.id.start_time_area)
    LinearLayout start_time_area;
    @BindView(R.id.start_time_text)
    TextView start_time_text;
    @BindView(R.id.three_value_layer)
    LinearLayout three_value_layer;
    /**
     * Towns of the city currently under a wheel; shared by both dialogs and reloaded whenever the
     * city wheel moves or the town dialog is rebuilt.
     */
    private List<TownCode> townCodeList;
    @BindView(R.id.town_area)
    LinearLayout town_area;
    @BindView(R.id.alert_radius_layer)
    LinearLayout alert_radius_layer;
    @BindView(R.id.notify_a11y_layer)
    LinearLayout notify_a11y_layer;

    private CustomDialog locationCityDialog;
    private CustomDialog locationTownDialog;
    /**
     * Reassigned each time a city or town dialog is built, so it points at the most recently
     * inflated wheel.
     */
    private WheelView wheel_view_wv_district;

    /**
     * Coordinates as strings, taken from the extras or from defaults, and handed to
     * SettingUtil.goStartTask on save.
     */
    String lat;
    String lng;

    /**
     * Each map holds "check" ("true" or "false") and "value" (an entry of the resource array); the
     * adapters draw from these maps.
     */
    private List<HashMap<String, String>> radiusItems;
    public RadiusAdapter radiusAdapter;
    public RadiusAdapter radiusAdapter_01;
    public RadiusAdapter radiusAdapter_02;
    public RadiusAdapter radiusAdapter_03;
    /**
     * Pending wheel selections; they reach notifyObject_local only when a dialog's OK button is
     * pressed.
     */
    private CityCode lastCityCode;
    private TownCode lastTownCode;

    /**
     * Backing rows for grid_01, grid_02 and grid_03; grid_02 serves both the one-hour and the
     * three-hour alert types.
     */
    private List<HashMap<String, String>> items_01;
    private List<HashMap<String, String>> items_02;
    private List<HashMap<String, String>> items_03;

    /**
     * Settings being edited; null until setValue runs or the alert switch is turned off.
     */
    private NotifyObject notifyObject_local;

    /**
     * Alert type index as a string (0 to 5); null or empty is read as 0 wherever it is parsed.
     */
    private String choosePosition;

    @Override
    public int setContentViewId() {
        // The red theme has its own layout file; both layouts must declare every id bound below.
        if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
            return R.layout.activity_setting_new_red;
        } else {
            return R.layout.activity_setting_new;
        }
    }

    @Override
    public void initOnCreate() {
        // 初始化預警訊息開關的無障礙描述
        updateNotifyA11yDesc(open_notify_new.isChecked());

        // 初始化警戒類型選單無障礙描述
        chooseLayout.setContentDescription(getString(R.string.select_alert_type, choose.getText().toString()));

        // 初始化通知範圍無障礙描述
        open_gps.setContentDescription(getString(R.string.region_settings, open_gps.getText().toString()));

        // With no extras the bundle is null and getString throws; the catch leaves initLanguage
        // null, and lat stays null so the default below applies.
        try {
            Bundle bundle = getIntent().getExtras();
            lat = bundle.getString("lat");
            lng = bundle.getString("lng");
            initLanguage = bundle.getString("initLanguage");
        } catch (Exception e) {
            initLanguage = null;
        }

        // A missing latitude replaces both coordinates with the default pair, even when a
        // longitude was passed.
        if (TextUtils.isEmpty(lat)) {
            lat = "23.830017";
            lng = "120.945027";
        }

        mRadioGroup = findViewById(R.id.mRadioGroup);

        // Reports the switch row as checkable to accessibility services, so it is read as a
        // toggle; its description comes from updateNotifyA11yDesc.
        notify_a11y_layer.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCheckable(true);
            }
        });

        language = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH);

        // initLanguage is captured once, or handed on by the relaunch of setLanguage, and is what
        // the exit button restores when changes are discarded.
        if (TextUtils.isEmpty(language)) {
            // First run with nothing stored: default to "0" and persist it, so later reads of the
            // preference agree with this screen.
            if (TextUtils.isEmpty(initLanguage)) {
                initLanguage = "0";
            }
            language = "0";

            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, "0");
            // This check runs before the listener is attached at the end of the method, so setting
            // the starting button never triggers setLanguage and its relaunch.
            mRadioGroup.check(R.id.mRadioButton0);
        } else {
            if (TextUtils.isEmpty(initLanguage)) {
                initLanguage = language;
            }

            if (language.equals("0")) {
                mRadioGroup.check(R.id.mRadioButton0);
            } else {
                mRadioGroup.check(R.id.mRadioButton1);
            }
        }

        String openServiceValue = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.OPEN_SERVICE);
        // Empty or "0" means the service is off, so the button offers to turn it on with the blue
        // background; "1" shows the close label in black on the other background.
        if (TextUtils.isEmpty(openServiceValue) || openServiceValue.equals("0")) {
            initOpenService = "0";

            open_service.setBackgroundResource(R.drawable.button_rounde_blue);
            open_service.setTextColor(getResources().getColor(android.R.color.white));
            open_service.setText(R.string.setting_notify_open);
        } else {
            initOpenService = "1";

            open_service.setBackgroundResource(R.drawable.button_rounde);
            open_service.setTextColor(getResources().getColor(android.R.color.black));
            open_service.setText(R.string.setting_notify_close);
        }

        String openNotifyValue = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.OPEN_NOTIFY);
        // With alerts off the settings area stays hidden and setValue is skipped, which leaves
        // notifyObject_local and the grids unbuilt until the switch is turned on.
        if (TextUtils.isEmpty(openNotifyValue) || openNotifyValue.equals("0")) {
            initOpenNotify = "0";

            open_notify_new.setChecked(false);
            allLayout.setVisibility(View.GONE);
        } else {
            initOpenNotify = "1";

            open_notify_new.setChecked(true);
            allLayout.setVisibility(View.VISIBLE);

            setValue();
        }

        // Registered after the starting selection, so only a user tap changes the language and
        // relaunches the screen.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.mRadioButton0: {
                    setLanguage(0, true);

                    break;
                }
                case R.id.mRadioButton1: {
                    setLanguage(1, true);

                    break;
                }
            }
        });

        // Descriptions use whatever the labels hold now: setValue's city and town names when
        // alerts are on, the layout text otherwise.
        city_area.setContentDescription(getString(R.string.select_district_city, location_city_txt.getText().toString()));
        town_area.setContentDescription(getString(R.string.select_district_town, location_town_txt.getText().toString()));
    }

    /*-----------------------值設定--------------------*/
    private void setValue() {
        // Defaults to the radar type (0) when no type is stored; a stored value that is not
        // numeric makes parseInt throw.
        int position = 0;

        choosePosition = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.NOTIFY_CHOOSE_DATA);
        if (!TextUtils.isEmpty(choosePosition)) {
            position = Integer.parseInt(choosePosition);
        }

        // Maps the type index to its label; an index outside 0 to 5 leaves the label as it was.
        switch (position) {
            case 0: {
                choose.setText(getString(R.string.setting_string_02));
                break;
            }

            case 1: {
                choose.setText(getString(R.string.setting_string_03));
                break;
            }

            case 2: {
                choose.setText(getString(R.string.setting_string_12));
                break;
            }

            case 3: {
                choose.setText(getString(R.string.setting_string_10));
                break;
            }

            case 4: {
                choose.setText(getString(R.string.setting_string_11));
                break;
            }

            case 5: {
                choose.setText(getString(R.string.setting_string_13));
                break;
            }
        }

        // Visibility by type, for example: 0 shows grid_01; 1 or 2 shows grid_02; 3 or 4 hides
        // three_value_layer but keeps the radius row; 5 hides both three_value_layer and the
        // radius row.
        grid_01.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        grid_02.setVisibility((position == 1 || position == 2) ? View.VISIBLE : View.GONE);
        three_value_layer.setVisibility(position >= 3 ? View.GONE : View.VISIBLE);
        alert_radius_layer.setVisibility(position == 5 ? View.GONE : View.VISIBLE);

        String notifyObjectJson = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.NOTIFY_DATA);

        // No stored settings yet: build defaults (radar 5.0, radius 5.0, 00:00 to 23:59, GPS on),
        // take city id 63 with its first town, and store them.
        if (TextUtils.isEmpty(notifyObjectJson)) {
            NotifyObject notifyObject = new NotifyObject();

            notifyObject.setRadar_reflectivity(5.0);
            notifyObject.setOne_hour_precipitation(null);
            notifyObject.setThree_hour_precipitation(null);
            notifyObject.setTwenty_four_hour_precipitation(null);
            notifyObject.setWarning_radius(5.0);
            notifyObject.setStart_time("00:00");
            notifyObject.setEnd_time("23:59");
            notifyObject.setGps(true);

            List<CityCode> list01 = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(63)).list();
            if (list01 != null && list01.size() > 0) {
                notifyObject.setCityCode(list01.get(0));
            }

            // This query reads list01.get(0) directly, so the city table must contain id 63 when
            // defaults are built.
            List<TownCode> list02 = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(list01.get(0).getId())).list();
            if (list02 != null && list02.size() > 0) {
                notifyObject.setTownCode(list02.get(0));
            }

            // The defaults are stored and read back, so the parse below runs the same way for
            // fresh and saved settings.
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.NOTIFY_DATA, gson.toJson(notifyObject));
            notifyObjectJson = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.NOTIFY_DATA);
        }

        notifyObject_local = gson.fromJson(notifyObjectJson, NotifyObject.class);

        // Both branches use the same background and text colour; only the label and whether the
        // manual area is shown differ, with GPS on hiding the area.
        if (notifyObject_local.isGps()) {
            open_gps.setText(R.string.current_location);

            if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
                open_gps.setBackgroundResource(R.drawable.btn_corners_bg_red);
            } else {
                open_gps.setBackgroundResource(R.drawable.btn_corners_bg_green);
            }

            open_gps.setTextColor(getResources().getColor(android.R.color.white));

            area_setting_layer.setVisibility(View.GONE);
        } else {
            open_gps.setText(R.string.customizing);

            if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
                open_gps.setBackgroundResource(R.drawable.btn_corners_bg_red);
            } else {
                open_gps.setBackgroundResource(R.drawable.btn_corners_bg_green);
            }

            open_gps.setTextColor(getResources().getColor(android.R.color.white));

            area_setting_layer.setVisibility(View.VISIBLE);
        }

        // Needs both a city and a town in the stored object; the labels follow the language flag.
        if (language.equals("0")) {
            location_city_txt.setText(notifyObject_local.getCityCode().getCity_name());
            location_town_txt.setText(notifyObject_local.getTownCode().getTown_name());
        } else {
            location_city_txt.setText(notifyObject_local.getCityCode().getCity_name_en());
            location_town_txt.setText(notifyObject_local.getTownCode().getTown_name_en());
        }

        // The city dialog runs first because it sets lastCityCode, which the town dialog uses to
        // load its towns.
        setCityWheelDialog();
        setTownWheelDialog();

        // Times are kept as "HH:mm" strings; the time pickers later split these labels on ':' to
        // set their start values.
        start_time_text.setText(notifyObject_local.getStart_time());
        start_time_area.setContentDescription(getString(R.string.select_start_time, notifyObject_local.getStart_time()));

        end_time_text.setText(notifyObject_local.getEnd_time());
        end_time_area.setContentDescription(getString(R.string.select_end_time, notifyObject_local.getEnd_time()));

        // All four builders must run before any grid is clicked, because each threshold click
        // handler touches items_01 to items_03 and all three adapters.
        value01Setting();

        value02Setting();

        value03Setting();

        warningRadiusSetting();
    }

    private void value01Setting() {
        // Entries are matched to the stored number through Double.valueOf, so an entry "5" matches
        // a stored 5.0.
        String[] valueArr = getResources().getStringArray(R.array.array_radar_reflectivity);
        items_01 = new ArrayList<>();
        for (String s : valueArr) {
            HashMap<String, String> map = new HashMap<>();
            map.put("check", "false");
            map.put("value", s);

            // A null radar threshold (another alert type is active) leaves every row unchecked.
            if (notifyObject_local.getRadar_reflectivity() != null && notifyObject_local.getRadar_reflectivity().equals(Double.valueOf(s))) {
                map.put("check", "true");
            }

            items_01.add(map);
        }

        radiusAdapter_01 = new RadiusAdapter(activity, items_01, 1, (i, list, view) -> {
            HashMap<String, String> map = list.get(i);

            // Checks every row whose value text equals the clicked one and unchecks the rest.
            for (HashMap<String, String> m : items_01) {
                if (m.get("value").equals(map.get("value"))) {
                    m.put("check", "true");
                } else {
                    m.put("check", "false");
                }
            }

            // Clearing the other two grids keeps the selection mark in one grid at a time.
            for (HashMap<String, String> m : items_02) {
                m.put("check", "false");
            }

            for (HashMap<String, String> m : items_03) {
                m.put("check", "false");
            }

            // The maps were changed in place; setItems and notifyDataSetChanged redraw all three
            // grids.
            radiusAdapter_01.setItems(items_01);
            radiusAdapter_01.notifyDataSetChanged();

            radiusAdapter_02.setItems(items_02);
            radiusAdapter_02.notifyDataSetChanged();

            radiusAdapter_03.setItems(items_03);
            radiusAdapter_03.notifyDataSetChanged();

            // Stores the radar value and nulls every precipitation-type field, so the object
            // carries only this threshold.
            notifyObject_local.setRadar_reflectivity(Double.valueOf(map.get("value")));
            notifyObject_local.setOne_hour_precipitation(null);
            notifyObject_local.setThree_hour_precipitation(null);
            notifyObject_local.setTwenty_four_hour_precipitation(null);
            notifyObject_local.setStorm_cell_precipitation(null);
            notifyObject_local.setLightning_precipitation(null);
            notifyObject_local.setRalt_precipitation(null);
        });

        grid_01.setAdapter(radiusAdapter_01);
    }

    private void value02Setting() {
        // Used only to pre-check a row at build time; the click handler reads choosePosition
        // again.
        int position = 0;

        if (!TextUtils.isEmpty(this.choosePosition)) {
            position = Integer.parseInt(this.choosePosition);
        }

        String[] valueArr = getResources().getStringArray(R.array.array_one_hour_precipitation);
        items_02 = new ArrayList<>();
        for (String s : valueArr) {
            HashMap<String, String> map = new HashMap<>();
            map.put("check", "false");
            map.put("value", s);

            // Rows are compared with the one-hour value when the type is 1 and with the three-hour
            // value when it is 2; for any other type nothing is pre-checked.
            if (position == 1 || position == 2) {
                if ((position == 1 ? notifyObject_local.getOne_hour_precipitation() : notifyObject_local.getThree_hour_precipitation()) != null
                        && (position == 1 ? notifyObject_local.getOne_hour_precipitation().equals(Double.valueOf(s)) : notifyObject_local.getThree_hour_precipitation().equals(Double.valueOf(s)))) {
                    map.put("check", "true");
                }
            }

            items_02.add(map);
        }

        radiusAdapter_02 = new RadiusAdapter(activity, items_02, 2, (i, list, view) -> {
            // Read at click time, because chooseLayoutClick can switch between types 1 and 2
            // without rebuilding this grid.
            int position_in;
            if (!TextUtils.isEmpty(this.choosePosition)) {
                position_in = Integer.parseInt(this.choosePosition);
            } else {
                position_in = 0;
            }

            HashMap<String, String> map = list.get(i);

            //清空01
            for (HashMap<String, String> m : items_01) {
                m.put("check", "false");
            }

            //設定02
            for (HashMap<String, String> m : items_02) {
                if (m.get("value").equals(map.get("value"))) {
                    m.put("check", "true");
                } else {
                    m.put("check", "false");
                }
            }

            //清空03
            for (HashMap<String, String> m : items_03) {
                m.put("check", "false");
            }

            radiusAdapter_01.setItems(items_01);
            radiusAdapter_01.notifyDataSetChanged();

            radiusAdapter_02.setItems(items_02);
            radiusAdapter_02.notifyDataSetChanged();

            radiusAdapter_03.setItems(items_03);
            radiusAdapter_03.notifyDataSetChanged();

            notifyObject_local.setRadar_reflectivity(null);
            // Type 1 stores the value as one-hour; any other type, 2 included, stores it as
            // three-hour. Example: type "2" and a click on "10" give three-hour 10.0 and one-hour
            // null.
            notifyObject_local.setOne_hour_precipitation(position_in == 1 ? Double.valueOf(map.get("value")) : null);
            notifyObject_local.setThree_hour_precipitation(position_in == 1 ? null : Double.valueOf(map.get("value")));
            notifyObject_local.setTwenty_four_hour_precipitation(null);
            notifyObject_local.setStorm_cell_precipitation(null);
        });

        grid_02.setAdapter(radiusAdapter_02);
    }

    private void value03Setting() {
        // Builds the 24-hour precipitation grid the same way as grid_01, pre-checking the row
        // equal to the stored 24-hour value.
        String[] valueArr = getResources().getStringArray(R.array.array_twenty_four_hour_precipitation);
        items_03 = new ArrayList<>();
        for (String s : valueArr) {
            HashMap<String, String> map = new HashMap<>();
            map.put("check", "false");
            map.put("value", s);

            if (notifyObject_local.getTwenty_four_hour_precipitation() != null && notifyObject_local.getTwenty_four_hour_precipitation().equals(Double.valueOf(s))) {
                map.put("check", "true");
            }

            items_03.add(map);
        }

        radiusAdapter_03 = new RadiusAdapter(activity, items_03, 3, (i, list, view) -> {
            HashMap<String, String> map = list.get(i);

            // A click here clears both other grids and keeps one checked row in this one.
            for (HashMap<String, String> m : items_01) {
                m.put("check", "false");
            }

            for (HashMap<String, String> m : items_02) {
                m.put("check", "false");
            }

            for (HashMap<String, String> m : items_03) {
                if (m.get("value").equals(map.get("value"))) {
                    m.put("check", "true");
                } else {
                    m.put("check", "false");
                }
            }

            radiusAdapter_01.setItems(items_01);
            radiusAdapter_01.notifyDataSetChanged();

            radiusAdapter_02.setItems(items_02);
            radiusAdapter_02.notifyDataSetChanged();

            radiusAdapter_03.setItems(items_03);
            radiusAdapter_03.notifyDataSetChanged();

            notifyObject_local.setRadar_reflectivity(null);
            notifyObject_local.setOne_hour_precipitation(null);
            notifyObject_local.setThree_hour_precipitation(null);
            // Stores only the 24-hour value and nulls the radar and other precipitation fields.
            notifyObject_local.setTwenty_four_hour_precipitation(Double.valueOf(map.get("value")));
            notifyObject_local.setStorm_cell_precipitation(null);
            notifyObject_local.setLightning_precipitation(null);
            notifyObject_local.setRalt_precipitation(null);
        });

        grid_03.setAdapter(radiusAdapter_03);
    }

    private void warningRadiusSetting() {
        String[] radius = getResources().getStringArray(R.array.array_warning_radius);
        radiusItems = new ArrayList<>();
        for (String s : radius) {
            HashMap<String, String> map = new HashMap<>();
            map.put("check", "false");
            map.put("value", s);

            // Calls equals on the stored radius without a null check, so the settings must carry a
            // radius; every default path here sets 5.0.
            if (notifyObject_local.getWarning_radius().equals(Double.valueOf(s))) {
                map.put("check", "true");
            }

            radiusItems.add(map);
        }

        // Radius is chosen on its own and does not touch the threshold grids or their fields.
        radiusAdapter = new RadiusAdapter(activity, radiusItems, 4, new RadiusAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i, List<HashMap<String, String>> list, View view) {
                // Failures are printed and dropped; a value that Double.valueOf cannot parse
                // leaves the rows already re-checked but the stored radius unchanged.
                try {
                    HashMap<String, String> map = list.get(i);

                    for (HashMap<String, String> m : radiusItems) {
                        String s = m.get("value");

                        if (s.equals(map.get("value"))) {
                            m.put("check", "true");
                        } else {
                            m.put("check", "false");
                        }
                    }

                    radiusAdapter.setItems(radiusItems);
                    radiusAdapter.notifyDataSetChanged();

                    notifyObject_local.setWarning_radius(Double.valueOf(map.get("value")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        radius_grid.setAdapter(radiusAdapter);
    }

    private void setCityWheelDialog() {
        // Each call inflates a fresh view and builds a new dialog, which is how closing resets the
        // picker.
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_single_location_select, null);

        // An always-true condition with an ORDER BY appended, so rows come back sorted by id cast
        // to a number: id 9 sorts before id 10.
        cityCodeList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(new WhereCondition.StringCondition("1 ORDER BY CAST(id AS DOUBLE) asc")).list();

        final ArrayList<String> districtArr = new ArrayList<>();
        if (cityCodeList != null && cityCodeList.size() > 0) {
            for (CityCode cityCode : cityCodeList) {
                if (language.equals("0")) {
                    districtArr.add(cityCode.getCity_name());
                } else {
                    districtArr.add(cityCode.getCity_name_en());
                }
            }
        }

        wheel_view_wv_district = view.findViewById(R.id.wheel_view_wv_district);
        wheel_view_wv_district.setItems(districtArr);
        // Starts at 0, then moves to the stored city's index below.
        wheel_view_wv_district.setSeletion(0);

        // Falls back to the first city when there is no settings object or its city has no id.
        lastCityCode = notifyObject_local != null ? notifyObject_local.getCityCode() : null;

        if (lastCityCode == null || lastCityCode.getId() == null) {
            lastCityCode = cityCodeList.get(0);
        }

        int lastCityIndex = 0;
        // Ids are compared through String.valueOf, so equal values match whatever their boxed
        // type; no match keeps index 0.
        for (int i = 0; i < cityCodeList.size(); i++) {
            if (String.valueOf(cityCodeList.get(i).getId()).equals(String.valueOf(lastCityCode.getId()))) {
                lastCityIndex = i;
                break;
            }
        }

        wheel_view_wv_district.setSeletion(lastCityIndex);
        wheel_view_wv_district.setContentDescription(districtArr.get(lastCityIndex));

        // Re-read from the list so that an unmatched stored city becomes the city shown at index
        // 0.
        lastCityCode = cityCodeList.get(lastCityIndex);
        // Loads the towns the OK handler takes its first town from when the wheel has not been
        // scrolled.
        townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(lastCityCode.getId())).list();

        if (townCodeList != null && !townCodeList.isEmpty()) {
            lastTownCode = townCodeList.get(0);
        }

        List<TownCode> list = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(cityCodeList.get(0).getId())).list();
        lastTownCode = list.get(0);

        locationCityDialog = new CustomDialog(activity, view).setTitle(R.string.setting_string_08).setLine(true).setLeftString(R.string.setting_close).setRightString(R.string.setting_ok).setCallBack(new CustomDialog.DialogCallBack() {
            @Override
            public void leftButtonClickListener(CustomDialog dialog, View v) {
                // Closing rebuilds the picker from the settings: the wheel, lastCityCode and the town
                // list go back to the stored city.
                setCityWheelDialog();
                dialog.closeDialog();
            }

            @Override
            public void rightButtonClickListener(CustomDialog dialog, View v) {
                // OK commits the pending city and resets the town to that city's first town.
                // Example: pick a new city and the town label shows its first town; this needs a
                // non-empty townCodeList.
                notifyObject_local.setCityCode(lastCityCode);

                if (language.equals("0")) {
                    location_city_txt.setText(notifyObject_local.getCityCode().getCity_name());
                    city_area.setContentDescription(getString(R.string.select_district_city, notifyObject_local.getCityCode().getCity_name()));
                } else {
                    location_city_txt.setText(notifyObject_local.getCityCode().getCity_name_en());
                    city_area.setContentDescription(getString(R.string.select_district_city, notifyObject_local.getCityCode().getCity_name_en()));
                }

                String townName = language.equals("0") ? townCodeList.get(0).getTown_name() : townCodeList.get(0).getTown_name_en();

                location_town_txt.setText(townName);
                town_area.setContentDescription(getString(R.string.select_district_town, townName));

                notifyObject_local.setCityCode(lastCityCode);
                notifyObject_local.setTownCode(townCodeList.get(0));

                dialog.closeDialog();
            }
        });

        // Every scroll reloads the towns, so OK always pairs the city under the wheel with its own
        // towns.
        wheel_view_wv_district.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            public void onSelected(int selectedIndex, String item) {
                lastCityCode = cityCodeList.get(selectedIndex);
                townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(lastCityCode.getId())).list();
            }
        });
    }

    private void setTownWheelDialog() {
        // With no pending city, the stored city is used.
        if (lastCityCode == null || lastCityCode.getId() == null) {
            lastCityCode = notifyObject_local != null ? notifyObject_local.getCityCode() : null;
        }

        // Without a city with an id nothing is built, and locationTownDialog keeps whatever it
        // held before.
        if (lastCityCode != null && lastCityCode.getId() != null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.dialog_single_location_select, null);

            // Towns of the pending city; after a city OK this equals the stored city.
            townCodeList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(lastCityCode.getId())).list();

            wheel_view_wv_district = view.findViewById(R.id.wheel_view_wv_district);

            final ArrayList<String> townArr = new ArrayList<String>();
            for (TownCode townCode : townCodeList) {
                if (language.equals("0")) {
                    townArr.add(townCode.getTown_name());
                } else {
                    townArr.add(townCode.getTown_name_en());
                }
            }

            wheel_view_wv_district.setItems(townArr);
            wheel_view_wv_district.setSeletion(0);

            // Pre-selects the stored town. Example: the stored town is fourth in the list, so the
            // wheel opens at index 3; a town not in this city's list falls back to index 0.
            lastTownCode = notifyObject_local != null ? notifyObject_local.getTownCode() : null;

            if (lastTownCode == null || lastTownCode.getId() == null) {
                lastTownCode = townCodeList.get(0);
            }

            int lastTownIndex = 0;
            for (int i = 0; i < townCodeList.size(); i++) {
                if (String.valueOf(townCodeList.get(i).getId()).equals(String.valueOf(lastTownCode.getId()))) {
                    lastTownIndex = i;
                    break;
                }
            }

            wheel_view_wv_district.setSeletion(lastTownIndex);

            // Scrolling only updates the pending town; notifyObject_local changes on OK.
            wheel_view_wv_district.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                public void onSelected(int selectedIndex, String item) {
                    lastTownCode = townCodeList.get(selectedIndex);

                }
            });

            locationTownDialog = new CustomDialog(activity, view).setTitle(R.string.setting_string_08).setLine(true).setLeftString(R.string.setting_close).setRightString(R.string.setting_ok).setCallBack(new CustomDialog.DialogCallBack() {
                @Override
                public void leftButtonClickListener(CustomDialog dialog, View v) {
                    // Closing leaves lastTownCode as scrolled, but townAreaClick rebuilds this
                    // dialog before each showing.
                    dialog.closeDialog();
                }

                @Override
                public void rightButtonClickListener(CustomDialog dialog, View v) {
                    // Commits the town and refreshes the label and its description in the current
                    // language.
                    notifyObject_local.setTownCode(lastTownCode);

                    if (language.equals("0")) {
                        town_area.setContentDescription(getString(R.string.select_district_town, notifyObject_local.getTownCode().getTown_name()));
                        location_town_txt.setText(notifyObject_local.getTownCode().getTown_name());
                    } else {
                        town_area.setContentDescription(getString(R.string.select_district_town, notifyObject_local.getTownCode().getTown_name_en()));
                        location_town_txt.setText(notifyObject_local.getTownCode().getTown_name_en());
                    }

                    notifyObject_local.setTownCode(lastTownCode);

                    dialog.closeDialog();
                }
            });
        }
    }

    /*-----------------------值設定--------------------*/


    // 語言標記
    private void setLanguage(int id, boolean openActivity) {
        // Stores the flag and switches the app resources' locale in place; an id other than 0 or 1
        // changes neither but still updates the configuration and, if asked, relaunches.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        switch (id) {
            case 0:
                // 繁
                ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, "0");
                configuration.locale = Locale.TRADITIONAL_CHINESE;
                break;
            case 1:
                // 英
                ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, "1");
                configuration.locale = Locale.ENGLISH;
                break;
        }

        resources.updateConfiguration(configuration, displayMetrics);

        // Relaunches this screen with the same intent, so lat and lng stay among its extras, and
        // adds initLanguage so the new instance keeps the starting language. The new instance
        // rebuilds its state from stored preferences. The zero transition hides the swap.
        if (openActivity) {
            Intent intent = getIntent();
            intent.setClass(activity, activity.getClass());
            Bundle bundle = new Bundle();
            bundle.putString("initLanguage", initLanguage);
            intent.putExtras(bundle);

            startActivity(intent);
            finish();

            overridePendingTransition(0, 0);
        }
    }

    /*-----------------------點選事件--------------------*/
    @OnClick(R.id.open_gps)
    public void openGPS() {
        // Flips GPS mode on the settings object, so notifyObject_local must already exist; manual
        // mode shows the city and town area, and GPS mode hides it.
        if (this.notifyObject_local.isGps()) {
            this.notifyObject_local.setGps(false);
            open_gps.setContentDescription(getString(R.string.region_settings, getString(R.string.custom)));
            open_gps.setText(R.string.customizing);

            if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
                open_gps.setBackgroundResource(R.drawable.btn_corners_bg_red);
            } else {
                open_gps.setBackgroundResource(R.drawable.btn_corners_bg_green);
            }

            open_gps.setTextColor(getResources().getColor(android.R.color.white));

            area_setting_layer.setVisibility(View.VISIBLE);
        } else {
            this.notifyObject_local.setGps(true);
            open_gps.setContentDescription(getString(R.string.region_settings, getString(R.string.current_location)));
            open_gps.setText(R.string.current_location);

            if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
                open_gps.setBackgroundResource(R.drawable.btn_corners_bg_red);
            } else {
                open_gps.setBackgroundResource(R.drawable.btn_corners_bg_green);
            }

            open_gps.setTextColor(getResources().getColor(android.R.color.white));

            area_setting_layer.setVisibility(View.GONE);
        }

        // Labels are refreshed from the object in both modes, so the manual area shows the current
        // city and town when it appears.
        if (language.equals("0")) {
            location_city_txt.setText(this.notifyObject_local.getCityCode().getCity_name());
            location_town_txt.setText(this.notifyObject_local.getTownCode().getTown_name());
        } else {
            location_city_txt.setText(this.notifyObject_local.getCityCode().getCity_name_en());
            location_town_txt.setText(this.notifyObject_local.getTownCode().getTown_name_en());
        }
    }

    @OnClick(R.id.open_service)
    public void openService() {
        // Written to storage at once, unlike the alert settings; leaving without saving does not
        // undo it.
        if (initOpenService.equals("1")) {
            //關
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.OPEN_SERVICE, "0");
            initOpenService = "0";

            open_service.setBackgroundResource(R.drawable.button_rounde_blue);
            open_service.setTextColor(getResources().getColor(android.R.color.white));
            open_service.setText(R.string.setting_notify_open);
        } else {
            //開
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.OPEN_SERVICE, "1");
            initOpenService = "1";

            open_service.setBackgroundResource(R.drawable.button_rounde);
            open_service.setTextColor(getResources().getColor(android.R.color.black));
            open_service.setText(R.string.setting_notify_close);
        }
    }

    /**
     * 預警通知開關區域點擊事件
     */
    @OnClick(R.id.notify_a11y_layer)
    public void notifyA11yLayerClick() {
        // 點擊後切換開關狀態
        open_notify_new.toggle();

        // toggle() fires openNotify synchronously through the checked-change listener, so
        // initOpenNotify already holds the new state here.
        if (initOpenNotify.equals("1")) {
            notify_a11y_layer.setContentDescription(getString(R.string.warning_reminder_on));
        } else {
            notify_a11y_layer.setContentDescription(getString(R.string.warning_reminder_off));
        }
    }

    @OnCheckedChanged(R.id.open_notify_new)
    public void openNotify(CompoundButton buttonView, boolean isChecked) {
        // Kept as "1" or "0"; storage receives it only when settingOk runs.
        String openNotifyValue = isChecked ? "1" : "0";

        initOpenNotify = openNotifyValue;

        // 更新無障礙描述
        updateNotifyA11yDesc(isChecked);

        // Turning on reloads everything through setValue, which builds defaults if nothing is
        // stored.
        if (isChecked) {
            allLayout.setVisibility(View.VISIBLE);

            setValue();
        } else {
            // Turning off replaces the settings with defaults and writes them to NOTIFY_DATA at
            // once, so earlier thresholds are overwritten even if the user then exits without
            // saving.
            allLayout.setVisibility(View.GONE);

            NotifyObject notifyObject = new NotifyObject();

            notifyObject.setRadar_reflectivity(5.0);
            notifyObject.setOne_hour_precipitation(null);
            notifyObject.setThree_hour_precipitation(null);
            notifyObject.setTwenty_four_hour_precipitation(null);
            notifyObject.setStorm_cell_precipitation(null);
            notifyObject.setLightning_precipitation(null);
            notifyObject.setRalt_precipitation(null);
            notifyObject.setWarning_radius(5.0);
            notifyObject.setStart_time("00:00");
            notifyObject.setEnd_time("23:59");
            notifyObject.setGps(true);

            // Same defaults as setValue, plus explicit nulls for the storm-cell, lightning and
            // last precipitation fields.
            List<CityCode> list01 = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(63)).list();
            if (list01 != null && list01.size() > 0) {
                notifyObject.setCityCode(list01.get(0));
            }

            List<TownCode> list02 = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(list01.get(0).getId())).list();
            if (list02 != null && list02.size() > 0) {
                notifyObject.setTownCode(list02.get(0));
            }

            notifyObject_local = notifyObject;

            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.NOTIFY_DATA, gson.toJson(notifyObject_local));
        }
    }

    /**
     * 更新預警通知開關的無障礙描述
     */
    private void updateNotifyA11yDesc(boolean isChecked) {
        // Called on create and on every switch change, so the row always reads the switch's
        // current state.
        notify_a11y_layer.setContentDescription(getString(isChecked ? R.string.warning_reminder_on : R.string.warning_reminder_off));
    }

    @OnClick(R.id.chooseLayout)
    public void chooseLayoutClick() {
        // Array order defines the type index, so it must match the 0 to 5 mapping used in setValue
        // and the click handlers.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.choose_list));
        SpinnerFragment frag = new SpinnerFragment(list, (position, item) -> {
            choose.setText(item);
            // 更新無障礙描述
            chooseLayout.setContentDescription(getString(R.string.select_alert_type, item));
            // Stored as text because setValue and value02Setting parse it the same way.
            choosePosition = String.valueOf(position);

            grid_01.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            grid_02.setVisibility((position == 1 || position == 2) ? View.VISIBLE : View.GONE);
            three_value_layer.setVisibility(position >= 3 ? View.GONE : View.VISIBLE);
            alert_radius_layer.setVisibility(position == 5 ? View.GONE : View.VISIBLE);

            //初始化
            for (HashMap<String, String> m : items_01) {
                m.put("check", "false");
            }

            for (HashMap<String, String> m : items_02) {
                m.put("check", "false");
            }

            for (HashMap<String, String> m : items_03) {
                m.put("check", "false");
            }

            notifyObject_local.setRadar_reflectivity(null);
            notifyObject_local.setOne_hour_precipitation(null);
            notifyObject_local.setThree_hour_precipitation(null);
            notifyObject_local.setTwenty_four_hour_precipitation(null);
            notifyObject_local.setStorm_cell_precipitation(null);
            notifyObject_local.setLightning_precipitation(null);
            notifyObject_local.setRalt_precipitation(null);

            // Defaults by type: 0 takes the first radar entry; 1 and 2 take grid_02's first entry
            // as one-hour or three-hour; 3 and 4 use a fixed 50.0; 5 uses 5.0.
            if (position == 0) {
                items_01.get(0).put("check", "true");

                notifyObject_local.setRadar_reflectivity(Double.valueOf(items_01.get(0).get("value")));
            } else if (position == 1) {
                items_02.get(0).put("check", "true");

                notifyObject_local.setOne_hour_precipitation(Double.valueOf(items_02.get(0).get("value")));
            } else if (position == 2) {
                items_02.get(0).put("check", "true");

                notifyObject_local.setThree_hour_precipitation(Double.valueOf(items_02.get(0).get("value")));
            } else if (position == 3) {
                notifyObject_local.setStorm_cell_precipitation(50.0);
            } else if (position == 4) {
                notifyObject_local.setLightning_precipitation(50.0);
            } else if (position == 5) {
                notifyObject_local.setRalt_precipitation(5.0);
            }

            radiusAdapter_01.setItems(items_01);
            radiusAdapter_01.notifyDataSetChanged();

            radiusAdapter_02.setItems(items_02);
            radiusAdapter_02.notifyDataSetChanged();

            radiusAdapter_03.setItems(items_03);
            radiusAdapter_03.notifyDataSetChanged();
        });

        // Keeps the picker fragment across a configuration change; it uses the platform fragment
        // manager.
        frag.setRetainInstance(true);
        frag.show(getFragmentManager(), "dialog");
    }

    @OnClick(R.id.city_area)
    public void cityAreaClick() {
        // Shows the dialog built in setValue; it exists only after setValue has run.
        locationCityDialog.showDialog();
    }

    @OnClick(R.id.town_area)
    public void townAreaClick() {
        // Rebuilt first so the wheel lists the towns of the city chosen most recently.
        setTownWheelDialog();

        locationTownDialog.showDialog();
    }

    @OnClick(R.id.icon_back_layout)
    public void backClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_alert_save, null);
        TextView title = view.findViewById(R.id.title);
        TextView exit = view.findViewById(R.id.exit);
        TextView save = view.findViewById(R.id.save);

        if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
            save.setBackgroundResource(R.drawable.corners_bg_theme_red_r10);
            exit.setBackgroundResource(R.drawable.btn_bg_border_red);
        } else {
            save.setBackgroundResource(R.drawable.corners_bg_theme_blue_r10);
            exit.setBackgroundResource(R.drawable.btn_bg_border_green);
        }

        builder.setView(view);

        // Swallows the window-state event so the dialog opening is not announced as one block;
        // focus then moves to the title.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                    return true;
                }
                return super.dispatchPopulateAccessibilityEvent(host, event);
            }
        });

        final AlertDialog dialog = builder.show();

        // Posted so the focus action runs after the dialog's views are attached.
        title.post(() -> {
            title.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        });

        // A transparent window lets the rounded white background set on the view show through.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        view.setBackgroundResource(R.drawable.corners_spinner_bg_white);

        // Discard path: restores the starting language preference and locale without a relaunch,
        // then closes; notifyObject_local is not written.
        exit.setOnClickListener(v -> {
            dialog.dismiss();

            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, initLanguage);

            setLanguage(Integer.parseInt(initLanguage), false);

            finish();
        });

        // The save path is the same as the save button.
        save.setOnClickListener(v -> {
            dialog.dismiss();

            settingOk();
        });
    }

    @OnClick(R.id.save)
    public void settingOk() {
        // Writes the switch state, the edited settings and the alert type; choosePosition may be
        // null if no type was ever stored or picked.
        ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.OPEN_NOTIFY, initOpenNotify);
        // With alerts off since the screen opened there are no settings to store; the stored ones stay.
        if (notifyObject_local != null) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.NOTIFY_DATA, gson.toJson(notifyObject_local));
        }
        ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.NOTIFY_CHOOSE_DATA, choosePosition);

        // Starts the background work with the screen's coordinates before closing.
        SettingUtil.goStartTask(activity, lat, lng);

        finish();
    }

    /**
     * 開始時間
     */
    @OnClick(R.id.start_time_area)
    public void startTimeClick() {
        // Seeds the picker from the label, which must read "HH:mm".
        String time = start_time_text.getText().toString();
        String[] arr = time.split(":");

        int hh = Integer.parseInt(arr[0]);
        int mm = Integer.parseInt(arr[1]);

        TimePickerDialog dialog = new TimePickerDialog(activity, (timePicker, hour, minute) -> {
            // Both times are compared as HHmm integers: 08:30 becomes 830 and 23:59 becomes 2359.
            int tempEndTime = Integer.parseInt(end_time_text.getText().toString().replace(":", ""));

            int startTime = Integer.parseInt(String.format(Locale.TAIWAN, "%02d", hour) + String.format(Locale.TAIWAN, "%02d", minute));

            // The start must be strictly earlier than the end; picking 23:59 against an end of
            // 23:59 gives 2359 >= 2359, shows the toast and keeps the old start.
            if (startTime >= tempEndTime) {
                Toast.makeText(activity, R.string.setting_time_error, Toast.LENGTH_SHORT).show();
                return;
            }

            // Zero-padded to two digits each, so the label and stored value keep the "HH:mm" form
            // that the next parse needs.
            String formatTime = String.format(Locale.TAIWAN, "%02d", hour) + ":" + String.format(Locale.TAIWAN, "%02d", minute);

            start_time_text.setText(formatTime);

            notifyObject_local.setStart_time(formatTime);

            start_time_area.setContentDescription(getString(R.string.select_start_time, formatTime));
        }, hh, mm, true);
        // Opens in 24-hour mode, matching the stored format.
        dialog.show();
    }

    @OnClick(R.id.end_time_area)
    public void endTimeClick() {
        String time = end_time_text.getText().toString();
        String[] arr = time.split(":");

        int hh = Integer.parseInt(arr[0]);
        int mm = Integer.parseInt(arr[1]);

        TimePickerDialog dialog = new TimePickerDialog(activity, (timePicker, hour, minute) -> {
            // The end must be strictly later than the start; with a start of 09:00 (900), an end
            // of 08:45 (845) is rejected.
            int tempEndTime = Integer.parseInt(String.format(Locale.TAIWAN, "%02d", hour) + String.format(Locale.TAIWAN, "%02d", minute));

            int startTime = Integer.parseInt(start_time_text.getText().toString().replace(":", ""));

            if (startTime >= tempEndTime) {
                Toast.makeText(activity, R.string.setting_time_error, Toast.LENGTH_SHORT).show();
                return;
            }

            String formatTime = String.format(Locale.TAIWAN, "%02d", hour) + ":" + String.format(Locale.TAIWAN, "%02d", minute);

            end_time_text.setText(formatTime);

            notifyObject_local.setEnd_time(formatTime);

            end_time_area.setContentDescription(getString(R.string.select_end_time, formatTime));
        }, hh, mm, true);
        dialog.show();
    }
    /*-----------------------點選事件--------------------*/

    @Override
    public void gpsStatus(boolean gps) {

    }

    /**
     * The network, resume and destroy hooks from BaseActivity do nothing here; this screen loads
     * its state in initOnCreate and writes it only on explicit actions.
     */
    @Override
    public void networkStatus(boolean net) {

    }

    @Override
    public void initOnResume() {

    }

    @Override
    public void initOnDestroy() {

    }
}
