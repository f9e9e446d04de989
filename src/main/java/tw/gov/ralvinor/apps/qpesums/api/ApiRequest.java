/*
 * Wraps HttpRequest with an optional progress dialog and a second callback layer. A caller,
 * usually through connectionApi, sets the URL, parameters and an ApiRequest.Callback, then starts
 * a GET or POST. HttpRequest reports the outcome to this object's own onRequestResult or
 * onConnectionError, which forward it to the caller's callback and then dismiss the dialog. The
 * dialog is only created when the context is an Activity, and it is shown again just before the
 * request goes out.
 */
package tw.gov.ralvinor.apps.qpesums.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.util.LogUtil;

public class ApiRequest extends HttpRequest implements HttpRequest.Callback {

    public enum HttpConnectType {HTTP_GET, HTTP_POST}

    public interface Callback {

        void onRequestResult(int pResult, String statusString);

        void onConnectionError(int pResult, String error);

    }

    private Callback callback;
    private String requestURL;
    private HashMap<String, String> parameters;
    private boolean isDialogShow;
    private ProgressDialog progressDialog;
    private Context context;

    public ApiRequest(Context context) {
        // Here this is an HttpRequest.Callback, so the inherited HttpRequest.setCallback is chosen
        // and Volley results reach the overrides below. The caller-facing callback field stays
        // null until setCallback is called with an ApiRequest.Callback.
        setCallback(this);
        this.context = context;
    }

    public ApiRequest setCallback(Callback _delegate) {
        this.callback = _delegate;
        return this;
    }

    public ApiRequest setRequestURL(String requestURL) {
        this.requestURL = requestURL;
        return this;
    }

    public ApiRequest setParameters(HashMap<String, String> parameters) {
        this.parameters = parameters;
        return this;
    }

    /**
     * 設定dialog的顯示
     *
     * @param show
     */
    public ApiRequest setDialogShow(boolean show, String title, String msg) {
        isDialogShow = show;

        if (context instanceof Activity) {
            title = TextUtils.isEmpty(title) ? "Processing" : title;
            msg = TextUtils.isEmpty(msg) ? "Please wait..." : msg;
            // ProgressDialog.show displays the dialog right away, before any request starts. For a
            // non-Activity context no dialog exists, so showDialog and dismissDialog do nothing.
            progressDialog = ProgressDialog.show(context, title, msg, true);
        }
        return this;
    }

    private void showDialog() {
        if (progressDialog != null && isDialogShow) {
            if (context instanceof Activity && !((Activity) context).isFinishing())
                progressDialog.show();
        }
    }

    private void dismissDialog() {
        if (progressDialog != null && isDialogShow) {
            // The cast holds because progressDialog is only created when the context is an
            // Activity.
            if (!((Activity) context).isFinishing())
                progressDialog.dismiss();
        }
    }

    public void startPostConnection() {
        // A null or empty URL sends nothing and reports error code 0 through the caller's
        // callback, which must already be set.
        if (TextUtils.isEmpty(requestURL)) {
            dismissDialog();
            callback.onConnectionError(0, "You must set the request url.");
            return;
        }

        LogUtil.i(ApiRequest.class, "POST");
        LogUtil.i(ApiRequest.class, "startPostConnection = " + requestURL);
        // Only the names: the values carry the device's credentials (auth_code, authCode).
        LogUtil.i(ApiRequest.class, "parameters = " + (parameters == null ? null : parameters.keySet()));

        showDialog();
        // The result arrives later through onRequestResult or onConnectionError below, not from
        // this call.
        httpPost(context, requestURL, parameters);

    }

    public void startGetConnection() {
        if (TextUtils.isEmpty(requestURL)) {
            dismissDialog();
            callback.onConnectionError(0, "You must set the request url.");
            return;
        }

        LogUtil.i(ApiRequest.class, "GET");
        LogUtil.i(ApiRequest.class, "startPostConnection = " + requestURL);
        // The GET request sends only the URL. The parameter map is logged but not passed to
        // httpGet, so query values must already be in requestURL.
        LogUtil.i(ApiRequest.class, "parameters = " + String.valueOf(parameters));
        showDialog();
        httpGet(context, requestURL);

    }

    @Override
    public void onRequestResult(int pResult, String statusString) {
        // The caller's callback runs before the dialog is dismissed.
        callback.onRequestResult(pResult, statusString);
        dismissDialog();
    }

    @Override
    public void onConnectionError(int pResult, String error) {
        callback.onConnectionError(pResult, error);
        dismissDialog();
    }


    /**
     * A static method to send APIs
     *
     * @param url            Request url
     * @param parameters     Request parameters
     * @param callback       response callback
     * @param connectionType HTTP_GET or HTTP_POST
     */
    public static void connectionApi(Context context, String url, HashMap<String, String> parameters,
                                     Callback callback, HttpConnectType connectionType, @Nullable HashMap<String, String> dialogParameter) {
        ApiRequest apiRequest = new ApiRequest(context);
        if (dialogParameter != null) {
            // A missing or empty title or msg falls back to R.string.loading, so setDialogShow's
            // own English defaults are not used on this path.
            apiRequest.setDialogShow(true, TextUtils.isEmpty(dialogParameter.get("title")) ? context.getString(R.string.loading) : dialogParameter.get("title"),
                    TextUtils.isEmpty(dialogParameter.get("msg")) ? context.getString(R.string.loading) : dialogParameter.get("msg"));
        }
        apiRequest.setRequestURL(url);
        apiRequest.setParameters(parameters);
        // This overload takes an ApiRequest.Callback, so it fills the caller-facing field while
        // the HttpRequest callback still points at apiRequest.
        apiRequest.setCallback(callback);
        if (connectionType == HttpConnectType.HTTP_GET) {
            apiRequest.startGetConnection();
        } else if (connectionType == HttpConnectType.HTTP_POST) {
            apiRequest.startPostConnection();
        }
    }
}
