/*
 * Sets the stored language as the locale of the activity's resources, so resource lookups made
 * after the call use it.
 */
package tw.gov.ralvinor.apps.qpesums.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the stored language (pref DB_LANGUAGE_SWITCH: "1" English, "0" or unset Traditional
 * Chinese) to an activity's resources.
 */
public class LanguageUtil {

    public static void applyStoredLanguage(Activity activity) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        String lang = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH);
        // Any value but "1", including a missing one, gives Traditional Chinese.
        configuration.locale = "1".equals(lang) ? Locale.ENGLISH : Locale.TRADITIONAL_CHINESE;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
