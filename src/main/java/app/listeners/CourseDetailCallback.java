/*
 * Turns the course-detail JSON reply into screen state. On code 0 it rebuilds the activity's
 * chapter list from the "videos" array, wires the buy, cart and exercise click handlers according
 * to the purchase and cart flags, and fills the header text views; code 40011 opens the re-login
 * dialog instead. Everything is read and written through the activity's static accessors. Every
 * listener created here is given this callback, so it can reach courseId and the activity. A
 * JSONException from a required field stops processing where it occurs and is only printed, so
 * views already updated keep their new values.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.android.volley.Response;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.CourseDetailActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.BitrateItem;
import app.util.ReloginDialogHelper;

public class CourseDetailCallback implements Response.Listener<JSONObject> {
    /**
     * Copied into every chapter item built from the reply.
     */
    public final String courseId;
    public final CourseDetailActivity activity;

    public CourseDetailCallback(CourseDetailActivity activity, String courseId) {
        this.activity = activity;
        this.courseId = courseId;
    }

    @Override
    public void onResponse(JSONObject response) {

        try {
            int courseCode = response.getInt("code");

            if (courseCode == 0) {

                JSONObject data = response.getJSONObject("data");
                String title = data.optString("title");
                String authorNum = data.optString("author");
                String videoNum = data.optString("video_num");
                String totalVideoNum = data.optString("total_videos");
                String channelType = data.optString("sid");
                JSONObject exercisesObj = data.optJSONObject("exercise");

                JSONArray videoArray;

                // Empties the shared chapter list (removeAll with the list itself) before
                // refilling it, so a repeated response replaces the chapters rather than appending
                // to them.
                CourseDetailActivity.getChapterList(activity).removeAll(CourseDetailActivity.getChapterList(activity));
                String exerciseId;
                // The exercise footer stays in the list only when an "exercise" object exists and
                // its q_num is above 0; e.g. q_num 0, or no object at all, removes the footer
                // view.
                if (exercisesObj != null) {


                    exerciseId = exercisesObj.optString("id");
                    int todoMark = exercisesObj.optInt("q_num");
                    int doMark = exercisesObj.optInt("do");

                    if (todoMark > 0) {
                        // For an unbought course this listener is replaced further down by
                        // NotBuyExerciseClickListener, because that branch runs later on the same
                        // footer view.
                        CourseDetailActivity.getFooterView(activity).setOnClickListener(new CourseBuyClickListener(CourseDetailCallback.this, doMark, todoMark, exerciseId));
                    } else {
                        CourseDetailActivity.getChapterListView(activity).removeFooterView(CourseDetailActivity.getFooterView(activity));
                    }
                } else {
                    CourseDetailActivity.getChapterListView(activity).removeFooterView(CourseDetailActivity.getFooterView(activity));
                }
                // Top-level q_num, shown as the exercise count in the date view at the end.
                int totalWeek = data.optInt("q_num");
                String desc = data.optString("description");
                //is_buy=1  已购买
                int is_buy = data.optInt("is_buy");
                // A bought course gets a grey, non-clickable header button and a hidden buy
                // layout, and the activity's lock flag is set to true.
                if (is_buy == 1) {
                    CourseDetailActivity.getHeaderBuyButton(activity).setText("已购买");
                    CourseDetailActivity.getHeaderBuyButton(activity).setTextColor(Color.rgb(102, 102, 102));
                    CourseDetailActivity.getHeaderBuyButton(activity).setBackgroundResource(R.drawable.btn_course_expird);
                    CourseDetailActivity.getHeaderBuyButton(activity).setClickable(false);
                    CourseDetailActivity.getBuyLayout(activity).setVisibility(View.GONE);
                    CourseDetailActivity.setIsLock(activity, true);
                } else {
                    // Unbought: the lock flag is false, and the header buy button and the now-buy
                    // button each get a purchase-path listener.
                    CourseDetailActivity.setIsLock(activity, false);
                    CourseDetailActivity.getHeaderBuyButton(activity).setOnClickListener(new BuyCourseClickListener(CourseDetailCallback.this));
                    CourseDetailActivity.getNowBuyButton(activity).setOnClickListener(new CourseNotBuyClickListener(CourseDetailCallback.this));
                    //in_cart==0 未加入  加入购物车
                    //其他 已加入  前往购物车

                    int is_cart = data.optInt("in_cart");
                    // The cart flag picks both setFinished's value and the cart button's listener:
                    // 0 gives false plus add-to-cart, and any other value gives true, the new
                    // label and a go-to-cart listener.
                    if (is_cart == 0) {
                        CourseDetailActivity.setFinished(activity, false);

                        CourseDetailActivity.getCartJoinButton(activity).setOnClickListener(new CourseAddCartClickListener(CourseDetailCallback.this));
                    } else {
                        CourseDetailActivity.setFinished(activity, true);
                        CourseDetailActivity.getCartJoinButton(activity).setText("前往购物车");
                        CourseDetailActivity.getCartJoinButton(activity).setOnClickListener(new CourseDetailGoToCartClickListener(CourseDetailCallback.this));
                    }
                    CourseDetailActivity.getFooterView(activity).setOnClickListener(new NotBuyExerciseClickListener(CourseDetailCallback.this));

                }

                // getJSONArray throws when "videos" is missing, which skips the adapter refresh
                // and all header text below.
                videoArray = data.getJSONArray("videos");
                for (int j = 0; j < videoArray.length(); j++) {
                    JSONObject chapterObj = (JSONObject) videoArray.get(j);
                    BitrateItem chapter = new BitrateItem();

                    // These six fields are read with getString and are required for each chapter;
                    // total_questions uses optInt and falls back to 0.
                    String chapterName = chapterObj.getString("title");
                    String vid = chapterObj.getString("vid");
                    String description = chapterObj.getString("description");
                    String imgUrl = chapterObj.getString("img");
                    String credit = chapterObj.getString("total_credits");
                    String pl_id = chapterObj.getString("pl_id");
                    int question = chapterObj.optInt("total_questions");
                    chapter.title = chapterName;
                    chapter.vid = vid;
                    chapter.description = description;
                    chapter.imgUrl = imgUrl;
                    chapter.courseId = courseId;
                    chapter.sid = channelType;
                    chapter.totalCredits = credit;
                    chapter.totalQuestions = question;
                    chapter.plId = pl_id;
                    chapter.selected = false;

                    // Progress fields are read only for bought courses and are required there;
                    // unbought chapters get buyState 0 and no progress values.
                    if (is_buy == 1) {
                        String efficiency = chapterObj.getString("complete_credits");
                        int rightNum = chapterObj.getInt("complete_questions");
                        String ranking = chapterObj.getString("beat");
                        String myAccuracy = chapterObj.getString("right_rate");
                        chapter.completeCredits = efficiency;
                        chapter.completeQuestions = rightNum;
                        chapter.beat = ranking;
                        chapter.rightRate = myAccuracy;
                        chapter.buyState = 1;
                        // dateline comes from the course-level data, so every bought chapter
                        // carries the same value.
                        String dateline = data.optString("dateline");
                        if (dateline == null) {
                            chapter.dateline = "";
                        } else {

                            chapter.dateline = dateline;
                        }
                    } else {
                        chapter.buyState = 0;
                    }
                    // The course-wide video counts are stored on each chapter as well.
                    chapter.videoNum = videoNum;
                    chapter.totalVideos = totalVideoNum;
                    CourseDetailActivity.getChapterList(activity).add(chapter);
                }

                // Notified once, after the whole list has been rebuilt.
                CourseDetailActivity.getAdapter(activity).notifyDataSetChanged();

                CourseDetailActivity.getInfoTitleView(activity).setText(title);
                CourseDetailActivity.getTeacherView(activity).setText(title);
                // E.g. total_videos "20" and video_num "12" give "（20集连载，更新至第12集）".
                CourseDetailActivity.getDurationView(activity).setText("（" + totalVideoNum + "集连载，更新至第" + videoNum + "集）");
                CourseDetailActivity.getStudentNumView(activity).setText("主讲：" + authorNum);
                CourseDetailActivity.getLevelView(activity).setText("视频：" + videoNum + "集");
                CourseDetailActivity.getDateView(activity).setText("习题：" + totalWeek + "题");
                CourseDetailActivity.getIntroView(activity).setText(desc);
            } else if (courseCode == 40011) {
                ReloginDialogHelper.showReloginDialog(activity);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
