/*
 * Token-backed request callback that fills the exchange detail activity's views from the response.
 * onSuccess reads data.redeem_product and data.redeem, then fills title, price, exchange time,
 * image and status. It then branches on the state id: states 2 and 4 show the express fields and
 * append trace entries to the activity's list. Other states hide the list and the express fields,
 * and they show an admin remark only when one is present. A JSON error stops filling at the
 * failing key, but the loading container is hidden in every case.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.valrira.hpcalligraphy.activity.ExchangeDetailActivity;
import com.valrira.hpcalligraphy.application.APP;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.OrderItem;
import app.util.TokenRequester;
import app.util.VolleyImageCache;

public class ExchangeDetailCallback extends TokenRequester {
   private final ExchangeDetailActivity activity;
   /**
    * The context, url and both listeners go to TokenRequester unchanged; only the activity is kept
    * here.
    */
   public ExchangeDetailCallback(ExchangeDetailActivity activity, Context context, String url, Response.Listener listener, Response.ErrorListener errorListener) {
      super(context, url, listener, errorListener);
      this.activity = activity;
   }

   @Override
   public void onSuccess(String jsonString) {
      try {
         // getJSONObject throws when data, redeem_product or redeem is missing, which jumps to the
         // catch and leaves the later views unfilled.
         JSONObject jsonObject = new JSONObject(jsonString);
         JSONObject dataObj = jsonObject.getJSONObject("data");
         JSONObject product = dataObj.getJSONObject("redeem_product");
         JSONObject redeem = dataObj.getJSONObject("redeem");
         ExchangeDetailActivity.getStatusView(activity).setText(product.optString("title"));
         ExchangeDetailActivity.getOrderIdView(activity).setText(product.optString("price"));
         ExchangeDetailActivity.getReceiverView(activity).setText("兑换时间" + redeem.optString("create_time"));
         // Each response builds a new ImageLoader with a fresh VolleyImageCache; only the app-wide
         // request queue is shared.
         ExchangeDetailActivity.getProductImage(activity).setImageUrl(product.optString("image_small"), new ImageLoader(APP.getRequestQueue(), new VolleyImageCache()));
         JSONObject state = redeem.getJSONObject("state");
         int stateId = state.getInt("id");
         String stateName = state.optString("name");
         // Prefixing an empty string does not change the value; the check further down treats the
         // text "null" and an empty string as no remark.
         String adminremark = ""+redeem.optString("adminremark");
         ExchangeDetailActivity.getAddressView(activity).setText("兑换状态：" + stateName);
         if(stateId == 2 || stateId == 4){
            // these states carry express tracking details
            JSONObject in_express = redeem.getJSONObject("express");
            // getString throws when the express object lacks name or state, while express_no and
            // detail use opt methods and fall back to an empty string or null.
            String comContent = in_express.getString("name");
            String express_state = in_express.getString("state");
            String express_no = redeem.optString("express_no");
            JSONArray traceList = in_express.optJSONArray("detail");

            ExchangeDetailActivity.getPhoneView(activity).setText("物流信息：" + express_state);
            ExchangeDetailActivity.getCreditsView(activity).setText("快递:" + comContent);
            ExchangeDetailActivity.getTimeView(activity).setText("快递单号：" + express_no);
            // The null check in the loop condition skips the trace when detail is absent; entries
            // are added to the activity's existing list, not put in place of it.
            for (int i = 0; traceList != null && i < traceList.length(); i++) {
               JSONObject item = traceList.getJSONObject(i);
               OrderItem listItem = new OrderItem();
               listItem.content = "" + item.optString("context");
               listItem.time = "" + item.optString("time");
               ExchangeDetailActivity.getItems(activity).add(listItem);
            }
            // The adapter is notified once, after all trace entries have been added.
            ExchangeDetailActivity.getAdapter(activity).notifyDataSetChanged();

         }else {
            ExchangeDetailActivity.getListView(activity).setVisibility(View.GONE);
            if(!adminremark.equals("null") && !adminremark.equals("")){
               ExchangeDetailActivity.getPhoneView(activity).setText("原因：" + adminremark);
            }else {
               ExchangeDetailActivity.getPhoneView(activity).setVisibility(View.GONE);
            }
            ExchangeDetailActivity.getCreditsView(activity).setVisibility(View.GONE);
            ExchangeDetailActivity.getTimeView(activity).setVisibility(View.GONE);
         }
         // Focus moves to the status view once the fields are filled.
         ExchangeDetailActivity.getStatusView(activity).setFocusable(true);
         ExchangeDetailActivity.getStatusView(activity).setFocusableInTouchMode(true);
         ExchangeDetailActivity.getStatusView(activity).requestFocus();
      } catch (JSONException e) {
         e.printStackTrace();
      }
      // This sits outside the try, so a parse error still hides the loading view.
      ExchangeDetailActivity.getLoadingContainer(activity).setVisibility(View.GONE);
   }

   @Override
   public void onFailure() {
      // A failed request only hides the loading view and leaves the fields empty.
      ExchangeDetailActivity.getLoadingContainer(activity).setVisibility(View.GONE);
   }

   /**
    * Nothing happens when the token becomes ready.
    */
   @Override
   public void onTokenReady() {
   }
}
