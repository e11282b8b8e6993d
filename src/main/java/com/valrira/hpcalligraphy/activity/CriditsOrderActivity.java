/*
 * Lets the user confirm a gift exchange. Product details arrive as intent extras, and a delivery
 * address is requested from the credits address endpoint and can be replaced by one returned from
 * another screen. The confirm button then submits the exchange through Retrofit. onCreate reads
 * the extras before building the views because initViews displays them and needs imageLoader.
 * addressId starts empty and holds the value that submitExchange sends.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CriditsOrderBackListener;
import app.listeners.OrderAddressClickListener;
import app.listeners.CriditsOrderExchangeClickListener;
import app.listeners.CriditsAddressCallback;
import app.listeners.CreditsOrderCallback;

import model.AddressInfo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.application.APP;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;

import app.util.AppInfo;
import app.util.IconFontProvider;
import app.util.RequestHelper;
import app.util.TokenRequester;
import app.util.VolleyImageCache;

import java.util.ArrayList;
import java.util.List;

public class CriditsOrderActivity extends OldBaseActivity {

    public TextView iconBack,tvHeader,tvSubHeader,tvTitle,tvName,tvPhone,tvAddress,tvProductName,tvExchangeNum,tvCredits;
    public Typeface typeface;
    public NetworkImageView ivProduct;
    public RelativeLayout rlAddress;
    public Button btnExchange;
    public ImageLoader imageLoader;
    public String imageUrl,productName,criditsNum,exchangeNum,pid;
    public String addressId = "";

    public List<AddressInfo> addressList;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. 20 is the single handled value,
        // and data must then be non-null because getExtras is called on it directly.
        switch (resultCode) {
            case 20:
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    tvName.setText(bundle.getString("name"));
                    tvPhone.setText(bundle.getString("phone"));
                    // The address text is set to 0xff333333 and parsed as HTML, so markup in the
                    // returned address is rendered rather than shown as text.
                    tvAddress.setTextColor(0xff333333);
                    tvAddress.setText(Html.fromHtml(bundle.getString("address")));
                    Log.i("get",bundle.getString("address"));
                    // Replaces the address that the next submitExchange sends with the one just
                    // picked.
                    addressId = bundle.getString("addressId");
                }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_criddits_order);
        // The extras are read first so that productName, exchangeNum, criditsNum, imageUrl and
        // imageLoader are ready when initViews uses them.
        readIntentData();
        initViews();
        loadAddress();
    }
    public final void initViews(){

        typeface= IconFontProvider.getIconTypeface();

        iconBack=(TextView)findViewById(R.id.icon_back);
        iconBack.setTypeface(typeface);
        iconBack.setOnClickListener(new CriditsOrderBackListener(this));

        tvHeader=(TextView)findViewById(R.id.header_icon);
        tvHeader.setTypeface(typeface);
        tvSubHeader=(TextView)findViewById(R.id.subheader_icon);
        tvSubHeader.setTypeface(typeface);

        tvTitle=(TextView)findViewById(R.id.tv_title);
        tvTitle.setText("礼品兑换");

        tvName=(TextView)findViewById(R.id.tv_name);
        tvAddress=(TextView)findViewById(R.id.tv_address);

        tvProductName=(TextView)findViewById(R.id.tv_product_name);
        tvProductName.setText(productName);

        tvExchangeNum=(TextView)findViewById(R.id.tv_exchang_num);
        // Shows the count after a fixed prefix; for example, exchangeNum "2" displays as 兑换数量x2.
        tvExchangeNum.setText("兑换数量x"+exchangeNum);

        tvCredits=(TextView)findViewById(R.id.tv_credits);
        tvCredits.setText(criditsNum);

        tvPhone=(TextView)findViewById(R.id.tv_tel_num);

        ivProduct=(NetworkImageView)findViewById(R.id.iv_product);

        // NetworkImageView fetches imageUrl through imageLoader, which readIntentData created.
        ivProduct.setImageUrl(imageUrl,imageLoader);

        rlAddress=(RelativeLayout)findViewById(R.id.rl_address);
        rlAddress.setOnClickListener(new OrderAddressClickListener(this));

        btnExchange=(Button)findViewById(R.id.comfirm_exchange);
        btnExchange.setOnClickListener(new CriditsOrderExchangeClickListener(this));
    }
    public final void submitExchange(){

        // Sends pid, exchangeNum and addressId as they stand. addressId is the empty string until
        // a picked address or setAddressId changes it, and CreditsOrderCallback handles the
        // result.
        RetrofitClient.getAPIService().postExchangGift(pid,exchangeNum,addressId).enqueue(new CreditsOrderCallback(this));

    }
    public final void loadAddress() {
        SharedPreferences settings = getSharedPreferences("Login", MODE_PRIVATE);
        // The token comes from the "Login" preferences and is null when absent.
        String token=settings.getString("token", null);

        String url = AppInfo.appDir + "mobile/credits/address?token="+token;
        // the token is left out of the logged address
        Log.i("url",AppInfo.appDir + "mobile/credits/address");
        new RequestHelper().sendRequest(this,url,"CriditsOrder",new CriditsAddressCallback(this,this,"CriditsOrder}", TokenRequester.successListener,TokenRequester.errorListener));


    }

    public final void readIntentData(){

        Bundle bundle =getIntent().getExtras();
        // Without extras, all five fields stay null; the image loader and address list are created
        // either way.
        if(bundle!=null){

            imageUrl=bundle.getString("imageURL");
            productName=bundle.getString("productName");
            criditsNum=bundle.getString("criditsNum");
            exchangeNum=bundle.getString("exchangeNum");
            pid=bundle.getString("pid");
        }

        // The loader uses the application-wide request queue from APP and keeps bitmaps in a
        // VolleyImageCache.
        imageLoader=new ImageLoader(APP.getRequestQueue(),new VolleyImageCache());
        addressList=new ArrayList<>();
    }

    /**
     * Static accessors give outside code access to the address ID, the three address views, and
     * the load and submit methods.
     */
    public static String getAddressId(CriditsOrderActivity a) {
        return a.addressId;
    }

    public static void setAddressId(CriditsOrderActivity a, String v) {
        a.addressId = v;
    }

    public static TextView getNameText(CriditsOrderActivity a) {
        return a.tvName;
    }

    public static TextView getPhoneText(CriditsOrderActivity a) {
        return a.tvPhone;
    }

    public static TextView getAddressText(CriditsOrderActivity a) {
        return a.tvAddress;
    }

    public static void callLoadAddress(CriditsOrderActivity a) {
        a.loadAddress();
    }

    public static void callSubmitExchange(CriditsOrderActivity a) {
        a.submitExchange();
    }
}
