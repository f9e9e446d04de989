/*
 * Keeps this device's push token registered with the backend and turns incoming push messages into
 * system notifications. When a new token arrives, onNewToken stores it, marks it as changed and
 * calls sendTokenToServer. That method registers the token through addToken when no auth code is
 * stored, or sends it with the stored code through updateToken. Their callbacks clear the changed
 * flag only on a "200" status, and addToken also saves the returned auth code. All token state is
 * shared through the ProfileStorageUtil singleton. onMessageReceived takes the title and body from
 * the notification or data payload, and sendNotification posts them with an intent that opens
 * MainNewActivity.
 */
package tw.gov.ralvinor.apps.qpesums.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import tw.gov.ralvinor.apps.qpesums.MainNewActivity;
import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.api.ApiList;
import tw.gov.ralvinor.apps.qpesums.api.ApiRequest;
import tw.gov.ralvinor.apps.qpesums.util.JsonUtil;
import tw.gov.ralvinor.apps.qpesums.util.LogUtil;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;

public class MessagingService extends FirebaseMessagingService {
    private static String TAG = "MessagingService";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is stored and flagged before any request is made. Only a "200" response resets
        // the flag, so a failed request leaves it set to YES.
        ProfileStorageUtil.getInstance().setDeviceToken(token);
        ProfileStorageUtil.getInstance().setTokenIsChange(ProfileStorageUtil.YES);
        // Values are read back from storage and logged only as "null" or "***", keeping the token
        // and auth code out of the log; the change flag is logged as it is.
        String deviceToken = ProfileStorageUtil.getInstance().getDeviceToken();
        String authCode = ProfileStorageUtil.getInstance().getAuthCode();
        String tokenIsChange = ProfileStorageUtil.getInstance().getTokenIsChange();
        LogUtil.d(MessagingService.class,"onTokenRefresh Token:" + (TextUtils.isEmpty(deviceToken)? "null": "***"));
        LogUtil.d(MessagingService.class,"onTokenRefresh authCode:" + (TextUtils.isEmpty(authCode)? "null": "***"));
        LogUtil.d(MessagingService.class,"onTokenRefresh tokenIsChange:" + (TextUtils.isEmpty(tokenIsChange)? "null": tokenIsChange));

        sendTokenToServer(this);
    }

    /**
     * Static and driven entirely by stored values, so it can be called with any Context, not only
     * from this service.
     */
    public static void sendTokenToServer(Context ctx) {
        String deviceToken = ProfileStorageUtil.getInstance().getDeviceToken();
        String authCode = ProfileStorageUtil.getInstance().getAuthCode();

        LogUtil.d(MessagingService.class,"Token:" + (TextUtils.isEmpty(deviceToken)? "null": "***"));
        LogUtil.d(MessagingService.class,"authCode:" + (TextUtils.isEmpty(authCode)? "null": "***"));

        // With an empty or null stored token no request is made, and the change flag keeps
        // whatever value it had.
        if (!TextUtils.isEmpty(deviceToken)) {
            // A missing auth code means the device has never completed registration, so it
            // registers instead of updating.
            if (TextUtils.isEmpty(authCode)) {
                addToken(ctx);
            } else {
                updateToken(ctx);
            }
        }
    }

    /**
     * Reads the token from storage rather than taking it as a parameter, so it always sends the
     * most recently saved value.
     */
    public static void addToken(Context ctx) {
        String deviceToken = ProfileStorageUtil.getInstance().getDeviceToken();

        LogUtil.d(MessagingService.class,"註冊 Token");

        HashMap<String,String> postData = new HashMap<>();
        postData.put("deviceType", "C");
        postData.put("deviceToken",deviceToken);
        // The result arrives through the callback below, not as a return value, so the caller
        // cannot tell whether registration succeeded.
        ApiRequest.connectionApi(ctx, ApiList.APP_REGISTERED_SEREVICE, postData, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int requestCode, String requestResult) {
                try {
                    // Any status other than the string "200", or a response that fails to parse,
                    // leaves the auth code and change flag untouched. An empty auth code then
                    // routes the next sendTokenToServer call back to addToken.
                    HashMap<String,String> map = JsonUtil.getMap(requestResult);
                    if (map.get("status") != null && map.get("status").equals("200")) {
                        // Storing the auth code is what makes later sendTokenToServer calls choose
                        // updateToken over addToken.
                        ProfileStorageUtil.getInstance().setAuthCode(map.get("authCode"));

                        String authCode = ProfileStorageUtil.getInstance().getAuthCode();
                        LogUtil.d(MessagingService.class,"addToken authCode:" + (TextUtils.isEmpty(authCode)? "null": "***"));

                        // addToken 成功 表示不用異動
                        ProfileStorageUtil.getInstance().setTokenIsChange(ProfileStorageUtil.NO);
                        ProfileStorageUtil.getInstance().setServerMigrationDone();//設定伺服器遷移已完成
                    }
                } catch (Exception e) {}
            }
            @Override
            public void onConnectionError(int requestCode, String requestResult) {
                // A connection error is only logged, so the change flag stays YES.
                LogUtil.i("myTag", "requestResult = " + requestResult);
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, null);
    }

    /**
     * Needs both a stored auth code and a stored token; sendTokenToServer calls it only when both
     * are non-empty.
     */
    public static void updateToken(Context ctx) {
        String deviceToken = ProfileStorageUtil.getInstance().getDeviceToken();
        String authCode = ProfileStorageUtil.getInstance().getAuthCode();

        LogUtil.d(MessagingService.class,"更新 Token");

        HashMap<String,String> postData = new HashMap<>();
        postData.put("authCode", authCode);
        postData.put("deviceToken",deviceToken);
        ApiRequest.connectionApi(ctx, ApiList.MODIFY_DEVICE_TOK, postData, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int requestCode, String requestResult) {
                try {
                    LogUtil.d(MessagingService.class,"updateToken onRequestResult status:" + requestCode + " requestResult:" + requestResult);
                    HashMap<String,String> map = JsonUtil.getMap(requestResult);
                    // Only a "200" status clears the flag. Parse failures and other statuses keep
                    // it at YES.
                    if (map.get("status") != null && map.get("status").equals("200")) {
                        ProfileStorageUtil.getInstance().setTokenIsChange(ProfileStorageUtil.NO);
                    }
                } catch (Exception e) {}
            }
            // Errors are ignored here, so the token stays marked as changed.
            @Override
            public void onConnectionError(int requestCode, String requestResult) {
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, null);
    }

    /**
     * Shows the notification payload if present, otherwise the title and body from the data payload.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtil.i(MessagingService.class, "接收到訊息");

        // The notification payload takes precedence over the data payload. When the data map lacks
        // "title" or "body", null is passed for that value.
        if (remoteMessage.getNotification() != null) {
            LogUtil.i(MessagingService.class, "處理訊息 Notification");
            sendNotification(remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody());
        } else {
            LogUtil.i(MessagingService.class, "處理訊息 Data");
            Map<String, String> data = remoteMessage.getData();
            sendNotification(data.get("title"),
                    data.get("body"));
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param body FCM message body received.
     */
    private void sendNotification(String title, String body) {
        // The id falls in the range 0 to 998. A repeated id replaces a notification with that id
        // that is still showing, so two quick messages can collide.
        Random random = new SecureRandom();
        random.setSeed(new Date().getTime());
        int notificationId = random.nextInt(999);

        Intent intent = new Intent(this, MainNewActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainNewActivity at the top of its task
        // instead of stacking another. NEW_TASK lets the activity start from outside an activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using the notification id as the request code keeps the pending intents of different
        // notifications distinct. FLAG_IMMUTABLE is added only on API 23 and above, where that
        // flag exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent,
                Build.VERSION.SDK_INT>=Build.VERSION_CODES.M?PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_UPDATE_CURRENT);

        //Style
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                .bigText(body);

        // On Android 8.0 and later the system posts this notification only to an existing channel
        // with the id set below.
        Notification notif = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.icon_notify)
                .setStyle(style)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setChannelId("HSADJNWQEJLKASJKLCXZMASDKLJ")
                .build();

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // A later call with the same notificationId updates this notification instead of adding a
        // new one.
        notificationManager.notify(notificationId /* ID of notification */, notif);
    }
}
