/*
 * Sends HTTP requests through Volley and reports each outcome to one Callback. All instances share
 * a static RequestQueue, created on the first request made while no queue exists. Each method
 * builds a request, turns off response caching, sets a retry policy and adds the request to the
 * queue. Success passes the body as a string and failure passes the error message, both with
 * result code 0, so callers tell them apart only by which method is called. Nothing is delivered
 * when no callback is set.
 */
package tw.gov.ralvinor.apps.qpesums.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpRequest {

    public interface Callback {

        void onRequestResult(int pResult, String statusString);

        void onConnectionError(int pResult, String error);

    }
    /**
     * Static, so one queue serves every HttpRequest; the null checks in each method keep it from
     * being rebuilt.
     */
    private static RequestQueue mQueue;
    private Callback mCallback;

    private static RequestQueue getClient(Context context) {

        // Creates a new queue on every call and stores it in mQueue as a side effect, which is why
        // callers only call it when mQueue is null.
        return mQueue = Volley.newRequestQueue(context);
    }

    public HttpRequest setCallback(Callback _delegate) {
        this.mCallback = _delegate;
        return this;
    }

    /**
     * This uses for call request by JSON
     *
     * @param context
     * @param url
     * @param params
     */
    public void httpPostJson(Context context, String url, String params) {
        if (mQueue == null) {
            mQueue = getClient(context);
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, params
                , new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(final JSONObject response) {
                // The parsed JSONObject is turned back into a string, so callers receive JSON text
                // re-serialized by org.json rather than the raw body.
                if (mCallback != null)
                    mCallback.onRequestResult(0, response.toString());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mCallback != null)
                    mCallback.onConnectionError(0, error.getMessage());
            }
        });

        // Without this, Volley could answer from its disk cache; with it, every call goes to the
        // network.
        request.setShouldCache(false);

        // The policy gives a 3000 ms initial timeout, one retry and a multiplier of 1.0. The
        // retry's timeout grows by 3000 × 1.0 to 6000 ms, so a request makes at most two attempts.
        request.setRetryPolicy(new DefaultRetryPolicy(
                3 * 1000, 1, 1.0f));
        mQueue.add(request);
    }

    /**
     * This uses for call request by POST request.
     *
     * @param context
     * @param url
     * @param inputValue
     */
    public void httpPost(Context context, String url, final Map<String, String> inputValue) {

        if (mQueue == null) {
            mQueue = getClient(context);
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        if (mCallback != null)
                            mCallback.onRequestResult(0, response);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (mCallback != null)
                            mCallback.onConnectionError(0, volleyError.getMessage());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {

                // Volley form-encodes the returned map as the POST body, so a null or empty map
                // sends no form fields.
                return inputValue;
            }
        };

        stringRequest.setShouldCache(false);

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                3 * 1000, 1, 1.0f));

        mQueue.add(stringRequest);
    }

    /**
     * This uses for call request by POST request with files.
     *
     * @param context
     * @param url
     * @param inputValue
     * @param files
     */
    public void httpFilePost(Context context, String url, final Map<String, String> inputValue, final HashMap<String, File> files) {

        if (mQueue == null) {
            mQueue = getClient(context);
        }
        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                new Response.Listener<NetworkResponse>() {

                    @Override
                    public void onResponse(NetworkResponse response) {
                        // Decodes with the platform default charset, unlike httpGet, which always
                        // decodes UTF-8.
                        String resultResponse = new String(response.data);
                        if (mCallback != null)
                            mCallback.onRequestResult(0, resultResponse);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (mCallback != null)
                            mCallback.onConnectionError(0, volleyError.getMessage());

                    }
                }) {

            @Override
            protected Map<String, String> getParams() {

                return inputValue;
            }


            @Override
            protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                Map<String, VolleyMultipartRequest.DataPart> params = new HashMap<>();

                for (String key : files.keySet()) {
                    // One part per map entry, keyed by the map key and named after the file. Every
                    // part is labelled image/jpeg whatever the file holds.
                    params.put(key, new VolleyMultipartRequest.DataPart(files.get(key).getName(),
                            readBytesFromFile(files.get(key)), "image/jpeg"));
                }

                return params;
            }
        };

        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(
                3 * 1000, 1, 1.0f));
        mQueue.add(request);
    }


    private static byte[] readBytesFromFile(File file) {

        FileInputStream fileInputStream = null;

        byte[] bytesArray = null;

        try {

            // The whole file is held in memory, in an array sized by file.length() cast to int. If
            // opening or reading fails, the trace is printed and the array allocated here is still
            // returned.
            bytesArray = new byte[(int) file.length()];

            //read file into bytes[]
            fileInputStream = new FileInputStream(file);
            fileInputStream.read(bytesArray);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released whether or not reading failed; a failure
            // while closing is only printed.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return bytesArray;

    }

    /**
     * This uses for call request by GET request.
     *
     * @param context
     * @param url
     */
    public void httpGet(Context context, String url) {
        if (mQueue == null) {
            mQueue = getClient(context);
        }
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (mCallback != null)
                    mCallback.onRequestResult(0, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mCallback != null)
                    mCallback.onConnectionError(0, error.getMessage());
            }
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                try {
                    String str = new String(response.data,
                            StandardCharsets.UTF_8);

                    // Always decodes the body as UTF-8 and ignores any charset in the response
                    // headers, which JsonObjectRequest honours instead.
                    return Response.success(str, HttpHeaderParser.parseCacheHeaders(response));

                } catch (Exception e) {
                    // Any decoding exception becomes a ParseError, which Volley hands to the error
                    // listener and so to onConnectionError.
                    return Response.error(new ParseError(e));
                }
            }
        };
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(
                3 * 1000, 1, 1.0f));
        mQueue.add(request);
    }
}
