/*
 * Provides the registration screen. onCreateView inflates the layout, binds views and listeners,
 * then creates a Volley queue and reads stored CSRF values. onActivityCreated reads the
 * third-party openid, token and type from the arguments. The static get, set and invoke helpers
 * let listener classes in this package read and change fields and call the request methods. An SMS
 * code request hands its reply to CountdownCallback, personal info goes to LoginInfoCallback, and
 * registration goes to TokenRefreshCallback.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.AnalyticsConfig;

/**
 * 用户注册fragment
 */
public class RegisterFragment extends Fragment {
    public TextView tvIconPhone;
    public TextView tvIconCode;
    public TextView tvIconPassword;
    public TextView tvIconVerify;
    public TextView tvIconSubmit;

    public EditText etPhone;
    public EditText etCode;
    public EditText etPassword;
    public EditText etConfirm;

    public TextView tvLoginLink;
    public TextView tvAgreementLink;

    public Button btnRegister;
    public Button btnCancel;
    public Typeface fontFace;
    /**
     * loginType, openId and accessToken come from the fragment arguments and are sent with the
     * registration request.
     */
    public String loginType;
    public String openId;
    public String accessToken;

    /**
     * The queue is created in initRequestQueueAndPrefs and stopped and cleared in onDestroyView,
     * so it lives only as long as the view.
     */
    public RequestQueue mRequestQueue = null;
    public boolean isEnable = true;
    /**
     * The timer starts at 61; decrementTimer returns the value before decrementing, so the first
     * call yields 61 and leaves 60.
     */
    public int timer = 61;//倒计时

    /**
     * These are filled by initRequestQueueAndPrefs from the stored Login preferences.
     */
    public String csrfKey;
    public String csrfValue;

    public Message message;

    /**
     * A CodeCountdownHandler is bound to this fragment; as a field initializer it is created when
     * the fragment is constructed, before any view is bound.
     */
    public final Handler countdownHandler = new CodeCountdownHandler(this);

    public static int getTimer(RegisterFragment fragment) {
        return fragment.timer;
    }

    /**
     * Counts the timer down by one and returns the value it had before.
     */
    public static int decrementTimer(RegisterFragment fragment) {
        // Post-decrement: with the timer at 5 the call returns 5 and leaves 4.
        return fragment.timer--;
    }

    public static Button getBtnRegister(RegisterFragment fragment) {
        return fragment.btnRegister;
    }

    public static TextView getTvIconVerify(RegisterFragment fragment) {
        return fragment.tvIconVerify;
    }

    public static Button getBtnCancel(RegisterFragment fragment) {
        return fragment.btnCancel;
    }

    public static void invokePostReg(RegisterFragment fragment) {
        fragment.postReg();
    }

    public static Message getMessage(RegisterFragment fragment) {
        return fragment.message;
    }

    public static void invokeLoadPersonal(RegisterFragment fragment) {
        fragment.loadPersonal();
    }

    public static boolean getIsEnable(RegisterFragment fragment) {
        return fragment.isEnable;
    }

    public static TextView getTvIconSubmit(RegisterFragment fragment) {
        return fragment.tvIconSubmit;
    }

    public static TextView getTvIconPhone(RegisterFragment fragment) {
        return fragment.tvIconPhone;
    }

    public static EditText getEtPhone(RegisterFragment fragment) {
        return fragment.etPhone;
    }

    public static TextView getTvIconPassword(RegisterFragment fragment) {
        return fragment.tvIconPassword;
    }

    public static EditText getEtCode(RegisterFragment fragment) {
        return fragment.etCode;
    }

    public static TextView getTvIconCode(RegisterFragment fragment) {
        return fragment.tvIconCode;
    }

    public static EditText getEtPassword(RegisterFragment fragment) {
        return fragment.etPassword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are optional; without them openId, accessToken and loginType stay null, and
        // postReg then sends an empty register type.
        Bundle bundle = getArguments();
        if (bundle != null) {
            openId = bundle.getString("openid");
            accessToken = bundle.getString("access_token");
            loginType = bundle.getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // bindViews fills every view field and attaches the listeners, so those fields are null
        // until onCreateView has run.
        bindViews(view);
        initRequestQueueAndPrefs();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The queue is stopped and dropped with the view so its dispatchers do not outlive it; the
        // null check makes a repeated call harmless.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            mRequestQueue = null;
        }
        super.onDestroyView();
    }

    /**
     * Returns the value it stores, like the other setters here.
     */
    public static int setTimer(RegisterFragment fragment, int timer) {
        fragment.timer = timer;
        return timer;
    }

    public final void loadPersonal() {
        // The response is handled by LoginInfoCallback.
        RetrofitClient.getAPIService().getPersonal().enqueue(new LoginInfoCallback(this));
    }

    public final void initRequestQueueAndPrefs() {
        mRequestQueue = Volley.newRequestQueue(getActivity());
        SharedPreferences mSharedPreferences = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE);
        // Missing keys yield null for both values.
        csrfKey = mSharedPreferences.getString("csrf_code_key", null);
        csrfValue = mSharedPreferences.getString("csrf_code_value", null);
    }

    /**
     * Request a sms code from the server for the number in the phone field.
     */
    public final void sendSmsCode(String mobile) {
        // The number sent is read from etPhone at call time, and the reply goes to
        // CountdownCallback.
        RetrofitClient.getAPIService().postSMSCode(etPhone.getText().toString()).enqueue(new CountdownCallback(this));
    }

    public static void invokeSendSmsCode(RegisterFragment fragment, String mobile) {
        fragment.sendSmsCode(mobile);
    }

    public static Message setMessage(RegisterFragment fragment, Message message) {
        fragment.message = message;
        return message;
    }

    public static boolean setIsEnable(RegisterFragment fragment, boolean isEnable) {
        fragment.isEnable = isEnable;
        return isEnable;
    }

    /**
     * Initialize all the views.
     */
    public final void bindViews(View view) {
        // The icon font is loaded from assets once per view and shared by the five icon text
        // views.
        fontFace = Typeface.createFromAsset(getActivity().getAssets(), "iconfont/iconfont.ttf");
        tvIconPhone = (TextView) view.findViewById(R.id.tv_icon_phone);
        tvIconPhone.setTypeface(fontFace);/*设置字体*/
        tvIconPassword = (TextView) view.findViewById(R.id.tv_icon_password);
        tvIconPassword.setTypeface(fontFace);/*设置字体*/
        tvIconCode = (TextView) view.findViewById(R.id.tv_icon_code);
        tvIconCode.setTypeface(fontFace);/*设置字体*/
        tvIconVerify = (TextView) view.findViewById(R.id.tv_icon_verify);
        tvIconVerify.setTypeface(fontFace);/*设置字体*/
        tvIconSubmit = (TextView) view.findViewById(R.id.tv_icon_submit);
        tvIconSubmit.setTypeface(fontFace);
        etPhone = (EditText) view.findViewById(R.id.et_phone);
        etCode = (EditText) view.findViewById(R.id.et_code);
        etPassword = (EditText) view.findViewById(R.id.et_pwd);
        etConfirm = (EditText) view.findViewById(R.id.et_verify);
        btnRegister = (Button) view.findViewById(R.id.btn_register);
        btnCancel = (Button) view.findViewById(R.id.btn_return);
        tvLoginLink = (TextView) view.findViewById(R.id.tv_login_link);
        // setFlags replaces all paint flags with the underline flag, so anti-aliasing is switched
        // back on right after.
        tvLoginLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLoginLink.getPaint().setAntiAlias(true);
        tvLoginLink.setOnClickListener(new UseAgreementClickListener(this));
        tvAgreementLink = (TextView) view.findViewById(R.id.tv_agreement_link);
        tvAgreementLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAgreementLink.getPaint().setAntiAlias(true);
        tvAgreementLink.setOnClickListener(new PrivacyPolicyClickListener(this));
        tvIconSubmit.setOnClickListener(new PasswordVisibilityClickListener(this));
        etPhone.setOnFocusChangeListener(new AccountFocusListener(this));
        etPhone.addTextChangedListener(new PhoneInputWatcher(this));
        etCode.setOnFocusChangeListener(new RegisterCodeFocusListener(this));
        etPassword.setOnFocusChangeListener(new RegisterPasswordFocusListener(this));
        etConfirm.setOnFocusChangeListener(new RegisterLabelFocusListener(this));
        btnRegister.setOnClickListener(new SendCodeClickListener(this));
        btnCancel.setOnClickListener(new RegisterClickListener(this));
    }

    /**
     * Register request for registration.
     */
    public final void postReg() {
        // The channel comes from the analytics config; only the "GDBBK" channel adds media id
        // 7187, and every other channel sends null.
        String channel = AnalyticsConfig.getChannel(getContext());
        // register type follows the third-party login type
        String registerType = "weibo_app".equals(loginType) ? "4" : "qq_app".equals(loginType) ? "3" : "weixin_app".equals(loginType) ? "5" : "";
        String mediaId = channel.equals("GDBBK") ? "7187" : null;
        // Field values are sent as typed, with platform "android", and the reply is handled by
        // TokenRefreshCallback.
        RetrofitClient.getAPIService()
                .postReg(etPhone.getText().toString(), etPassword.getText().toString(), etCode.getText().toString(), "android", registerType,
                etConfirm.getText().toString(), accessToken, openId, loginType, channel, mediaId).enqueue(new TokenRefreshCallback(this));
    }
}
