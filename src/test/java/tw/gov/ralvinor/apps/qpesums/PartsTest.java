package tw.gov.ralvinor.apps.qpesums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tw.gov.ralvinor.apps.qpesums.api.VolleyMultipartRequest;
import tw.gov.ralvinor.apps.qpesums.custom.SlideSwitch;
import tw.gov.ralvinor.apps.qpesums.custom.dialog.CustomDialog;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.MagicIndicator;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.ViewPagerHelper;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.CommonNavigator;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs.IPagerIndicator;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs.IPagerTitleView;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.indicators.LinePagerIndicator;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.titles.ClipPagerTitleView;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import tw.gov.ralvinor.apps.qpesums.custom.wheel.WheelView;
import tw.gov.ralvinor.apps.qpesums.geo.Feature;
import tw.gov.ralvinor.apps.qpesums.geo.FeatureCollection;
import tw.gov.ralvinor.apps.qpesums.geo.GeoJSON;
import tw.gov.ralvinor.apps.qpesums.geo.MultiPolygon;
import tw.gov.ralvinor.apps.qpesums.geo.Ring;
import tw.gov.ralvinor.apps.qpesums.util.ToolUtil;
import tw.gov.ralvinor.apps.qpesums.util.dialog.adapter.CustomMenuAdapter;

/** The rules the screens rest on: the outline reader, the app's own views and the multipart request. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    @Test
    public void countyOutlinesParseIntoTheirNamesAndRings() throws Exception {
        FeatureCollection counties = (FeatureCollection) GeoJSON.parse(ToolUtil.loadJSONFile(Phone.app(), "TaiwanPolyGunJsonDataALL.json"));
        assertEquals(22, counties.getFeatures().size());
        Feature penghu = counties.getFeatures().stream().filter(f -> "澎湖縣".equals(f.getProperties().get("name"))).findFirst().get();
        assertEquals("MultiPolygon", penghu.getGeometry().getType());
        Ring outer = ((MultiPolygon) penghu.getGeometry()).getPolygons().get(0).getRings().get(0);
        assertTrue(outer.isLinearRing());
        assertEquals(23.5, outer.getPositions().get(0).getLatitude(), 0.3);
        assertEquals(119.6, outer.getPositions().get(0).getLongitude(), 0.3);

        Ring open = new Ring(new double[][]{{120, 23}, {121, 23}, {121, 24}});
        assertFalse(open.isLinearRing());
        open.close();
        assertTrue(open.isLinearRing());
    }

    @Test
    public void wheelReportsTheIndexIntoItsList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelView wheel = new WheelView(activity);
        activity.setContentView(wheel, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        int[] chosen = {-1};
        wheel.setItems(List.of("A", "B", "C", "D", "E"));
        wheel.setOnWheelViewListener((index, item) -> chosen[0] = index);
        wheel.setSeletion(3);
        Phone.run(300);
        assertEquals(3, chosen[0]);
        wheel.scrollTo(0, (int) (1.2 * wheel.getHeight() / 3));
        Phone.run(300);
        assertEquals(1, chosen[0]);
    }

    @Test
    public void customDialogCallsBackWithItselfAndShowsAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        CustomDialog dialog = new CustomDialog(activity, new View(activity)).setTitle("T").setLine(false)
                .setLeftString(R.string.setting_close).setRightString(R.string.setting_ok).setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog d, View view) {
                        calls.add("left");
                        d.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog d, View view) {
                        calls.add(d == null ? "none" : "right");
                        d.closeDialog();
                    }
                });
        for (int id : new int[]{R.id.button_left, R.id.button_right}) {
            dialog.showDialog();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(shown.isShowing());
            shown.findViewById(id).performClick();
            assertFalse(shown.isShowing());
        }
        assertEquals(List.of("left", "right"), calls);
    }

    @Test
    public void menuGridCellShowsTheItemOfItsPositionWhenReused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomMenuAdapter adapter = new CustomMenuAdapter(activity, List.of(
                new CustomMenuAdapter.CustomMenuItem(0, "雷達", null, null, null, null),
                new CustomMenuAdapter.CustomMenuItem(1, "雨量", android.graphics.Color.RED, null, null, null)));
        View cell = adapter.getView(0, null, null);
        assertTrue(cell == adapter.getView(1, cell, null));
        android.widget.TextView text = cell.findViewById(R.id.grid_text);
        assertEquals("雨量", text.getText().toString());
        assertEquals(android.graphics.Color.RED, text.getCurrentTextColor());
    }

    @Test
    public void slideSwitchTogglesOnATap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideSwitch slide = new SlideSwitch(activity);
        List<String> calls = new ArrayList<>();
        slide.setSlideListener(new SlideSwitch.SlideListener() {
            @Override
            public void open() {
                calls.add("open");
            }

            @Override
            public void close() {
                calls.add("close");
            }
        });
        slide.setState(false);
        slide.performClick();
        slide.performClick();
        assertEquals(List.of("close", "open", "close"), calls);
    }

    @Test
    public void indicatorFollowsThePagerAndTabsSelectPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        MagicIndicator indicator = new MagicIndicator(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        root.addView(indicator, new FrameLayout.LayoutParams(600, 100));
        root.addView(pager, new FrameLayout.LayoutParams(600, 400));
        activity.setContentView(root);
        List<ClipPagerTitleView> titles = new ArrayList<>();
        LinePagerIndicator[] line = new LinePagerIndicator[1];
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView title = new ClipPagerTitleView(context);
                title.setText("T" + index);
                title.setTextColor(0xFF007F75);
                title.setClipColor(0xFFFFFFFF);
                title.setOnClickListener(v -> pager.setCurrentItem(index));
                titles.add(title);
                BadgePagerTitleView badge = new BadgePagerTitleView(context);
                badge.setInnerPagerTitleView(title);
                return badge;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                line[0] = new LinePagerIndicator(context);
                line[0].setLineHeight(10);
                return line[0];
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
        Phone.run(100);
        assertEquals(0xFFFFFFFF, titles.get(0).getCurrentTextColor());
        assertEquals(0f, line[0].getLine().left, 1);
        assertEquals(200f, line[0].getLine().right, 1);

        titles.get(2).performClick();
        Phone.run(500);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(0xFFFFFFFF, titles.get(2).getCurrentTextColor());
        assertEquals(0xFF007F75, titles.get(0).getCurrentTextColor());
        assertEquals(400f, line[0].getLine().left, 1);
        line[0].onPageScrolled(0, 0.5f, 100);
        assertEquals(100f, line[0].getLine().left, 1);
    }

    @Test
    public void multipartBodyCarriesEveryFieldAndFile() throws Exception {
        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, "http://127.0.0.1/", r -> { }, e -> { }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("auth_code", "A1");
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> files = new HashMap<>();
                files.put("photo", new DataPart("radar.jpg", new byte[]{1, 2, 3}, "image/jpeg"));
                return files;
            }
        };
        String type = request.getBodyContentType();
        String boundary = type.substring(type.indexOf("boundary=") + 9);
        String body = new String(request.getBody(), StandardCharsets.ISO_8859_1);
        assertTrue(body.startsWith("--" + boundary + "\r\nContent-Disposition: form-data; name=\"auth_code\"\r\n\r\nA1\r\n"));
        assertTrue(body.contains("name=\"photo\"; filename=\"radar.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n\u0001\u0002\u0003\r\n"));
        assertTrue(body.endsWith("--" + boundary + "--\r\n"));
    }
}
