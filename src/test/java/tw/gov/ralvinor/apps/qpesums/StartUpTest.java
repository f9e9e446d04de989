/*
 * Launches the app's screens under Robolectric and checks several things: what the splash sets up
 * on a first run and keeps on later runs, and how it reacts to no network, missing Play services
 * and each location-permission answer. Further tests reach into static state by reflection: the
 * location handler's cached fix, and the system handler that the crash handler passes exceptions
 * on to. A faked uncaught exception is stored, then offered by mail once on the next main start.
 * Stored settings are read through the profile storage singleton.
 */
package tw.gov.ralvinor.apps.qpesums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

import tw.gov.ralvinor.apps.qpesums.base.db.ServiceFactory;
import tw.gov.ralvinor.apps.qpesums.base.dto.CityCode;
import tw.gov.ralvinor.apps.qpesums.model.NotifyObject;
import tw.gov.ralvinor.apps.qpesums.util.CrashHandler;
import tw.gov.ralvinor.apps.qpesums.util.GetLocationHandler;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;

/** Start-up (J01-J03), location (J57), crash reports (J58), language (J59) and the overlay guard (J60). */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    /**
     * The package manager's launch intent, so the tests start whatever activity the manifest marks
     * as the launcher.
     */
    private Intent launcher;

    @Before
    public void phone() throws Exception {
        Phone.ready();
        launcher = Phone.app().getPackageManager().getLaunchIntentForPackage(Phone.app().getPackageName());
    }

    private static String pref(String key) {
        return ProfileStorageUtil.getInstance().getSharedPreferencesData(key);
    }

    @Test
    public void j01_processStartOpensTheDatabaseAndCatchesCrashes() {
        // With no activity started yet, the city table is readable and empty, no language is
        // stored, and CrashHandler is already the default handler.
        assertEquals(0, ServiceFactory.getDbService().getCityCodeDao().count());
        assertEquals("", pref(ProfileStorageUtil.DB_LANGUAGE_SWITCH));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
    }

    @Test
    public void j02_firstRunSeedsTablesAndDefaultsThenOpensMain() {
        StartActivity splash = Phone.start(launcher);
        // The first start seeds 22 cities and 368 towns.
        assertEquals(22, ServiceFactory.getDbService().getCityCodeDao().count());
        assertEquals(368, ServiceFactory.getDbService().getTownCodeDao().count());
        // The default alert settings are stored as JSON: city and town 63, 5.0 for reflectivity
        // and radius, GPS on, the whole day.
        NotifyObject alert = new Gson().fromJson(pref(ProfileStorageUtil.NOTIFY_DATA), NotifyObject.class);
        assertEquals("63", alert.getCityCode().getId());
        assertEquals("台北市", alert.getCityCode().getCity_name());
        assertEquals("63", alert.getTownCode().getCity_id());
        assertEquals(5.0, alert.getRadar_reflectivity(), 0);
        assertEquals(5.0, alert.getWarning_radius(), 0);
        assertTrue(alert.isGps());
        assertEquals("00:00-23:59", alert.getStart_time() + "-" + alert.getEnd_time());
        // Notifications on and language "0", which the language test shows to be Traditional
        // Chinese.
        assertEquals("1", pref(ProfileStorageUtil.OPEN_NOTIFY));
        assertEquals("0", pref(ProfileStorageUtil.DB_LANGUAGE_SWITCH));
        NotificationChannel channel = Phone.app().getSystemService(NotificationManager.class)
                .getNotificationChannel("HSADJNWQEJLKASJKLCXZMASDKLJ");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertEquals(MainNewActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // a second start keeps full tables and the stored settings
        CityCode taipei = ServiceFactory.getDbService().getCityCodeDao().load("63");
        // A changed city row and a replaced NOTIFY_DATA must both survive a second start, so that
        // start neither reseeds the row nor rewrites the stored settings.
        taipei.setCity_name_en("kept");
        ServiceFactory.getDbService().getCityCodeDao().update(taipei);
        ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.NOTIFY_DATA, "{}");
        Phone.start(launcher);
        assertEquals("kept", ServiceFactory.getDbService().getCityCodeDao().load("63").getCity_name_en());
        assertEquals("{}", pref(ProfileStorageUtil.NOTIFY_DATA));
    }

    @Test
    public void j02_withoutNetworkTheSplashSaysSoAndCloses() {
        ConnectivityManager networks = (ConnectivityManager) Phone.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both Wi-Fi and mobile report disconnected, so the splash finds no network at all.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            Shadows.shadowOf(networks).setNetworkInfo(type, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                    android.net.NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, android.net.NetworkInfo.State.DISCONNECTED));
        }
        StartActivity splash = Phone.start(launcher);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(Shadows.shadowOf(dialog).getMessage().toString().startsWith("目前裝置偵測未網路服務"));
        // The positive button of the no-network alert must close the splash.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.run(50);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void j02_withoutPlayServicesTheSplashStays() {
        // Any value other than ConnectionResult.SUCCESS makes the shadow report Play services
        // unavailable; the splash then neither starts main nor finishes.
        ShadowPlayServices.availability = 1;
        StartActivity splash = Phone.start(launcher);
        Phone.run(500);
        assertNull(Phone.nextStarted());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void j03_everyPermissionAnswerLeadsOn() {
        Shadows.shadowOf(Phone.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Both granted, only fine granted, both denied, and empty arrays as for a cancelled
        // request; every case must still open main.
        int[][] answers = {{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED},
                {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED},
                {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}, {}};
        for (int[] answer : answers) {
            StartActivity splash = Phone.start(launcher);
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, Shadows.shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
            // Request code 1 is passed back, and the empty-result case gets an empty permission
            // array to match.
            splash.onRequestPermissionsResult(1, answer.length == 0 ? new String[0] : asked, answer);
            Phone.run(100);
            assertEquals(MainNewActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void j03_theRationaleAsksAgainOrEndsDenied() {
        Shadows.shadowOf(Phone.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        InfoActivity info = Phone.start(new Intent(Phone.app(), InfoActivity.class));
        // With the rationale flag set for fine location, a denial shows the explanation dialog
        // instead of ending denied.
        Shadows.shadowOf(info.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        info.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("中央氣象署Ｑ-劇烈天氣系統，需要開啟地點權限，請確認開啟。", Shadows.shadowOf(rationale).getMessage().toString());
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.run(100);
        // Its positive button asks again, this time for a single permission.
        assertEquals(1, Shadows.shadowOf(info).getLastRequestedPermission().requestedPermissions.length);
        info.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(info.gpsPermission);
        // A second denial shows the rationale again, and its negative button leaves gpsPermission
        // false.
        info.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Phone.run(100);
        assertFalse(info.gpsPermission);
    }

    @Test
    public void j57_fixesReachTheLocationHandler() {
        Phone.start(launcher);
        LocationManager locations = (LocationManager) Phone.app().getSystemService(Context.LOCATION_SERVICE);
        // Starting the app registers for network-provider location updates.
        assertTrue(Shadows.shadowOf(locations).getLocationRequests(LocationManager.NETWORK_PROVIDER).size() > 0);
        // before the first fix (the handler as a new process has it) the phone's last known location stands in
        ReflectionHelpers.setStaticField(GetLocationHandler.class, "mLocation", new Location(LocationManager.NETWORK_PROVIDER));
        Location known = new Location(LocationManager.GPS_PROVIDER);
        known.setLatitude(24.1477);
        Shadows.shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, known);
        // getNowLocation answers with the GPS last known location (24.1477) rather than the cached
        // placeholder, and then with the fix from Phone.fix.
        assertEquals(24.1477, GetLocationHandler.getNowLocation().getLatitude(), 1e-9);
        Phone.fix(22.6273, 120.3014);
        assertEquals(22.6273, GetLocationHandler.getNowLocation().getLatitude(), 1e-9);
    }

    @Test
    public void j58_aCrashIsStoredAndOfferedOnceAtTheNextStart() throws Exception {
        // the handler the system had, which ends the process
        Throwable[] ended = new Throwable[1];
        // Swapping the chained handler for a recorder keeps the test process alive while still
        // showing that CrashHandler passes the exception on.
        ReflectionHelpers.setStaticField(CrashHandler.class, "defaultThread", (Thread.UncaughtExceptionHandler) (thread, e) -> ended[0] = e);
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertTrue(pref("TRACE_ERROR").contains("boom"));
        assertEquals("boom", ended[0].getMessage());
        MainNewActivity main = Phone.launchMain();
        Intent chooser = null;
        // Drains every started intent and keeps the last chooser, so other intents main starts do
        // not hide it.
        for (Intent started; (started = Phone.nextStarted()) != null; ) {
            chooser = Intent.ACTION_CHOOSER.equals(started.getAction()) ? started : chooser;
        }
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("crash.report@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("boom"));
        // The temporary trace is emptied once offered, so starting main again starts nothing.
        assertEquals("", pref("TRACE_ERROR_TEMP"));
        Phone.start(new Intent(main, MainNewActivity.class));
        assertNull(Phone.nextStarted());
    }

    @Test
    public void j59_theStoredLanguageIsAppliedOnEveryScreen() {
        StartActivity splash = Phone.start(launcher);
        assertEquals(Locale.TRADITIONAL_CHINESE, splash.getResources().getConfiguration().locale);
        // Language "1" switches later screens to English: the settings city label shows the
        // English name and the first radio button is checked.
        ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, "1");
        SettingNewActivity settings = Phone.start(new Intent(Phone.app(), SettingNewActivity.class));
        assertEquals("Taipei City", ((android.widget.TextView) settings.findViewById(R.id.location_city_txt)).getText().toString());
        assertTrue(((android.widget.RadioButton) settings.findViewById(R.id.mRadioButton1)).isChecked());
        RainfallNewActivity list = Phone.start(new Intent(Phone.app(), RainfallNewActivity.class));
        View title = list.findViewById(R.id.title), icons = (View) list.findViewById(R.id.icon_reload_layout).getParent();
        // With the English strings, the title must fit between the back button's right edge and
        // the icon group's left edge.
        assertTrue(title.getLeft() >= list.findViewById(R.id.icon_back_layout).getRight() && title.getRight() <= icons.getLeft());
    }

    @Test
    public void j60_obscuredTouchesAreDroppedWithAWarning() {
        InfoActivity info = Phone.start(new Intent(Phone.app(), InfoActivity.class));
        // Gaining focus is what turns on filterTouchesWhenObscured for the decor view.
        info.onWindowFocusChanged(true);
        assertTrue(info.getWindow().getDecorView().getFilterTouchesWhenObscured());
        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        pointer.toolType = MotionEvent.TOOL_TYPE_FINGER;
        // Only this long overload takes event flags. After the coords come meta 0, buttons 0,
        // precision 1 by 1, device 0, edges 0, source 0, then FLAG_WINDOW_IS_OBSCURED.
        MotionEvent touch = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1,
                new MotionEvent.PointerProperties[]{pointer}, new MotionEvent.PointerCoords[]{new MotionEvent.PointerCoords()},
                0, 0, 1, 1, 0, 0, 0, MotionEvent.FLAG_WINDOW_IS_OBSCURED);
        // The obscured touch must be refused, and a warning dialog must be showing once the looper
        // has run.
        assertFalse(info.dispatchTouchEvent(touch));
        Phone.run(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
