/*
 * Sends a multipart/form-data body through Volley and hands the raw network response to the
 * listener without parsing it. getBody writes one part per string field from getParams, then one
 * file part per entry from getByteData, each opened by a delimiter built from the boundary also
 * named in the content type, and closes with the final delimiter. Subclasses supply files by
 * overriding getByteData, which returns null here. Parts follow each map's iteration order.
 */
package tw.gov.ralvinor.apps.qpesums.api;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data request: one part per form field of getParams(), then one file part per
 * entry of getByteData().
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    /**
     * Made once per request from the clock; the same value must appear in the content type and in
     * every delimiter of the body, which is why both read this field.
     */
    private final String boundary = "qpesums" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    /** The files to send, by part name. */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // Null means the body has no file parts.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // With boundary B, a field "a" with value "1" becomes
                    // "--B\r\nContent-Disposition: form-data; name=\"a\"\r\n\r\n1\r\n".
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"\r\n\r\n" + entry.getValue() + "\r\n");
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    DataPart part = entry.getValue();
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"; filename=\"" + part.fileName + "\"\r\nContent-Type: " + part.type + "\r\n\r\n");
                    // The file bytes go in unchanged, between the header's blank line and the
                    // part's closing CRLF.
                    out.write(part.content);
                    write(out, "\r\n");
                }
            }
            // The closing delimiter ends in two dashes; with no fields and no files the body is
            // this line alone.
            write(out, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            // The checked IOException of write is rethrown as AuthFailureError, the only checked
            // exception getBody declares.
            throw new AuthFailureError(e.getMessage());
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The response is delivered as it is, with a cache entry built from its headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        mListener.onResponse(response);
    }

    /** A file part: its name, bytes and content type. */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }
    }
}
