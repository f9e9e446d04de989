/*
 * Process-wide startup that runs before any activity. It initializes the database service, profile
 * storage and the crash handler, then asks Google Play services to update the security provider in
 * the background.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;

import tw.gov.ralvinor.apps.qpesums.base.db.ServiceFactory;
import tw.gov.ralvinor.apps.qpesums.util.CrashHandler;
import tw.gov.ralvinor.apps.qpesums.util.LogUtil;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;

public class StartApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialized here so that StartActivity.openMain can query and fill the city and town
        // tables.
        ServiceFactory.getDbService().init(this);
        ProfileStorageUtil.initialize(this);
        CrashHandler.getInstance().init(this);
        upgradeSecurityProvider();

    }


    /**
     * installIfNeededAsync returns at once and reports through the listener. On failure, Play
     * services shows its own error notification for the code, and the app starts either way.
     */
    private void upgradeSecurityProvider() {
        ProviderInstaller.installIfNeededAsync(StartApplication.this, new ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstalled() {
                LogUtil.i("startApplication", "onProviderInstalled");
            }

            @Override
            public void onProviderInstallFailed(int errorCode, Intent intent) {
                LogUtil.i("startApplication", "onProviderInstallFailed");
                GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
                availability.showErrorNotification(StartApplication.this, errorCode);
            }
        });
    }
}
