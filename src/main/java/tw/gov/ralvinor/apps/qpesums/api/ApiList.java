/*
 * Holds the server endpoints as strings, each built by prefixing a path with the base URL from
 * getDomain.
 */
package tw.gov.ralvinor.apps.qpesums.api;

public class ApiList {

    private static final boolean DEBUG = false;
    /**
     * These values are computed once when the class initializes, so changing the qpesums.domain
     * property after ApiList is first used leaves them unchanged. The prefix is joined without a
     * separator, so a domain set through the property must end with a slash.
     */
    public static final String APP_REGISTERED_SEREVICE = getDomain() + "QPApiProj/appCreateService";
    public static String MODIFY_DEVICE_TOK = getDomain() + "QPApiProj/modifyDeviceToken";
    public static String LOCATION_UPDATE = getDomain() + "QPApiProj/uploadLocationNew";

    public static String lighting = getDomain() + "MetaJson/lightning.json";//閃電

    public static String cref2d_rad = getDomain() + "MetaJson/cref2d_rad.json";//雷達回波圖
    public static String rain01h_gage = getDomain() + "MetaJson/rain01h_gage.json";//1小時降雨
    public static String rain24h_gage = getDomain() + "MetaJson/rain24h_gage.json";//24小時降雨
    public static String mosaicPOS_out = getDomain() + "MetaJson/mosaicPOS_out.json";
    public static String qpe_060min = getDomain() + "MetaJson/qpe_060min.json";
    public static String get_rain = getDomain() + "MetaJson/QPESUMS_GAUGE.10M.json";//即時雨量
    public static String rainfall_chart_url = getDomain() + "QPApiProj/getRainFallData";//即時雨量圖表
    public static String get_app_version = getDomain() + "QPApiProj/getAppVersion";//取得App版本


    /** The server's base URL; the system property qpesums.domain points it elsewhere. */
    public static String getDomain() {
        return System.getProperty("qpesums.domain", "https://apisvr1.cwa.gov.tw/");
    }
}
