/*
 * Drives the app's Firebase messaging service directly under Robolectric and checks what it leaves
 * behind: values in ProfileStorageUtil, the stub server's device table, and the notifications
 * posted. Each test launches the app in phone(), then calls onNewToken or onMessageReceived on the
 * service instance. Results are read back through ProfileStorageUtil, StubServer and the shadow
 * NotificationManager. The token tests rely on getTokenIsChange reading "Y" right after a new
 * token and "N" once the server has taken it.
 */
package tw.gov.ralvinor.apps.qpesums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import tw.gov.ralvinor.apps.qpesums.fcm.MessagingService;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;

/** Push: the device token reaches the server (J44) and a pushed alert is shown (J45). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private MessagingService service;

    @Before
    public void phone() throws Exception {
        Phone.ready();
        Phone.start(Phone.app().getPackageManager().getLaunchIntentForPackage(Phone.app().getPackageName()));
        // buildService(...).get() is used without create(), so the callbacks run on an instance
        // whose onCreate was never called.
        service = Robolectric.buildService(MessagingService.class).get();
    }

    private static String tokenOf(String authCode) {
        try {
            // Looks up the devices JSON kept by the stub server under the given auth code; a
            // missing entry or bad JSON yields "", so the calling assertEquals fails with a value
            // to compare instead of throwing.
            return new JSONObject(StubServer.get("QPApiProj/devices")).getJSONObject(authCode).getString("token");
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void j44_aNewTokenRegistersThenUpdates() {
        service.onNewToken("token-j44-a");
        // The first token has no auth code yet, so the test polls until the app has obtained and
        // stored one.
        assertTrue(Phone.runUntil(() -> !ProfileStorageUtil.getInstance().getAuthCode().isEmpty()));
        String authCode = ProfileStorageUtil.getInstance().getAuthCode();
        assertEquals("token-j44-a", tokenOf(authCode));
        assertEquals("N", ProfileStorageUtil.getInstance().getTokenIsChange());

        service.onNewToken("token-j44-b");
        // Checked straight after the call, with no run in between, so the flag must flip to "Y"
        // synchronously inside onNewToken.
        assertEquals("Y", ProfileStorageUtil.getInstance().getTokenIsChange());
        assertTrue(Phone.runUntil(() -> "N".equals(ProfileStorageUtil.getInstance().getTokenIsChange())));
        // The second token updates the existing registration: the auth code stays the same and
        // only the stored token changes.
        assertEquals(authCode, ProfileStorageUtil.getInstance().getAuthCode());
        assertEquals("token-j44-b", tokenOf(authCode));
    }

    @Test
    public void j44_anUnknownAuthCodeLeavesTheTokenToBeSentAgain() {
        // An auth code the server never issued means no accepted upload, so after Phone.run(1500)
        // the flag must still read "Y" and the token is sent again later.
        ProfileStorageUtil.getInstance().setAuthCode("not-issued");
        service.onNewToken("token-j44-c");
        Phone.run(1500);
        assertEquals("Y", ProfileStorageUtil.getInstance().getTokenIsChange());
    }

    @Test
    public void j45_pushedAlertsAreShownAndOpenTheMap() {
        Bundle notification = new Bundle();
        notification.putString("gcm.n.e", "1");
        notification.putString("gcm.n.title", "豪雨特報");
        notification.putString("gcm.n.body", "大安區 10 分鐘雨量達 6 mm");
        // The first message carries a notification part through the gcm.n.* keys; the second is
        // data-only with title and body in its data map, and both must produce a notification.
        service.onMessageReceived(new RemoteMessage(notification));
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "雷達回波").addData("body", "回波 40 dBZ").build());

        List<Notification> shown = Shadows.shadowOf(Phone.app().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(2, shown.size());
        // Notifications are matched by title rather than by position, since the order of
        // getAllNotifications is not relied on.
        Notification first = shown.stream().filter(n -> "豪雨特報".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        assertEquals("大安區 10 分鐘雨量達 6 mm", first.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("HSADJNWQEJLKASJKLCXZMASDKLJ", first.getChannelId());
        assertTrue((first.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertTrue(shown.stream().anyMatch(n -> "雷達回波".equals(n.extras.getString(Notification.EXTRA_TITLE))));
        // The shadow of the PendingIntent exposes the intent a tap would start, which must target
        // MainNewActivity with exactly these three flags.
        Intent tap = Shadows.shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(MainNewActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, tap.getFlags());
    }
}
