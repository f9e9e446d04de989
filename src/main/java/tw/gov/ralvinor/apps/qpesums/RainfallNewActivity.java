/*
 * Shows a rainfall station list for a chosen observation time, filtered by city and sorted by a
 * chosen rainfall interval. initOnCreate fetches the available times, sorts them newest first and
 * posts to mHandler, which fills the time selector and calls initData for the newest time.
 * initData empties the RainDataCode table, downloads that time's stations, translates city and
 * town names on a worker thread, bulk-inserts them and posts to handler. handler builds the city
 * selector from the table and calls queryData, which reads the filtered, ordered rows into the
 * adapter. Changing the time reruns initData, while changing the city or interval reruns only
 * queryData; tapping a row opens RainfallReportNewActivity.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import tw.gov.ralvinor.apps.qpesums.adapter.RainDataListNewAdapter;
import tw.gov.ralvinor.apps.qpesums.api.ApiList;
import tw.gov.ralvinor.apps.qpesums.api.ApiRequest;
import tw.gov.ralvinor.apps.qpesums.base.BaseActivity;
import tw.gov.ralvinor.apps.qpesums.base.db.ServiceFactory;
import tw.gov.ralvinor.apps.qpesums.base.dto.CityCode;
import tw.gov.ralvinor.apps.qpesums.base.dto.CityCodeDao;
import tw.gov.ralvinor.apps.qpesums.base.dto.RainDataCode;
import tw.gov.ralvinor.apps.qpesums.base.dto.RainDataCodeDao;
import tw.gov.ralvinor.apps.qpesums.base.dto.TownCode;
import tw.gov.ralvinor.apps.qpesums.base.dto.TownCodeDao;
import tw.gov.ralvinor.apps.qpesums.custom.spinner.SpinnerFragment;
import tw.gov.ralvinor.apps.qpesums.util.JsonUtil;
import tw.gov.ralvinor.apps.qpesums.util.LogUtil;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;
import tw.gov.ralvinor.apps.qpesums.util.ToolUtil;

/**
 * 雨量測站
 */
public class RainfallNewActivity extends BaseActivity implements RainDataListNewAdapter.OnItemClickListener {

    @BindView(R.id.page_content_layout)
    public LinearLayout page_content_layout;//整個頁面
    @BindView(R.id.input_01_layer)
    public RelativeLayout input_01_layer;
    @BindView(R.id.input_02_layer)
    public RelativeLayout input_02_layer;
    @BindView(R.id.input_03_layer)
    public RelativeLayout input_03_layer;
    @BindView(R.id.input_01_txt)
    public TextView input_01_txt;
    @BindView(R.id.input_02_txt)
    public TextView input_02_txt;
    @BindView(R.id.input_03_txt)
    public TextView input_03_txt;

    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    private List<String> inputDataList01;//取得可選時間清單
    private List<String> inputDataList02;//地區別
    private List<String> inputDataList03;//時間別

    private SpinnerFragment spinnerFragment01;//選單 01 : 可選時間清單
    private SpinnerFragment spinnerFragment02;//選單 02 : 地區別
    private SpinnerFragment spinnerFragment03;//選單 03 : 時間別

    /**
     * Created by the first queryData call and reused afterwards, with only its items and interval
     * updated.
     */
    private RainDataListNewAdapter rainDataListAdapter;

    /**
     * Each entry carries a "Time" label and an "Images" address; after sorting, its index equals
     * the position in inputDataList01 that the time selector reports.
     */
    private ArrayList<HashMap<String, String>> dataList;//get_rain 結果
    private String language;
    /**
     * Index into the rain_hour_list_new array, mapped by queryData's switch: 0 is min_10, 1 is
     * hour_1, 2 is hour_3, 3 is hour_6, 4 is hour_12 and 5 is hour_24.
     */
    private int lastRainTime = 0;//預設是第一項：10分鐘
    private String lastRainTimeStr;//最後要顯示雨量的時間
    /**
     * Parses the "Time" values for sorting; a value in any other form throws and is treated as
     * unparsable.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    @Override
    public int setContentViewId() {
        // The red theme swaps in its own layout, and initOnCreate uses the matching divider
        // colour.
        if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
            return R.layout.activity_rainfall_new_red;
        } else {
            return R.layout.activity_rainfall_new;
        }
    }

    @Override
    public void initOnCreate() {
        // The progress indicator is closed by mHandler or by either error path of the request
        // below.
        showProgress();

        // A stored "0" selects Chinese labels and city names; any other value selects English
        // ones, and an empty setting is saved as "0" first.
        language = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH);
        if (TextUtils.isEmpty(language)) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, "0");
            language = "0";
        }

        //取得數據依據的可選日期
        ApiRequest.connectionApi(getApplicationContext(),
                ApiList.get_rain,
                null,
                new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int requestCode, String requestResult) {
                        try {
                            // The Images value of each entry is later used as the request address
                            // by initData.
                            dataList = JsonUtil.getList(requestResult);

                            // Sorts newest first. An entry whose Time does not parse lands at the
                            // end, so the newest valid one is the default selection.
                            Collections.sort(dataList, new Comparator<HashMap<String, String>>() {
                                @Override
                                public int compare(HashMap<String, String> o1, HashMap<String, String>
                                        o2) {
                                    Date date1 = null;
                                    Date date2 = null;
                                    try {
                                        //將字串轉成Date型態
                                        date1 = sdf.parse(o1.get("Time"));
                                    } catch (Exception e) {
                                    }
                                    try {
                                        date2 = sdf.parse(o2.get("Time"));
                                    } catch (Exception e) {
                                    }
                                    // Unparsable dates sort last: if only o1 fails it returns 1
                                    // and o1 moves after o2, if only o2 fails it returns -1, and
                                    // two failures count as equal.
                                    if (date1 == null)
                                        if (date2 == null) return 0;
                                        else return 1;
                                    if (date2 == null) return -1;

                                    // Reversed comparison gives newest first: when o1 is later,
                                    // date2 is earlier and the result is negative, so o1 comes
                                    // first.
                                    return date2.compareTo(date1);
                                }
                            });

                            // The selector update runs in mHandler, on the thread the activity was
                            // created on, not in this callback.
                            mHandler.sendMessage(new Message());
                        } catch (Exception e) {
                            // Any parse or sort failure leaves the time selector empty, so
                            // input01Click does nothing.
                            Toast.makeText(activity, R.string.connect_error, Toast.LENGTH_SHORT).show();
                            closeProgress();
                        }
                    }

                    @Override
                    public void onConnectionError(int requestCode, String exception) {
                        Toast.makeText(activity, R.string.connect_error, Toast.LENGTH_SHORT).show();
                        closeProgress();
                    }
                },
                ApiRequest.HttpConnectType.HTTP_GET,
                null
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);

        float density = getResources().getDisplayMetrics().density;
        // Converts 12dp to pixels with rounding; at density 1.5 this is 18 plus 0.5, truncated to
        // 18.
        int leftPadding = (int) (12 * density + 0.5f);

        // Convert the dps to pixels, based on density scale
        int height = (int) (1 * density + 0.5f);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(ThemeUtil.APP_THEME == ThemeUtil.THEME_RED ? "#E54873" : "#007F75"));
        // The divider's thickness comes from this intrinsic height, so the 1px width has no effect
        // on the drawn line.
        drawable.setSize(1, height);

        DividerItemDecoration decoration = new DividerItemDecoration(recycler_view.getContext(), DividerItemDecoration.VERTICAL);
        // The inset keeps each divider 12dp clear of both list edges.
        decoration.setDrawable(new InsetDrawable(drawable, leftPadding, 0, leftPadding, 0));

        recycler_view.addItemDecoration(decoration);

        //取得時間別字串陣列
        try {
            // The position of each label must match the cases of queryData's switch, because the
            // interval selector stores that position in lastRainTime.
            inputDataList03 = Arrays.asList(getResources().getStringArray(R.array.rain_hour_list_new));

            spinnerFragment03 = new SpinnerFragment(inputDataList03, spinner03);
            // Shows the first interval, which agrees with lastRainTime starting at 0.
            input_03_txt.setText(inputDataList03.get(0));
            lastRainTimeStr = input_03_txt.getText().toString();
            input_03_layer.setContentDescription(getString(R.string.select_time_interval, input_03_txt.getText().toString()));
        } catch (Exception e) {
        }
    }

    @Override
    public void initOnResume() {
    }

    @Override
    public void networkStatus(boolean status) {
    }

    @Override
    public void gpsStatus(boolean status) {
    }

    @Override
    public void initOnDestroy() {
    }

    /**
     * Runs after the sorted time list arrives and fills the time selector in the same order as
     * dataList.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                inputDataList01 = new ArrayList<String>();
                for (HashMap<String, String> data : dataList) {
                    inputDataList01.add(data.get("Time"));
                }

                spinnerFragment01 = new SpinnerFragment(inputDataList01, spinner01);
                // An empty time list throws here; the catch closes the progress indicator and no
                // station data is loaded.
                input_01_txt.setText(inputDataList01.get(0));
                input_01_layer.setContentDescription(getString(R.string.select_date_time, input_01_txt.getText().toString()));

                closeProgress();

                // Loads stations for the newest time, which sits at index 0 after sorting.
                initData(0);//預先取得地區別資料
            } catch (Exception e) {
                e.printStackTrace();
                closeProgress();
            }
        }
    };

    @OnClick(R.id.icon_reload_layout)
    public void reloadOnClick() {
        // Restarts the page with the same intent, which repeats the whole load from initOnCreate.
        startActivity(getIntent());
        finish();
    }

    //取得測站網址並取得該網址的json
    private void initData(int pos) {
        // Closed by handler, which every outcome of the request below eventually reaches.
        showProgress();

        // Empties the table so it holds only stations for the time being loaded, because handler
        // and queryData read the whole table.
        List<RainDataCode> rainDataCodeAll = ServiceFactory.getDbService().getRainDataCodeDao().loadAll();
        if (rainDataCodeAll != null && rainDataCodeAll.size() != 0)
            ServiceFactory.getDbService().getRainDataCodeDao().deleteAll();

        // pos must be a valid index into dataList; the chosen entry's Images value is the address
        // fetched.
        ApiRequest.connectionApi(getApplicationContext(),
                dataList.get(pos).get("Images"),
                null,
                new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int requestCode, String requestResult) {
                        try {
                            // Name lookups and the bulk insert run off the main thread; results
                            // return through handler.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        //過濾不必要的節點
                                        ArrayList<HashMap<String, String>> data = JsonUtil.getList(JsonUtil.getMap(requestResult).get("Data"));

                                        //將json轉成本活動所需的List<Map<String,String>>格式
                                        ArrayList<HashMap<String, String>> jsonList = gson.fromJson(data.get(0).get("Station"),
                                                new TypeToken<ArrayList<HashMap<String, String>>>() {
                                                }.getType());

                                        LogUtil.i("myTag", gson.toJson(jsonList));

                                        List<RainDataCode> rainDataCodes = new ArrayList<>();//批次寫入

                                        List<String> rawSingleRecForLogArray = new ArrayList<>();

                                        for (HashMap<String, String> map : jsonList) {
                                            // A station that fails inside this block is skipped
                                            // and the rest continue.
                                            try {
                                                List<CityCode> cityCodes = ServiceFactory.getDbService().getCityCodeDao()
                                                        .queryBuilder().where(CityCodeDao.Properties.City_name.eq(map.get("CITY"))).list();

                                                // The first matching city row supplies the English
                                                // name; with no match, the Chinese name is reused,
                                                // so CITY_EN is never left unset by this step.
                                                if (cityCodes != null && cityCodes.size() != 0) {
                                                    map.put("CITY_EN", cityCodes.get(0).getCity_name_en());//翻譯縣市
                                                } else {
                                                    map.put("CITY_EN", map.get("CITY"));
                                                }

                                                List<TownCode> townCodes = ServiceFactory.getDbService().getTownCodeDao()
                                                        .queryBuilder().where(TownCodeDao.Properties.Town_name.eq(map.get("TOWN"))).list();

                                                // Same fallback for towns: an unmatched town keeps
                                                // its original name as its English name.
                                                if (townCodes != null && townCodes.size() != 0) {
                                                    map.put("TOWN_EN", townCodes.get(0).getTown_name_en());//翻譯鄉鎮市區
                                                } else {
                                                    map.put("TOWN_EN", map.get("TOWN"));
                                                }

                                                    RainDataCode addRainDataCode = new RainDataCode();
                                                    addRainDataCode.setStid(map.get("STID"));
                                                    addRainDataCode.setCity_id(map.get("CITY_SN"));
                                                    addRainDataCode.setCity_name(map.get("CITY"));
                                                    addRainDataCode.setCity_name_en(map.get("CITY_EN"));
                                                    addRainDataCode.setTown_name(map.get("TOWN"));
                                                    addRainDataCode.setTown_name_en(map.get("TOWN_EN"));
                                                    addRainDataCode.setStation_name(map.get("STNM"));
                                                    addRainDataCode.setStation_name_en(map.get("STNM_ENG"));
                                                    addRainDataCode.setStation_height(map.get("ELEV"));
                                                    addRainDataCode.setMin_10(map.get("MIN_10"));
                                                    // The one-hour total is read from the RAIN key, not
                                                    // from an HOUR_1 key.
                                                    addRainDataCode.setHour_1(map.get("RAIN"));
                                                    addRainDataCode.setHour_3(map.get("HOUR_3"));
                                                    addRainDataCode.setHour_6(map.get("HOUR_6"));
                                                    addRainDataCode.setHour_12(map.get("HOUR_12"));
                                                    addRainDataCode.setHour_24(map.get("HOUR_24"));

                                                    addRainDataCode.setLat(map.get("LAT"));
                                                    addRainDataCode.setLng(map.get("LON"));

                                                    //生成 SQL 語句
                                                    String sqlStmts = "insert into test_wow (city_name, city_name_en, town_name, town_name_en, station_name, " +
                                                            "station_height, min_10, hour_1, hour_3, hour_6, hour_12, hour_24, stid) values ('" +
                                                            addRainDataCode.getCity_name() + "','" + addRainDataCode.getCity_name() + "','" +
                                                            addRainDataCode.getTown_name() + "','" + addRainDataCode.getTown_name() + "','" +
                                                            addRainDataCode.getStation_name() + "','" + addRainDataCode.getStation_height() + "','" +
                                                            addRainDataCode.getMin_10() + "','" + addRainDataCode.getHour_1() + "','" +
                                                            addRainDataCode.getHour_3() + "','" + addRainDataCode.getHour_6() + "','" +
                                                            addRainDataCode.getHour_12() + "','" + addRainDataCode.getHour_24() + "','" +
                                                            addRainDataCode.getStid() + "');";

                                                    rawSingleRecForLogArray.add(sqlStmts);

                                                    rainDataCodes.add(addRainDataCode);
                                            } catch (Exception e) {
                                            }
                                        }

                                        // Writes all stations in a single transaction.
                                        ServiceFactory.getDbService().getRainDataCodeDao().insertInTx(rainDataCodes);
                                    } catch (Exception e) {
                                        // An empty or malformed table, or a failed write, is a
                                        // failed load; the list is still rebuilt below.
                                        runOnUiThread(() -> Toast.makeText(activity, R.string.connect_error, Toast.LENGTH_SHORT).show());
                                    }

                                    // Sent on success and on failure, so the city selector is
                                    // rebuilt and the progress indicator closed either way.
                                    handler.sendMessage(new Message());
                                }
                            }).start();

                        } catch (Exception e) {
                            // Reached if the worker thread cannot be started; the list is still
                            // rebuilt from the emptied table.
                            Toast.makeText(activity, R.string.connect_error, Toast.LENGTH_SHORT).show();
                            handler.sendMessage(new Message());
                        }
                    }

                    @Override
                    public void onConnectionError(int requestCode, String exception) {
                        // With the table already emptied, the rebuilt city list holds only the
                        // all-cities entry and the station list comes out empty.
                        Toast.makeText(activity, R.string.connect_error, Toast.LENGTH_SHORT).show();
                        handler.sendMessage(new Message());
                    }
                },
                ApiRequest.HttpConnectType.HTTP_GET,
                null
        );
    }

    /**
     * Runs after each initData load and rebuilds the city selector from the stations now stored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The raw condition is appended to the WHERE clause: "1" keeps every row, then GROUP
            // BY returns one row per city, ordered by city_id.
            List<RainDataCode> rainDataCodeAll = ServiceFactory.getDbService().getRainDataCodeDao().queryBuilder()
                    .where(new WhereCondition.StringCondition("1 GROUP BY city_name ORDER BY city_id asc")).list();

            inputDataList02 = new ArrayList<String>();
            // Entry 0 is the all-cities label, which queryData recognizes literally and applies no
            // city filter for.
            if (language.equals("0")) {
                inputDataList02.add("全縣市");
            } else {
                inputDataList02.add("All Cities");
            }

            if (rainDataCodeAll != null && rainDataCodeAll.size() > 0) {
                for (RainDataCode rc : rainDataCodeAll) {
                    // Labels use the same language flag that queryData uses to choose between
                    // City_name and City_name_en, so a selected label always matches the column it
                    // is compared with.
                    if (language.equals("0")) {
                        inputDataList02.add(rc.getCity_name());
                    } else {
                        inputDataList02.add(rc.getCity_name_en());
                    }
                }
            }

            try {
                // A new selector replaces the old one and the city resets to all cities on every
                // reload.
                spinnerFragment02 = new SpinnerFragment(inputDataList02, spinner02);
                input_02_txt.setText(inputDataList02.get(0));
                input_02_layer.setContentDescription(getString(R.string.select_city, input_02_txt.getText().toString()));

                closeProgress();

                queryData();
            } catch (Exception e) {
            }
        }
    };

    /**
     * 雨量資料查詢
     */
    private void queryData() {
        // Every path out of this method closes the indicator again.
        showProgress();

        QueryBuilder<RainDataCode> queryBuilder = ServiceFactory.getDbService().getRainDataCodeDao().queryBuilder();

        //過濾條件：城市
        String str_city = input_02_txt.getText().toString();

        // The city text stays empty until handler has filled the city selector, so no query runs
        // before then.
        if (TextUtils.isEmpty(str_city)) {
            closeProgress();
            return;
        }

        if (!str_city.equals("全縣市") && !str_city.equals("All Cities")) {
            if (language.equals("0")) {
                queryBuilder.where(RainDataCodeDao.Properties.City_name.eq(str_city));
            } else {
                queryBuilder.where(RainDataCodeDao.Properties.City_name_en.eq(str_city));
            }
        }

        //過濾條件：降雨量
        String lastRainTime_str = "";
        // CAST orders the stored text numerically: descending, "10" comes before "9.5", while a
        // plain text sort would put "9.5" first.
        switch (lastRainTime) {
            case 0:
                lastRainTime_str = "1 ORDER BY CAST(min_10 AS DOUBLE) desc";
                break;
            case 1:
                lastRainTime_str = "1 ORDER BY CAST(hour_1 AS DOUBLE) desc";
                break;
            case 2:
                lastRainTime_str = "1 ORDER BY CAST(hour_3 AS DOUBLE) desc";
                break;
            case 3:
                lastRainTime_str = "1 ORDER BY CAST(hour_6 AS DOUBLE) desc";
                break;
            case 4:
                lastRainTime_str = "1 ORDER BY CAST(hour_12 AS DOUBLE) desc";
                break;
            case 5:
                lastRainTime_str = "1 ORDER BY CAST(hour_24 AS DOUBLE) desc";
                break;
        }
        // The "1" keeps this condition true, so it only appends the ORDER BY after any city
        // filter.
        queryBuilder.where(new WhereCondition.StringCondition(lastRainTime_str));

        List<RainDataCode> rainDataCodeList = queryBuilder.list();
        gson.toJson(rainDataCodeList);
        // The adapter is built once with language, interval label and index; later calls only
        // replace its items and interval index.
        if (rainDataListAdapter == null) {
            rainDataListAdapter = new RainDataListNewAdapter(activity, rainDataCodeList, language, lastRainTimeStr, lastRainTime, this);
            recycler_view.setAdapter(rainDataListAdapter);
        } else {
            rainDataListAdapter.setItems(rainDataCodeList);
            rainDataListAdapter.setRainTime(lastRainTime);
            rainDataListAdapter.notifyDataSetChanged();
        }

        closeProgress();
    }

    @OnClick(R.id.input_01_layer)
    public void input01Click() {
        // Stays null until mHandler has loaded the time list, so taps before that are ignored.
        if (spinnerFragment01 == null) return;
        spinnerFragment01.show(getFragmentManager(), "dialog");
    }

    @OnClick(R.id.input_02_layer)
    public void input02Click() {
        // Stays null until handler has built the city list.
        if (spinnerFragment02 == null) return;
        spinnerFragment02.show(getFragmentManager(), "dialog");
    }

    @OnClick(R.id.input_03_layer)
    public void input03Click() {
        if (spinnerFragment03 == null) return;
        spinnerFragment03.show(getFragmentManager(), "dialog");
    }


    /**
     * 執行點選選項後的動作
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int pos, String selectTxt) {
            input_01_txt.setText(selectTxt);
            input_01_layer.setContentDescription(getString(R.string.select_date_time, input_01_txt.getText().toString()));
            // pos indexes dataList directly, because inputDataList01 was built in the same order;
            // the reload also resets the city filter.
            initData(pos);
        }
    };

    /**
     * 變更縣市選項
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner02 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int pos, String selectTxt) {
            input_02_txt.setText(selectTxt);
            input_02_layer.setContentDescription(getString(R.string.select_city, input_02_txt.getText().toString()));
            // Only the stored rows are requeried, with no network request.
            queryData();
        }
    };

    /**
     * 時間別
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner03 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int pos, String selectTxt) {
            input_03_txt.setText(selectTxt);
            lastRainTimeStr = input_03_txt.getText().toString();
            input_03_layer.setContentDescription(getString(R.string.select_time_interval, input_03_txt.getText().toString()));

            // The selector position becomes the column choice in queryData's switch.
            lastRainTime = pos;
            // 資料尚未載入時 adapter 仍為 null，由 queryData 建立
            if (rainDataListAdapter != null) {
                rainDataListAdapter.setTimeInterval(lastRainTimeStr) ;
                rainDataListAdapter.notifyDataSetChanged();
            }
            queryData();
        }
    };

    @OnClick(R.id.icon_back_layout)
    public void backClick() {
        finish();
    }

    @Override
    public void onItemClick(int pos, RainDataCode clickItem) {
        Intent intent = new Intent();

        Bundle bundle = new Bundle();
        // Passes the observation time shown on screen and the whole station serialized with gson.
        bundle.putString("update_time", input_01_txt.getText().toString());
        bundle.putString("item", gson.toJson(clickItem));
        intent.putExtras(bundle);

        intent.setClass(activity, RainfallReportNewActivity.class);
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.icon_share_layout)
    public void shareClick() {
        showProgress();
        // Captures the visible page as an image; a null result means no image could be saved, so
        // sharing stops with an error message.
        Uri uri = ToolUtil.cacheViewFromView(activity, page_content_layout);
        if (uri == null) {
            Toast.makeText(activity, activity.getString(R.string.share_error), Toast.LENGTH_SHORT).show();
            closeProgress();
            return;
        }
        startActivityForResult(SharePhotoActivity.getSharePhotoIntent(activity, uri), 0);
        closeProgress();
    }
}
