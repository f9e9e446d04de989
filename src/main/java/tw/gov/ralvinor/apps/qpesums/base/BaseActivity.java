/*
 * Serves as the common base for screens: onCreate sets up a fullscreen window, applies the stored
 * language (0 Traditional Chinese, 1 English) to the resources, inflates the subclass layout into
 * a stub, binds views, starts a loop that reports GPS and network state every five seconds,
 * prepares a themed loading dialog, may send the device token to the server, and requests location
 * permissions before handing off to initOnCreate. Subclasses supply the layout id and the
 * lifecycle and status hooks. showProgress and closeProgress share the loading dialog through the
 * dialog field. Touches that arrive while another window covers this one are dropped and a warning
 * is shown.
 */
package tw.gov.ralvinor.apps.qpesums.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.fcm.MessagingService;
import tw.gov.ralvinor.apps.qpesums.permission.PermissionResultCallback;
import tw.gov.ralvinor.apps.qpesums.permission.PermissionUtils;
import tw.gov.ralvinor.apps.qpesums.util.LogUtil;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;
import tw.gov.ralvinor.apps.qpesums.verify.VerifyDevice;
import tw.gov.ralvinor.apps.qpesums.verify.VerifyDeviceImpl;

/**
 * 提供基本功能
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, PermissionResultCallback {


    /**
     * Set to this in onCreate; the polling thread and the dialog builders use it as their Context.
     */
    public Activity activity;

    /**
     *插入的view
     */
    public ViewStub content_view;

    /**
     * 讀條
     */
    private ProgressDialog dialogFragment;

    /**
     * Worker started by checkDeviceStatus during onCreate; onDestroy interrupts it to cut short
     * its five-second sleep.
     */
    private Thread mThread;

    /**
     * Created just before checkDeviceStatus starts the thread that queries it for GPS and network
     * state, so it is never seen unset by that thread.
     */
    private VerifyDevice verifyDeviceMod;

    /**
     * Gson
     */
    public Gson gson;

    /*
     * 偵測網路狀況
     * */
    private boolean threadAlive = true;

    /**
     * Holds the ButterKnife binding made in onCreate; released in onDestroy before initOnDestroy
     * runs.
     */
    private Unbinder mUnBinder;

    /**
     * 是否有GPS權限
     */
    public boolean gpsPermission = false;

    /**
     * Constructed with this activity, which implements the PermissionResultCallback methods below
     * that receive the outcome of the request made with code 1 in onCreate.
     */
    PermissionUtils permissionUtils;
    /**
     * Filled in onCreate with two location permissions, plus the two external storage permissions
     * on API 32 and below, giving four entries there and two on newer releases.
     */
    ArrayList<String> permissions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12 (API 31) 以上才有 setHideOverlayWindows()
            getWindow().setHideOverlayWindows(true); // 隱藏其他 App 的非系統 overlay 視窗
        }

        // Window features must be requested before setContentView further down, because Android
        // rejects feature requests once content has been added, so these calls must stay ahead of
        // it.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY); // 動作列覆蓋於內容上
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉標題列
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // 全螢幕

        // 取得現有的語言設定 0:繁(預設) 1:英
        String DB_LANGUAGE_SWITCH = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH);
        // An empty stored value means no choice has been made yet, so "0" is saved and Traditional
        // Chinese applied; later reads, including the dialog block below, then find a value.
        if (TextUtils.isEmpty(DB_LANGUAGE_SWITCH)) {
            // 沒有設定過就給預設值 0 (繁中)
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, "0");
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();

            // 紀錄狀態
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, "0");

            // 中文
            configuration.locale = Locale.TRADITIONAL_CHINESE;
            resources.updateConfiguration(configuration, displayMetrics);
        } else {
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();

            // Only 0 and 1 set a locale; any other number leaves the current locale in place, and
            // a non-numeric string makes Integer.valueOf throw NumberFormatException.
            int intLang= Integer.valueOf(DB_LANGUAGE_SWITCH);

            switch (intLang) {
                case 0:// 中文
                    configuration.locale = Locale.TRADITIONAL_CHINESE;
                    break;
                case 1:// 英文
                    configuration.locale = Locale.ENGLISH;
                    break;
            }

            // Updating the configuration before setContentView lets the layouts inflated next pick
            // up strings for the chosen locale.
            resources.updateConfiguration(configuration, displayMetrics);
        }

        setContentView(R.layout.activity_base_layout);
        // Called after setContentView so that android.R.id.content exists when the insets listener
        // is attached to it.
        hideBarsForAndroid15();
        activity = this;
        gson = new Gson();
        // The base layout holds a ViewStub that receives the subclass's layout id, and inflate
        // replaces the stub with that layout. ButterKnife binds only after this so it can find the
        // subclass's views.
        content_view = findViewById(R.id.content_view);
        content_view.setLayoutResource(getContentViewId());
        content_view.inflate();
        mUnBinder = ButterKnife.bind(this);
        verifyDeviceMod = new VerifyDeviceImpl();
        // Starts the polling thread here, so gpsStatus and networkStatus may be called on that
        // thread before initOnCreate has run.
        checkDeviceStatus();

        try {
            // 取得現有的語言設定 0:繁(預設) 1:英
            String langSwitch = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH);
            if (TextUtils.isEmpty(langSwitch)) {
                // 沒有設定過就給預設值 0 (繁中)
                ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, "0");
                langSwitch = "0";
            }

            // Builds a non-cancelable loading dialog with a transparent window background and
            // tints its spinner red or green according to ThemeUtil.APP_THEME. The dialog is shown
            // first so its content view exists for findViewById.
            if (langSwitch.equals("0")) {
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_loading);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ProgressBar bar = dialog.findViewById(R.id.progress);
                if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
                    // 紅色
                    bar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.theme_red), PorterDuff.Mode.MULTIPLY);
                } else {
                    // 綠色
                    bar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.theme_green), PorterDuff.Mode.MULTIPLY);
                }
            } else {
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_loading);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                ProgressBar bar = dialog.findViewById(R.id.progress);
                if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
                    // 紅色
                    bar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.theme_red), PorterDuff.Mode.MULTIPLY);
                } else {
                    // 綠色
                    bar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.theme_green), PorterDuff.Mode.MULTIPLY);
                }
            }
        } catch (Exception ee) {
        }

        // Hides the dialog built above right away but keeps it in the dialog field, so
        // showProgress can show it again without rebuilding it.
        closeProgress();


        String token = ProfileStorageUtil.getInstance().getDeviceToken();
        String authCode = ProfileStorageUtil.getInstance().getAuthCode();
        String tokenIsChange = ProfileStorageUtil.getInstance().getTokenIsChange();

        // 只記錄是否已設定，不輸出實際值
        LogUtil.d(BaseActivity.class, "Token:" + (TextUtils.isEmpty(token) ? "null" : "(set)"));
        LogUtil.d(BaseActivity.class, "authCode:" + (TextUtils.isEmpty(authCode) ? "null" : "(set)"));
        LogUtil.d(BaseActivity.class, "tokenIsChange:" + (TextUtils.isEmpty(tokenIsChange) ? "null" : tokenIsChange));
        // The token is sent only when a token exists and the change flag equals
        // ProfileStorageUtil.YES; an empty flag or any other value skips the upload.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(tokenIsChange) && tokenIsChange.equals(ProfileStorageUtil.YES)) {
            // 傳送 device token 的code代號 到 server
            MessagingService.sendTokenToServer(this);
        }

        permissionUtils = new PermissionUtils(this);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        //判斷是否要取得存取權限
        if(Build.VERSION.SDK_INT <=Build.VERSION_CODES.S_V2 ){
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        //tool需要的權限存取, 請求權限
        permissionUtils.check_permission(permissions, "中央氣象署Ｑ-劇烈天氣系統，需要開啟地點權限，請確認開啟。", 1);

        // Runs last, so subclasses see the inflated layout, the bound views, gson and a permission
        // request that has already been started.
        initOnCreate();
    }

    /**
     * 判斷是否為深色模式
     */
    public boolean isDarkMode() {
        // uiMode packs several fields, and masking with UI_MODE_NIGHT_MASK isolates the night
        // bits, so only UI_MODE_NIGHT_YES returns true; NIGHT_NO and NIGHT_UNDEFINED both return
        // false.
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }


    /**
     * 依深淺色模式設定系統列圖示顏色，並依系統列調整內容邊距
     */
    public void hideBarsForAndroid15() {
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());

        // A light appearance means dark icons, so it is switched off in dark mode to keep the
        // icons readable on a dark bar.
        if (isDarkMode()) {
            // 暗色模式下，條列圖示要是白色
            insetsController.setAppearanceLightStatusBars(false);  // 狀態列圖示 → 白色
            insetsController.setAppearanceLightNavigationBars(false); // 導航列圖示 → 白色
        } else {
            // 白天模式
            insetsController.setAppearanceLightStatusBars(true);  // 內容文字 → 深色
            insetsController.setAppearanceLightNavigationBars(true); // 導航圖示 → 深色
        }

        // 依系統列大小調整內容邊距
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Margins are changed only when the content view's params support them; otherwise the
            // view keeps its layout, but the insets are still consumed.
            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                // For example, a 24-pixel status bar and a 48-pixel bottom navigation bar give
                // topMargin 24 and bottomMargin 48, so the content sits between the two bars.
                params.topMargin = systemBars.top;     // 狀態列高度
                params.leftMargin = systemBars.left;   // 左側安全區域
                params.bottomMargin = systemBars.bottom; // 底部導航欄高度
                params.rightMargin = systemBars.right;  // 右側安全區域

                v.setLayoutParams(params);
            }

            // Returning CONSUMED stops these insets from reaching child views, so they do not add
            // space for the bars a second time.
            return WindowInsetsCompat.CONSUMED;
        });
    }



    /**
     * 關閉Progress dialog
     */
    public void closeProgress() {
        try {
            // Does nothing when dialog is null or already hidden; any exception thrown by dismiss
            // is caught and ignored.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ee) {

        }
    }

    /**
     * 讀取中 dialog
     */
    private Dialog dialog;

    /**
     * 顯示Progress dialog
     */
    public void showProgress() {

        // Three cases follow. A hidden dialog is shown and the method returns. A missing dialog is
        // built and shown, then shown again at the end. A dialog that is showing is dismissed and
        // then shown again at the end.
        if (dialog != null && dialog.isShowing() == false) {
            dialog.show();
            return;
        } else {
            // Rebuilds the dialog the same way onCreate does when the field is still null, for
            // example if building it there threw.
            if (dialog == null) {
                try {
                    // 取得現有的語言設定 0:繁(預設) 1:英
                    String DB_LANGUAGE_SWITCH = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH);
                    if (TextUtils.isEmpty(DB_LANGUAGE_SWITCH)) {
                        // 沒有設定過就給預設值 0 (繁中)
                        ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, "0");
                        DB_LANGUAGE_SWITCH = "0";
                    }

                    if (DB_LANGUAGE_SWITCH.equals("0")) {
                        dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_loading);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                        ProgressBar bar = dialog.findViewById(R.id.progress);
                        if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
                            bar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.theme_red), PorterDuff.Mode.MULTIPLY);
                        } else {
                            bar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.theme_green), PorterDuff.Mode.MULTIPLY);
                        }
                    } else {
                        dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_loading);
                        dialog.setCancelable(false);
                        //noinspection ConstantConditions
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                        ProgressBar bar = dialog.findViewById(R.id.progress);
                        if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
                            bar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.theme_red), PorterDuff.Mode.MULTIPLY);
                        } else {
                            bar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.theme_green), PorterDuff.Mode.MULTIPLY);
                        }
                    }
                } catch (Exception ignored) {
                }
            } else if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // Reached after the build case and the dismiss case, so the dialog ends up on screen in
        // both.
        dialog.show();
    }

    /**
     * Set view id
     *
     * @return int id
     */
    public abstract int setContentViewId();

    /**
     * 所有初始動作放在這邊做：初始頁面、初始資料、點event id等
     */
    public abstract void initOnCreate();

    /**
     * 加工的動作放在這邊做
     */
    public abstract void initOnResume();

    /**
     * 加工的動作放在這邊做
     */
    public abstract void initOnDestroy();


    /**
     * Private bridge to the abstract setContentViewId, used once when the stub is given its
     * layout.
     */
    private int getContentViewId() {
        return setContentViewId();
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before the subclass hook runs, so initOnDestroy must not depend on
        // ButterKnife-bound views.
        super.onDestroy();
        mUnBinder.unbind();
        initOnDestroy();
        // Ends the polling thread and closes the loading dialog with the screen.
        threadAlive = false;
        mThread.interrupt();
        closeProgress();
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initOnResume();
    }

    /**
     * 檢查設備狀態
     */
    private void checkDeviceStatus() {
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (threadAlive) {
                    // gpsStatus receives true when GPS is off, because isOpenGPS is negated, and
                    // networkStatus receives true when the network is not open. Both are called on
                    // this worker thread, not the UI thread, so implementations that change views
                    // must post that work to the UI thread.
                    gpsStatus(!verifyDeviceMod.isOpenGPS(activity));
                    if (!verifyDeviceMod.isOpenNetwork(activity)) {
                        networkStatus(true);
                    } else {
                        networkStatus(false);
                    }
                    try {
                        // Polls every 5 seconds for as long as threadAlive is true; onDestroy clears it
                        // and interrupts the sleep.
                        Thread.sleep(5000);
                    } catch (InterruptedException ie) {
                        // An interrupt only logs the stack trace. The loop then checks threadAlive
                        // again, so an interrupt while it is still true just starts the next round
                        // early.
                        ie.printStackTrace();
                    }
                }
            }
        });
        mThread.start();
    }

    /**
     * GPS是否關閉
     *
     * @param gps true:關閉/false:開啟
     */
    public abstract void gpsStatus(boolean gps);

    /**
     * 網路是否關閉
     *
     * @param net true:關閉/false:開啟
     */
    public abstract void networkStatus(boolean net);


    /**
     * Returns true when either coarse or fine location is granted, for example coarse alone when
     * the user picks approximate location. This can differ from gpsPermission, which only the
     * full-grant callback sets to true.
     */
    public boolean hasGpsPermission() {

        /* 檢查是否有取得權限 */
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            return true;
        }
        return false;
    }


    @Override
    public void PermissionGranted(int request_code) {
        // Only a full grant sets gpsPermission; a partial grant, a denial and never-ask-again all
        // set it to false.
        gpsPermission = true;
        LogUtil.i("PERMISSION", "GRANTED");
    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {
        gpsPermission = false;
        LogUtil.i("PERMISSION PARTIALLY", "GRANTED");
    }

    @Override
    public void PermissionDenied(int request_code) {
        LogUtil.i("PERMISSION", "DENIED");
        gpsPermission = false;
    }

    @Override
    public void NeverAskAgain(int request_code) {
        LogUtil.i("PERMISSION", "NEVER ASK AGAIN");
        gpsPermission = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system result to PermissionUtils so it can match the result against its own
        // request.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * 防止 Overlay 攻擊
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // With this flag set, the decor view discards touches delivered while another visible
            // window covers it; the flag is set again on every focus gain.
            getWindow().getDecorView().setFilterTouchesWhenObscured(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Either flag means another window was drawn over this one when the event was delivered.
        // The check runs before any view receives the event.
        if ((ev.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0 || (ev.getFlags() & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0) {
            // 🔹 檢測到 Overlay 攻擊，提示使用者
            if (ev.getAction() == MotionEvent.ACTION_DOWN && !isFinishing()) {
                runOnUiThread(() -> {
                    new AlertDialog.Builder(this)
                            .setTitle("注意")
                            .setMessage("畫面被其他應用程式覆蓋，為確保安全，請暫停操作。")
                            .setCancelable(false) // 防止用戶點擊外部關閉
                            .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                });
            }
            // 🔹 阻止可能的惡意操作
            return false;
        }
        // Events that are not obscured go through normal dispatch.
        return super.dispatchTouchEvent(ev);
    }

}
