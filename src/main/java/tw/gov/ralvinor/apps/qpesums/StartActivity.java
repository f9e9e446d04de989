/*
 * Splash screen that requests location permissions, plus notification permission on Android 13 and
 * later or storage permissions below it, and checks network and Play services. It then seeds the
 * local city and town tables, writes first-run notification and language defaults, and opens
 * MainNewActivity. openMain runs only after two events: onResume passing its checks, which sets
 * dataAllFinish, and a permission callback, whose short timer sets countdownTimerFinish. Whichever
 * event comes second calls openMain, so the permission result and the resume can arrive in either
 * order. Without network, a dialog whose button finishes the activity is shown instead.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import tw.gov.ralvinor.apps.qpesums.base.db.ServiceFactory;
import tw.gov.ralvinor.apps.qpesums.base.dto.CityCode;
import tw.gov.ralvinor.apps.qpesums.base.dto.CityCodeDao;
import tw.gov.ralvinor.apps.qpesums.base.dto.TownCode;
import tw.gov.ralvinor.apps.qpesums.base.dto.TownCodeDao;
import tw.gov.ralvinor.apps.qpesums.model.NotifyObject;
import tw.gov.ralvinor.apps.qpesums.permission.LocationHelper;
import tw.gov.ralvinor.apps.qpesums.permission.PermissionResultCallback;
import tw.gov.ralvinor.apps.qpesums.permission.PermissionUtils;
import tw.gov.ralvinor.apps.qpesums.util.GetLocationHandler;
import tw.gov.ralvinor.apps.qpesums.util.JsonUtil;
import tw.gov.ralvinor.apps.qpesums.util.LanguageUtil;
import tw.gov.ralvinor.apps.qpesums.util.LogUtil;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;
import tw.gov.ralvinor.apps.qpesums.util.ToolUtil;
import tw.gov.ralvinor.apps.qpesums.verify.VerifyDevice;
import tw.gov.ralvinor.apps.qpesums.verify.VerifyDeviceImpl;

public class StartActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, PermissionResultCallback {

    /**
     * Alias of this activity, used as the context for dialogs and helpers inside anonymous
     * listeners.
     */
    private Activity activity;
    private VerifyDevice verifyDevice;
    private LocationHelper locationHelper;
    /**
     * Rendezvous flags. onResume sets dataAllFinish and the timer in startMain sets
     * countdownTimerFinish; each side checks the other's flag and calls openMain only when it
     * arrives second.
     */
    private boolean dataAllFinish = false;
    private boolean countdownTimerFinish = false;

    PermissionUtils permissionUtils;

    /**
     * Filled in onCreate according to the API level, then passed once to check_permission.
     */
    ArrayList<String> permissions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android throws if a feature is
        // requested after the content is set.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);

        activity = StartActivity.this;

        // The returned instance is discarded, so the call matters only for the setup getInstance
        // performs with this context.
        GetLocationHandler.getInstance(this);

        // Reset so that every creation of this activity starts a fresh rendezvous between onResume
        // and the timer.
        dataAllFinish = false;
        countdownTimerFinish = false;

        permissionUtils = new PermissionUtils(this);
        // Initialized again here because onResume reads it through getInstance before openMain
        // runs.
        ProfileStorageUtil.initialize(this);

        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        // From Android 13, posting notifications needs the runtime POST_NOTIFICATIONS grant; older
        // versions get the storage permissions in the list instead.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU){
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        else{
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        }

        // The result comes back through onRequestPermissionsResult, which forwards it to
        // permissionUtils. Each of the four PermissionResultCallback methods below leads to
        // startMain, so startup continues whatever the user decides.
        permissionUtils.check_permission(permissions, "範例機構Ｑ-劇烈天氣系統，需要開啟權限，請確認開啟。", 1);

        verifyDevice = new VerifyDeviceImpl();
        locationHelper = new LocationHelper(StartActivity.this);

        // Without network, no notification channel is created and the only way out is the dialog's
        // button, which finishes the activity.
        if(!verifyDevice.isOpenNetwork(activity)) {
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("目前裝置偵測未網路服務，\n故無法使用app，\n請確認開啟後重新啟動！")
                    .setPositiveButton("關閉", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                        }
                    })
                    .show();
        } else {
            // NotificationChannel exists only from API 26, and notifications posted on those
            // versions need a channel with a matching id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel();
            }

        }

    }

    /** 建立通知頻道 */
    private void createNotificationChannel() {
        // High importance, lights and vibration. Creating a channel whose id already exists does
        // not add a second one, so running this on every launch is harmless.
        NotificationChannel mNotificationChannel = new NotificationChannel("HSADJNWQEJLKASJKLCXZMASDKLJ",
                "QPESUMS Notify", NotificationManager.IMPORTANCE_HIGH);
        mNotificationChannel.setDescription("Message");
        mNotificationChannel.enableLights(true);
        mNotificationChannel.enableVibration(true);

        NotificationManager nm = getSystemService(NotificationManager.class);
        nm.createNotificationChannel(mNotificationChannel);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Any stored value other than "0" reapplies the user's chosen language. openMain stores
        // "0" on the first run, which keeps the forced Traditional Chinese default.
        if (!ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH).equals("0")) {
            LanguageUtil.applyStoredLanguage(activity);
        }

        // The boolean result of checkPlayServices gates the network check and the rendezvous. The
        // cancel listener only re-checks the network when its dialog is dismissed without a
        // choice.
        if (locationHelper.checkPlayServices(true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // On this path, both the dialog's button and cancelling the dialog finish the
                // activity.
                if(!verifyDevice.isOpenNetwork(activity)) {
                    new AlertDialog.Builder(activity)
                            .setTitle("提示")
                            .setMessage("目前裝置偵測未網路服務，\n故無法使用app，\n請確認開啟後重新啟動！")
                            .setPositiveButton("關閉", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activity.finish();
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    activity.finish();
                                }
                            })
                            .show();
                }
            }

        })) {
            if(!verifyDevice.isOpenNetwork(activity)) {
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("目前裝置偵測未網路服務，\n故無法使用app，\n請確認開啟後重新啟動！")
                        .setPositiveButton("關閉", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.finish();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                activity.finish();
                            }
                        })
                        .show();
                // Without network the splash waits for the dialog, which finishes it.
                return;
            }

            // The timer has already fired, so this is the second event and the main screen opens
            // now. Otherwise the flag is left for the timer's onFinish to see.
            if (countdownTimerFinish) {
                dataAllFinish = true;
                countdownTimerFinish = true;
                openMain();
            } else {
                dataAllFinish = true;
            }
        }
    }

    /**
     * Granted, partially granted, denied and never-ask-again all lead to the same timer, so a
     * refusal does not block startup.
     */
    @Override
    public void PermissionGranted(int request_code) {
        LogUtil.i("PERMISSION", "GRANTED");
        startMain();
    }

    /**
     * Runs once both flags are set. It makes sure the reference tables and defaults exist, caches
     * the theme, then replaces this screen with MainNewActivity.
     */
    private void openMain() {
        Gson gson = new Gson();

        List<CityCode> cc = ServiceFactory.getDbService().getCityCodeDao().loadAll();

        // The table is reloaded unless it holds exactly 22 rows. Deleting first keeps a partial or
        // stale table from mixing with the asset rows; for example, 21 rows are wiped and all
        // entries are reinserted.
        if (cc == null || cc.size() == 0 || cc.size() != 22) {
            ServiceFactory.getDbService().getCityCodeDao().deleteAll();

            String cc_json = ToolUtil.loadJSONFile(activity, "CityCodeNew.txt");
            // Each map supplies the city_id, city_name and city_name_en values copied onto one
            // CityCode row.
            List<HashMap<String, String>> ccList = JsonUtil.getList(cc_json);
            for (HashMap<String, String> item : ccList) {
                CityCode cc_item = new CityCode();
                cc_item.setId(item.get("city_id"));
                cc_item.setCity_name(item.get("city_name"));
                cc_item.setCity_name_en(item.get("city_name_en"));

                ServiceFactory.getDbService().getCityCodeDao().insert(cc_item);
            }
        }

        List<TownCode> tc = ServiceFactory.getDbService().getTownCodeDao().loadAll();

        // Same rule for towns, which must number exactly 368. Each asset entry also carries its
        // parent city_id and a lat/lng pair.
        if (tc == null || tc.size() == 0 || tc.size() != 368) {
            ServiceFactory.getDbService().getTownCodeDao().deleteAll();

            String tc_json = ToolUtil.loadJSONFile(activity, "TownCodeNew.txt");
            List<HashMap<String, String>> tcList = JsonUtil.getList(tc_json);
            for (HashMap<String, String> item : tcList) {
                TownCode tc_item = new TownCode();
                tc_item.setId(item.get("town_id"));
                tc_item.setTown_name(item.get("town_name"));
                tc_item.setCity_id(item.get("city_id"));
                tc_item.setTown_name_en(item.get("town_name_en"));
                tc_item.setLat(item.get("lat"));
                tc_item.setLng(item.get("lng"));

                ServiceFactory.getDbService().getTownCodeDao().insert(tc_item);
            }
        }

        // An empty OPEN_NOTIFY marks a first run. Writing "1" first ensures these defaults are
        // saved only once.
        if (TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.OPEN_NOTIFY))) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.OPEN_NOTIFY, "1");

            NotifyObject no = new NotifyObject();
            // Defaults: reflectivity threshold 5.0 and warning radius 5.0, active all day from
            // 00:00 to 23:59, GPS on, and no precipitation thresholds.
            no.setRadar_reflectivity(5.0D);
            no.setOne_hour_precipitation(null);
            no.setTwenty_four_hour_precipitation(null);
            no.setWarning_radius(5.0D);
            no.setStart_time("00:00");
            no.setEnd_time("23:59");
            no.setGps(true);

            try {
                // Default location is the city with id 63 and the first town stored under it. If
                // no city matches, ccList.get(0) on the town query throws, the catch leaves both
                // codes unset, and the defaults are still saved.
                List<CityCode> ccList = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(63)).list();
                if (ccList != null && ccList.size() > 0) {
                    no.setCityCode(ccList.get(0));
                }

                List<TownCode> tcList = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(TownCodeDao.Properties.City_id.eq(ccList.get(0).getId())).list();
                if (tcList != null && tcList.size() > 0) {
                    no.setTownCode(tcList.get(0));
                }
            } catch (Exception e) {

            }

            // Stored as Gson JSON under NOTIFY_DATA, whether or not the city and town lookups
            // succeeded.
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.NOTIFY_DATA, gson.toJson(no));
        }

        // On a first run the switch is stored as "0" and this process's configuration locale is
        // set to Traditional Chinese; onResume skips applyStoredLanguage while the value stays
        // "0".
        if (TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH))) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, "0");
            Resources resource = this.getResources();
            Configuration config = resource.getConfiguration();
            DisplayMetrics dm = resource.getDisplayMetrics();
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, "0");
            config.locale = Locale.TRADITIONAL_CHINESE;
            resource.updateConfiguration(config, dm);
        }
        // Copied into the static field so that later screens can read the theme without going to
        // storage.
        ThemeUtil.APP_THEME = ProfileStorageUtil.getInstance().getAppTheme();

        Intent intent = new Intent();
        intent.setClass(StartActivity.this, MainNewActivity.class);
        StartActivity.this.startActivity(intent);
        // Finished so that Back from the main screen does not return to the splash.
        StartActivity.this.finish();
    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> grantedPermissions) {
        LogUtil.i("PERMISSION PARTIALLY", "GRANTED");
        startMain();
    }

    @Override
    public void PermissionDenied(int request_code) {
        LogUtil.i("PERMISSION", "DENIED");
        startMain();
    }

    @Override
    public void NeverAskAgain(int request_code) {
        LogUtil.i("PERMISSION", "NEVER ASK AGAIN");
        startMain();
    }

    private void startMain() {
        // A 10 ms timer with an empty onTick. onFinish runs on the main thread, which also runs
        // onResume, so both flags are only touched on that thread.
        CountDownTimer countDownTimer = new CountDownTimer(10, 10) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // onResume has already passed its checks, so the timer is the second event and
                // opens the main screen; otherwise it records that it has finished.
                if (dataAllFinish) {
                    dataAllFinish = true;
                    countdownTimerFinish = true;
                    openMain();
                } else {
                    countdownTimerFinish = true;
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the system's result on so permissionUtils can pick which PermissionResultCallback
        // method to call.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
