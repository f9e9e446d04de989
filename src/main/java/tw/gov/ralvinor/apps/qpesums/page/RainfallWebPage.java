/*
 * Shows one rain station's rainfall either as a chart drawn by a bundled HTML page inside a
 * WebView or as a RecyclerView list, toggled by a text button. The constructor inflates a
 * theme-specific layout, fills the station labels in the stored language and posts station id,
 * time span and language to the rainfall chart API. On success the parsed resultData map goes to
 * both showWebView and the list adapter; on any failure the no-data text replaces the chart.
 * showWebView keeps the map and loads the page, and onPageFinished injects the data and schedules
 * height fixes. A rotation, reported through onHostConfigurationChanged or detected in
 * onSizeChanged, zeroes the WebView height and reloads the page so the data is injected again.
 */
package tw.gov.ralvinor.apps.qpesums.page;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.HashMap;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.adapter.RainFallListAdapter;
import tw.gov.ralvinor.apps.qpesums.api.ApiList;
import tw.gov.ralvinor.apps.qpesums.api.ApiRequest;
import tw.gov.ralvinor.apps.qpesums.base.dto.RainDataCode;
import tw.gov.ralvinor.apps.qpesums.util.JsonUtil;
import tw.gov.ralvinor.apps.qpesums.util.LogUtil;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;

public class RainfallWebPage extends RelativeLayout {

    private final View mView;
    private WebView webView;
    private TextView no_data_txt;
    /**
     * Loaded by showWebView and by every reload, for both HR_24 and HR_1; the time span only
     * changes the request, not the page.
     */
    private final String HTML_URL_1_H = "file:///android_asset/RainFallChart.html";
    private String language;

    /**
     * Set true when a rotation triggers a reload and cleared again in onPageFinished.
     */
    private boolean restoreAfterRotate = false;
    /**
     * Holds the last orientation recorded; -1 means nothing recorded yet, so the first
     * onSizeChanged after data arrives only stores a baseline instead of reloading.
     */
    private int lastOrientation = -1;
    private int portraitWebViewHeight = -1;

    private RainDataCode item;
    private RainfallWebValue mRainfallWebValue;

    public TextView txt_station, txt_location,btn_switch_list_mode;
    private RecyclerView recycler_view_rainfall;
    private LinearLayout list_mode;
    private ProgressBar progress_bar_01;

    private int switchMode = 0;  // 0:圖表模式 / 1:清單模式
    /**
     * Set only by showWebView with a non-null map; reloadWebView and onSizeChanged do nothing
     * while it is null, so a rotation before data arrives never loads the page.
     */
    private HashMap<String, String> latestResultMap;
    private RelativeLayout webviewWarp;

    /**
     * Picks the time span sent as data_time: HR_24 sends "24", HR_1 sends "1".
     */
    public enum RainfallWebValue{
        HR_24,
        HR_1
    }

    public RainfallWebPage(final Context context, RainDataCode item, RainfallWebValue mRainfallWebValue) {
        super(context);
        this.mRainfallWebValue = mRainfallWebValue;
        this.item = item;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Both layouts must supply every id looked up below, because the rest of the class does
        // not check the theme when finding views.
        if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED){
            mView = inflater.inflate(R.layout.viewpager_rainfall_web_red, null);
        }else{
            mView = inflater.inflate(R.layout.viewpager_rainfall_web, null);
        }
        addView(mView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        no_data_txt = mView.findViewById(R.id.no_data_txt);
        webviewWarp = mView.findViewById(R.id.webviewWarp);
        webView = mView.findViewById(R.id.webview);
        webviewWarp.setVisibility(View.VISIBLE);
        // 無障礙：設定圖表資訊說明
        webviewWarp.setContentDescription(getResources().getString(R.string.web_chart_info));
        recycler_view_rainfall = mView.findViewById(R.id.recycler_view_rainfall);

        txt_station = mView.findViewById(R.id.txt_station);
        txt_location = mView.findViewById(R.id.txt_location);
        btn_switch_list_mode  = mView.findViewById(R.id.btn_switch_list_mode);
        btn_switch_list_mode.setClickable(true);
        btn_switch_list_mode.setFocusable(true);
        ViewCompat.setImportantForAccessibility(btn_switch_list_mode, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        // Makes accessibility services announce the TextView as a clickable Button and read its
        // current text, so the spoken label follows the text swapped in onClick.
        ViewCompat.setAccessibilityDelegate(btn_switch_list_mode,
                new AccessibilityDelegateCompat() {
                    @Override public void onInitializeAccessibilityNodeInfo(
                            View host,
                            AccessibilityNodeInfoCompat info
                    ) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setClassName(Button.class.getName());
                        info.setClickable(true);
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
                        info.setContentDescription(((TextView) host).getText());
                    }
                });
        // list_mode is looked up only after this listener is registered; that works because a
        // click can only run after the constructor has returned.
        btn_switch_list_mode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button text always names the mode the next click switches to, not the
                // current one.
                switchMode = switchMode == 0 ? 1 : 0;
                if (switchMode == 0){
                    btn_switch_list_mode.setText(getResources().getString(R.string.switch_to_list_mode));
                    webviewWarp.setVisibility(View.VISIBLE);
                    list_mode.setVisibility(View.GONE);
                }else{
                    btn_switch_list_mode.setText(getResources().getString(R.string.switch_to_chart_mode));
                    webviewWarp.setVisibility(View.GONE);
                    list_mode.setVisibility(View.VISIBLE);
                }
                // Repeats the visibility change and, in chart mode, recomputes the WebView height,
                // which a reset done while in list mode left at 0.
                applyCurrentMode();
            }
        });
        list_mode = mView.findViewById(R.id.list_mode);
        progress_bar_01 = mView.findViewById(R.id.progress_bar_01);
        if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED){
            progress_bar_01.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.theme_red), PorterDuff.Mode.MULTIPLY);
        }else{
            progress_bar_01.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.theme_green), PorterDuff.Mode.MULTIPLY);
        }

        language = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH);
        // "0" selects the plain name fields; any other value selects the _en fields, with city and
        // town joined by a comma.
        if (language.equals("0")) {
            txt_station.setText(item.getStation_name() + "\n(" + item.getStid() + ")");
            txt_location.setText(item.getCity_name() + item.getTown_name());
        }else{
            txt_station.setText(item.getStation_name_en() + "\n(" + item.getStid() + ")");
            txt_location.setText(item.getCity_name_en() + ", " + item.getTown_name_en());
        }

        HashMap<String, String> option = new HashMap<>();
        option.put("station_id", item.getStid());
        // Request body example: station_id from the item, data_time "24" for HR_24, and the stored
        // language value.
        option.put("data_time", mRainfallWebValue.equals(RainfallWebValue.HR_24)? "24":"1");
        option.put("language", language);


        LogUtil.i("rainfall_chart_url", "requestResult= " + new Gson().toJson(option));
        ApiRequest.connectionApi(context, ApiList.rainfall_chart_url, option, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int requestCode, String result) {

                LogUtil.i("rainfall_chart_url", "requestResult= " + result);

                try {
                    // The response is parsed twice: the outer JSON's resultData value is itself
                    // parsed into the map; any exception thrown here or below falls through to the
                    // no-data state.
                    showWebView(JsonUtil.getMap(JsonUtil.getMap(result).get("resultData")));
                    recycler_view_rainfall.setLayoutManager(new LinearLayoutManager(context));
                    //add line
                    float density = getResources().getDisplayMetrics().density;
                    // Rounds to the nearest pixel: at density 2.75, 4dp gives 4*2.75+0.5 = 11.5,
                    // truncated to 11px, and 1dp gives 3.25, so 3px.
                    int lineMarginPx = (int) (4 * density + 0.5f);   // 左右各縮 4dp
                    int lineHeightPx = (int) (1 * density + 0.5f);   // 線粗 1dp

                    // 1) 做一條比較細的線
                    GradientDrawable divider = new GradientDrawable();
                    divider.setColor(Color.parseColor(ThemeUtil.APP_THEME == ThemeUtil.THEME_RED ? "#E54873" : "#007F75"));
                    // A vertical DividerItemDecoration uses the drawable's height and stretches it
                    // across the row, so the width of 1 does not matter; the InsetDrawable keeps
                    // 4dp clear at each end.
                    divider.setSize(1, lineHeightPx); // 寬度會被 margin 推導，這裡給個高度即可

                    // 2) 用 InsetDrawable 把左右兩邊縮進來
                    InsetDrawable insetDivider = new InsetDrawable(
                            divider,
                            /*left*/ lineMarginPx,
                            /*top*/ 0,
                            /*right*/ lineMarginPx,
                            /*bottom*/ 0
                    );

                    DividerItemDecoration decoration =  new DividerItemDecoration(recycler_view_rainfall.getContext(),  LinearLayout.VERTICAL);
                    decoration.setDrawable(insetDivider);
                    recycler_view_rainfall.addItemDecoration(decoration);
                    // The list gets its own map parsed again from the same result string.
                    recycler_view_rainfall.setAdapter(new RainFallListAdapter(JsonUtil.getMap(JsonUtil.getMap(result).get("resultData"))));
                }catch (Exception e){

                    // Leaves the list untouched; only the chart area falls back to the no-data
                    // text.
                    no_data_txt.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    progress_bar_01.setVisibility(View.GONE);
                }

            }

            @Override
            public void onConnectionError(int requestCode, String error) {

                LogUtil.i("rainfall_chart_url", "requestResult= " + error);
                // A connection failure ends in the same state as a parse failure: spinner hidden,
                // chart hidden, no-data text shown.
                progress_bar_01.setVisibility(View.GONE);
                no_data_txt.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, null);
    }

    // 僅重置大小用，不重載
    private void resetWebViewLayout() {
        if (webView == null) return;
        ViewGroup.LayoutParams lp = webView.getLayoutParams();
        // Height 0 drops the pixel height computed for the old orientation; resizeWebViewHeight
        // sets the new remaining height after the reload finishes.
        lp.height = 0;
        webView.setLayoutParams(lp);
        webView.scrollTo(0, 0);
    }

    /** 重新載入圖表頁面 */
    private void reloadWebView() {
        if (webView != null && latestResultMap != null) {
            // Cancels a load still in progress; the reload runs onPageStarted and onPageFinished
            // again, and onPageFinished injects the stored data into the fresh page.
            webView.stopLoading();
            webView.loadUrl(HTML_URL_1_H);
        }
    }

    /**
     * Posting the reset and reload lets the layout for the new configuration happen first; the
     * reset must come before the reload so the later height calculation starts from 0.
     */
    public void onHostConfigurationChanged(Configuration newConfig) {
        if (webView == null) return;
        lastOrientation = newConfig.orientation;
        restoreAfterRotate = true;
        portraitWebViewHeight = -1;
        webView.post(new Runnable() {
            @Override
            public void run() {
                resetWebViewLayout();
                reloadWebView();
            }
        });
    }

    private void syncChartSize() {
        if (webView == null) return;
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The && guard makes the call do nothing if the page has not defined resizeChart,
                // instead of raising a script error.
                webView.evaluateJavascript("window.resizeChart && window.resizeChart();", null);
            }
        });
    }

    // 依 webView 的位置與 mView 的高度，把 webView 高度設為「剩餘高度」
    private void resizeWebViewHeight() {
        // Only chart mode is sized; in list mode the WebView is gone, and applyCurrentMode sizes
        // it when the user switches back.
        if (switchMode != 0 || webView == null || mView == null) return;

        webView.post(new Runnable() {
            @Override
            public void run() {
                // Runs in a post so the view has been laid out and getTop and getHeight hold
                // current values.
                int topInMView = webView.getTop();           // 相對於 mView 的 top
                // 若 top 算出來只有 0（版面尚未配置完成），就用 btn_switch_list_mode 的底部補上
                if (topInMView <= 0 && btn_switch_list_mode != null) {
                    topInMView = btn_switch_list_mode.getBottom() + dp2px(8); // 留 8dp 間距
                }

                // Example: mView height 1800px, WebView top 0 and button bottom 300px at density 3
                // gives top 300+24 = 324 and availH 1476; a zero or negative result leaves the
                // height as it is.
                int availH = mView.getHeight() - topInMView; // 「剩餘高度」= 自身高度 - top
                if (availH <= 0) return;

                ViewGroup.LayoutParams lp = webView.getLayoutParams();
                // Layout params are set only when the height differs, avoiding a needless layout
                // pass, but the chart is still asked to resize each time.
                if (lp.height != availH) {
                    lp.height = availH;
                    webView.setLayoutParams(lp);
                }
                syncChartSize();
            }
        });
    }
    private int dp2px(int dp) {
        // Same rounding as the divider sizes: 8dp at density 3 gives 24.5, truncated to 24px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void showWebView(HashMap<String, String> resultMap) {
        // A null map shows the no-data state and leaves latestResultMap unchanged, so rotations
        // stay ignored.
        if (resultMap == null){
            no_data_txt.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            progress_bar_01.setVisibility(View.GONE);
            return;
        }

        latestResultMap = resultMap;
        WebSettings settings = webView.getSettings();
        // JavaScript is required for the test1 call and for resizeChart.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDisplayZoomControls(false); // 不顯示縮放按鈕

        // Pinch zoom stays on while the on-screen zoom buttons stay hidden.
        settings.setSupportZoom(true);       // 保持可縮放
        settings.setBuiltInZoomControls(true);// 保持可縮放
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);

        webView.getSettings().setLoadWithOverviewMode(true); // 以總覽模式載入，內容縮放至符合寬度
        webView.getSettings().setUseWideViewPort(true);      // 啟用寬視窗（viewport）設定

        // 將 console 訊息印到 Log 方便除錯
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtil.i("IISI_tag", "[" + consoleMessage.messageLevel() + "] "
                        + consoleMessage.message() + "("
                        + consoleMessage.sourceId() + ":"
                        + consoleMessage.lineNumber() + ")");
                return super.onConsoleMessage(consoleMessage);
            }
            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                LogUtil.i("IISI_tag", message + "(" + sourceID + ":" + lineNumber + ")");
                super.onConsoleMessage(message, lineNumber, sourceID);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error on the page replaces the chart with the no-data text.
                no_data_txt.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                progress_bar_01.setVisibility(View.GONE);
                LogUtil.i("IISI_tag", "onReceivedError");
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Builds a javascript: call to test1 with three JSON literals and the language
                // value inserted unquoted, so "0" reaches the page as the number 0; a missing key
                // becomes null.
                String urld = "javascript:test1("
                        + toJsLiteral(resultMap.get("rainfall")) + ","
                        + toJsLiteral(resultMap.get("cumulative_rainfall")) + ","
                        + toJsLiteral(resultMap.get("time_range")) + ","
                        + language
                        + ")";
                LogUtil.i("IISI_tag", urld);
                // Loading a javascript: URL runs the script in the page just loaded rather than
                // navigating away.
                webView.loadUrl(urld);
                progress_bar_01.setVisibility(View.GONE);
                // onPageStarted hid the WebView, so the current mode is applied again here; in
                // list mode the WebView stays hidden.
                applyCurrentMode();
                restoreAfterRotate = false;
                // 延遲重算高度兩次，等版面穩定
                webView.postDelayed(new Runnable() { public void run() { resizeWebViewHeight(); } }, 300);
                webView.postDelayed(new Runnable() { public void run() { resizeWebViewHeight(); } }, 800);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The WebView stays hidden with the spinner showing from the start of each load
                // until onPageFinished.
                webView.setVisibility(View.GONE);
                no_data_txt.setVisibility(View.GONE);
                progress_bar_01.setVisibility(View.VISIBLE);
            }

        });

        // The WebView set visible below is hidden again once onPageStarted fires for this load.
        webView.loadUrl(HTML_URL_1_H);
        no_data_txt.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    private static String toJsLiteral(String json) {
        if (json == null) {
            return "null";
        }
        try {
            return new Gson().toJson(new JsonParser().parse(json));
        } catch (JsonParseException e) {
            return "null";
        }
    }

/**
 * Called after a mode toggle and after each page load, so visibility always follows switchMode
 * rather than whichever load step ran last.
 */
private void applyCurrentMode() {
    if (switchMode == 0) {
        list_mode.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // A reset made in list mode (a rotation) left the chart at height 0.
        resizeWebViewHeight();
    } else {
        list_mode.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }
}

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (latestResultMap == null) {
            return; // 尚未載入資料時不處理
        }

        // 1:橫向 / 0:縱向
        int newOrientation = w > h ? 1 : 0;

        // 第一次量測就當作基準，免得誤觸重繪
        if (lastOrientation == -1) {
            lastOrientation = newOrientation;
            return;
        }

        // 方向真的變了才重繪
        if (newOrientation != lastOrientation) {
            lastOrientation = newOrientation;
            restoreAfterRotate = true;
            resetWebViewLayout();  // 不觸發重載
            reloadWebView();
        }
        // 其他尺寸變化一律不動 WebView
    }
}
