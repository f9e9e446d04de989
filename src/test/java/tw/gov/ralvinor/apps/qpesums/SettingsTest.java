/*
 * Drives the alert settings screen through its controls and checks what it shows, what it stores
 * through ProfileStorageUtil, and what it uploads to the stub server. Setup opens the screen from
 * the main menu dialog. Helpers tap grid cells, pick rows from wheel pickers and set time pickers,
 * and saved() reparses the stored NotifyObject after each action. Most choices reach storage only
 * on setting_ok or the leave dialog's save button, while the language radio and the service button
 * write at once, and turning alerts off rewrites the stored NotifyObject before any save. reopen()
 * starts a fresh screen to check what a new instance reads back.
 */
package tw.gov.ralvinor.apps.qpesums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import tw.gov.ralvinor.apps.qpesums.base.db.ServiceFactory;
import tw.gov.ralvinor.apps.qpesums.base.dto.TownCode;
import tw.gov.ralvinor.apps.qpesums.base.dto.TownCodeDao;
import tw.gov.ralvinor.apps.qpesums.model.NotifyObject;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;

/** The alert settings (J31-J43) and the upload of settings and location (J46). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingNewActivity settings;

    @Before
    public void open() throws Exception {
        MainNewActivity main = Phone.launchMain();
        Phone.tap(main.findViewById(R.id.menu_btn));
        // The menu opens as a dialog, and its alert entry starts the settings screen, which
        // Phone.start then launches from the captured intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.menuAlertLayout).performClick();
        settings = Phone.start(Phone.nextStarted());
    }

    private String text(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return settings.findViewById(id).getVisibility();
    }

    /** Taps cell index of a grid of values. */
    private void cell(int grid, int index) {
        GridView cells = settings.findViewById(grid);
        // getView is called with a null convertView, so a fresh cell is built and clicked rather
        // than one already in the grid; the cell's click handler does the selecting.
        cells.getAdapter().getView(index, null, cells).performClick();
        Phone.run(50);
    }

    private SettingNewActivity reopen() {
        return Phone.start(new Intent(Phone.app(), SettingNewActivity.class));
    }

    private NotifyObject saved() {
        // Parses the NOTIFY_DATA JSON anew on every call, so asserts see what is stored, not what
        // the screen shows.
        return new Gson().fromJson(ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.NOTIFY_DATA), NotifyObject.class);
    }

    /** Picks the row of the wheel in the picker that the tapped area opens, and presses OK (or the given button). */
    private void wheel(int area, String row) {
        wheel(area, row, R.id.button_right);
    }

    private void wheel(int area, String row, int button) {
        Phone.tap(settings.findViewById(area));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheel's rows are the children of its first child; every row whose text equals the
        // wanted value is clicked, and if none matches nothing is picked but the button is still
        // pressed.
        ViewGroup rows = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.wheel_view_wv_district)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(row)) {
                rows.getChildAt(i).performClick();
            }
        }
        Phone.run(300);
        // button_right confirms by default; j37 passes button_left to close the picker without
        // applying the pick, and the picker must close either way.
        picker.findViewById(button).performClick();
        assertFalse(picker.isShowing());
    }

    private void time(int area, int hour, int minute) {
        Phone.tap(settings.findViewById(area));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picker, and the positive button hands that time to the screen's
        // listener.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.run(100);
    }

    @Test
    public void j31_opensWithTheStoredSettings() {
        // The stored defaults: first language radio checked, alerts on, radar type with grid_01
        // shown, current location, 台北市, and the full 00:00 to 23:59 window.
        assertTrue(((android.widget.RadioButton) settings.findViewById(R.id.mRadioButton0)).isChecked());
        assertTrue(((android.widget.Switch) settings.findViewById(R.id.open_notify_new)).isChecked());
        assertEquals(View.VISIBLE, visibility(R.id.allLayout));
        assertEquals("雷達回波", text(R.id.choose));
        assertEquals(View.VISIBLE, visibility(R.id.grid_01));
        assertEquals(View.GONE, visibility(R.id.grid_02));
        assertEquals("目前位置", text(R.id.open_gps));
        assertEquals(View.GONE, visibility(R.id.area_setting_layer));
        assertEquals("台北市", text(R.id.location_city_txt));
        assertEquals(saved().getTownCode().getTown_name(), text(R.id.location_town_txt));
        assertEquals("00:00", text(R.id.start_time_text));
        assertEquals("23:59", text(R.id.end_time_text));
        // The screen is started with the device's latitude as a string extra, equal to
        // String.valueOf(Phone.LAT).
        assertEquals(String.valueOf(Phone.LAT), settings.getIntent().getStringExtra("lat"));
    }

    @Test
    public void j32_turningAlertsOffHidesThemAndStoresDefaultsAtOnce() {
        // Radius cell 9 is chosen but never saved; after alerts are switched off the stored radius
        // reads 5.0, while OPEN_NOTIFY changes from "1" to "0" only when setting_ok is pressed.
        cell(R.id.radius_grid, 9);
        Phone.tap(settings.findViewById(R.id.notify_a11y_layer));
        assertEquals(View.GONE, visibility(R.id.allLayout));
        assertEquals(5.0, saved().getWarning_radius(), 0);
        assertEquals("1", ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.OPEN_NOTIFY));
        Phone.tap(settings.findViewById(R.id.setting_ok));
        assertEquals("0", ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.OPEN_NOTIFY));
    }

    @Test
    public void j32_alertsOffAtOpenAreSavedThenTurnedOnAgain() {
        Phone.tap(settings.findViewById(R.id.notify_a11y_layer));
        Phone.tap(settings.findViewById(R.id.setting_ok));
        // Saves with alerts off, reopens and saves unchanged, then reopens and switches alerts on;
        // city and radius must come back as 台北市 and 5.0.
        Phone.tap(reopen().findViewById(R.id.setting_ok));
        settings = reopen();
        Phone.tap(settings.findViewById(R.id.notify_a11y_layer));
        assertEquals(View.VISIBLE, visibility(R.id.allLayout));
        assertEquals("台北市", text(R.id.location_city_txt));
        assertEquals(5.0, saved().getWarning_radius(), 0);
    }

    @Test
    public void j33_j34_j35_typeThresholdAndRadiusAreSaved() {
        Phone.tap(settings.findViewById(R.id.chooseLayout));
        // Dialog index 1 picks the one-hour rain type and shows grid_02; index 3 hides
        // three_value_layer, index 5 hides alert_radius_layer, and index 0 returns to radar.
        Phone.pick(settings, "dialog", 1);
        assertEquals("1小時雨量", text(R.id.choose));
        assertEquals(View.VISIBLE, visibility(R.id.grid_02));
        cell(R.id.grid_02, 3);
        Phone.tap(settings.findViewById(R.id.chooseLayout));
        Phone.pick(settings, "dialog", 3);
        assertEquals(View.GONE, visibility(R.id.three_value_layer));
        Phone.tap(settings.findViewById(R.id.chooseLayout));
        Phone.pick(settings, "dialog", 5);
        assertEquals(View.GONE, visibility(R.id.alert_radius_layer));
        Phone.tap(settings.findViewById(R.id.chooseLayout));
        Phone.pick(settings, "dialog", 0);
        // Back on radar, grid_01 cell 5 and radius cell 2 save as 30.0 and 3.0; the grid_02 pick
        // made earlier is dropped, so only the chosen type's threshold is set and
        // NOTIFY_CHOOSE_DATA reads "0".
        cell(R.id.grid_01, 5);
        cell(R.id.radius_grid, 2);
        Phone.tap(settings.findViewById(R.id.setting_ok));
        NotifyObject alert = saved();
        assertEquals(30.0, alert.getRadar_reflectivity(), 0);
        assertNull(alert.getOne_hour_precipitation());
        assertNull(alert.getRalt_precipitation());
        assertEquals(3.0, alert.getWarning_radius(), 0);
        assertEquals("0", ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.NOTIFY_CHOOSE_DATA));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void j34_dayRainThresholdClearsTheOthers() {
        // grid_03 cell 1 saves 200.0 as the 24-hour threshold and leaves the radar threshold null.
        cell(R.id.grid_03, 1);
        Phone.tap(settings.findViewById(R.id.setting_ok));
        assertEquals(200.0, saved().getTwenty_four_hour_precipitation(), 0);
        assertNull(saved().getRadar_reflectivity());
    }

    @Test
    public void j36_j37_j38_customAreaFromTheCityAndTownPickers() {
        Phone.tap(settings.findViewById(R.id.open_gps));
        // Tapping open_gps switches to the custom area, relabelling the button and showing the
        // area pickers.
        assertEquals("自訂地區", text(R.id.open_gps));
        assertEquals(View.VISIBLE, visibility(R.id.area_setting_layer));
        wheel(R.id.city_area, "高雄市");
        assertEquals("高雄市", text(R.id.location_city_txt));
        // A new city resets the town to the first TownCode row with City_id "64" in the local
        // database, the id that 高雄市 is saved under.
        TownCode first = ServiceFactory.getDbService().getTownCodeDao().queryBuilder()
                .where(TownCodeDao.Properties.City_id.eq("64")).list().get(0);
        assertEquals(first.getTown_name(), text(R.id.location_town_txt));
        wheel(R.id.town_area, "美濃區");
        assertEquals("美濃區", text(R.id.location_town_txt));
        Phone.tap(settings.findViewById(R.id.setting_ok));
        NotifyObject alert = saved();
        assertFalse(alert.isGps());
        assertEquals("64", alert.getCityCode().getId());
        assertEquals("美濃區", alert.getTownCode().getTown_name());
        assertEquals("64", alert.getTownCode().getCity_id());
    }

    @Test
    public void j37_aNewCityAloneKeepsTownAndCityTogether() {
        Phone.tap(settings.findViewById(R.id.open_gps));
        String town = text(R.id.location_town_txt);
        // Closing the city picker with button_left leaves the city unchanged, so picking 暖暖區
        // afterwards must not change the town label.
        wheel(R.id.city_area, "基隆市", R.id.button_left);
        wheel(R.id.town_area, "暖暖區");
        assertEquals(town, text(R.id.location_town_txt));
        // After a new city the town picker is confirmed without picking a row; the saved town must
        // still belong to the saved city and match the label.
        wheel(R.id.city_area, "花蓮縣");
        Phone.tap(settings.findViewById(R.id.town_area));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_right).performClick();
        Phone.tap(settings.findViewById(R.id.setting_ok));
        assertEquals(saved().getCityCode().getId(), saved().getTownCode().getCity_id());
        assertEquals(text(R.id.location_town_txt), saved().getTownCode().getTown_name());
    }

    @Test
    public void j39_startMustComeBeforeEnd() {
        // A start of 23:59 is not before the 23:59 end, so a toast is shown and 00:00 is kept;
        // likewise an end of 7:00 before an 8:30 start leaves 23:59, and 18:05 is accepted.
        time(R.id.start_time_area, 23, 59);
        assertEquals("開始時間須早於結束時間", ShadowToast.getTextOfLatestToast());
        assertEquals("00:00", text(R.id.start_time_text));
        time(R.id.start_time_area, 8, 30);
        time(R.id.end_time_area, 7, 0);
        assertEquals("23:59", text(R.id.end_time_text));
        time(R.id.end_time_area, 18, 5);
        Phone.tap(settings.findViewById(R.id.setting_ok));
        assertEquals("08:30-18:05", saved().getStart_time() + "-" + saved().getEnd_time());
    }

    @Test
    public void j40_languageRadioRelaunchesInEnglish() {
        // The radio writes DB_LANGUAGE_SWITCH "1" at once and finishes the screen; the relaunch
        // carries initLanguage "0", shows English names and keeps the lng extra.
        settings.findViewById(R.id.mRadioButton1).performClick();
        assertEquals("1", ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH));
        assertTrue(settings.isFinishing());
        Intent again = Phone.nextStarted();
        assertEquals("0", again.getStringExtra("initLanguage"));
        SettingNewActivity english = Phone.start(again);
        assertEquals("Taipei City", ((TextView) english.findViewById(R.id.location_city_txt)).getText().toString());
        assertEquals(String.valueOf(Phone.LNG), english.getIntent().getStringExtra("lng"));
        Phone.tap(english.findViewById(R.id.icon_back_layout));
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        // Leaving the English screen through exit puts DB_LANGUAGE_SWITCH back to "0".
        assertEquals("0", ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH));
    }

    @Test
    public void j41_serviceButtonTogglesAtOnce() {
        // Each tap flips OPEN_SERVICE between "1" and "0" in storage and swaps the button label
        // with it.
        Phone.tap(settings.findViewById(R.id.open_service));
        assertEquals("1", ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.OPEN_SERVICE));
        assertEquals("關閉服務", text(R.id.open_service));
        Phone.tap(settings.findViewById(R.id.open_service));
        assertEquals("0", ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.OPEN_SERVICE));
        assertEquals("開啟服務", text(R.id.open_service));
    }

    @Test
    public void j43_leavingAsksAndExitSavesNothing() {
        // Radius cell 9 is chosen, then the leave dialog's exit finishes the screen with the
        // stored radius still 5.0 and the language flag still "0".
        cell(R.id.radius_grid, 9);
        Phone.tap(settings.findViewById(R.id.icon_back_layout));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否儲存設定？", ((TextView) ask.findViewById(R.id.title)).getText().toString());
        ask.findViewById(R.id.exit).performClick();
        assertTrue(settings.isFinishing());
        assertEquals("0", ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH));
        assertEquals(5.0, saved().getWarning_radius(), 0);
    }

    @Test
    public void j42_j46_saveUploadsTheCustomAreaToTheServer() throws Exception {
        // The token is stored first so that the uploaded device entry can be found by it on the
        // stub server.
        ProfileStorageUtil.getInstance().setDeviceToken("token-j46");
        Phone.tap(settings.findViewById(R.id.open_gps));
        // Radius cell 7 is sent as "8.0" in the redius field.
        cell(R.id.radius_grid, 7);
        Phone.tap(settings.findViewById(R.id.icon_back_layout));
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        assertTrue(settings.isFinishing());
        String[] mine = new String[1];
        // Polls the stub server's device table until an entry with this token has non-empty
        // settings; unreadable JSON counts as not yet.
        assertTrue(Phone.runUntil(() -> {
            try {
                JSONObject held = new JSONObject(StubServer.get("QPApiProj/devices"));
                for (java.util.Iterator<String> it = held.keys(); it.hasNext(); ) {
                    JSONObject device = held.getJSONObject(it.next());
                    if (device.getString("token").equals("token-j46") && device.getJSONObject("settings").length() > 0) {
                        mine[0] = device.getJSONObject("settings").toString();
                    }
                }
            } catch (Exception e) {
                return false;
            }
            return mine[0] != null;
        }));
        JSONObject sent = new JSONObject(mine[0]);
        TownCode town = saved().getTownCode();
        // The custom area is sent as area_lat and area_lng from the saved town, with lat left
        // empty.
        assertEquals("open", sent.getString("gps_switch"));
        assertEquals("", sent.getString("lat"));
        assertEquals(town.getLat(), sent.getString("area_lat"));
        assertEquals(town.getLng(), sent.getString("area_lng"));
        assertEquals("8.0", sent.getString("redius"));
        assertEquals("dbz", sent.getString("field"));
        assertEquals("open", sent.getString("notify_switch"));
        assertEquals("00:00", sent.getString("start_time"));
        assertEquals(ProfileStorageUtil.getInstance().getAuthCode(), sent.getString("auth_code"));
        // No captured log line may contain the auth code that was sent.
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
            assertFalse(line.msg.contains(sent.getString("auth_code")));
        }
    }
}
