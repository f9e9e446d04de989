package tw.gov.ralvinor.apps.qpesums.util;

/**
 * APP_THEME is read when dialogs are built, so changing it does not restyle a dialog that already
 * exists.
 */
public class ThemeUtil {

    /**藍色版 value*/
    public final static int THEME_BLUE = 0;

    /**紅色版 value*/
    public final static int THEME_RED = 1;

    /**當前 App 主題色 Static 變數*/
    public static int APP_THEME = THEME_BLUE;
}
