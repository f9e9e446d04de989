/*
 * Exercises the rain-gauge list, the per-station report it opens and the station map opened from
 * that report, all through the UI. Setup opens the list from the main screen and waits for 16
 * rows; expected() recomputes, from the stub server's gauge JSON, what the table should show, so
 * shown() can be compared row by row. Private fields of the activities (dataList, dialog, item,
 * mPages, mMap, inputDataList02) are read or replaced through ReflectionHelpers, so renaming any
 * of them breaks these tests. The report and map tests chain: report() taps the first row, and the
 * map is reached from that report.
 */
package tw.gov.ralvinor.apps.qpesums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tw.gov.ralvinor.apps.qpesums.base.dto.RainDataCode;

/** The rain-gauge table (J24-J30), the station report (J47-J50) and the station map (J51, J52). */
@RunWith(RobolectricTestRunner.class)
public class RainfallTest {
    private RainfallNewActivity list;
    private RecyclerView rows;

    @Before
    public void open() throws Exception {
        MainNewActivity main = Phone.launchMain();
        Phone.tap(main.findViewById(R.id.rain_page_s));
        list = Phone.start(Phone.nextStarted());
        rows = list.findViewById(R.id.recycler_view);
        // The result of runUntil is not asserted here; if the list never reaches 16 rows, the
        // tests fail later on their comparisons instead.
        Phone.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 16);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The stations of the server's table for the time, as (row label, value) sorted by the key, most first. */
    private static List<String> expected(String time, String key, String city) throws Exception {
        // The file name is the compact time, e.g. "202612172020" for the 2026/12/17 20:20 label;
        // only the first Data entry's Station array is used.
        JSONArray stations = new JSONObject(StubServer.get("gauge/" + time + ".json")).getJSONArray("Data")
                .getJSONObject(0).getJSONArray("Station");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < stations.length(); i++) {
            // A null city keeps every station; otherwise the CITY value must match exactly.
            if (city == null || city.equals(stations.getJSONObject(i).getString("CITY"))) list.add(stations.getJSONObject(i));
        }
        // The comparator takes b before a, so stations sort by the chosen key from largest to
        // smallest; List.sort is stable, so equal values keep the server's order.
        list.sort((a, b) -> Double.compare(b.optDouble(key), a.optDouble(key)));
        List<String> rows = new ArrayList<>();
        // The value is reparsed through Double, so a "6" in the JSON prints as "6.0 mm"; with name
        // 大安 and id X this gives "大安(X) 6.0 mm", the same shape shown() builds.
        for (JSONObject s : list) rows.add(s.getString("STNM") + "(" + s.getString("STID") + ") " + Double.valueOf(s.getString(key)) + " mm");
        return rows;
    }

    private List<String> shown() {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = Phone.row(rows, i);
            // Each shown row is txt_02 (the name and id label) and txt_03 (the value), joined by
            // one space to match expected().
            shown.add(text(row, R.id.txt_02) + " " + text(row, R.id.txt_03));
        }
        return shown;
    }

    @Test
    public void j24_listShowsTheNewestTimeSortedByTenMinutes() throws Exception {
        assertEquals("2026/12/17 20:20", text(list.getWindow().getDecorView(), R.id.input_01_txt));
        assertEquals("全縣市", text(list.getWindow().getDecorView(), R.id.input_02_txt));
        assertEquals("10分鐘", text(list.getWindow().getDecorView(), R.id.input_03_txt));
        assertEquals(expected("202612172020", "MIN_10", null), shown());
        // Finds the first row whose label starts with 大安 and checks that its txt_01 holds the full
        // city and district name.
        assertEquals("台北市大安區", text(Phone.row(rows, shown().indexOf(shown().stream()
                .filter(r -> r.startsWith("大安")).findFirst().get())), R.id.txt_01));
    }

    @Test
    public void j25_aTableTheAppCannotReadSaysSoAndClosesTheProgress() {
        // The second time entry's image URL is swapped for the devices endpoint, whose JSON is not
        // a gauge table, so loading that time must fail.
        List<java.util.HashMap<String, String>> times = ReflectionHelpers.getField(list, "dataList");
        times.get(1).put("Images", StubServer.domain() + "QPApiProj/devices");
        Phone.tap(list.findViewById(R.id.input_01_layer));
        // Index 1 of the time dialog is the entry that was just swapped.
        Phone.pick(list, "dialog", 1);
        assertTrue(Phone.runUntil(() -> !ReflectionHelpers.<android.app.Dialog>getField(list, "dialog").isShowing()));
        assertEquals(list.getString(R.string.connect_error), ShadowToast.getTextOfLatestToast());
        // On the failed load the progress dialog closes, connect_error is toasted and the table is
        // left with no rows.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void j25_j26_j27_timeCityAndIntervalChooseTheRows() throws Exception {
        Phone.tap(list.findViewById(R.id.input_01_layer));
        Phone.pick(list, "dialog", 2);
        // Both the 20:00 label and the refilled 16 rows are awaited before comparing, followed by
        // a further run to let the rows bind.
        Phone.runUntil(() -> text(list.getWindow().getDecorView(), R.id.input_01_txt).endsWith("20:00") && rows.getAdapter().getItemCount() == 16);
        Phone.run(300);
        assertEquals(expected("202612172000", "MIN_10", null), shown());

        Phone.tap(list.findViewById(R.id.input_03_layer));
        // Index 5 of the interval dialog orders by HOUR_24; the rows are compared without any
        // wait, so the re-sort must happen during the pick itself.
        Phone.pick(list, "dialog", 5);
        assertEquals(expected("202612172000", "HOUR_24", null), shown());

        Phone.tap(list.findViewById(R.id.input_02_layer));
        // The city's index is looked up in the activity's own inputDataList02 rather than
        // hard-coded, so the test follows that list's order.
        Phone.pick(list, "dialog", ReflectionHelpers.<List<String>>getField(list, "inputDataList02").indexOf("台北市"));
        String city = text(list.getWindow().getDecorView(), R.id.input_02_txt);
        assertEquals("台北市", city);
        assertEquals(expected("202612172000", "HOUR_24", city), shown());
    }

    @Test
    public void j28_j29_reloadAndShare() {
        Phone.tap(list.findViewById(R.id.icon_share_layout));
        Intent share = Phone.nextStarted();
        assertEquals(SharePhotoActivity.class.getName(), share.getComponent().getClassName());
        // The shared image's URI must use this FileProvider authority.
        assertEquals("com.iisi.qpesums.fileprovider", share.getData().getAuthority());
        Phone.tap(list.findViewById(R.id.icon_reload_layout));
        // Reload restarts the list as a fresh RainfallNewActivity and finishes the current one.
        assertEquals(RainfallNewActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    /** Taps the first row (J30) and opens the station report it asks for. */
    private RainfallReportNewActivity report() {
        Phone.tap(Phone.row(rows, 0));
        Intent open = Phone.nextStarted();
        // The report intent carries the list's current update time as a string extra.
        assertEquals("2026/12/17 20:20", open.getStringExtra("update_time"));
        return Phone.start(open);
    }

    @Test
    public void j30_j47_rowOpensTheReportWithItsTabs() throws Exception {
        String first = shown().get(0);
        RainfallReportNewActivity report = report();
        RainDataCode item = ReflectionHelpers.getField(report, "item");
        // The report title is the row label up to its first space, the "name(id)" part without the
        // value.
        assertEquals(first.substring(0, first.indexOf(' ')), text(report.getWindow().getDecorView(), R.id.title));
        ViewPager pager = report.findViewById(R.id.viewpager);
        // mPages holds the detail page at index 0, then the hourly and daily pages that j48 reads
        // at 1 and 2.
        View detail = (View) ReflectionHelpers.<List<?>>getField(report, "mPages").get(0);
        assertEquals("更新時間：2026/12/17 20:20", text(detail, R.id.txt_update_time));
        assertEquals(Double.valueOf(item.getMin_10()) + " mm", text(detail, R.id.txt_01));
        assertEquals(Double.valueOf(item.getHour_24()) + " mm", text(detail, R.id.txt_06));

        ViewReadyTabs tabs = new ViewReadyTabs(report);
        // The strip shows three titles, one per page.
        assertEquals(3, tabs.count());
        tabs.tap(2);
        assertEquals(2, pager.getCurrentItem());
        // The pager is moved directly rather than through a tab, and the strip must follow so that
        // only title 1 is announced as selected.
        pager.setCurrentItem(1);
        assertEquals(List.of(false, true, false), tabs.readAsSelected(report.getString(R.string.currently_selecting)));

        Phone.tap(report.findViewById(R.id.icon_back_layout));
        assertTrue(report.isFinishing());
        Phone.tap(list.findViewById(R.id.icon_back_layout));
        assertTrue(list.isFinishing());
    }

    @Test
    public void j48_hourAndDayPagesListTheServersSeries() throws Exception {
        RainfallReportNewActivity report = report();
        RainDataCode item = ReflectionHelpers.getField(report, "item");
        // Page 1 maps to data_time=1 and page 2 to data_time=24 in the request below.
        for (int page = 1; page <= 2; page++) {
            View web = (View) ReflectionHelpers.<List<?>>getField(report, "mPages").get(page);
            RecyclerView table = web.findViewById(R.id.recycler_view_rainfall);
            Phone.runUntil(() -> table.getAdapter() != null);
            // The table is read only after switching the page into list mode, which must make
            // list_mode visible.
            Phone.tap(web.findViewById(R.id.btn_switch_list_mode));
            assertEquals(View.VISIBLE, web.findViewById(R.id.list_mode).getVisibility());
            // Fetches from the stub server the same series the page requested, using the station
            // id from the report's item.
            JSONObject series = new JSONObject(StubServer.postForm("QPApiProj/getRainFallData",
                    "station_id=" + item.getStid() + "&data_time=" + (page == 1 ? "1" : "24") + "&language=0")).getJSONObject("resultData");
            JSONArray times = series.getJSONArray("time_range");
            assertEquals(times.length(), table.getAdapter().getItemCount());
            View last = Phone.row(table, times.length() - 1);
            assertEquals(times.getString(times.length() - 1), text(last, R.id.time_content));
            // cumulative_rainfall is read at index times.length(), so it holds one entry more than
            // time_range, and that final entry is what the last row shows.
            assertEquals(series.getJSONArray("cumulative_rainfall").getString(times.length()), text(last, R.id.rainfall_detail_content));
            // The last cumulative value must also equal the station's 1-hour or 24-hour total from
            // the list row.
            assertEquals(page == 1 ? item.getHour_1() : item.getHour_24(), text(last, R.id.rainfall_detail_content));
        }
        // turned while in list mode, the chart is shown again at its height when switched back
        View web = (View) ReflectionHelpers.<List<?>>getField(report, "mPages").get(1);
        // Rotates to landscape and delivers the change to the activity by hand while the hourly
        // page is still in list mode.
        RuntimeEnvironment.setQualifiers("+land");
        report.onConfigurationChanged(report.getResources().getConfiguration());
        Phone.run(1000);
        Phone.tap(web.findViewById(R.id.btn_switch_list_mode));
        // Switching back to the chart must give the web view a positive layout height.
        assertTrue(web.findViewById(R.id.webview).getLayoutParams().height > 0);
    }

    @Test
    public void j48_aStationTheServerDoesNotKnowShowsNoData() {
        // The item is copied through a Gson round trip, so changing its stid leaves the object
        // held by the first report untouched.
        RainDataCode unknown = new Gson().fromJson(new Gson().toJson(ReflectionHelpers.<Object>getField(report(), "item")), RainDataCode.class);
        unknown.setStid("C0Q999");
        // Starts the report directly with the altered item as JSON and "-" as its update time.
        Intent open = new Intent(list, RainfallReportNewActivity.class).putExtra("item", new Gson().toJson(unknown)).putExtra("update_time", "-");
        RainfallReportNewActivity report = Phone.start(open);
        View web = (View) ReflectionHelpers.<List<?>>getField(report, "mPages").get(1);
        // The hourly page must show no_data_txt once the server's answer for the unknown station
        // arrives.
        assertTrue(Phone.runUntil(() -> web.findViewById(R.id.no_data_txt).getVisibility() == View.VISIBLE));
    }

    @Test
    public void j49_j50_j51_j52_stationMapWithZoomAndSharing() throws Exception {
        RainfallReportNewActivity report = report();
        Phone.tap(report.findViewById(R.id.icon_share_layout));
        assertEquals(SharePhotoActivity.class.getName(), Phone.nextStarted().getComponent().getClassName());
        Phone.tap(report.findViewById(R.id.icon_map_layout));
        RainfallMapActivity mapScreen = Phone.start(Phone.nextStarted());
        RainDataCode item = new Gson().fromJson(mapScreen.getIntent().getStringExtra("item"), RainDataCode.class);
        GoogleMap map = ReflectionHelpers.getField(mapScreen, "mMap");
        // The first marker on the map must carry the station name and the item's lat and lng.
        Marker marker = map.markers.get(0);
        assertEquals(item.getStation_name(), marker.options.title);
        assertEquals(new LatLng(Double.valueOf(item.getLat()), Double.valueOf(item.getLng())), marker.options.position);
        // The map opens at zoom 13.2 and each button moves it by 1: one zoom-in gives 14.2, two
        // zoom-outs then give 12.2.
        assertEquals(13.2f, map.getCameraPosition().zoom, 1e-6);
        Phone.tap(mapScreen.findViewById(R.id.zoom_in_btn));
        assertEquals(14.2f, map.getCameraPosition().zoom, 1e-6);
        Phone.tap(mapScreen.findViewById(R.id.zoom_out_btn));
        Phone.tap(mapScreen.findViewById(R.id.zoom_out_btn));
        assertEquals(12.2f, map.getCameraPosition().zoom, 1e-6);

        // a tap on share before the map is ready
        ReflectionHelpers.setField(mapScreen, "mMap", null);
        Phone.tap(mapScreen.findViewById(R.id.icon_share_layout));
        assertEquals(mapScreen.getString(R.string.share_error), ShadowToast.getTextOfLatestToast());
        ReflectionHelpers.setField(mapScreen, "mMap", map);

        Phone.tap(mapScreen.findViewById(R.id.icon_share_layout));
        Intent[] edit = new Intent[1];
        // Sharing the map starts SharePhotoActivity only later, so the started intent is polled;
        // the one-element array lets the lambda hand it out.
        assertTrue(Phone.runUntil(() -> (edit[0] = Phone.nextStarted()) != null));
        assertEquals(SharePhotoActivity.class.getName(), edit[0].getComponent().getClassName());
        // The intent's last path segment names a file under the cache's images folder; the decoded
        // image must be as tall as page_content_layout.
        Bitmap shared = BitmapFactory.decodeFile(new File(mapScreen.getCacheDir(), "images/" + edit[0].getData().getLastPathSegment()).getPath());
        assertEquals(mapScreen.findViewById(R.id.page_content_layout).getHeight(), shared.getHeight());
    }

    /** The report's tab strip: its titles, as the navigator laid them out. */
    private static final class ViewReadyTabs {
        private final android.view.ViewGroup titles;

        ViewReadyTabs(RainfallReportNewActivity report) {
            // The titles live in title_container as the report lays out its tab strip.
            titles = report.findViewById(R.id.title_container);
        }

        int count() {
            return titles.getChildCount();
        }

        /** Which titles a screen reader announces as the one selected. */
        List<Boolean> readAsSelected(String selecting) {
            List<Boolean> read = new ArrayList<>();
            for (int i = 0; i < count(); i++) {
                // Each title view is the first child of a child of title_container.
                View title = ((android.view.ViewGroup) titles.getChildAt(i)).getChildAt(0);
                // A title counts as selected when its accessibility content description begins
                // with the currently_selecting string.
                read.add(title.createAccessibilityNodeInfo().getContentDescription().toString().startsWith(selecting));
            }
            return read;
        }

        void tap(int index) {
            ((android.view.ViewGroup) titles.getChildAt(index)).getChildAt(0).performClick();
            // A short run after the click lets the pager switch before the caller checks it.
            Phone.run(100);
        }
    }
}
