/*
 * Keeps app settings as key-value pairs in one SharedPreferences file named after the app package,
 * shared through a single static instance. initialize must run before getInstance, which otherwise
 * returns null, and calling it again replaces the instance. Callers either pass one of the public
 * key constants to the generic string getter and setter, or use the typed accessors, which keep
 * their own private keys. Every string read returns an empty string when the key is absent.
 */
package tw.gov.ralvinor.apps.qpesums.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ProfileStorageUtil {

    private SharedPreferences sharedPreferences;
    /**
     * Set only by initialize and null until then.
     */
    private static ProfileStorageUtil profileStorage;

    private static String DB_AUTH_CODE = "AUTH_SERVER_CODE";
    private static String DB_DEVICE_TOKEN_CODE = "DEVICE_TOKEN_CODE";
    private static String DB_TOKEN_IS_CHANGE_CODE = "TOKEN_IS_CHANGE_CODE";
    /**
     * Holds YES once the migration step has run; any other stored value, or none, counts as not
     * done.
     */
    private static String DB_SERVER_MIGRATION_DONE = "QPSVRMIG2024XQKJASDNMQ";

    /**字串切換*/
    public static String NO = "N";
    public static String YES = "Y";
    public static final String DATA_POSITION = "DATAPOSITIONKASKDJKLWQENM<NSAKJL";
    public static final String OPEN_SERVICE = "JKSDAJNWEQJM<CXZNLASDJKLXZC";

    public static final String HISTORY_ID = "YWQEBNJSCADANMSDAH";
    public static final String MAP_STYLE = "MAPSTYLEASDKJHKWQENM<DSANJKWEH";

    public static final String TRACE_ERROR = "ASDMNNSADKJQWENNNDSANJZXCNJKNASDJN";

    public static final String TRACE_ERROR_TEMP = "JQMENJXCZcjqwjeNMOKEJAjakslSDLAUIOUWEQJ";
    /**通知設定資料 (NotifyObject JSON)*/
    public static final String NOTIFY_DATA = "JASJDMNWEQJCNKLSAJDKL";
    /**資料是否顯示上次紀錄*/
    public static final String NOTIFY_CHOOSE_DATA = "AWIEGFI";
    /**開啟通知給與設備推播*/
    public static final String OPEN_NOTIFY = "OQWEKJLKSANM<CXZNLXZC";
    /**是否需要開啟推播dialog*/
    public static final String START_SERVICE_CHECK = "HASDHASDNMQEKLKLJDSAN";

    public static final String DB_LANGUAGE_SWITCH = "DB_LANGUAGE_SWITCH";

    /**儲存App主題色 (0=藍色版, 1=紅色版)*/
    public static final String DB_APP_THEME = "DB_APP_THEME";

    /**
     * Builds a fresh instance on each call, so references taken earlier from getInstance keep
     * pointing at the old one.
     */
    public static void initialize(Context context) {
        profileStorage = new ProfileStorageUtil();
        profileStorage.sharedPreferences = context.getSharedPreferences(context.getPackageName(),
                Context.MODE_MULTI_PROCESS);
    }

    public static ProfileStorageUtil getInstance() {
        return profileStorage;
    }

    /**儲存變更*/
    public void setSharedPreferencesData(String key, String value) {
        // Uses commit, which writes synchronously, while the typed setters use apply, which
        // returns before the write reaches disk; both update the in-memory values at once.
        sharedPreferences.edit().putString(key, value).commit();
    }

    /**取得資料*/
    public String getSharedPreferencesData(String key) {
        // Returns an empty string, not null, for a missing key, so callers can test the result
        // with TextUtils.isEmpty.
        return sharedPreferences.getString(key, "");
    }

    public String getAuthCode() {
        return this.sharedPreferences.getString(DB_AUTH_CODE, "");
    }

    public void setAuthCode(String authCode) {
        this.sharedPreferences.edit().putString(DB_AUTH_CODE, authCode).apply();
    }

    public String getDeviceToken() {
        return this.sharedPreferences.getString(DB_DEVICE_TOKEN_CODE, "");
    }

    public void setDeviceToken(String deviceToken) {
        this.sharedPreferences.edit().putString(DB_DEVICE_TOKEN_CODE, deviceToken).apply();
    }

    public String getTokenIsChange() {
        return this.sharedPreferences.getString(DB_TOKEN_IS_CHANGE_CODE, "");
    }

    public void setTokenIsChange(String tokenIsChange) {
        this.sharedPreferences.edit().putString(DB_TOKEN_IS_CHANGE_CODE, tokenIsChange).apply();
    }


    public boolean isServerMigrationDone() {
        // Only the exact value Y counts; an absent key reads as an empty string and gives false.
        return YES.equals(this.sharedPreferences.getString(DB_SERVER_MIGRATION_DONE, ""));
    }

    public void setServerMigrationDone() {
        this.sharedPreferences.edit().putString(DB_SERVER_MIGRATION_DONE, YES).apply();
    }

    /**取得 App 主題色設定 (預設 ThemeUtil.THEME_BLUE)*/
    public int getAppTheme() {
        // Stored as an int, not a string; with no saved choice the blue theme value 0 is returned.
        return sharedPreferences.getInt(DB_APP_THEME, ThemeUtil.THEME_BLUE);
    }

    /**儲存 App 主題色設定*/
    public void setAppTheme(int themeValue) {
        sharedPreferences.edit().putInt(DB_APP_THEME, themeValue).apply();
    }

}
