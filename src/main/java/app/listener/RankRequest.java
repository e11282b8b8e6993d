/*
 * Sends a Volley request for the rank screens and turns the reply into either its raw text or its
 * "data" field decoded by Gson. The constructor used sets the result type and whether a JSON body
 * is sent.
 */
package app.listener;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

import model.HomeworkRankItem;

/**
 * Ranking request of the rank fragments. With a String listener the raw answer is handed on; with
 * a HomeworkRankItem[] listener the answer's "data" array is read into items.
 */
public class RankRequest extends Request<Object> {
    public final Object owner;
    public final Response.Listener listener;
    public final Class<?> type;
    private JSONObject body;

    public RankRequest(Object owner, int method, String url, Response.Listener<String> listener,
                       Response.ErrorListener errorListener) {
        this(owner, method, url, listener, errorListener, String.class);
    }

    public RankRequest(Object owner, int method, String url, JSONObject body,
                       Response.Listener<HomeworkRankItem[]> listener, Response.ErrorListener errorListener) {
        this(owner, method, url, listener, errorListener, HomeworkRankItem[].class);
        // Set after delegating, because the shared constructor takes no body; a null body keeps
        // the superclass body and content type.
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return body == null ? super.getBodyContentType() : "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (body == null) {
            return super.getBody();
        }
        try {
            return body.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public RankRequest(Object owner, int method, String url, Response.Listener listener,
                       Response.ErrorListener errorListener, Class<?> type) {
        super(method, url, errorListener);
        this.owner = owner;
        this.listener = listener;
        this.type = type;
        // Tagging with the owner lets the queue drop all of one owner's requests at once with
        // cancelAll(owner).
        setTag(owner);
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response headers, or UTF-8 when none is given.
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            Object result = text;
            if (type != String.class) {
                // Example: {"data":[{..},{..}]} gives a two-element HomeworkRankItem[]; a missing
                // or null "data" is delivered as a null success.
                Object data = new JSONObject(text).opt("data");
                result = data == null || data == JSONObject.NULL ? null : new Gson().fromJson(data.toString(), type);
            }
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException | RuntimeException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        // The raw listener gets the result unchecked, so its element type must match the type
        // field.
        listener.onResponse(response);
    }
}
