/*
 * Detail card for one rain station. The constructor inflates a red or normal layout by the current
 * theme and fills station, time and location text in Chinese or English from the stored language
 * preference. It also formats six rainfall readings, from 10 minutes up to 24 hours, into mm
 * labels. The top info card is hidden in landscape, both when built and again in
 * onConfigurationChanged, which both use the top_info_card reference.
 */
package tw.gov.ralvinor.apps.qpesums.page;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.base.dto.RainDataCode;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;

public class RainfallDetailPage extends RelativeLayout {
    private final View mView;
    /**
     * Public view references bound once in the constructor from mView; onConfigurationChanged
     * relies on top_info_card being set there.
     */
    public TextView txt_station, txt_update_time, txt_location, txt_01, txt_02, txt_03, txt_04, txt_05, txt_06;
    private RainDataCode item;
    private String language, update_time;
    public LinearLayout top_info_card;

    /**
     * item must be non-null since its getters are called directly; a null update_time is
     * concatenated as the text "null".
     */
    public RainfallDetailPage(Context context, RainDataCode item, String update_time) {
        super(context);
        LayoutInflater mInflate = LayoutInflater.from(context);
        // 先把mView長上去
        if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED)
            mView = mInflate.inflate(R.layout.viewpager_rainfall_detail_red, null);
        else
            mView = mInflate.inflate(R.layout.viewpager_rainfall_detail, null);
        // The layout was inflated with a null parent, so its root layout params are dropped;
        // MATCH_PARENT here makes it fill this page.
        addView(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.item = item;
        this.update_time = update_time;

        //透過findViewById來取得元件
        txt_station = mView.findViewById(R.id.txt_station);
        txt_update_time = mView.findViewById(R.id.txt_update_time);
        txt_location = mView.findViewById(R.id.txt_location);
        top_info_card = mView.findViewById(R.id.top_info_card);
        txt_01 = mView.findViewById(R.id.txt_01);
        txt_02 = mView.findViewById(R.id.txt_02);
        txt_03 = mView.findViewById(R.id.txt_03);
        txt_04 = mView.findViewById(R.id.txt_04);
        txt_05 = mView.findViewById(R.id.txt_05);
        txt_06 = mView.findViewById(R.id.txt_06);

        // Sets the initial card visibility; later rotations are handled by onConfigurationChanged
        // with the same landscape test.
        int currentOrientation = getResources().getConfiguration().orientation;

        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            top_info_card.setVisibility(GONE);
        } else {
            top_info_card.setVisibility(VISIBLE);
        }
        // A preference value of "0" picks Chinese labels and names. Any other value picks English,
        // where city and town are joined by a comma instead of run together.
        language = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH);
        //以下付值
        if(language.equals("0")){
            txt_update_time.setText("更新時間：" + update_time);
            txt_station.setText(item.getStation_name() + "\n(" + item.getStid() + ")");
            txt_location.setText(item.getCity_name() + item.getTown_name());
        }else{
            txt_update_time.setText("update time：" + update_time);
            txt_station.setText(item.getStation_name_en() + "\n(" + item.getStid() + ")");
            txt_location.setText(item.getCity_name_en() + ", " + item.getTown_name_en());

        }


        // Each reading shows as "--" when it is empty or null, or when Double.valueOf rejects it.
        // Otherwise the parsed value is printed back, so "5" shows as "5.0 mm" and "abc" as "--
        // mm". The six blocks below differ only in source getter and target view.
        String txt_data = item.getMin_10();
        if (TextUtils.isEmpty(txt_data))
            txt_data = "--";
        else
            try {
                txt_data = String.valueOf(Double.valueOf(txt_data));
            } catch (Exception ignore) {
                txt_data = "--";
            }
        txt_01.setText(txt_data + " mm");

        txt_data = item.getHour_1();
        if (TextUtils.isEmpty(txt_data))
            txt_data = "--";
        else
            try {
                txt_data = String.valueOf(Double.valueOf(txt_data));
            } catch (Exception ignore) {
                txt_data = "--";
            }
        txt_02.setText(txt_data + " mm");

        txt_data = item.getHour_3();
        if (TextUtils.isEmpty(txt_data))
            txt_data = "--";
        else
            try {
                txt_data = String.valueOf(Double.valueOf(txt_data));
            } catch (Exception ignore) {
                txt_data = "--";
            }
        txt_03.setText(txt_data + " mm");

        txt_data = item.getHour_6();
        if (TextUtils.isEmpty(txt_data))
            txt_data = "--";
        else
            try {
                txt_data = String.valueOf(Double.valueOf(txt_data));
            } catch (Exception ignore) {
                txt_data = "--";
            }
        txt_04.setText(txt_data + " mm");

        txt_data = item.getHour_12();
        if (TextUtils.isEmpty(txt_data))
            txt_data = "--";
        else
            try {
                txt_data = String.valueOf(Double.valueOf(txt_data));
            } catch (Exception ignore) {
                txt_data = "--";
            }
        txt_05.setText(txt_data + " mm");

        // Same formatting; the 24-hour total goes into txt_06, the last of the six labels.
        txt_data = item.getHour_24();
        if (TextUtils.isEmpty(txt_data))
            txt_data = "--";
        else
            try {
                txt_data = String.valueOf(Double.valueOf(txt_data));
            } catch (Exception ignore) {
                txt_data = "--";
            }
        txt_06.setText(txt_data + " mm");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reads orientation from getResources() rather than newConfig and applies the
        // constructor's rule, so a rotation that keeps this view hides or shows the top card.
        super.onConfigurationChanged(newConfig);
        int currentOrientation = getResources().getConfiguration().orientation;

        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            top_info_card.setVisibility(GONE);
        } else {
            top_info_card.setVisibility(VISIBLE);
        }
    }
}
