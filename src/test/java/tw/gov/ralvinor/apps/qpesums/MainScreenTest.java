/*
 * Drives the main map screen under Robolectric. Each test gets a freshly launched activity and
 * reads the app's private GoogleMap by reflection, so it can check overlays, polygons, circles,
 * the camera and the style. Taps, pick-list rows and the passing of time go through Phone's
 * helpers. Most checks wait with runUntil, because tiles, outlines and frames arrive from worker
 * threads.
 */
package tw.gov.ralvinor.apps.qpesums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;
import tw.gov.ralvinor.apps.qpesums.util.SharePhotoHelper;

/** The main screen (J04-J11, J17, J18): the map, its products, base maps, timeline and sharing. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainNewActivity main;
    private GoogleMap map;

    @Before
    public void open() throws Exception {
        // launchMain grants permissions, runs the splash, delivers a fix at Phone.LAT/LNG and
        // waits until the frame time has more than two characters, so every test starts with a
        // frame shown.
        main = Phone.launchMain();
        map = ReflectionHelpers.getField(main, "mMap");
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        Phone.tap(main.findViewById(id));
    }

    /** Waits until the frame list is in and the progress dialog has closed. */
    private void framesLoaded() {
        // runUntil polls for at most 20 s and its result is ignored here, so a dialog that never
        // closes surfaces as a later assertion failure.
        Phone.runUntil(() -> !ReflectionHelpers.<tw.gov.ralvinor.apps.qpesums.util.dialog.MainProgressDialog>getField(main,
                "mainProgressDialog").isShowing());
    }

    /** Opens the main menu (J17) and taps one of its entries. */
    private void menu(int entry) {
        click(R.id.menu_btn);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        menu.findViewById(entry).performClick();
        // The dialog does not close at the moment of the click, so the looper runs 100 ms before
        // the menu is required to be gone.
        Phone.run(100);
        assertFalse(menu.isShowing());
    }

    @Test
    public void j04_showsTheNewestFrameOverTaiwan() {
        assertEquals("2026/12/17 20:20", text(R.id.animation_image_time));
        assertEquals("雷達回波", text(R.id.chooseTxt));
        GroundOverlay overlay = map.groundOverlays.get(0);
        assertEquals(new LatLng(18.0, 115.0), overlay.bounds.southwest);
        assertEquals(new LatLng(28.8, 126.5), overlay.bounds.northeast);
        assertEquals(230, overlay.image.bitmap.getWidth());
        assertEquals(View.VISIBLE, main.findViewById(R.id.color_bar).getVisibility());
        // County outlines come in after the frame, and asserting runUntil's result turns a 20 s
        // timeout into a failure.
        assertTrue(Phone.runUntil(() -> map.polygons.stream().anyMatch(p -> "台北市".equals(p.getTag()))));
    }

    @Test
    public void j05_productChoiceIsShownAndRemembered() {
        // This image is kept for an identity check: the wait below needs a different image object,
        // not just a second overlay.
        Object radar = map.groundOverlays.get(0).image;
        menu(R.id.menuProductLayout);
        Phone.pick(main, "dialog", 1);
        Phone.runUntil(() -> map.groundOverlays.size() == 1 && map.groundOverlays.get(0).image != radar);
        assertEquals("對地落雷", text(R.id.chooseTxt));
        // The chosen row index is stored as a string, so row 1 persists as "1".
        assertEquals("1", ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DATA_POSITION));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.color_bar).getVisibility());
        // the newest frame's blob: lng 120.6 + 0.35 * 3, lat 25.4 - 0.45 * 3 on 0.05 degree pixels
        int pixel = map.groundOverlays.get(0).image.bitmap.getPixel((int) ((121.65 - 115) / 0.05), (int) ((28.8 - 24.05) / 0.05));
        // Tracing the offsets, (121.65 - 115) / 0.05 gives about column 133 from the west edge,
        // and (28.8 - 24.05) / 0.05 gives about row 95 from the north edge. The hex string is the
        // failure message.
        assertTrue(Integer.toHexString(pixel), android.graphics.Color.red(pixel) > 0xF0 && android.graphics.Color.blue(pixel) < 0x40);

        menu(R.id.menuProductLayout);
        // Row 6 leaves the screen: rather than swapping the overlay, the app asks for the rainfall
        // activity.
        Phone.pick(main, "dialog", 6);
        assertEquals(RainfallNewActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
    }

    @Test
    public void j06_baseMapChoiceSetsTypeStyleAndOutlines() {
        menu(R.id.menuMapModeLayout);
        Phone.pick(main, "dialog", 5);
        Phone.runUntil(() -> map.polygons.size() == 368);
        assertEquals("5", ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.MAP_STYLE));
        assertTrue(map.style.json.contains("#212121"));
        assertEquals(1, map.groundOverlays.size());

        menu(R.id.menuMapModeLayout);
        Phone.pick(main, "dialog", 1);
        // The test waits for a count below the earlier total, then runs 500 ms more so the
        // satellite outlines finish before counties is recorded. A count taken too early would
        // break the +3 check.
        Phone.runUntil(() -> map.polygons.size() > 0 && map.polygons.size() < 368);
        Phone.run(500);
        int counties = map.polygons.size();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType);
        assertEquals(1, map.groundOverlays.size());

        menu(R.id.menuMapModeLayout);
        Phone.pick(main, "dialog", 4);
        // Row 4 adds exactly three polygons on top of the counties, and all three must carry names
        // ending in 溪 or 河.
        Phone.runUntil(() -> map.polygons.size() == counties + 3);
        assertEquals(3, map.polygons.stream().filter(p -> p.getTag().toString().endsWith("溪")
                || p.getTag().toString().endsWith("河")).count());
    }

    @Test
    public void j07_centreButtonResetsTheCamera() {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.0, 120.3), 10));
        click(R.id.tw_center_btn);
        assertEquals(new LatLng(23.830017, 120.945027), map.getCameraPosition().target);
        assertEquals(6.9f, map.getCameraPosition().zoom, 0);
    }

    @Test
    public void j08_warningCircleFollowsTheFix() {
        // Phone.fix first idles 11 s, since the app asks for fixes 10 s apart. It then simulates a
        // GPS fix and runs 100 ms.
        Phone.fix(24.1477, 120.6736);
        Circle circle = map.circles.get(0);
        assertEquals(new LatLng(24.1477, 120.6736), circle.center);
        assertEquals(5000, circle.radius, 0);
        assertEquals(0x4D17A4E9, circle.fillColor);
        assertTrue(map.myLocationEnabled);
    }

    @Test
    public void j09_cameraIsKeptInsideTheRegion() {
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(40.0, 140.0)));
        Phone.run(100);
        // Each axis is clamped on its own: latitude 40 comes back to 35 and longitude 140 to 130.
        // The second move raises 10 to 15 and 100 to 110.
        assertEquals(new LatLng(35.0, 130.0), map.getCameraPosition().target);
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(10.0, 100.0)));
        Phone.run(100);
        assertEquals(new LatLng(15.0, 110.0), map.getCameraPosition().target);
    }

    @Test
    public void j10_playbackStepsThroughEveryFrameAndCloses() {
        click(R.id.controlPlayBtn);
        assertEquals("動畫播放", text(R.id.title_txt));
        assertEquals(View.VISIBLE, main.findViewById(R.id.controlLayoutWrap).getVisibility());
        framesLoaded();
        assertEquals("2026/12/17 20:20", text(R.id.chooseAnimationTime));
        click(R.id.nextBtn);
        // The four frames run from 19:50 to 20:20 in 10-minute steps, and the newest is shown
        // first. Next from the newest wraps to the oldest. Two steps back from 19:50 wrap to
        // 20:20, then 20:10.
        assertEquals("2026/12/17 19:50", text(R.id.chooseAnimationTime));
        click(R.id.preBtn);
        click(R.id.preBtn);
        assertEquals("2026/12/17 20:10", text(R.id.chooseAnimationTime));

        click(R.id.videoPlayBtn);
        // Playing hides the step buttons and restarts from the newest frame, whatever was shown
        // before.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.preBtn).getVisibility());
        assertEquals("2026/12/17 20:20", text(R.id.chooseAnimationTime));
        Phone.run(1000);
        assertEquals("2026/12/17 19:50", text(R.id.chooseAnimationTime));

        click(R.id.controlCloseBtn);
        assertEquals(View.GONE, main.findViewById(R.id.controlLayoutWrap).getVisibility());
        assertEquals("Ｑ-劇烈天氣系統", text(R.id.title_txt));
        assertEquals("2026/12/17 20:20", text(R.id.animation_image_time));

        click(R.id.controlPlayBtn);
        framesLoaded();
        click(R.id.videoPlayBtn);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.preBtn).getVisibility());
        click(R.id.videoPlayBtn);
        assertEquals(View.VISIBLE, main.findViewById(R.id.nextBtn).getVisibility());
        click(R.id.nextBtn);
        click(R.id.icon_back_layout);
        assertEquals("2026/12/17 20:20", text(R.id.animation_image_time));

        // a product with a single frame plays it over and over
        click(R.id.controlPlayBtn);
        framesLoaded();
        List<?> frames = ReflectionHelpers.getField(main, "imageArray");
        // This keeps only the first entry by clearing the reflected list in place, so the player's
        // loop can only wrap onto that one frame.
        frames.subList(1, frames.size()).clear();
        click(R.id.videoPlayBtn);
        Phone.run(2000);
        assertEquals("2026/12/17 20:20", text(R.id.chooseAnimationTime));
    }

    @Test
    public void j11_seekBarShowsTheChosenFrame() {
        click(R.id.videoBtn);
        assertEquals("時間軸", text(R.id.title_txt));
        framesLoaded();
        android.widget.SeekBar seekBar = main.findViewById(R.id.seekBar);
        // A max of 3 means four frames, and progress starts at the last index, the newest.
        assertEquals(3, seekBar.getMax());
        assertEquals(3, seekBar.getProgress());
        assertEquals("2026/12/17 20:20", text(R.id.seekTimeTxt));
        // The time text updates with no looper run, so the seek listener also reacts to changes
        // made in code.
        seekBar.setProgress(0);
        assertEquals("2026/12/17 19:50", text(R.id.seekTimeTxt));
        click(R.id.seekCloseBtn);
        assertEquals(View.GONE, main.findViewById(R.id.seekLayoutWrap).getVisibility());
        assertEquals("2026/12/17 20:20", text(R.id.animation_image_time));
    }

    @Test
    public void j17_menuClosesWithItsButton() {
        click(R.id.menu_btn);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        Phone.tap(menu.findViewById(R.id.closeMenuBt));
        assertFalse(menu.isShowing());
    }

    @Test
    public void j18_screenshotGoesToTheEditor() {
        click(R.id.share_img);
        Phone.pick(main, "snapshotDialog", 0);
        Intent edit = Phone.nextStarted();
        assertEquals(SharePhotoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("image/*", edit.getType());
        Uri uri = edit.getData();
        // Phone.ready clears FileProvider's cache, so this authority resolves against this test's
        // cache directory.
        assertEquals("com.iisi.qpesums.fileprovider", uri.getAuthority());
        assertTrue(new File(main.getCacheDir(), "images/" + uri.getLastPathSegment()).length() > 0);
    }

    @Test
    public void j18_gifCaptureSavesAFramePerImage() {
        click(R.id.share_img);
        Phone.pick(main, "snapshotDialog", 1);
        // The one-element array lets the lambda keep the intent. nextStarted consumes each intent,
        // so a second call would return a different one or null.
        Intent[] edit = new Intent[1];
        Phone.runUntil(() -> (edit[0] = Phone.nextStarted()) != null);
        List<String> frames = edit[0].getStringArrayListExtra(SharePhotoHelper.ARG_EDIT_GIF_LIST);
        assertEquals(4, frames.size());
        for (String path : frames) {
            assertTrue(new File(path).length() > 0);
        }
        // The capture steps through the frames, and the main time must return to the newest frame
        // afterwards.
        assertEquals("2026/12/17 20:20", text(R.id.animation_image_time));
        assertNotNull(edit[0].getComponent());
    }
}
