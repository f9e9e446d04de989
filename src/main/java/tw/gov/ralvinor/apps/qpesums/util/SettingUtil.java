/*
 * Sends the user's alert settings and location to the server, after making sure the one-time
 * re-registration has run. goStartTask checks the migration flag in ProfileStorageUtil; while it
 * is unset, reRegisterAndSync posts the stored device token, saves the returned authCode and the
 * flag, and calls goStartTask again, which now passes the check. goStartTask then reads the
 * language, notify and alert settings stored as strings and JSON, maps them to request fields and
 * posts them, logging only the result. Nothing is sent when no alert settings are stored or no
 * authCode is saved.
 */
package tw.gov.ralvinor.apps.qpesums.util;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import tw.gov.ralvinor.apps.qpesums.api.ApiList;
import tw.gov.ralvinor.apps.qpesums.api.ApiRequest;
import tw.gov.ralvinor.apps.qpesums.model.NotifyObject;

public class SettingUtil {

    /**
     * Gates the request and response logging in goStartTask.
     */
    public static final boolean LOG_ENABLE = true;

    public static final boolean DETAIL_ENABLE = true;


    /**伺服器遷移尚未完成時，以現有 deviceToken 重新註冊取得新 authCode
     * 完成後繼續執行 goStartTask 完成後續 location 服務啟動*/
    public static void reRegisterAndSync(final Activity cActivity, final String lat, final String lng) {
        // Without a device token there is nothing to register with, so the flag is set and the
        // method returns without calling goStartTask; the location update for this call is
        // skipped.
        String deviceToken = ProfileStorageUtil.getInstance().getDeviceToken();
        if (android.text.TextUtils.isEmpty(deviceToken)) {
            // 沒有 deviceToken 無法重新註冊；標記完成以避免反覆觸發
            ProfileStorageUtil.getInstance().setServerMigrationDone();
            return;
        }
        LogUtil.i("myTag", "reRegisterAndSync: 開始重新註冊");
        // Clears the old code before the request, so if registration fails the stored authCode
        // stays empty until a later success.
        ProfileStorageUtil.getInstance().setAuthCode("");
        HashMap<String, String> regParams = new HashMap<>();
        // The registration body is a fixed device type of C plus the stored token, sent as a POST.
        regParams.put("deviceType", "C");
        regParams.put("deviceToken", deviceToken);
        ApiRequest.connectionApi(cActivity, ApiList.APP_REGISTERED_SEREVICE, regParams, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int responseCode, String result) {
                LogUtil.i("myTag", "reRegisterAndSync result: " + responseCode);
                try {
                    Type gsonType = new TypeToken<HashMap<String, String>>(){}.getType();
                    Gson gson = new Gson();
                    // The response is read as a flat JSON object of strings, and status must be
                    // the string 200, e.g. {"status":"200","authCode":"..."}.
                    Map<String, String> map = gson.fromJson(result, gsonType);
                    if (map != null && "200".equals(map.get("status"))) {
                        String newAuthCode = map.get("authCode");
                        // The code and the flag are saved before goStartTask runs again, so that
                        // call passes the migration check and does not loop back here.
                        ProfileStorageUtil.getInstance().setAuthCode(newAuthCode);
                        ProfileStorageUtil.getInstance().setServerMigrationDone();
                        LogUtil.i("myTag", "reRegisterAndSync 成功");
                        goStartTask(cActivity, lat, lng);
                    } else {
                        // On a non-200 status, a parse exception or a connection error the flag
                        // stays unset, so the next goStartTask call retries registration.
                        LogUtil.i("myTag", "reRegisterAndSync 失敗，status 非 200");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConnectionError(int errorCode, String errorMsg) {
                LogUtil.i("myTag", "reRegisterAndSync 連線錯誤: " + errorMsg);
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, null);
    }

    /**
     * nowLat and nowLng are parsed with Double.valueOf whenever the stored settings do not select
     * the town location, so in that case they must be numeric strings.
     */
    public static void goStartTask(final Activity activity, final String nowLat, final String nowLng) {

        // 遷移尚未完成時先重新註冊，完成後再繼續
        if (!ProfileStorageUtil.getInstance().isServerMigrationDone()) {
            reRegisterAndSync(activity, nowLat, nowLng);
            return;
        }

        String languageSwitch = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH);
        String openNotify = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.OPEN_NOTIFY);
        String data = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.NOTIFY_DATA);
        // With no saved NotifyObject JSON the method does nothing further.
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            NotifyObject notifyObject = gson.fromJson(data, NotifyObject.class);
            String notifySwitch = "close";
            try {
                // Notify is off when the saved value is absent or 0; any other value, e.g. 1,
                // gives open.
                notifySwitch = TextUtils.isEmpty(openNotify) || openNotify.equals("0") ? "close" : "open";

            } catch (Exception e) {
                e.printStackTrace();
            }


            String gpsSwitch = "close";

            try {

                // gps_switch is open only when settings exist and isGps is false; a null object
                // gives close.
                gpsSwitch = notifyObject != null && !notifyObject.isGps() ? "open" : "close";

            } catch (Exception e) {
                e.printStackTrace();
            }

            String language = "ch";

            try {
                // A language value of 0 or unset maps to ch, anything else to en.
                language = TextUtils.isEmpty(languageSwitch) || languageSwitch.equals("0") ? "ch" : "en";
            } catch (Exception e) {
                e.printStackTrace();
            }

            String field = "";
            String thres = "";

            // The checks run in a fixed order and each non-null threshold overwrites the previous
            // one, so the last set field wins: with one-hour rain 10 and lightning 5 both set,
            // field is ltng and thres is 5. If notifyObject is null the first call throws, and the
            // catch leaves both values empty.
            try {

                if (notifyObject.getRadar_reflectivity() != null) {
                    field = "dbz";
                    thres = String.valueOf(notifyObject.getRadar_reflectivity());
                }

                if (notifyObject.getOne_hour_precipitation() != null) {
                    field = "rain01";
                    thres = String.valueOf(notifyObject.getOne_hour_precipitation());
                }

                if (notifyObject.getThree_hour_precipitation() != null) {
                    field = "rain03";
                    thres = String.valueOf(notifyObject.getThree_hour_precipitation());
                }

                if (notifyObject.getTwenty_four_hour_precipitation() != null) {
                    field = "rain24";
                    thres = String.valueOf(notifyObject.getTwenty_four_hour_precipitation());
                }

                if (notifyObject.getStorm_cell_precipitation() != null) {
                    field = "pct";
                    thres = String.valueOf(notifyObject.getStorm_cell_precipitation());
                }

                if (notifyObject.getLightning_precipitation() != null) {
                    field = "ltng";
                    thres = String.valueOf(notifyObject.getLightning_precipitation());
                }

                if (notifyObject.getRalt_precipitation() != null) {
                    field = "ralt";
                    thres = String.valueOf(notifyObject.getRalt_precipitation());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            HashMap<String, String> params = new HashMap<>();

            // In the open case the request carries the saved town's coordinates and a postal code
            // looked up from them with the city and town name, leaving lat and lng empty;
            // otherwise it carries the current coordinates and no area fields.
            if (gpsSwitch.equals("open")) {
                //如果開啟定位否,還是把座標丟進去
                params.put("lat", "");
                params.put("lng", "");
                params.put("area_lat", String.valueOf(notifyObject.getTownCode().getLat()));
                params.put("area_lng", String.valueOf(notifyObject.getTownCode().getLng()));
                params.put("postal_code", ToolUtil.latLngToAddress(activity, Double.valueOf(notifyObject.getTownCode().getLat()), Double.valueOf(notifyObject.getTownCode().getLng()), notifyObject.getCityCode().getCity_name() + notifyObject.getTownCode().getTown_name()));

            } else {

                params.put("lat", nowLat);
                params.put("lng", nowLng);
                params.put("area_lat", "");
                params.put("area_lng", "");
                params.put("postal_code", ToolUtil.latLngToAddress(activity, Double.valueOf(nowLat), Double.valueOf(nowLng), ""));
            }

            /**增加判斷如果沒有authCode 就不做任何事情*/
            final String authCode = ProfileStorageUtil.getInstance().getAuthCode();
            // An empty or missing authCode stops here, after the parameters are built but before
            // any request is made.
            if (authCode != null && !TextUtils.isEmpty(authCode)) {

                params.put("auth_code", authCode);
                params.put("field", field);
                // redius is the key the request uses; with null settings the radius and both times
                // are sent as empty strings.
                params.put("redius", notifyObject == null ? "" : String.valueOf(notifyObject.getWarning_radius()));
                params.put("thres", thres);
                params.put("start_time", notifyObject == null ? "" : notifyObject.getStart_time());
                params.put("end_time", notifyObject == null ? "" : notifyObject.getEnd_time());
                params.put("gps_switch", gpsSwitch);
                params.put("notify_switch", notifySwitch);
                params.put("language", language);

                // A postal code that came back empty, or as the text null in any of these three
                // casings, is sent as an empty string.
                if (TextUtils.isEmpty(params.get("postal_code")) || params.get("postal_code").equals("null") || params.get("postal_code").equals("NULL") || params.get("postal_code").equals("Null")) {
                    params.put("postal_code", "");
                }

                if (SettingUtil.LOG_ENABLE) {
                    // auth_code 不寫入 log
                    HashMap<String, String> logParams = new HashMap<>(params);
                    logParams.remove("auth_code");
                    LogUtil.i("myTag", new Gson().toJson(logParams));
                }


                // The response is only logged; nothing is stored or retried on error.
                ApiRequest.connectionApi(activity, ApiList.LOCATION_UPDATE, params, new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int responseCode, String result) {
                        if (SettingUtil.LOG_ENABLE) {
                            LogUtil.i("myTag", "requestResult " + result);
                        }
                    }

                    @Override
                    public void onConnectionError(int errorCode, String errorMsg) {
                        if (SettingUtil.LOG_ENABLE) {
                            LogUtil.i("myTag", "err requestResult " + errorMsg);
                        }
                    }
                }, ApiRequest.HttpConnectType.HTTP_POST, null);
            }
        }
    }
}
