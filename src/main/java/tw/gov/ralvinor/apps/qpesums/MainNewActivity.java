/*
 * Shows weather images from a server list as a ground overlay on a Google map, with province, town
 * or basin outlines drawn from bundled JSON files. The map is set up in onMapReady, which draws
 * the outline layers and then has setMapImage fetch the frame list. getImageUrlData stores the
 * frames in imageArray and an AsyncTask decodes them into bdList. setSpinnerImage(true) then
 * clears the map, redraws the layers and calls showImageToMap, which puts frame img_num on the
 * map. Frame index, frame list, decoded bitmaps and the overlay handle are shared by the main
 * screen, the two playback screens and the share flow. A one-minute timer reloads the current
 * product, and while playback runs a second timer steps through the frames.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import tw.gov.ralvinor.apps.qpesums.api.ApiList;
import tw.gov.ralvinor.apps.qpesums.api.ApiRequest;
import tw.gov.ralvinor.apps.qpesums.base.BaseActivity;
import tw.gov.ralvinor.apps.qpesums.base.db.ServiceFactory;
import tw.gov.ralvinor.apps.qpesums.base.dto.CityCode;
import tw.gov.ralvinor.apps.qpesums.base.dto.CityCodeDao;
import tw.gov.ralvinor.apps.qpesums.base.dto.TownCode;
import tw.gov.ralvinor.apps.qpesums.base.dto.TownCodeDao;
import tw.gov.ralvinor.apps.qpesums.custom.dialog.CustomDialog;
import tw.gov.ralvinor.apps.qpesums.custom.spinner.SpinnerFragment;
import tw.gov.ralvinor.apps.qpesums.geo.Feature;
import tw.gov.ralvinor.apps.qpesums.geo.FeatureCollection;
import tw.gov.ralvinor.apps.qpesums.geo.GeoJSON;
import tw.gov.ralvinor.apps.qpesums.geo.Geometry;
import tw.gov.ralvinor.apps.qpesums.geo.MultiPolygon;
import tw.gov.ralvinor.apps.qpesums.geo.Position;
import tw.gov.ralvinor.apps.qpesums.geo.Ring;
import tw.gov.ralvinor.apps.qpesums.model.BasinDataObj;
import tw.gov.ralvinor.apps.qpesums.model.BasinDataObjLatLng;
import tw.gov.ralvinor.apps.qpesums.model.MapPolyGunJsonObj;
import tw.gov.ralvinor.apps.qpesums.model.NotifyObject;
import tw.gov.ralvinor.apps.qpesums.permission.LocationHelper;
import tw.gov.ralvinor.apps.qpesums.util.CrashHandler;
import tw.gov.ralvinor.apps.qpesums.util.DateUtil;
import tw.gov.ralvinor.apps.qpesums.util.GetLocationHandler;
import tw.gov.ralvinor.apps.qpesums.util.ILog;
import tw.gov.ralvinor.apps.qpesums.util.JsonUtil;
import tw.gov.ralvinor.apps.qpesums.util.LogUtil;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;
import tw.gov.ralvinor.apps.qpesums.util.SettingUtil;
import tw.gov.ralvinor.apps.qpesums.util.SharePhotoHelper;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;
import tw.gov.ralvinor.apps.qpesums.util.ToolUtil;
import tw.gov.ralvinor.apps.qpesums.util.dialog.CustomMenuDialog;
import tw.gov.ralvinor.apps.qpesums.util.dialog.MainMenuDialog;
import tw.gov.ralvinor.apps.qpesums.util.dialog.MainProgressDialog;
import tw.gov.ralvinor.apps.qpesums.util.dialog.adapter.CustomMenuAdapter;

/**
 * Registered with the map fragment in initView, so onMapReady runs once the map exists. Methods
 * that touch mMap before then either check for null or return without effect.
 */
public class MainNewActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * Values for screenStatus and for the screen argument of getImageUrlData. MAIN decodes only
     * the newest frame, while CONTROL and SEEK decode every frame. SEEK also starts on the last
     * index.
     */
    private static final int SCREEN_MAIN = 0;
    private static final int SCREEN_CONTROL = 1;
    private static final int SCREEN_SEEK = 2;
		/*
	集水區資料
	 */
    public static final String BASIN_POLYGUN_DATA = "BasinPolyGunJsonData.json";
    /**
     * Asset names read by ToolUtil.loadJSONFile. The basin file is a Gson list of BasinDataObj and
     * the Taiwan file is GeoJSON. The town file is a JSON list whose DATA entries are "lng|lat"
     * strings.
     */
    public static final String TAIWAN_POLYGUN_DATA = "TaiwanPolyGunJsonDataALL.json";
    public static final String TAIWAN_TOWN_POLYGUN_DATA = "TaiwanTownPolyGunJsonData.json";
    /**
     * Assigned in initView. onMapReady and setMapContentDescription look the fragment up again
     * rather than reading this field.
     */
    SupportMapFragment mapFragment;
    //標題label
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.chooseTxt)
    TextView chooseTxt;
    @BindView(R.id.seekChooseTxt)
    TextView seekChooseTxt;
    @BindView(R.id.spinner_choose_txt)
    TextView spinner_choose_txt;
    @BindView(R.id.error_choose_txt)
    TextView error_choose_txt;
    @BindView(R.id.content_layout)
    ConstraintLayout content_layout;
    @BindView(R.id.controlLayout)
    ConstraintLayout controlLayout;
    @BindView(R.id.controlLayoutWrap)
    ConstraintLayout controlLayoutWrap;
    @BindView(R.id.controlCloseBtn)
    ImageView controlCloseBtn;
    @BindView(R.id.seekLayout)
    ConstraintLayout seekLayout;
    @BindView(R.id.page_content_layout)
    ConstraintLayout page_content_layout;
    @BindView(R.id.seekLayoutWrap)
    ConstraintLayout seekLayoutWrap;
    @BindView(R.id.share_img)
    RelativeLayout share_img;
    @BindView(R.id.seekBar)
    AppCompatSeekBar seekBar;
    @BindView(R.id.chooseLayout)
    LinearLayout chooseLayout;
    @BindView(R.id.icon_back_layout)
    RelativeLayout icon_back_layout;
    @BindView(R.id.animation_image_time)
    TextView animation_image_time;
    @BindView(R.id.seekTimeTxt)
    TextView seekTimeTxt;
    @BindView(R.id.chooseAnimationTime)
    TextView chooseAnimationTime;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @BindView(R.id.preBtn)
    ImageView preBtn;
    @BindView(R.id.videoPlayBtn)
    ImageView videoPlayBtn;
    @BindView(R.id.nextBtn)
    ImageView nextBtn;
    @BindView(R.id.color_bar)
    View color_bar;
    @BindView(R.id.rain_page_s)
    ImageView rainPage;
    @BindView(R.id.msgLayout)
    LinearLayout msgLayout;
    @BindView(R.id.water_mark)
    View water_mark;
    @BindView(R.id.qPesumsImg)
    View qPesumsImg;

    private MainMenuDialog mainMenuDialog;
    private MainProgressDialog mainProgressDialog;
    private LocationHelper locationHelper;
    /**
     * Alert settings parsed from the NOTIFY_DATA preference. Its gps flag chooses whether the
     * warning circle sits on the device location or on the saved town, and warning_radius sets the
     * circle size.
     */
    private NotifyObject notifyObject_local;
    private SpinnerFragment spinnerFragment01, spinnerFragment02, spinnerFragmentSnap;
    List<String> inputDataList01;
    List<String> inputDataList02;
    //當前GPS
    private LatLng lastLocation = new LatLng(23.830017, 120.945027);
    private GetLocationHandler mGetLocationHandler;
    private CustomMenuDialog mCustomMenuDialog;
    private CustomDialog versionDialog;
    /**
     * One map per frame with "Time" and "Images" keys. Its order depends on the screen that loaded
     * it (see getImageUrlData), and it must stay index-aligned with bdList.
     */
    private ArrayList<HashMap<String, String>> imageArray = new ArrayList<>();
    /**
     * Current frame index shared by the buttons, the seek bar, the playback timer and
     * drawGroundOverlay.
     */
    private int img_num = 0;
    /**
     * lastSpinnerSwitch selects the base map in setSpinnerImage, and lastPosition selects the
     * product in setMapImage. Both are restored from preferences in initOnCreate and fall back to
     * 0.
     */
    private int lastSpinnerSwitch = 0, lastPosition = 0;
    private boolean isVideoPlay = false;
    private GoogleMap mMap;
    private Circle myLocationCircle;
    /**
     * countDownTimer steps the frames during playback. countDownTimerUpdateData reloads data every
     * minute and is cancelled while a playback screen is open.
     */
    private CountDownTimer countDownTimer, countDownTimerUpdateData;
    /**
     * Read only in onMapReady, where it decides whether the map view and its children are hidden
     * from accessibility services.
     */
    private boolean isLoadingOverlayVisible = false;
    private int screenStatus;

    /**
     * Decoded frame images. They are filled by the AsyncTasks and read by index in
     * drawGroundOverlay.
     */
    ArrayList<BitmapDescriptor> bdList = new ArrayList<>();
    /**
     * Handle to the overlay created by drawGroundOverlay(true). Later frame changes only swap its
     * image. The GIF share flow also passes it on.
     */
    private GroundOverlay imageOverlay;
    /**
     * Endpoint of the current product, chosen in setMapImage. Both playback screens and the GIF
     * export reuse it.
     */
    private String imageApiUrl;

    /**
     * Camera target for the first map view and for the centre button.
     */
    LatLng mapCenterLocation = new LatLng(23.830017, 120.945027);

    /**
     * Set while an error message is shown. When the errors clear, showError resets it and reloads
     * the product once.
     */
    boolean isErrorRefresh = false;
    List<CustomMenuAdapter.CustomMenuItem> items;
    List<Polygon> polygonList;
    /**
     * Holds the current GPS and network error messages. As a set, the same message reported twice
     * is listed once.
     */
    HashSet<String> errorData;

    /**
     * Used both as the starting zoom and as the minimum zoom preference, so the user cannot zoom
     * out past the first view.
     */
    float zoomLevel = 6.9f;
    private boolean isFirstExit = false;
    private final Handler backHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs 2000 ms after the first back press and disarms the exit, so a second press after that
     * only re-arms it.
     */
    private final Runnable resetExitState = () -> isFirstExit = false;

    @Override
    public int setContentViewId() {
        if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED)
            return R.layout.activity_main_new_red;
        return R.layout.activity_main_new;
    }

    @OnClick(R.id.share_img)
    public void shareClick() {
        SpinnerFragment.OnSpinnerItemClickListener snapshotListener = (position, item) -> {
            if (position == 0) {
                setScreenshotMode(true);
                //擷取地圖快照
                GoogleMap.SnapshotReadyCallback callback = bitmap -> {
                    // Merges page_content_layout with the map bitmap into a cached image and
                    // returns its Uri, with null meaning failure. On success screenshot mode stays
                    // on, because onActivityResult restarts this activity when SharePhotoActivity
                    // returns.
                    Uri uri = ToolUtil.cacheViewFromView(this, page_content_layout, bitmap);
                    if (uri == null) {
                        Toast.makeText(activity, activity.getString(R.string.share_error), Toast.LENGTH_SHORT).show();
                        setScreenshotMode(false);
                        return;
                    }
                    startActivityForResult(SharePhotoActivity.getSharePhotoIntent(this, uri), 0);
                };
                // Before the map is ready there is no snapshot, and the share fails as one without it.
                if (mMap == null) {
                    callback.onSnapshotReady(null);
                } else {
                    mMap.snapshot(callback);
                }
            } else {
                // Rebuilds the map layers and, when frames exist, adds a fresh overlay through
                // showImageToMap, so imageOverlay points at an overlay that is on the map before
                // recording. With no map or no frames, imageOverlay keeps its earlier value and
                // may still be null.
                setSpinnerImage(true);
                if (imageOverlay == null) {
                    Toast.makeText(this, activity.getString(R.string.share_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                setScreenshotMode(true);
                setProgressBar(0);
                //錄製GIF
                SharePhotoHelper.handleGif(this, mMap, page_content_layout, imageOverlay, imageApiUrl, (done, total) -> {
                    // Turns frames done into a percentage for the dialog, e.g. 3 of 12 gives
                    // (int)(0.25 * 100) = 25.
                    setProgressBar((int) (done / (float) total * 100));
                    return Unit.INSTANCE;
                }, message -> {
                    Toast.makeText(this, "截圖失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                    setScreenshotMode(false);
                    return Unit.INSTANCE;
                }, time -> {
                    animation_image_time.setText(time);
                    chooseAnimationTime.setText(time);
                    seekTimeTxt.setText(time);
                    return Unit.INSTANCE;
                }, filePathList -> {
                    ILog.i("MainNewActivity", "filePathList = " + filePathList);
                    setScreenshotMode(false);
                    startActivityForResult(new Intent(this,
                            SharePhotoActivity.class)
                            .putStringArrayListExtra(SharePhotoHelper.ARG_EDIT_GIF_LIST, new ArrayList<>(filePathList)), 0);
                    return Unit.INSTANCE;
                }, false);
            }
        };
        List<String> snapshotList = Arrays.asList(getResources().getStringArray(R.array.snapshot_list));
        // A new chooser and listener are built on every click. The fragment is retained across
        // configuration changes.
        spinnerFragmentSnap = new SpinnerFragment(snapshotList, snapshotListener);
        spinnerFragmentSnap.setRetainInstance(true);
        spinnerFragmentSnap.show(getFragmentManager(), "snapshotDialog");
    }

    /// 設定分享模式
    private void setScreenshotMode(boolean isEnable) {
        share_img.setVisibility(isEnable ? View.INVISIBLE : View.VISIBLE);
        buttonLayout.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        if (isEnable) {
            chooseLayout.setVisibility(View.VISIBLE);
            controlLayoutWrap.setVisibility(View.GONE);
            error_choose_txt.setVisibility(View.GONE);
            rainPage.setVisibility(View.GONE);
            return;
        }
        mainProgressDialog.closeDialog();
    }

    /// 設定進度條
    private void setProgressBar(int progress) {
        // showDialog is called on every update, so the first progress call also opens the dialog.
        mainProgressDialog.setProgress(progress);
        mainProgressDialog.setProgressText(progress + "%");
        mainProgressDialog.showDialog();
    }

    @OnClick(R.id.controlPlayBtn)
    public void controlPlayBtnClick() {
        title_txt.setText(R.string.timeline_playback);
        buttonLayout.setVisibility(View.GONE);
        rainPage.setVisibility(View.GONE);
        controlLayoutWrap.setVisibility(View.VISIBLE);
        icon_back_layout.setVisibility(View.VISIBLE);
        chooseLayout.setVisibility(View.GONE);
        // Runs after rainPage is hidden, so the map's content description is cleared.
        setMapContentDescription();
        if (countDownTimerUpdateData != null) {
            countDownTimerUpdateData.cancel();
            countDownTimerUpdateData = null;
        }
        // true moves the colour bar between the top and bottom of the layout while a playback
        // panel is open.
        setColorBarConstraintSet(true);
        screenStatus = SCREEN_CONTROL;
        mainProgressDialog.showDialog();
        getImageUrlData(imageApiUrl, SCREEN_CONTROL);
    }

    @OnClick(R.id.videoBtn)
    public void videoBtnClick() {
        title_txt.setText(R.string.timeline);
        buttonLayout.setVisibility(View.GONE);
        seekLayoutWrap.setVisibility(View.VISIBLE);
        icon_back_layout.setVisibility(View.VISIBLE);
        chooseLayout.setVisibility(View.GONE);
        rainPage.setVisibility(View.GONE);
        setMapContentDescription();
        if (countDownTimerUpdateData != null) {
            countDownTimerUpdateData.cancel();
            countDownTimerUpdateData = null;
        }
        setColorBarConstraintSet(true);
        screenStatus = SCREEN_SEEK;
        mainProgressDialog.showDialog();
        getImageUrlData(imageApiUrl, SCREEN_SEEK);
    }

    @OnClick(R.id.tw_center_btn)
    public void twCenterBtnClick(){
       LatLng location = new LatLng(mapCenterLocation.latitude, mapCenterLocation.longitude);
       // Jumps without animation to the startup centre and zoom. It uses mMap directly, so it
       // expects onMapReady to have run.
       mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoomLevel));
    }

    @OnClick(R.id.menu_btn)
    public void menuBtnClick() {
        showMenuDialog();
    }

    @OnClick(R.id.preBtn)
    public void preBtnClick() {
        // Steps back one frame and wraps to the end, e.g. with 5 frames index 0 goes to 4. An
        // empty list does nothing.
        if (imageArray == null || imageArray.size() == 0)
            return;
        if (img_num == 0) {
            img_num = imageArray.size() - 1;
        } else {
            img_num--;
        }
        drawGroundOverlay(false, img_num);
    }

    @OnClick(R.id.videoPlayBtn)
    public void videoPlayBtnClick() {
        // Toggles playback. Starting with no frames shows a connection error and sets the flag
        // back to false, so the buttons never switch to the playing state.
        isVideoPlay = !isVideoPlay;
        if (isVideoPlay) {
            if (imageArray == null || imageArray.size() == 0) {
                Toast.makeText(activity, R.string.connect_error, Toast.LENGTH_SHORT).show();
                isVideoPlay = false;
                return;
            }
        }
        // Icons follow the theme. While playing, prev and next are hidden and the button shows the
        // stop icon and a pause description.
        int stopImage = (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) ? R.drawable.icon_new_play_stop_p : R.drawable.icon_new_play_stop_b;
        int playImage = (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) ? R.drawable.icon_new_play_p : R.drawable.icon_new_play_b;
        preBtn.setVisibility(isVideoPlay ? View.INVISIBLE : View.VISIBLE);
        videoPlayBtn.setImageResource(isVideoPlay ? stopImage : playImage);
        videoPlayBtn.setContentDescription(getString(isVideoPlay ? R.string.pause : R.string.play));
        nextBtn.setVisibility(isVideoPlay ? View.INVISIBLE : View.VISIBLE);
        if (isVideoPlay) {
            startCountDownTimer();
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    @OnClick(R.id.nextBtn)
    public void nextBtnClick() {
        if (imageArray == null || imageArray.size() == 0)
            return;
        if (img_num == (imageArray.size() - 1)) {
            img_num = 0;
        } else {
            img_num++;
        }
        LogUtil.i("myTag", "count = " + img_num + "  imageArray size = " + imageArray.size());
        drawGroundOverlay(false, img_num);
    }

    @OnClick({R.id.controlCloseBtn, R.id.icon_back_layout})
    public void controlCloseBtnClick() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isVideoPlay = false;
        preBtn.setVisibility(View.VISIBLE);
        videoPlayBtn.setImageResource(ThemeUtil.APP_THEME == ThemeUtil.THEME_RED ? R.drawable.icon_new_play_p : R.drawable.icon_new_play_b);
        nextBtn.setVisibility(View.VISIBLE);
        controlLayoutWrap.setVisibility(View.GONE);
        icon_back_layout.setVisibility(View.GONE);
        rainPage.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.VISIBLE);
        chooseLayout.setVisibility(View.VISIBLE);
        setColorBarConstraintSet(false);
        title_txt.setText(R.string.qpesums);
        img_num = 0;
        drawGroundOverlay(false, img_num);
        startTimer();
    }

    @OnClick(R.id.rain_page_s)
    public void setRainPageS(){
        Intent intent = new Intent();
        intent.setClass(activity, RainfallNewActivity.class);
        startActivityForResult(intent, 0);
    }


    @OnClick({R.id.seekCloseBtn,R.id.icon_back_layout})
    public void seekCloseBtnClick() {
        seekLayoutWrap.setVisibility(View.GONE);
        icon_back_layout.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        chooseLayout.setVisibility(View.VISIBLE);
        share_img.setVisibility(View.VISIBLE);
        rainPage.setVisibility(View.VISIBLE);
        setColorBarConstraintSet(false);
        title_txt.setText(R.string.qpesums);
        drawGroundOverlay(false, imageArray.size() -1);
        startTimer();
    }

    /**
     * Each menu handler runs its action first and then closes the main menu dialog.
     */
    private void menuProductClick() {
        showProductSpinner();
        mainMenuDialog.closeDialog();
    }

    private void menuAlertClick() {
        openAlertSettings();
        mainMenuDialog.closeDialog();
    }


    private void menuAboutClick() {
        openInfo();
        mainMenuDialog.closeDialog();
    }

    private void menuMapModeClick() {
        showBaseMapSpinner();
        mainMenuDialog.closeDialog();
    }

    private void menuSettingClick() {
        openThemeSetting();
        mainMenuDialog.closeDialog();
    }

    private void menuLanguageClick() {
        switchLanguage();
        mainMenuDialog.closeDialog();
    }

    private void menuDialogDismiss() {
        // mCustomMenuDialog is checked for null because nothing in this activity assigns it.
        // Callers may run whether or not it exists.
        if (mCustomMenuDialog != null)
            mCustomMenuDialog.closeDialog();
    }

    private void initView() {
        //Map
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.setRetainInstance(true);
            mapFragment.getMapAsync(this);
        }
    }

    private void showMenuDialog() {
        mainMenuDialog.showDialog();
    }
    //MAINCODE
    @Override
    public void initOnCreate() {
        // Order matters: the menu and progress dialogs are created before anything can show them,
        // and the saved indexes are read before onMapReady can use them.
        initView();
        mainMenuDialog = new MainMenuDialog(this);
        mainMenuDialog.setMenuProductClickListener(view -> {
            menuProductClick();
        });
        mainMenuDialog.setMenuAlertClickListener(view -> {
            menuAlertClick();
        });
        mainMenuDialog.setMenuAboutClickListener(view -> {
            menuAboutClick();
        });
        mainMenuDialog.setMenuMapModeClickListener(view -> {
            menuMapModeClick();
        });
        mainMenuDialog.setMenuSettingClickListener(view -> {
            menuSettingClick();
        });
        mainMenuDialog.setMenuLanguageClickListener(view -> {
            menuLanguageClick();
        });
        mainProgressDialog = new MainProgressDialog(this);

        // The base map index is stored as text. A missing or non-numeric value becomes 0, which
        // setSpinnerImage treats as the default normal map.
        String switchState = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.MAP_STYLE);
        if (TextUtils.isEmpty(switchState)) {
            lastSpinnerSwitch = 0;
        } else {
            try {
                lastSpinnerSwitch = Integer.parseInt(switchState);
            } catch (Exception e) {
                lastSpinnerSwitch = 0;
            }
        }

        String lastPositionStr = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DATA_POSITION);
        if (TextUtils.isEmpty(lastPositionStr)) {
            lastPosition = 0;
        } else {
            try {
                lastPosition = Integer.parseInt(lastPositionStr);
            } catch (Exception e) {
                lastPosition = 0;
            }
        }

        updateProgressDialogPadding();

        String locationData = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.NOTIFY_DATA);
        // On first run, or when "null" was saved, default alert settings are built and stored.
        // They use a reflectivity of 5, a warning radius of 5, an all-day window from 00:00 to
        // 23:59, GPS on, and the city with id 63 with its first town. The stored text is read back
        // so both paths go through the same Gson parse below.
        if (TextUtils.isEmpty(locationData) || locationData.equals("null")) {
            NotifyObject obj = new NotifyObject();
            obj.setRadar_reflectivity(5d);
            obj.setOne_hour_precipitation(null);
            obj.setTwenty_four_hour_precipitation(null);
            obj.setWarning_radius(5d);
            obj.setStart_time("00:00");
            obj.setEnd_time("23:59");
            obj.setGps(true);
            List<CityCode> cityCodes = ServiceFactory.getDbService().getCityCodeDao().queryBuilder().where(CityCodeDao.Properties.Id.eq(63)).list();
            if (cityCodes != null && cityCodes.size() > 0) {
                obj.setCityCode(cityCodes.get(0));
            }
            List<TownCode> townCodes = ServiceFactory.getDbService().getTownCodeDao().queryBuilder().where(
                    TownCodeDao.Properties.City_id.eq(cityCodes.get(0).getId())).list();
            if (townCodes != null && townCodes.size() > 0) {
                obj.setTownCode(townCodes.get(0));
            }
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.NOTIFY_DATA, gson.toJson(obj));
            locationData = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.NOTIFY_DATA);
        }
        notifyObject_local = gson.fromJson(locationData, NotifyObject.class);

        locationHelper = new LocationHelper(this);
        // The permission request starts here. The map itself only turns on its location layer in
        // onMapReady when a location permission is already granted.
        locationHelper.checkpermission();
        polygonList = new ArrayList<>();

        //左選單
        inputDataList01 = Arrays.asList(getResources().getStringArray(R.array.service_list));
        // Product list. spinner01 maps a chosen index to lastPosition, which setMapImage reads.
        spinnerFragment01 = new SpinnerFragment(inputDataList01, spinner01);
        spinnerFragment01.setRetainInstance(true);

        //右選單
        inputDataList02 = Arrays.asList(getResources().getStringArray(R.array.base_map_layer_list));
        spinnerFragment02 = new SpinnerFragment(inputDataList02, spinner02);
        spinnerFragment02.setRetainInstance(true);

        //檢查當前設備版本
        HashMap<String, String> params = new HashMap<>();
        params.put("device_type", "android");
        ApiRequest.connectionApi(MainNewActivity.this, ApiList.get_app_version, params, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int statusCode, String requestResult) {
                try {
                    HashMap<String, String> map = JsonUtil.getMap(requestResult);
                    if (map.get("status") != null && map.get("status").equals("200")) {
                        String appVersion = JsonUtil.getMap(map.get("result")).get("app_version");
                        Double d_version = Double.parseDouble(appVersion);
                        Double d_now_version = Double.parseDouble(BuildConfig.VERSION_NAME);

                        System.out.println("version: " + d_version);
                        System.out.println("currentVersion: " + d_now_version);

                        if (d_version > d_now_version) {
                            // The preference key is today's date as yyyyMMdd. Once "Close" stores
                            // "true" under it, the prompt stays hidden until the date changes.
                            if (TextUtils.isEmpty(ProfileStorageUtil.getInstance().getSharedPreferencesData(DateUtil.dateToString(new Date(), "yyyyMMdd")))) {
                                versionDialog = new CustomDialog(activity, null)
                                        .setTitle("提示")
                                        .setMessage("已有最新版本可更新，是否前往更新？")
                                        .setLine(true)
                                        .setLeftString(R.string.setting_close)
                                        .setRightString(R.string.setting_ok)
                                        .setCallBack(new CustomDialog.DialogCallBack() {
                                            @Override
                                            public void leftButtonClickListener(CustomDialog dialog, View view) {
                                                ProfileStorageUtil.getInstance().setSharedPreferencesData(DateUtil.dateToString(new Date(), "yyyyMMdd"), "true");
                                                dialog.closeDialog();
                                            }

                                            @Override
                                            public void rightButtonClickListener(CustomDialog dialog, View view) {
                                                String appPackageName = activity.getPackageName();
                                                try {
                                                    // Opens the store app's market link and falls back
                                                    // to the store's web page when no app handles it.
                                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                                } catch (ActivityNotFoundException anfe) {
                                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                                }
                                                dialog.closeDialog();
                                            }
                                        });
                                versionDialog.showDialog();
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onConnectionError(int statusCode, String requestResult) {
                LogUtil.i("myTag", "requestResult = " + requestResult);
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, null);
        // Back presses are routed through handleBackPressed, which needs two presses within two
        // seconds to exit.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        handleBackPressed();
                    }
                });
        // If CrashHandler recorded a crash, the report is sent at startup.
        if (CrashHandler.getInstance().checkError()) {
            CrashHandler.getInstance().sendError(activity);
        }
    }

    private void handleBackPressed() {
        // The first press arms the exit and schedules resetExitState after 2000 ms. A second press
        // inside that window cancels the reset and finishes, e.g. presses 1.5 s apart exit and
        // presses 3 s apart only re-arm.
        if (!isFirstExit) {
            isFirstExit = true;
            Toast.makeText(this, getString(R.string.back_again), Toast.LENGTH_SHORT).show();
            backHandler.removeCallbacks(resetExitState);
            backHandler.postDelayed(resetExitState, 2000);
        } else {
            backHandler.removeCallbacks(resetExitState);
            finish();
        }
    }

    /**
     * Called for the cached fix in onMapReady and for each later update. It always records the fix
     * in lastLocation. An existing circle is moved and restyled in place, and otherwise a new one
     * is added; that happens right after mapClear, or when none exists yet. With GPS off the
     * circle stays on the saved town's coordinates whatever the fix says.
     */
    private void locationChangeFunction(Location location) {
        LogUtil.i("IISI_tag", ">>>>onLocationChangeClick<<<<");
        lastLocation = new LatLng(location.getLatitude(), location.getLongitude());
        if (myLocationCircle != null && !isMapClearForLocationChange) {
            LatLng latLng;
            if (!notifyObject_local.isGps()) {
                latLng = new LatLng(Double.parseDouble(notifyObject_local.getTownCode().getLat()), Double.parseDouble(notifyObject_local.getTownCode().getLng()));
            } else {
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
            myLocationCircle.setCenter(latLng);
            myLocationCircle.setFillColor(ToolUtil.adjustAlpha(Color.parseColor("#17a4e9"),
                    0.3f));
            myLocationCircle.setStrokeColor(ToolUtil.adjustAlpha(Color.parseColor("#17a4e9"),
                    1f));
            myLocationCircle.setStrokeWidth(5f);
            // Circle radius is in metres, so the warning radius is multiplied by 1000, e.g. 5
            // gives 5000 m.
            myLocationCircle.setRadius(notifyObject_local.getWarning_radius() * 1000);
        } else {
            isMapClearForLocationChange = false;
            LatLng latLng;
            if (!notifyObject_local.isGps()) {
                latLng = new LatLng(Double.parseDouble(notifyObject_local.getTownCode().getLat()), Double.parseDouble(notifyObject_local.getTownCode().getLng()));
            } else {
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
            CircleOptions myLocationCircleOpt = new CircleOptions()
                    .center(latLng)
                    .radius(notifyObject_local.getWarning_radius() * 1000)
                    .strokeWidth(5f)
                    .zIndex(1)
                    .strokeColor(ToolUtil.adjustAlpha(Color.parseColor("#17a4e9"),
                            1f))
                    .fillColor(ToolUtil.adjustAlpha(Color.parseColor("#17a4e9"),
                            0.3f));
            // zIndex 1 keeps the circle above the ground overlay, which uses the default z-index
            // 0.
            myLocationCircle = mMap.addCircle(myLocationCircleOpt);
        }
    }

    @Override
    public void initOnResume() {
        // If Google Play services are unavailable the content background turns white. Then
        // playback is stopped if it was still flagged on, and the one-minute refresh restarts.
        System.gc();
        boolean isSuccess;
        if (!locationHelper.checkPlayServices(false, null)) {
            isSuccess = false;
        } else {
            isSuccess = true;
        }

        if (!isSuccess) {
            content_layout.setBackgroundColor(Color.WHITE);
        }
        if (isVideoPlay) {
            // videoPlayBtnClick toggles, so calling it while isVideoPlay is true turns playback
            // off and resets the icons.
            videoPlayBtnClick();
        }
        startTimer();
    }

    @Override
    protected void onStop() {
        // Stops playback through the toggle so its icons reset, then cancels both timers so
        // nothing reloads while the activity is hidden.
        super.onStop();
        if (isVideoPlay) {
            videoPlayBtnClick();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTimerUpdateData != null) {
            countDownTimerUpdateData.cancel();
            countDownTimerUpdateData = null;
        }
    }

    @Override
    public void initOnDestroy() {
        // Removes the pending exit reset and cancels both timers so no callback runs after
        // destroy.
        backHandler.removeCallbacks(resetExitState);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTimerUpdateData != null) {
            countDownTimerUpdateData.cancel();
            countDownTimerUpdateData = null;
        }
    }

    public void switchLanguage() {
        //語言
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();

        String cache_lng = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH);
        if (TextUtils.isEmpty(cache_lng)) {
            cache_lng = "0";
        }
        if (cache_lng.equals("0")) {
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, "1");
            config.locale = Locale.ENGLISH;
        } else {
            ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH, "0");
            config.locale = Locale.TRADITIONAL_CHINESE;
        }
        resources.updateConfiguration(config, dm);

        Intent intent = getIntent();
        intent.setClass(activity, activity.getClass());
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 目前觀測資料
     */
    public void showProductSpinner() {
        // Both product and base map pickers use the fragment tag "dialog".
        spinnerFragment01.show(getFragmentManager(), "dialog");

    }

    /**
     * 切換底圖圖層
     */
    public void showBaseMapSpinner() {
        spinnerFragment02.show(getFragmentManager(), "dialog");
    }

    /*
    警戒資訊，前往SettingNewActivity
     */
    public void openAlertSettings() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("lat", String.valueOf(lastLocation.latitude));
        bundle.putString("lng", String.valueOf(lastLocation.longitude));
        intent.putExtras(bundle);
        intent.setClass(this, SettingNewActivity.class);
        startActivityForResult(intent, 0);
    }

    /**
     * 刷新雷達圖
     */
    public void refreshData() {
        setMapImage();
        menuDialogDismiss();
        startTimer();
    }

    /**
     * 關於
     */
    public void openInfo() {
        Intent intent = new Intent();
        intent.setClass(this, InfoActivity.class);
        startActivityForResult(intent, 0);
    }

    /**
     * 主題調整
     */
    public void openThemeSetting() {
        Intent intent = new Intent(this,
                ThemeSettingActivity.class);
        startActivityForResult(intent, 0);
    }

    /**
     * Maps lastPosition to an endpoint and a colour bar. Case 1 keeps the bar's space but hides
     * it, while case 4 removes it from the layout. An index outside 0..5 keeps the previous
     * endpoint. The product name then goes into all three labels, and a single newest frame is
     * fetched for the main screen.
     */
    private void setMapImage() {
        try {
            switch (lastPosition) {
                case 0://cref2D
                    imageApiUrl = ApiList.cref2d_rad;
                    color_bar.setBackgroundResource(R.drawable.color_bar_dbz);
                    color_bar.setVisibility(View.VISIBLE);
                    break;
                case 1://對地落雷
                    imageApiUrl = ApiList.lighting;
                    color_bar.setBackgroundResource(R.drawable.color_bar_future_1_hr);
                    color_bar.setVisibility(View.INVISIBLE);
                    break;
                case 2://雨量(時)
                    imageApiUrl = ApiList.rain01h_gage;
                    color_bar.setBackgroundResource(R.drawable.color_bar_1_hr);
                    color_bar.setVisibility(View.VISIBLE);
                    break;
                case 3://雨量(日)
                    imageApiUrl = ApiList.rain24h_gage;
                    color_bar.setBackgroundResource(R.drawable.color_bar_24_hr);
                    color_bar.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    imageApiUrl = ApiList.mosaicPOS_out;
                    color_bar.setVisibility(View.GONE);
                    break;
                case 5:
                    imageApiUrl = ApiList.qpe_060min;
                    color_bar.setBackgroundResource(R.drawable.color_bar_future_1_hr);
                    color_bar.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            return;
        }
        chooseTxt.setText(inputDataList01.get(lastPosition));
        seekChooseTxt.setText(inputDataList01.get(lastPosition));
        spinner_choose_txt.setText(inputDataList01.get(lastPosition));
        screenStatus = SCREEN_MAIN;
        getImageUrlData(imageApiUrl, SCREEN_MAIN);
    }

    private void setColorBarConstraintSet(boolean flag) {
        // The bar always starts 16dp from the parent's start. true centres it vertically between
        // parent top and bottom. false drops the top constraint and sits it 48dp above the bottom.
        ConstraintSet cons1 = new ConstraintSet();
        cons1.clone(content_layout);
        cons1.connect(color_bar.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,
                (int) getResources().getDimension(R.dimen.dp_16));
        if (flag) {
            cons1.connect(color_bar.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            cons1.connect(color_bar.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        } else {
            cons1.connect(color_bar.getId(), ConstraintSet.TOP, ConstraintSet.UNSET, ConstraintSet.TOP);
            cons1.connect(color_bar.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    (int) getResources().getDimension(R.dimen.dp_48));
        }
        cons1.applyTo(content_layout);
    }

    //調整Layout位置
    private void setControlLayoutConstraintSet(View layout) {
        // Re-anchors a panel's start edge to the parent after a rotation, using a clone of the
        // current constraints.
        ConstraintSet cons1 = new ConstraintSet();
        cons1.clone(content_layout);
        cons1.connect(layout.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        cons1.applyTo(content_layout);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Each step below runs once per map instance, and the rest of the activity only draws
        // after mMap is set here.
        mMap = googleMap;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            setMapContentDescription();
            mapFragment.getView().setClickable(false);
            mapFragment.getView().setImportantForAccessibility(isLoadingOverlayVisible ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        // Minimum zoom is the startup zoom, so users can zoom in but not out beyond the initial
        // island view.
        mMap.setMinZoomPreference(zoomLevel);
        mMap.setMaxZoomPreference(mMap.getMaxZoomLevel());

        // Continues only when fine or coarse location is granted. Otherwise it returns here, and
        // the camera, listeners, layers and image load below are skipped.
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(
                    ActivityCompat.checkSelfPermission(
                            this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                            || ActivityCompat.checkSelfPermission(
                            this,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
            );
        } else {
            return;
        }
        mMap.setTrafficEnabled(false);
        mMap.setIndoorEnabled(false);
        mMap.setBuildingsEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.getUiSettings().setScrollGesturesEnabled(true);

        // After each pan the camera target is checked and pulled back inside the allowed box.
        mMap.setOnCameraIdleListener(() -> {
            CheckLatLng(mMap.getCameraPosition().target);
        });

        LatLng location = new LatLng(mapCenterLocation.latitude, mapCenterLocation.longitude);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoomLevel));

        // If GPS is not permitted but the alert settings still use GPS, they switch to town mode,
        // are saved, and SettingUtil.goStartTask is called with the last position.
        if (!hasGpsPermission()) {
            if (notifyObject_local.isGps()) {    //從定位服務切換成非定位
                notifyObject_local.setGps(false);
                ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.NOTIFY_DATA, gson.toJson(notifyObject_local));
                SettingUtil.goStartTask(activity, String.valueOf(lastLocation.latitude), String.valueOf(lastLocation.longitude));
            }
        }
        /*
        目前位置
         */
        mGetLocationHandler = GetLocationHandler.getInstance(activity);
        // Uses the cached fix, if any, to place the circle at once, then listens for updates.
        Location myLocation = GetLocationHandler.getNowLocation();
        if (myLocation != null) {
            lastLocation = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
            locationChangeFunction(myLocation);
        }
        GetLocationHandler.setOnLocationChangeListener(new GetLocationHandler.OnLocationChangeListener() {
            @Override
            public void onLocationChangeListener(Location location) {
                locationChangeFunction(location);
            }
        });
        // Order matters: clear the map, draw the base map and outlines without an image, then
        // fetch data. When that fetch finishes, setSpinnerImage(true) redraws everything with the
        // overlay.
        mapClear();
        setSpinnerImage(false);
        setMapImage();
    }

    /**
     * Clamps the camera target to longitude 110..130 and latitude 15..35 and animates back only
     * when it was outside. For example, a target of (36.2, 121) becomes (35, 121). The idle event
     * after that animation finds the target inside and does nothing.
     */
    public void CheckLatLng(LatLng latlng) {
        double posLat = latlng.latitude;
        double posLng = latlng.longitude;
        boolean posOutside = false;
        //lng 110 - 130
        if (posLng < 110) {
            posOutside = true;
            posLng = 110;
        } else if (posLng > 130) {
            posOutside = true;
            posLng = 130;
        }
        //lat 15 - 35
        if (posLat < 15) {
            posOutside = true;
            posLat = 15;
        } else if (posLat > 35) {
            posOutside = true;
            posLat = 35;
        }
        if (posOutside) {
            LatLng newLatlng = new LatLng(posLat, posLng);
            mMap.animateCamera(CameraUpdateFactory.newLatLng(newLatlng));
        }
    }

    /**
     * Set by mapClear so the circle is rebuilt on the cleared map. It goes back to false as soon
     * as a new circle is built.
     */
    private boolean isMapClearForLocationChange = false;

    /**
     * mMap.clear removes every marker, circle, polygon and ground overlay, so the polygon list and
     * circle handle are dropped too. The warning circle is then redrawn at the town or last
     * location. In GPS mode without permission it returns before drawing a circle.
     */
    private void mapClear() {
        isMapClearForLocationChange = true;
        try {
            mMap.clear();
            polygonList.clear();
            myLocationCircle = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (myLocationCircle != null && !isMapClearForLocationChange) {
                LatLng latLng;
                if (!notifyObject_local.isGps()) {
                    latLng = new LatLng(Double.parseDouble(notifyObject_local.getTownCode().getLat()), Double.parseDouble(notifyObject_local.getTownCode().getLng()));
                } else {
                    if (hasGpsPermission()) {
                        latLng = lastLocation;
                    } else {
                        return;
                    }
                }
                myLocationCircle.setCenter(latLng);
                myLocationCircle.setFillColor(ToolUtil.adjustAlpha(Color.parseColor("#17a4e9"),
                        0.3f));
                myLocationCircle.setStrokeColor(ToolUtil.adjustAlpha(Color.parseColor("#17a4e9"),
                        1f));
                myLocationCircle.setStrokeWidth(5f);
                myLocationCircle.setRadius(notifyObject_local.getWarning_radius() * 1000);
            } else {
                isMapClearForLocationChange = false;
                LatLng latLng;
                if (!notifyObject_local.isGps()) {
                    latLng = new LatLng(Double.parseDouble(notifyObject_local.getTownCode().getLat()), Double.parseDouble(notifyObject_local.getTownCode().getLng()));
                } else {
                    if (hasGpsPermission()) {
                        latLng = lastLocation;
                    } else {
                        return;
                    }
                }
                CircleOptions myLocationCircleOpt = new CircleOptions()
                        .center(latLng)
                        .radius(notifyObject_local.getWarning_radius() * 1000)
                        .strokeWidth(5f)
                        .zIndex(1)
                        .strokeColor(ToolUtil.adjustAlpha(Color.parseColor("#17a4e9"),
                                1f))
                        .fillColor(ToolUtil.adjustAlpha(Color.parseColor("#17a4e9"),
                                0.3f));
                myLocationCircle = mMap.addCircle(myLocationCircleOpt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showImageToMap() {
        // Starts at frame 0, or at the last frame on the seek screen, and clears the map first so
        // the new overlay does not stack on an old one. With no frames the map stays cleared and
        // no overlay is drawn.
        img_num = 0;
        //圖片底圖清除
        try {
            mapClear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (imageArray == null || imageArray.isEmpty()) {
            return;
        }
        try {
            if (screenStatus == SCREEN_SEEK) {
                img_num = imageArray.size() - 1;
            }
            // The seek bar covers every frame, e.g. 12 frames give positions 0..11.
            seekBar.setMax(imageArray.size() - 1);
            seekBar.setProgress(img_num);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Also fires for programmatic setProgress calls, where fromUser is false, and
                    // moves img_num and the overlay in both cases.
                    img_num = progress;
                    drawGroundOverlay(false, img_num);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // true adds a new overlay, because mapClear removed the previous one from the map.
        drawGroundOverlay(true, img_num);
    }

    /**
     * @param api {@link ApiList}
     * @param screen {@link MainNewActivity#SCREEN_MAIN} {@link MainNewActivity#SCREEN_CONTROL} {@link MainNewActivity#SCREEN_SEEK}
     */
    private void getImageUrlData(String api, int screen) {
        // The server list is reordered before use: its last entry moves to index 0 and the rest
        // keep their order. For example [A,B,C,D] becomes [D,A,B,C]. An empty list makes
        // frames.get(-1) throw, which the catch below handles as "no data".
        ApiRequest.connectionApi(getApplicationContext(), api, null, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int retCode, String requestResult) {
                try {
                    ArrayList<HashMap<String, String>> frames = JsonUtil.getList(requestResult);
                    imageArray.clear();
                    imageArray.add(frames.get(frames.size() - 1));
                    frames.remove(frames.get(frames.size() - 1));
                    imageArray.addAll(frames);
                    // MAIN decodes only index 0, which is the server's last entry. CONTROL decodes
                    // the whole rotated list, e.g. [D,A,B,C].
                    if (screen == SCREEN_MAIN) {
                        new LoadSingleImageToBitmap().execute();
                    } else if (screen == SCREEN_CONTROL) {
                        new LoadImageToBitmap().execute();
                    } else if (screen == SCREEN_SEEK) {
                        // Moves the first entry back to the end, so the seek screen gets the
                        // server's order, e.g. [D,A,B,C] becomes [A,B,C,D], and starts on D.
                        HashMap<String, String> singleMap = imageArray.get(0);
                        imageArray.remove(0);
                        imageArray.add(singleMap);
                        new LoadImageToBitmap().execute();
                    }
                } catch (Exception e) { //無資料 或 app沒網路
                    imageArray.clear();
                    mainProgressDialog.closeDialog();
                    share_img.setVisibility(View.VISIBLE);
                    buttonLayout.setVisibility(View.VISIBLE);
                    if (screen == SCREEN_SEEK) {
                        seekLayoutWrap.setVisibility(View.GONE);
                    }
                    if (screen == SCREEN_CONTROL) {
                        controlLayoutWrap.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onConnectionError(int error, String requestResult) {
                imageArray.clear();
                Toast.makeText(activity, R.string.connect_error, Toast.LENGTH_SHORT).show();
                mainProgressDialog.closeDialog();
                share_img.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
                // Posts to handler, which calls setSpinnerImage(true). That redraws the base
                // layers, and with imageArray empty no overlay is added.
                handler.sendMessage(new Message());
                if (screen == SCREEN_SEEK) {
                    seekLayoutWrap.setVisibility(View.GONE);
                }
                if (screen == SCREEN_CONTROL) {
                    controlLayoutWrap.setVisibility(View.GONE);
                }
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, null);
    }

    private void setMapContentDescription() {
        // The map view's description is only set while the rainfall shortcut is visible, and it is
        // cleared otherwise.
        if (null != mMap) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null && mapFragment.getView() != null) {
               if ( rainPage.getVisibility() == View.VISIBLE)
               {
                   mapFragment.getView().setContentDescription(getString(R.string.switch_list_view_info));
               } else
               {
                   mapFragment.getView().setContentDescription("");
               }
            }
        }

    }
    // 控制圖層邊界
    LatLngBounds overlayBounds = new LatLngBounds(
            new LatLng(18.0, 115.0),    // South west corner
            new LatLng(28.8, 126.5));     // North east corner

    /**
     * addOverlay=true creates a new overlay stretched over overlayBounds. false swaps the image on
     * the existing one, which must still be on the map. bdList and imageArray must stay
     * index-aligned. An index with no decoded bitmap throws, and the time labels then show "--".
     */
    private void drawGroundOverlay(boolean addOverlay, int index) {

        try {
            // Add an overlay to the map, retaining a handle to the GroundOverlay object.
            if (index >= 0) {
                if (addOverlay) {
                    GroundOverlayOptions groundOverlay = new GroundOverlayOptions().image(bdList.get(index)).
                            positionFromBounds(overlayBounds);
                    imageOverlay = mMap.addGroundOverlay(groundOverlay);
                } else {
                    imageOverlay.setImage(bdList.get(index));
                }
                // Each frame's "Time" value goes into all three time labels.
                String time = imageArray.get(index).get("Time");
                animation_image_time.setText(time);
                chooseAnimationTime.setText(time);
                seekTimeTxt.setText(time);
                // The seek bar follows img_num, the shared frame index.
                seekBar.setProgress(img_num);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (animation_image_time != null) {
                animation_image_time.setText("--");
                chooseAnimationTime.setText("--");
                seekTimeTxt.setText("--");
            }
        }
    }

    /**
     * Clears the map, then applies a style and type from lastSpinnerSwitch. Case 1 is satellite
     * and case 2 terrain, both with the general style. Cases 3 and 4 use the dark style with the
     * normal type, and case 4 adds basin outlines. Case 5 uses the dark style with town outlines
     * instead of the Taiwan outlines. Any other index uses the normal map with the general style.
     * Outlines arrive later from background threads, and type true also redraws the frame overlay.
     */
    private void setSpinnerImage(boolean type) {
        if (mMap != null) {
            mapClear();
            if (lastSpinnerSwitch == 1) {
                try {
                    boolean success = mMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style_general));

                    if (!success) {
                        LogUtil.e("", "Style parsing failed.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                getGeoPolygonDataForTaiwan();
            } else if (lastSpinnerSwitch == 2) {
                try {
                    boolean success = mMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style_general));

                    if (!success) {
                        LogUtil.e("", "Style parsing failed.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                getGeoPolygonDataForTaiwan();
            } else if (lastSpinnerSwitch == 3) {
                try {
                    boolean success = mMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style_black));

                    if (!success) {
                        LogUtil.e("", "Style parsing failed.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                getGeoPolygonDataForTaiwan();
            } else if (lastSpinnerSwitch == 4) {
                try {
                    boolean success = mMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style_black));

                    if (!success) {
                        LogUtil.e("", "Style parsing failed.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                getGeoPolygonDataForTaiwan();
                getPolygunDataForBasin();
            } else if (lastSpinnerSwitch == 5) {
                try {
                    boolean success = mMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style_black));

                    if (!success) {
                        LogUtil.e("", "Style parsing failed.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                getTownPolygon();
            } else {
                try {
                    boolean success = mMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style_general));

                    if (!success) {
                        LogUtil.e("", "Style parsing failed.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                getGeoPolygonDataForTaiwan();
            }
            if (type) {
                showImageToMap();
            }
        }
    }

    private void startCountDownTimer() {
        // Does nothing without frames. Any running playback timer is cancelled first so two timers
        // never step the frames together.
        if (imageArray == null || imageArray.isEmpty()) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // At least a second: a single frame's zero-length timer would finish inside start and
        // restart itself.
        countDownTimer = new CountDownTimer(Math.max(imageArray.size() - 1, 1) * 1000L, 1000) {
            public void onTick(long millisUntilFinished) {
                nextBtnClick();
            }

            // Restarts itself when it ends, so playback loops until cancelled.
            public void onFinish() {
                startCountDownTimer();
            }
        }.start();
    }

    @Override
    public void gpsStatus(boolean type) {
        if (type) {
            if (errorData == null)
                errorData = new HashSet<>();
            errorData.add(getResources().getString(R.string.gps_error));
        } else {
            if (errorData == null) return;
            errorData.remove(getResources().getString(R.string.gps_error));
        }
        showError();
    }

    @Override
    public void networkStatus(boolean type) {
        if (type) {
            if (errorData == null)
                errorData = new HashSet<>();
            errorData.add(getResources().getString(R.string.net_error));
            showError();
        } else {
            if (errorData == null) return;
            errorData.remove(getResources().getString(R.string.net_error));
        }
        showError();
    }

    /**
     * Synchronized around errorData because the status callbacks may arrive on other threads, and
     * view changes are posted with runOnUiThread. With no errors the label is hidden and, if
     * errors were shown before, the product is reloaded once. Otherwise the messages are joined
     * with ", ", e.g. "A, B", in the set's iteration order.
     */
    private synchronized void showError() {
        if (errorData == null || errorData.size() == 0) {
            runOnUiThread(() -> {
                try {
                    error_choose_txt.setText("");
                    error_choose_txt.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isErrorRefresh) {
                    isErrorRefresh = false;
                    setMapImage();
                }
            });
        } else {
            isErrorRefresh = true;
            String data = "";
            String[] strings = errorData.toArray(new String[0]);
            for (String s : strings) {
                if (!TextUtils.isEmpty(data)) {
                    data += ", ";
                }
                data += s;
            }
            final String msg = data;
            runOnUiThread(() -> {
                try {
                    if (!TextUtils.isEmpty(msg)) {
                        error_choose_txt.setText(msg);
                        error_choose_txt.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    //JSON FILE POLY
    private void getPolygunDataForBasin() {
        // Parses the asset on a worker thread. Each basin becomes one transparent outline posted
        // to mHandler, because map objects are added on the main thread. Any parse error stops the
        // remaining basins.
        new Thread(() -> {
            try {
                String json = ToolUtil.loadJSONFile(activity, BASIN_POLYGUN_DATA);
                Type type = new TypeToken<ArrayList<BasinDataObj>>() {
                }.getType();
                ArrayList<BasinDataObj> dataList = gson.fromJson(json, type);
                if (dataList != null) {
                    for (BasinDataObj obj : dataList) {
                        PolygonOptions po = new PolygonOptions();
                        for (BasinDataObjLatLng loc : obj.getLocations()) {
                            LatLng latLng = new LatLng(Double.parseDouble(loc.getLat()), Double.parseDouble(loc.getLng()));
                            po.add(latLng);
                        }
                        po.strokeWidth(Float.parseFloat("2"));
                        po.fillColor(ToolUtil.adjustAlpha(Color.WHITE, 0));
                        po.strokeColor(ToolUtil.adjustAlpha(Color.parseColor("#62d4ff"), 1f));
                        Message m = new Message();
                        MapPolyGunJsonObj mapObj = new MapPolyGunJsonObj();
                        mapObj.setName(obj.getName());
                        mapObj.setData(po);
                        m.obj = mapObj;
                        mHandler.sendMessage(m);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /*
  直接解析JSON到MultiPolygon物件
   */
    private void getGeoPolygonDataForTaiwan() {
        // Walks the GeoJSON features. A MultiPolygon gives one outline per part, and any other
        // geometry is cast to Polygon. Only the first ring of each, the outer boundary, is drawn,
        // and each outline carries the feature's "name" property.
        new Thread(() -> {
            try {
                String json = ToolUtil.loadJSONFile(activity, TAIWAN_POLYGUN_DATA);
                FeatureCollection featureCollection = (FeatureCollection) GeoJSON.parse(json);
                for (Feature feature : featureCollection.getFeatures()) {    //一個區域資料(name, properties, geometry)
                    String name = (String) feature.getProperties().get("name");
                    Geometry geometry = feature.getGeometry();
                    String type = geometry.getType();
                    if (type.equals("MultiPolygon")) {
                        MultiPolygon multiPolygon = (MultiPolygon) geometry;
                        for (tw.gov.ralvinor.apps.qpesums.geo.Polygon part : multiPolygon.getPolygons()) {
                            PolygonOptions po = new PolygonOptions();
                            Ring ring = part.getRings().get(0);
                            for (Position position : ring.getPositions()) {
                                LatLng latLng = new LatLng(position.getLatitude(), position.getLongitude());
                                po.add(latLng);
                            }
                            po.strokeWidth(Float.parseFloat("2"));
                            po.fillColor(ToolUtil.adjustAlpha(Color.WHITE, 0));
                            po.strokeColor(Color.WHITE);
                            Message m = new Message();
                            MapPolyGunJsonObj mapObj = new MapPolyGunJsonObj();
                            mapObj.setName(name);
                            mapObj.setData(po);
                            m.obj = mapObj;
                            mHandler.sendMessage(m);
                        }
                    } else {
                        tw.gov.ralvinor.apps.qpesums.geo.Polygon polygon = (tw.gov.ralvinor.apps.qpesums.geo.Polygon) geometry;
                        PolygonOptions po = new PolygonOptions();
                        Ring ring = polygon.getRings().get(0);
                        for (Position position : ring.getPositions()) {
                            LatLng latLng = new LatLng(position.getLatitude(), position.getLongitude());
                            po.add(latLng);
                        }
                        po.strokeWidth(Float.parseFloat("2"));
                        po.fillColor(ToolUtil.adjustAlpha(Color.WHITE, 0));
                        po.strokeColor(Color.WHITE);
                        Message m = new Message();
                        MapPolyGunJsonObj mapObj = new MapPolyGunJsonObj();
                        mapObj.setName(name);
                        mapObj.setData(po);
                        m.obj = mapObj;
                        mHandler.sendMessage(m);
                    }
                }
            } catch (Exception e) {
                LogUtil.e("myTag", e.getMessage());
                e.printStackTrace();
            }
        }).start();
    }

    private void getTownPolygon() {
        // Each DATA string is split on a literal pipe, which needs escaping because split takes a
        // regex. Index 0 is longitude and index 1 latitude, e.g. "120.5|23.1" gives LatLng(23.1,
        // 120.5). A missing DATA still posts an empty outline.
        new Thread(() -> {
            try {
                String json = ToolUtil.loadJSONFile(activity, TAIWAN_TOWN_POLYGUN_DATA);
                ArrayList<HashMap<String, String>> dataList = JsonUtil.getList(json);
                for (HashMap<String, String> obj : dataList) {
                    PolygonOptions po = new PolygonOptions();
                    Type type = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    ArrayList<String> points = gson.fromJson(obj.get("DATA"), type);
                    if (points != null) {
                        for (String point : points) {
                            String[] latlngData = point.split("\\|");
                            LatLng latLng = new LatLng(Double.parseDouble(latlngData[1]), Double.parseDouble(latlngData[0]));
                            po.add(latLng);
                        }
                    }
                    po.strokeWidth(Float.parseFloat("2"));
                    po.fillColor(ToolUtil.adjustAlpha(Color.WHITE, 0));
                    po.strokeColor(Color.WHITE);
                    Message m = new Message();
                    MapPolyGunJsonObj mapObj = new MapPolyGunJsonObj();
                    mapObj.setName(obj.get("NAME"));
                    mapObj.setData(po);
                    m.obj = mapObj;
                    mHandler.sendMessage(m);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Main-thread handler used after a connection error to redraw the base layers.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setSpinnerImage(true);
        }
    };

    /**
     * Receives outlines from the parsing threads and adds them to the map on the main thread,
     * tagging each polygon with its name. If the map is not ready the exception is caught and that
     * outline is dropped.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                MapPolyGunJsonObj outline = (MapPolyGunJsonObj) msg.obj;
                PolygonOptions po = outline.getData();
                Polygon polygon = mMap.addPolygon(po);
                polygonList.add(polygon);
                polygon.setTag(outline.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //SpinnerSelectedItemCallback 第一個選單
    SpinnerFragment.OnSpinnerItemClickListener spinner01 = new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int number, String item) {
            // The rainfall table entry is matched by its text in either language and opens
            // RainfallNewActivity after stopping the refresh timer. Any other entry is saved as
            // the product index and loaded.
            if (item.equals("雨量觀測列表") || item.equals("Observed Precipitation Table")) {
                if (countDownTimerUpdateData != null) {
                    countDownTimerUpdateData.cancel();
                }
                Intent intent = new Intent();
                intent.setClass(activity, RainfallNewActivity.class);
                startActivityForResult(intent, 0);
            } else {
                lastPosition = number;
                ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.DATA_POSITION, String.valueOf(lastPosition));
                setMapImage();
            }
            menuDialogDismiss();
        }
    };

    //SpinnerSelectedItemCallback 第二個選單
    SpinnerFragment.OnSpinnerItemClickListener spinner02 = (number, item) -> {
        // Saves the chosen base map index and redraws the map with that style and the current
        // image.
        lastSpinnerSwitch = number;
        ProfileStorageUtil.getInstance().setSharedPreferencesData(ProfileStorageUtil.MAP_STYLE, String.valueOf(lastSpinnerSwitch));
        setSpinnerImage(true);
        menuDialogDismiss();
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child activity returning restarts this one, so changed settings, theme or language
        // apply and screenshot mode ends.
        super.onActivityResult(requestCode, resultCode, data);
        //重新載入本頁
        startActivity(getIntent());
        finish();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // ConstraintSet margins are in pixels. In portrait the watermark is 24px from the start,
        // and in landscape it follows the colour bar with a 16px gap.
        setControlLayoutConstraintSet(controlLayoutWrap);
        setControlLayoutConstraintSet(seekLayoutWrap);
        //直向：water_mark 靠左，邊距 24
        //橫向：water_mark 接在 color_bar 右側
        ConstraintSet set = new ConstraintSet();
        set.clone(content_layout);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            set.connect(R.id.water_mark, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.setMargin(R.id.water_mark, ConstraintSet.START, 24);
        } else {
            set.connect(R.id.water_mark, ConstraintSet.START, R.id.color_bar, ConstraintSet.END, 16);
        }
        set.applyTo(content_layout);
        updateProgressDialogPadding();
    }

    /**
     * Only toggles qPesumsImg: it is hidden in landscape and shown otherwise.
     */
    public void updateProgressDialogPadding() {
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        qPesumsImg.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
    }

    /**
     * Decodes every frame URL in order on a background thread, then closes the dialog and redraws
     * through setSpinnerImage(true). Progress reads "k/n", with percent count*100/max(1, n-1),
     * e.g. 11 frames at the third one give 20. A failed download ends the loop, leaving bdList
     * shorter than imageArray.
     */
    private class LoadImageToBitmap extends AsyncTask<Void, Integer, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mainProgressDialog.setProgress(0);
            String progressLabel = "0/" + imageArray.size();
            mainProgressDialog.setProgressText(progressLabel);
        }

        @SuppressLint("NewApi")
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                bdList.clear();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_4444;
                options.inSampleSize = 2;
                for (int j = 0; j < imageArray.size(); j++) {
                    String imagesUrl = imageArray.get(j).get("Images");
                    BitmapDescriptor bm;
                    // On API 23 and below, frames decode at half width and height in ARGB_4444.
                    // Newer versions decode them with default options.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        bm = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeStream((InputStream) new URL(imagesUrl).getContent(), new Rect(-1, -1, -1, -1), options));
                    } else {
                        bm = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeStream((InputStream) new URL(imagesUrl).getContent()));
                    }
                    bdList.add(bm);
                    int count = j;
                    runOnUiThread(() -> {
                        String progressLabel = (count + 1) + "/" + imageArray.size();
                        mainProgressDialog.setProgressText(progressLabel);
                        mainProgressDialog.setProgress((count * 100) / Math.max(1, imageArray.size() - 1));
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void json) {
            super.onPostExecute(json);
            mainProgressDialog.closeDialog();
            setSpinnerImage(true);
        }
    }

    /**
     * Decodes only imageArray's first entry for the main screen, then redraws. The progress dialog
     * is left as it was.
     */
    private class LoadSingleImageToBitmap extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                bdList.clear();
                HashMap<String, String> map = imageArray.get(0);
                String imagesUrl = map.get("Images");
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_4444;
                options.inSampleSize = 2;
                BitmapDescriptor bm;
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    bm = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeStream((InputStream) new URL(imagesUrl).getContent(), new Rect(-1, -1, -1, -1), options));
                } else {
                    bm = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeStream((InputStream) new URL(imagesUrl).getContent()));
                }
                bdList.add(bm);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void json) {
            super.onPostExecute(json);
            setSpinnerImage(true);
        }
    }

    //每1分鐘更新一次圖
    private void startTimer() {
        System.gc();
        Runtime.getRuntime().gc();
        if (countDownTimerUpdateData != null) {
            countDownTimerUpdateData.cancel();
        }
        countDownTimerUpdateData = new CountDownTimer(4 * 15 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                LogUtil.v(CountDownTimer.class, "startTimer = " + millisUntilFinished);
            }

            public void onFinish() {
                System.gc();
                Runtime.getRuntime().gc();
                refreshData();
                SettingUtil.goStartTask(activity, String.valueOf(lastLocation.latitude), String.valueOf(lastLocation.longitude));
            }
        }.start();
    }

}
