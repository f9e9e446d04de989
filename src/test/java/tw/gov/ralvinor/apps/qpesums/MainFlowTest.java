/*
 * Each test starts from a fresh launch of the main screen and checks where it leads: started
 * activities and their extras, stored preference flags, toasts, the location banner and the upload
 * the stub server records. Tests that point a static ApiList address elsewhere restore it in
 * finally so later tests see the old value.
 */
package tw.gov.ralvinor.apps.qpesums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import tw.gov.ralvinor.apps.qpesums.api.ApiList;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;

/** The main screen's ways out and its background work (J12-J16, J19-J23). */
@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {
    private MainNewActivity main;

    @Before
    public void open() throws Exception {
        main = Phone.launchMain();
    }

    /**
     * Opens the menu dialog, clicks the given entry in the newest dialog, then lets queued work
     * run so the entry's activity start is recorded.
     */
    private void menu(int entry) {
        Phone.tap(main.findViewById(R.id.menu_btn));
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(entry).performClick();
        Phone.run(100);
    }

    /**
     * Class name of the next started activity; throws NullPointerException when none was started.
     */
    private String next() {
        return Phone.nextStarted().getComponent().getClassName();
    }

    @Test
    public void j12_rainfallShortcutOpensTheList() {
        Phone.tap(main.findViewById(R.id.rain_page_s));
        assertEquals(RainfallNewActivity.class.getName(), next());
    }

    @Test
    public void j13_alertSettingsGetTheFix() {
        menu(R.id.menuAlertLayout);
        // The settings screen receives the fix as strings, so the extras must equal String.valueOf
        // of the phone's coordinates.
        Intent settings = Phone.nextStarted();
        assertEquals(SettingNewActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(String.valueOf(Phone.LAT), settings.getStringExtra("lat"));
        assertEquals(String.valueOf(Phone.LNG), settings.getStringExtra("lng"));
    }

    @Test
    public void j14_j15_aboutAndThemeOpenTheirScreens() {
        menu(R.id.menuAboutLayout);
        assertEquals(InfoActivity.class.getName(), next());
        menu(R.id.menuSettingLayout);
        assertEquals(ThemeSettingActivity.class.getName(), next());
    }

    @Test
    public void j16_languageToggleRelaunchesInEnglishAndBack() {
        // The first toggle stores "1" and finishes the screen, its relaunch shows the English
        // title, and toggling again stores "0".
        menu(R.id.menuLanguageLayout);
        assertEquals("1", ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH));
        assertTrue(main.isFinishing());
        MainNewActivity english = Phone.start(Phone.nextStarted());
        assertEquals("QPESUMS", ((TextView) english.findViewById(R.id.title_txt)).getText().toString());
        main = english;
        menu(R.id.menuLanguageLayout);
        assertEquals("0", ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH));
    }

    @Test
    public void j19_refreshEveryMinuteUploadsTheLocation() throws Exception {
        // A known token lets the test pick its own upload out of everything the stub server holds.
        ProfileStorageUtil.getInstance().setDeviceToken("token-j19");
        Phone.later(61);
        assertTrue(Phone.runUntil(() -> server().contains("token-j19") && server().contains("\"lat\":\"" + Phone.LAT + "\"")));
        String held = server();
        // Cutting at the token keeps values from earlier uploads from satisfying the checks below.
        String mine = held.substring(held.indexOf("token-j19"));
        assertTrue(mine, mine.contains("\"gps_switch\":\"close\"") && mine.contains("\"field\":\"dbz\"")
                && mine.contains("\"thres\":\"5.0\"") && mine.contains("\"redius\":\"5.0\"") && mine.contains("\"language\":\"ch\""));
        assertFalse(ProfileStorageUtil.getInstance().getAuthCode().isEmpty());
    }

    /**
     * Any failure reading the stub server gives an empty string, so runUntil keeps polling instead
     * of throwing.
     */
    private static String server() {
        try {
            return StubServer.get("QPApiProj/devices");
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void j04_j19_aFailedRefreshSaysSoAndLeavesTheMapWithoutAFrame() {
        String original = ApiList.cref2d_rad;
        try {
            // Points the radar request at a port where nothing answers; finally restores the
            // static address.
            ApiList.cref2d_rad = "http://127.0.0.1:9/MetaJson/cref2d_rad.json";
            Phone.later(61);
            // The private map field is read by reflection to check that no ground overlay is left.
            com.google.android.gms.maps.GoogleMap map = org.robolectric.util.ReflectionHelpers.getField(main, "mMap");
            assertTrue(Phone.runUntil(() -> "連線失敗，請稍後再試".equals(ShadowToast.getTextOfLatestToast())));
            assertTrue(Phone.runUntil(() -> map.groundOverlays.isEmpty()));
        } finally {
            ApiList.cref2d_rad = original;
        }
    }

    @Test
    public void j20_bannerShowsWhenLocationIsOffAndClears() {
        // With both location providers off the banner must appear with the location-off text;
        // turning only GPS back on must clear it.
        LocationManager locations = (LocationManager) main.getSystemService(android.content.Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        TextView banner = main.findViewById(R.id.error_choose_txt);
        assertTrue(Phone.runUntil(() -> banner.getVisibility() == View.VISIBLE));
        assertEquals("定位服務未開啟", banner.getText().toString());
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(Phone.runUntil(() -> banner.getVisibility() == View.GONE));
    }

    @Test
    public void j21_newerVersionPromptsOncePerDay() throws Exception {
        // Builds the data directory for a second server that reports app_version 5.2, reusing the
        // two CSV files.
        Path data = Paths.get("target/server-5.2");
        Files.createDirectories(data.resolve("frames"));
        for (String file : new String[]{"stations.csv", "rain10min.csv"}) {
            Files.copy(Paths.get("stubs/server/data", file), data.resolve(file), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        Files.write(data.resolve("server.properties"), "app_version=5.2\n".getBytes());
        // The stub server runs as a single-file Java source program on its own port; finally
        // destroys the process.
        Process newer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/QpesumsServer.java",
                "18082", data.toString()).start();
        String original = ApiList.get_app_version;
        try {
            ApiList.get_app_version = "http://127.0.0.1:18082/QPApiProj/getAppVersion";
            Dialog[] prompt = new Dialog[1];
            // Up to 40 tries, 500 ms apart, each relaunching the main screen until the newest
            // dialog has a button_left.
            for (int i = 0; i < 40 && prompt[0] == null; i++) {
                Thread.sleep(500);
                main = Phone.start(new Intent(main, MainNewActivity.class));
                // A one-element array, because the lambda cannot assign a local; any other dialog
                // is reset to null so the loop goes on.
                Phone.runUntil(() -> (prompt[0] = ShadowDialog.getLatestDialog()) != null && prompt[0].findViewById(R.id.button_left) != null);
                prompt[0] = prompt[0] != null && prompt[0].findViewById(R.id.button_left) != null ? prompt[0] : null;
            }
            assertTrue(prompt[0].isShowing());
            // The left button must close the prompt and store "true" under today's date as
            // yyyyMMdd, the key that limits it to once a day.
            prompt[0].findViewById(R.id.button_left).performClick();
            assertFalse(prompt[0].isShowing());
            assertEquals("true", ProfileStorageUtil.getInstance().getSharedPreferencesData(new SimpleDateFormat("yyyyMMdd").format(new Date())));
        } finally {
            ApiList.get_app_version = original;
            newer.destroy();
        }
    }

    @Test
    public void j22_backTwiceLeaves() {
        // The first back press only shows the leave toast; the second finishes the screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("再按一次返回鍵離開", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void j23_returnReloadsAndRotationHidesTheLogo() {
        menu(R.id.menuAboutLayout);
        // Returning from the about screen with result code 0 must make main start itself again and
        // finish.
        Shadows.shadowOf(main).receiveResult(Phone.nextStarted(), 0, null);
        assertEquals(MainNewActivity.class.getName(), next());
        assertTrue(main.isFinishing());

        RuntimeEnvironment.setQualifiers("+land");
        main.onConfigurationChanged(main.getResources().getConfiguration());
        assertEquals(View.GONE, main.findViewById(R.id.qPesumsImg).getVisibility());

        // With the shadow's Play services availability set to 1, initOnResume must leave the
        // content layout with an opaque white background.
        ShadowPlayServices.availability = 1;
        main.initOnResume();
        View content = main.findViewById(R.id.content_layout);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) content.getBackground()).getColor());
    }
}
