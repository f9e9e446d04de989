package tw.gov.ralvinor.apps.qpesums.api;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON request whose response must be a JSON object. It adds a constructor that takes the request
 * body as a raw JSON string, which httpPostJson uses.
 */
public class JsonObjectRequest extends JsonRequest<JSONObject> {

    /**
     * Creates a new request.
     *
     * @param method        the HTTP method to use
     * @param url           URL to fetch the JSON at
     * @param jsonRequest   A JSON string to post with the request. Null is allowed and
     *                      indicates
     *                      no parameters will be posted along with request.
     * @param listener      Listener to receive the JSON response
     * @param errorListener Error listener, or null to ignore errors.
     */
    public JsonObjectRequest(int method, String url, String jsonRequest,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // The string is sent as the body exactly as given, with no check that it is valid JSON.
        // Null means no body.
        super(method, url, jsonRequest, listener, errorListener);
    }

    /**
     * Creates a <code>GET</code> request without a body.
     *
     * @param url                      URL to fetch the JSON at
     * @param listener                 Listener to receive the JSON response
     * @param errorListener            Error listener, or null to ignore errors.
     */

    public JsonObjectRequest(String url,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // Resolves to the four-argument constructor below, which sends no body.
        this(Method.GET, url, listener, errorListener);
    }

    public JsonObjectRequest(int method,
                             String url,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, null, listener, errorListener);
    }

    public JsonObjectRequest(int method,
                             String url,
                             JSONObject jsonRequest,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // The object is serialized with toString(). A null object sends no body.
        super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(),
                listener, errorListener);
    }


    /**
     * Defaults to <code>GET</code> if <code>jsonRequest</code> is <code>null</code>,
     * <code>POST</code> otherwise.
     */
    public JsonObjectRequest(String url, JSONObject jsonRequest,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // The method depends only on whether a body is given: null means GET, anything else means
        // POST.
        this(jsonRequest == null ? Method.GET : Method.POST, url,
                jsonRequest, listener, errorListener);
    }


    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Uses the charset from the Content-Type header, or PROTOCOL_CHARSET when the header
            // names none.
            String jsonString =
                    new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // A top-level JSON array or invalid text throws JSONException. It reaches the error
            // listener as a ParseError.
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
