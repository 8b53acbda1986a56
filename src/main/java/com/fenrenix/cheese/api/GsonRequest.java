/*
 * Volley request that sends an optional Gson JsonObject as a UTF-8 body and uses Gson to parse the
 * response text into an instance of the given class. Volley calls getHeaders and getBody when it
 * sends the request, then parseNetworkResponse on a worker thread. On success it then calls
 * deliverResponse, which hands the parsed object to the listener; a parse failure goes to the
 * error listener as a ParseError instead.
 */
package com.fenrenix.cheese.api;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class GsonRequest<T> extends Request<T>
{
    /**
     * One Gson instance per request, used only in parseNetworkResponse.
     */
    private final Gson gson;
    private Class<T> clazz;
    private Response.Listener<T> listener;
    private Map<String, String> headers;
    private JsonObject jsonBody;

    public GsonRequest(int method, String url, Class<T> clazz, JsonObject json, Map<String, String> headers, Response.Listener<T> listener, Response.ErrorListener errorListener)
    {
        super(method, url, errorListener);
        this.gson = new Gson();
        this.clazz = clazz;
        this.jsonBody = json;
        this.headers = headers;
        this.listener = listener;
    }

    /**
     * Returns the headers map as given, or the superclass headers when none was given.
     */
    @Override
    public Map<String, String> getHeaders()
            throws AuthFailureError
    {
        return this.headers != null ? this.headers : super.getHeaders();
    }

    /**
     * The JSON body is sent as UTF-8 bytes whenever one was given. With no headers map, a null body
     * yields null. With headers and no body, the superclass decides.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        if (this.jsonBody != null || this.headers == null) {
            try {
                return this.jsonBody == null ? null : this.jsonBody.toString().getBytes("utf-8");
            } catch (UnsupportedEncodingException uee) {
                VolleyLog.d("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[] { this.jsonBody, "utf-8" });
                return null;
            }
        }
        return super.getBody();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response)
    {
        Response result;
        try
        {
            // The charset comes from the Content-Type header; HttpHeaderParser falls back to
            // ISO-8859-1 when the header names none.
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));

            // parseCacheHeaders turns the response headers into the cache entry that Volley stores
            // with the result.
            result = Response.success(
                    this.gson.fromJson(json, this.clazz),
                    HttpHeaderParser.parseCacheHeaders(response)
            );
        }
        catch (Throwable e)
        {
            // Catching Throwable turns any decoding or Gson failure into a ParseError, which
            // Volley passes to the error listener instead of calling deliverResponse.
            result = Response.error(new ParseError(e));
        }
        return result;
    }

    @Override
    protected void deliverResponse(T response)
    {
        // Volley calls this only after a successful parse; the listener must not be null.
        this.listener.onResponse(response);
    }
}
