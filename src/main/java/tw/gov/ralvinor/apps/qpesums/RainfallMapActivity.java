/*
 * Shows one rain gauge station on a Google map. initOnCreate reads the station as JSON from the
 * "item" intent extra, themes the header icons, and titles the page with the station name and id
 * in the stored language. Without a station it shows a connection error and stops there. Each
 * resume requests the map until onMapReady has stored it; onMapReady then sets up the controls and
 * pins the station, or falls back to a wide view of a default point. Sharing snapshots the map and
 * passes the rendered page to SharePhotoActivity.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import tw.gov.ralvinor.apps.qpesums.base.BaseActivity;
import tw.gov.ralvinor.apps.qpesums.base.dto.RainDataCode;
import tw.gov.ralvinor.apps.qpesums.permission.LocationHelper;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;
import tw.gov.ralvinor.apps.qpesums.util.ToolUtil;

//即時雨量地圖
public class RainfallMapActivity  extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.title_txt)
    public TextView title_txt;

    @BindView(R.id.zoom_in_btn)
    public ImageView zoom_in_btn;

    @BindView(R.id.zoom_out_btn)
    public ImageView zoom_out_btn;

    @BindView(R.id.page_content_layout)
    public LinearLayout page_content_layout;

    @BindView(R.id.content_layout)
    public RelativeLayout content_layout;

    /**
     * Created in initOnCreate only after a station was parsed; otherwise it stays null.
     */
    private LocationHelper locationHelper;

    /**
     * Null until onMapReady runs; initOnResume and shareClick both branch on it.
     */
    private GoogleMap mMap;

    // 無站點座標時的預設鏡頭位置
    private LatLng lastLocation = new LatLng(23.830017, 120.945027);

    /**
     * The station being shown. It is null when the extra is missing or its JSON yields no
     * RainDataCode.
     */
    private RainDataCode item;

    /**
     * The stored language switch. "0" selects station_name, and any other value selects
     * station_name_en, both for the title here and for the marker title.
     */
    private String language;

    @Override
    public int setContentViewId() {
        return R.layout.activity_rainfall_map;
    }

    @Override
    public void networkStatus(boolean net) {

    }

    @Override
    public void gpsStatus(boolean gps) {

    }

    @Override
    public void initOnCreate() {
        try{
            Bundle bundle =getIntent().getExtras();
            // A missing bundle throws, and a missing extra yields no object. Either way item stays
            // null and the check below handles it.
            item=gson.fromJson(bundle.getString("item"), RainDataCode.class);
        }catch(Exception e){
            //none
        }
        if(item==null){
            Toast.makeText(activity,R.string.connect_error,Toast.LENGTH_SHORT).show();
            // Returning here skips the header theming, the title and the location helper, so those
            // stay at their layout defaults.
            return;
        }
        ImageView back_btn=findViewById(R.id.back_btn);
        ImageView share_btn=findViewById(R.id.share_btn);
        if(ThemeUtil.APP_THEME==ThemeUtil.THEME_RED){
            back_btn.setImageResource(R.drawable.icon_new_back_p);
            share_btn.setImageResource(R.drawable.icon_new_share_p);
        }else{
            back_btn.setImageResource(R.drawable.icon_new_back_b);
            share_btn.setImageResource(R.drawable.icon_new_share_b);
        }
        language = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH);
        // For example, a station named A with stid 123 and language "0" gets the title A(123).
        if(language.equals("0")){
            title_txt.setText(item.getStation_name() + "(" +item.getStid() +")");
        }else {
            title_txt.setText(item.getStation_name_en() + "(" +item.getStid() +")");
        }
        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission();
    }

    @Override
    public void initOnResume() {
        try{
            // When checkPlayServices reports false, the map area gets a white background. Any
            // exception from the check, including one from a null locationHelper after an early
            // return in initOnCreate, is swallowed so the map request below still runs.
            if(!locationHelper.checkPlayServices(false, null)){
                content_layout.setBackgroundColor(Color.WHITE);
            }
        }catch (Exception e){
            //none
        }
        // The map is requested on resume until it is ready, so onMapReady runs once.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mMap == null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void initOnDestroy() {

    }

    @OnClick(R.id.icon_back_layout)
    public void backClick() {
        this.finish();
    }

    @OnClick(R.id.icon_share_layout)
    public void shareClick() {
        // The progress indicator is closed on both the failure path and the success path of the
        // callback.
        showProgress();
        GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                // ToolUtil.cacheViewFromView turns page_content_layout and the snapshot into a
                // Uri; a null Uri is treated as a failed share.
                Uri uri =ToolUtil.cacheViewFromView(activity,page_content_layout,bitmap);
                if(uri==null){
                    Toast.makeText(activity,activity.getString(R.string.share_error),Toast.LENGTH_SHORT).show();
                    closeProgress();
                    return;
                }
                startActivityForResult(SharePhotoActivity.getSharePhotoIntent(RainfallMapActivity.this,uri),0);
                closeProgress();
            }
        };
        // Before the map is ready there is no snapshot, and the share fails as one without it.
        if (mMap == null) {
            callback.onSnapshotReady(null);
        } else {
            mMap.snapshot(callback);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first, so the zoom listeners below, later resumes and shares all see the ready
        // map.
        mMap = googleMap;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            View mapFragmentView = mapFragment.getView();
            if (mapFragmentView != null) {
                // Accessibility services skip the map fragment's view itself.
                mapFragmentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }
        mMap.setTrafficEnabled(false);
        mMap.setIndoorEnabled(false);
        mMap.setBuildingsEnabled(false);
        // The built-in zoom controls are off. The layout's own zoom buttons drive the camera
        // instead, and they get their listeners only here, so before the map is ready this class
        // gives them none.
        mMap.getUiSettings().setZoomControlsEnabled(false);

        zoom_in_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMap.animateCamera(CameraUpdateFactory.zoomIn());
            }
        });

        zoom_out_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMap.animateCamera(CameraUpdateFactory.zoomOut());
            }
        });
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);    //禁止手勢
        mMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
            }
        });
        mMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int reason) {
            }
        });
        mMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
            }
        });
        try{
            // Double.valueOf throws on a missing or non-numeric coordinate, and a null item or
            // language throws too. In every such case the catch below takes over and no marker is
            // added.
            LatLng pos =new LatLng(Double.valueOf(item.getLat()),Double.valueOf(item.getLng()));
            Drawable vectorDrawable = AppCompatResources.getDrawable(this, R.drawable.map_location);
            // The vector pin is drawn into a 160 by 160 pixel bitmap, because the marker icon is
            // built from a bitmap.
            Bitmap bitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            if(language.equals("0")){
                // Anchor (0.5, 1) puts the bottom centre of the icon, the pin's tip, on the
                // station's position.
                mMap.addMarker(new MarkerOptions().title(item.getStation_name()).position(pos).icon(descriptor).anchor(0.5f, 1));
            }else{
                mMap.addMarker(new MarkerOptions().title(item.getStation_name_en()).position(pos).icon(descriptor).anchor(0.5f, 1));
            }
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 13.2f));
        }catch (Exception e){
            // Fallback view at zoom 6.2. That is 7 levels below the station view's 13.2, so each
            // side shows about 2^7 = 128 times more ground, centred on the default point.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLocation, 6.2f));
        }
    }
}
