/*
 * Handles the JSON reply to the mark-as-read request. It stores the server's next csrf value in
 * the Login preferences, then on code 0 marks the row read, refreshes the list and rebuilds the
 * swipe menu.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.RequestFailureHandler;
import app.util.ReloginDialogHelper;

public class ReadMarkResponseListener implements Response.Listener<String> {

    public final ClassMessageFragment fragment;
    public final int position;

    public ReadMarkResponseListener(ClassMessageFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {
        Log.i("response", response);

        try {
            JSONObject json = new JSONObject(response);
            int old = json.getInt("code");
            // The csrf value is read and saved before the code is checked. A reply without that
            // field throws JSONException, which skips the rest, including the status update.
            this.fragment.csrfValue = json.getString(this.fragment.csrfKey);
            SharedPreferences sp = this.fragment.getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("csrf_code_value", this.fragment.csrfValue);
            editor.commit();

            if (old == 0) {
                this.fragment.messages.get(this.position).put("status", "1");
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.initMenu();
            } else if (old == 40009) {
                RequestFailureHandler.showRequestFailedAndRetry(this.fragment.getActivity());
            } else if (old == 40011) {
                ReloginDialogHelper.showReloginDialog(this.fragment.getActivity());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
