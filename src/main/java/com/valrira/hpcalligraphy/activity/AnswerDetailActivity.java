/*
 * Shows the answers to one question, with a comment box and a paged emoji picker. onCreate reads
 * login values from preferences and the question id from the intent, then lists face images from
 * assets and finds the views. It then builds one grid page of faces per 23 images with a dot
 * indicator, and sends a Volley request for the answers. Faces enter the EditText as
 * fifteen-character codes of the form [cjkt-NNN-cjkt] shown as image spans.
 * deleteCharacterAtCursor removes such a code as a unit, and replaceFaceCodes turns codes into
 * HTML img tags. The static methods expose the activity's fields and steps to outside code.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.AnswerCommentCallback;
import app.listeners.AnswerDetailCloseClickListener;
import app.listeners.AnswerDetailCloseReplyClickListener;
import app.listeners.AnswerDetailErrorListener;
import app.listeners.AnswerDetailHideClickListener;
import app.listeners.AnswerDetailKeyboardListener;
import app.listeners.AnswerDetailResponseListener;
import app.listeners.AnswerDetailSubmitListener;
import app.listeners.AnswerDetailReplyItemClickListener;
import listeners.AnswerListRequest;
import listeners.FaceItemClickListener;

import app.ui.ViewListPagerAdapter;

import model.AnswerItem;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.view.ViewPager;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.FaceGVAdapter;
import com.valrira.hpcalligraphy.adapter.MyListViewAnswerAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.IconFontProvider;

import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnswerDetailActivity extends OldBaseActivity {
    public RequestQueue requestQueue = null;
    public LinearLayout faceContainer;
    public Typeface iconTypeface;
    public TextView iconBack;
    public TextView faceIcon;
    public TextView tvTitle;
    public Button sendButton;
    public View emojiButton;
    public RelativeLayout noAnswersView;
    public ViewPager mViewPager;
    /**
     * Each face page is a grid of columns by rows cells with one cell kept for the delete icon, so
     * a page holds 6*4-1 = 23 faces.
     */
    public int columns = 6;
    public int rows = 4;
    public List<View> pages = new ArrayList<>();
    public LinearLayout pointContainer ;
    public ListView answerListView;
    public MyListViewAnswerAdapter answerAdapter;
    public List<AnswerItem> answers;
    public EditText contentEdit;
    public String cookies;
    public String token;
    public String csrfKey;
    public String csrfValue;
    public String answerId;
    public String questionId;
    public List<String> faceNames;
    /**
     * Length of a face code with a three-digit number: 6 for "[cjkt-", 3 digits and 6 for
     * "-cjkt]", 15 in all.
     */
    public int faceCodeLength = 15;

    public static List<AnswerItem> getAnswers(AnswerDetailActivity activity) {
        return activity.answers;
    }

    public static MyListViewAnswerAdapter getAnswerAdapter(AnswerDetailActivity activity) {
        return activity.answerAdapter;
    }

    public static RelativeLayout getNoAnswersView(AnswerDetailActivity activity) {
        return activity.noAnswersView;
    }

    public static LinearLayout getFaceContainer(AnswerDetailActivity activity) {
        return activity.faceContainer;
    }

    public static EditText getContentEdit(AnswerDetailActivity activity) {
        return activity.contentEdit;
    }

    public static String getQuestionId(AnswerDetailActivity activity) {
        return activity.questionId;
    }

    /**
     * Stores the answer that postComment sends to; answerId stays null until this is called.
     */
    public static String setAnswerId(AnswerDetailActivity activity, String answerId) {
        activity.answerId = answerId;
        return answerId;
    }

    public static void hideSoftInput(AnswerDetailActivity activity, IBinder token) {
        activity.hideSoftInput(token);
    }

    public static void postComment(AnswerDetailActivity activity, String content) {
        activity.postComment(content);
    }

    public static void loadAnswers(AnswerDetailActivity activity, String qid) {
        activity.requestAnswers(qid);
    }

    public static String convertFaceCodes(AnswerDetailActivity activity, String content) {
        return activity.replaceFaceCodes(content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_detail_page);

        // The order matters. initData creates the adapter and request queue that initViews and
        // requestAnswers use. loadFaceNames fills the list that getPageCount reads. initViews
        // finds the pager and dot container that initFacePages fills.
        initData();
        loadFaceNames();
        initViews();
        initFacePages();
        requestAnswers(questionId);
    }
    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("AnswerDetailScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("AnswerDetailScreen");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stopping the Volley queue halts its dispatchers, so requests still queued are not
        // processed after the activity ends.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Adds one grid page and one 16 by 16 dot per page, then selects the first dot to match the
     * pager's first page.
     */
    public final void initFacePages() {
        for (int i=0;i<getPageCount();i++){
            pages.add(createFacePage(i));
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(16, 16);
            pointContainer.addView(createPointView(i),layoutParams);
        }
        ViewListPagerAdapter<View> adapter = new ViewListPagerAdapter<>(pages);
        mViewPager.setAdapter(adapter);
        pointContainer.getChildAt(0).setSelected(true);
    }

    /**
     * Acts like backspace. A selection is deleted whole. With a bare cursor, a face code ending at
     * the cursor is deleted as one 15-character unit, and anything else loses one character. A
     * cursor at position 0 deletes nothing.
     */
    public final void deleteCharacterAtCursor() {
        if (contentEdit.getText().length() == 0) {
            return;
        }
        int iCursorEnd = Selection.getSelectionEnd(contentEdit.getText());
        int iCursorStart = Selection.getSelectionStart(contentEdit.getText());
        if (iCursorEnd > 0){
            if (iCursorEnd == iCursorStart){
                if (endsWithFaceCode(iCursorEnd)){
                    contentEdit.getText().delete(iCursorEnd-faceCodeLength,iCursorEnd);
                }else{
                    contentEdit.getText().delete(iCursorEnd-1,iCursorEnd);
                }
            }else{
                contentEdit.getText().delete(iCursorStart,iCursorEnd);
            }
        }
    }

    /**
     * Ceiling of the face count over 23 per page: 46 faces give 2 pages, 50 give 50/23+1 = 3, and
     * 0 faces give 0.
     */
    public final int getPageCount() {
        int count = faceNames.size();
        int mod = count%(columns*rows-1)==0 ?count/ (columns*rows-1): count/ (columns*rows-1)+1;
        return mod;
    }

    /**
     * The list is created before the asset listing, so a failed listing leaves it empty rather
     * than null. The delete icon is removed here because createFacePage appends it to every page
     * itself.
     */
    public final void loadFaceNames(){
        try{
            faceNames  = new ArrayList<>();
            String[] face = getAssets().list("face/static");
            for (int i=0;i<face.length;i++){
                faceNames.add(face[i]);
            }
            faceNames.remove("emotion_del_normal.png");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public final void initViews() {
        iconTypeface = IconFontProvider.getIconTypeface();
        iconBack = (TextView) findViewById(R.id.icon_back);
        iconBack.setTypeface(iconTypeface);
        faceIcon  = (TextView) findViewById(R.id.face_icon);
        faceIcon.setTypeface(iconTypeface);
        contentEdit = (EditText) findViewById(R.id.comment_to_post);
        contentEdit.setOnClickListener(new AnswerDetailHideClickListener(this));
        sendButton = (Button)findViewById(R.id.post_button);
        noAnswersView = (RelativeLayout) findViewById(R.id.no_answers_layout);
        answerListView = (ListView) findViewById(R.id.answerlistView);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("评价详情");
        iconBack.setOnClickListener(new AnswerDetailCloseClickListener(this));
        faceIcon.setOnClickListener(new AnswerDetailKeyboardListener(this));

        emojiButton = findViewById(R.id.face_container);
        emojiButton.setOnClickListener(new AnswerDetailCloseReplyClickListener(this));
        sendButton.setOnClickListener(new AnswerDetailSubmitListener(this));
        faceContainer = (LinearLayout) findViewById(R.id.ll_container_face);
        mViewPager = (ViewPager) findViewById(R.id.vp_face);
        mViewPager.setOnPageChangeListener(new PageChangeListener());
        pointContainer = (LinearLayout) findViewById(R.id.ll_points);
        // answerAdapter is created in initData, so initData must run first or the list gets a null
        // adapter.
        answerListView.setAdapter(answerAdapter);
        answerListView.setOnItemClickListener(new AnswerDetailReplyItemClickListener(this));
    }

    public final void initData() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences pref = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = pref.getString("Cookies", null);
        csrfKey = pref.getString("csrf_code_key", null);
        csrfValue = pref.getString("csrf_code_value", null);
        token = pref.getString("token", null);
        // getExtras() must not be null here; the activity needs a "qid" extra to know which
        // answers to load.
        questionId = super.getIntent().getExtras().getString("qid");

        answers = new ArrayList<>();
        answerAdapter = new MyListViewAnswerAdapter(this,answers);
    }
    public final void hideSoftInput(IBinder token) {
        // Does nothing for a null window token.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Takes the text before the cursor and tests whether its last 15 characters form exactly one
     * face code. The window is fixed at faceCodeLength, so only codes with three digits match; a
     * code of any other length returns false.
     */
    public final boolean endsWithFaceCode(int iCursorEnd) {
        String content = contentEdit.getText().toString().substring(0,iCursorEnd);
        Log.i("content", content);
        if (content.length()>=faceCodeLength) {
            String checkStr = content.substring(content.length() - faceCodeLength, content.length());
            Log.i("checkStr", checkStr);
            String pattern = "\\[cjkt-([0-9]+)-cjkt\\]";
            Pattern p = Pattern.compile(pattern);
            Matcher matcher = p.matcher(checkStr);
            return matcher.matches();
        }else {
            return false;
        }
    }

    /**
     * Replaces each face code with an HTML img tag. The number is the text between the 6-character
     * "[cjkt-" prefix and the 6-character "-cjkt]" suffix. Below 107 it is zero-padded to three
     * digits and named .gif; otherwise it is used as is and named .png. So "[cjkt-7-cjkt]" becomes
     * f007.gif and "[cjkt-120-cjkt]" becomes f120.png.
     */
    public final String replaceFaceCodes(String contentText) {
        String rXpression = "\\[cjkt-([0-9]+)-cjkt\\]";
        Pattern rx = Pattern.compile(rXpression);
        Matcher m = rx.matcher(contentText);
        while(m.find()){
            String cCode = m.group();
            String eCode = cCode.substring(6,cCode.length()-6);
            // Read as a BigInteger, so a digit run of any length can be compared.
            BigInteger code = new BigInteger(eCode);
            if (code.compareTo(BigInteger.valueOf(107))<0) {
                if (eCode.length()==1){
                    eCode = "00"+eCode;
                }else if (eCode.length()==2){
                    eCode = "0"+eCode;
                }
                // String.replace swaps every copy of this code at once. The matcher keeps scanning
                // the original text, so a later match of the same code finds nothing left to
                // replace.
                contentText = contentText.replace(cCode,"<img src=\"http://media.example/images/qqface/f"+eCode+".gif\" style=\"width:24px;height:24px;\">");
            }else {
                contentText = contentText.replace(cCode, "<img src=\"http://media.example/images/qqface/f" + eCode + ".png\" style=\"width:24px;height:24px;\">");
            }
            Log.i("inputfaceStr",contentText);
        }
        return contentText;
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Clears every dot before selecting the one for the new page, so exactly one dot stays
            // selected.
            for (int i=0;i<pointContainer.getChildCount();i++){
                pointContainer.getChildAt(i).setSelected(false);
            }
            pointContainer.getChildAt(position).setSelected(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Builds the grid for one page index with the same 23-per-page split as getPageCount. It
     * returns the GridView itself, not its inflated wrapper layout.
     */
    public final View createFacePage(final int pageIndex) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View pageLayout = layoutInflater.inflate(R.layout.gridview_point, null);
        GridView mGridView = (GridView) pageLayout.findViewById(R.id.face_gridview);
        List<String> resources = new ArrayList<>();
        // Page pageIndex takes faces from 23*pageIndex up to min(23*(pageIndex+1), size). With
        // 50 faces, page 2 gets indices 46 to 49. The delete icon is then added as the last cell.
        resources.addAll(faceNames.subList((columns*rows-1)*pageIndex,((columns*rows-1)*(pageIndex+1))>faceNames.size()? faceNames.size() :((columns*rows-1)*(pageIndex+1))));
        resources.add("emotion_del_normal.png");
        FaceGVAdapter gridAdapter = new FaceGVAdapter(resources,this);
        mGridView.setAdapter(gridAdapter);
        mGridView.setNumColumns(columns);
        // FaceItemClickListener receives this activity and handles taps on the grid's cells.
        mGridView.setOnItemClickListener(new FaceItemClickListener(this));
        return mGridView;
    }

    public final void requestAnswers(final String qid){
        // The token goes into the query string; the logged URL leaves it out.
        String ANSWER_URL = AppInfo.appDir+"ask/get_answers?question_id="+qid+"&token="+token;
        Log.i("====>",AppInfo.appDir+"ask/get_answers?question_id="+qid);
        AnswerListRequest request = new AnswerListRequest(this, Request.Method.GET, ANSWER_URL,
                null, new AnswerDetailResponseListener(this), new AnswerDetailErrorListener(this));
        requestQueue.add(request);
    }
    /**
     * Builds the code text from "[cjkt-", the characters at positions 16 to 18 of the asset path,
     * and "-cjkt]". It covers that text with an ImageSpan of the decoded asset, so the edit box
     * shows the picture while its text holds the code. If slicing, opening or decoding fails, the
     * builder is returned with whatever was already appended, which may be empty or the bare code.
     */
    public final SpannableStringBuilder buildFaceSpan(String faceUrl) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        try {
            String iCode = "[cjkt-" + faceUrl.substring(16, 19) + "-cjkt]";
            sb.append(iCode);
            InputStream is = getAssets().open(faceUrl);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            ImageSpan imangeSpan = new ImageSpan(this, bitmap);
            sb.setSpan(imangeSpan, sb.length() - iCode.length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sb;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb;
    }
    /**
     * Replaces any selection with the given text. The selected range is removed first, then the
     * text goes in at the cursor, which after the removal sits where the selection began.
     */
    public final void insertText(CharSequence text) {
        int iCursorStart = Selection.getSelectionStart(contentEdit.getText());
        int iCursorEnd = Selection.getSelectionEnd(contentEdit.getText());
        if (iCursorStart != iCursorEnd) {
            contentEdit.getText().replace(iCursorStart, iCursorEnd, "");
        }
        int iCursor = Selection.getSelectionEnd(contentEdit.getText());
        contentEdit.getText().insert(iCursor, text);
        Log.i("STR",contentEdit.getText().toString());
    }
    /**
     * The dot's view id is set to its page index.
     */
    public final ImageView createPointView(int i) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View pointLayout = layoutInflater.inflate(R.layout.dot_point_answer, null);
        ImageView mimageview = (ImageView) pointLayout.findViewById(R.id.iv_point);
        mimageview.setId(i);
        return mimageview;
    }
    /**
     * Posts to the answer last stored by setAnswerId; AnswerCommentCallback, holding this
     * activity, handles the result.
     */
    public final void postComment(String content){
        RetrofitClient.getAPIService().postAskComment(answerId,content).enqueue(new AnswerCommentCallback(this));
    }
}
