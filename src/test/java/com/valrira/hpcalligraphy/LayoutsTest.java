package com.valrira.hpcalligraphy;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertTrue;

/**
 * Every layout the code names inflates in the app's theme, and every *_ViewBinding finds its views
 * in the layout its target inflates.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    private static final Path SRC = Paths.get("src/main/java");

    /**
     * The layout each holder's or fragment's view comes from (the inflate call before its
     * constructor, or the fragment's createView); activities give theirs by getLayoutId().
     */
    private static final String INFLATED = "AIPracticeMatchActivity$FeedBackViewHolder:dialog_local_bg"
            + " DiscussDetailActivity$HeaderViewHolder:include_discuss ExerciseOnlineActivity$FeedBackViewHolder:fragment_exercise_feedback"
            + " ExerciseOnlineActivity$ResultDialogViewHolder:fragment_exercise_result ExerciseSingleActivity$FeedBackViewHolder:alertdialog_question_feedback"
            + " MedalActivity$DialogHolder:dialog_medal OnlineExerciseWebDisActivity$FeedBackViewHolder:dialog_feedback"
            + " OnlineExerciseWebDisActivity$ResultDialogViewHolder:dialog_result ShareActivity$SharWithQRCodeViewHolder:share_with_qrcode"
            + " ShareActivity$ShareDialogViewHolder:lay_share ShareActivity$ShareRankViewHolder:lay_share_rank"
            + " ShareActivity$ShareLayoutViewHolder:lay_share,lay_share_rank,share_with_qrcode"
            + " VideoDetailActivity$CourseIntroHolder:course_introduction VideoDetailActivity$VideoListHolder:video_title"
            + " CalenderGridAdapter$ViewHolder:item_calender_grid CourseGridviewAdapter$ViewHolder:item_course_grid"
            + " CreditListAdapter$ViewHolder:item_credit_list CustomizedConditionAdapter$ViewHolder:item_customized_condition"
            + " CustomizedPackageAdapter$ViewHolder:item_coursedefine_package DiscussDetailListAdapter$ViewHolder:item_discuss"
            + " ExerciseListAdapter$ViewHolder:item_exercise ExerciseVideoListAdapter$ViewHolder:item_exercise_video"
            + " GridViewQuesNumAdapter$ViewHolder:item_question_subject LeaveMessageHistoryAdapter$ViewHolder:item_leave_message_history"
            + " ListViewConfirmOrderAdapter$ViewHolder:item_listview_confirmorderc LiveCourseCenterListAdapter$ViewHolder:listview_item_live_course_center"
            + " LiveCourseListAdapter$ViewHolder:live_course_list_item_layout MyRVCourseRecordAdapter$MyViewHolder:item_rv_course_record"
            + " MyRecyclerViewCourseAdapter$CourseViewHolder:item_listview_course OndemandVideoListAdapter$ViewHolder:item_video_ondemand_if"
            + " PackageImgListAdapter$ViewHolder:item_long_img_list RankAdapter$RankViewHolder:item_rank_rv"
            + " RecycleHotCourseAdapter$ViewHolder:item_index_hot_course RecycleLiveDiscussAdapter$ViewHolder:item_live_list_comment"
            + " RvAIRecommendCourseAdapter$ViewHolder:item_ai_recommend_course RvAIReportAdapter$ChildViewHolder:item_rv_ai_practice_module_report"
            + " RvAIReportAdapter$ParentViewHolder:item_rv_ai_practice_subject_report RvAdsAdapter$ViewHolder:item_rv_ads"
            + " RvCashBackListAdapter$ViewHolder:item_cash_back_list RvCourseCenterAdapter$CourseViewHolder:item_rv_course_center"
            + " RvCourseCenterAdapter$PackageViewHolder:new_item_rv_package RvCreditsStoreAdapter$CreditsGiftViewHolder:item_rv_credits_gift"
            + " RvDiscussWithPicAdapter$ViewHolder:item_rv_discuss_pic RvFeedbackAdapter$FeedbackViewHolder:item_rvfeedback"
            + " RvGradePopAdapter$TitleViewHolder:item_title_tag_grade RvGradePopAdapter$ValueViewHolder:item_value_grade"
            + " RvHotSearchAdapter$ViewHolder:item_hotsearch RvMajiaFreeAdapter$ViewHolder:item_rv_majia_free"
            + " RvMajiaIndexSpecialAdapter$ViewHolder:item_rv_majia_index_special RvMajiaIndexSyncAdapter$ViewHolder:item_rv_majia_index_sync"
            + " RvMedalAdapter$ViewHolder:item_vp_medal RvMessageAdapter$CommonViewHolder:item_rv_message,item_rv_message_with_menu"
            + " RvMessageAdapter$ViewHolderWithMenu:item_rv_message_with_menu RvModuleChooseAdapter$ViewHolder:item_rv_module_choose"
            + " RvModulePopAdapter$ViewHolder:item_rv_subject_simple_pop RvMyCouponAdapter$MyCouponViewHolder:item_rv_mycoupon_info"
            + " RvMyCourseAdapter$ViewHolder:item_recycler_my_course RvOrderAdapter$OrderViewHolder:item_rv_fragment_order"
            + " RvOrderItmeProductAdapter$OrderItemViewHolder:adapter_list_product_course RvOrderMessageAdapter$MyViewHolder:item_rv_order_with_menu"
            + " RvPackagelistAdapter$ViewHolder:new_item_rv_package RvPopAdapter$ViewHolder:item_rv_pop"
            + " RvRechargeMoneyAdapter$ViewHolder:item_recharge_money RvSearchSuggestAdapter$ViewHolder:item_search_suggest"
            + " RvShoppingCartAdapter$ViewHolder:item_rv_shoppingcart RvSubjectChooseAdapter$ViewHolder:item_rv_subject_choose"
            + " RvSubjectPopAdapter$ViewHolder:item_rv_subject_module RvTaskCenterAdapter$FirstViewHolder:item_rv_task_center_one"
            + " RvTaskCenterAdapter$SecondViewHolder:item_rv_task_center_two RvTaskCenterAdapter$ThirdViewHolder:item_rv_task_center_three"
            + " RvUseCouponAdapter$PackageViewHolder:item_usecoupon_single RvUselessCouponAdapter$UselessCouponViewHolder:item_useless_coupon"
            + " RvVideoHistoryAdapter$ViewHolder:item_video_history RvViedoRankAdapter$MyViewHolder:item_viewrank"
            + " SaleCourseListAdapter$ViewHolder:adapter_salecourselist TeacherMemberAdapter$ViewHolder:adapter_teacher_list_item"
            + " VideoDetailHotDiscussAdapter$ViewHolder:adapter_videodetail_hotdiscuss VideoDetailNormalDiscussAdapter$ViewHolder:item_video_discuss"
            + " SimpleRvAdapter$ViewHolder:layout_simple_tv,item_question_type,holder_exercise_feedback,qr_item_list,item_questions_feedback,item_question_feedback_rv"
            + " LotteryAutoScrollView$RvAdapter$ViewHolder:item_view_lottery NewAdsAutoScrollView$ViewHolder:item_vf_index_news"
            + " CourseFragment:fragment_course CoursePagerItemFragment:fragment_course_module ExerciseWebFragment$FeedBackViewHolder:dialog_questions_feedback"
            + " ExerciseWebFragment:fragment_exercise_web HaveAccountBindFragment:fragment_haveaccountbind MajiaIndexFragment:fragment_majia_index"
            + " MajiaIndexSyncPagerItemFragment:fragment_majia_index_sync MajiaMineFragment:fragment_mine MineFragment:fragment_mine"
            + " MyCouponFragment:fragment_swiprefreshrecyclerview MyCreditRankFragment:fragment_swiprefreshrecyclerview NewIndexFragment:fragment_new_index"
            + " NewTashFragment:fragment_new_task OrderFragment:fragment_order PackageListFragment:fragment_package_list"
            + " PersonalFragment:fragment_personal StatisticsFragment:fragment_study_statictics StudentMemberFragment:fragment_student_member"
            + " TeacherMemberFragment:fragment_teacher_member TestStaticticsFragment:fragment_teststatistics_temp VideoStaticticsFragment:fragment_video_statistics";

    /** Bindings whose target nothing in the code creates (no adapter, no subclass, no caller): no layout to bind. */
    private static final String UNUSED = "APPShareActivity$SharWithQRCodeViewHolder APPShareActivity$ShareDialogViewHolder"
            + " APPShareActivity$ShareLayoutViewHolder APPShareActivity$ShareRankViewHolder IndexFragment RecycleFreeCourseAdapter$ViewHolder"
            + " RecycleLimitCourseAdapter$ViewHolder RecycleLiveCourseAdapter$ViewHolder RecycleNewHotCourseAdapter$ViewHolder"
            + " RecycleSaleCourseAdapter$ViewHolder RecycleTasteCourseAdapter$ViewHolder RecycleVideoIndexAdapter$ViewHolder"
            + " RvCouseCenterAdapter$ViewHolder RvCreditRankAdapter$CreditRankViewHolder RvEmojiAdapter$EmojiViewHolder"
            + " RvIndexStudyAdapter$ViewHolder RvIndexSubjectAdapter$ViewHolder RvMajiaDiscussAdapter$ViewHolder"
            + " RvMyChapterAdapter$ViewHolder RvMyQuestionAdapter$ViewHolder RvZeroPriceCourseAdapter$ViewHolder";

    private final Context ctx = themed();

    /** An activity in the app's theme: some custom views take their context for the activity. */
    private static Context themed() {
        Activity a = Robolectric.buildActivity(Activity.class).get();
        a.setTheme(R.style.AppTheme);
        return a;
    }

    @Test
    public void everyNamedLayoutInflates() throws IOException {
        Map<String, Set<String>> failures = new TreeMap<>();
        Set<Integer> ids = new TreeSet<>();
        Map<Long, String> meant = new HashMap<>();
        Matcher r = Pattern.compile("(\\w+) = (0x7f0b\\w+);").matcher(new String(Files.readAllBytes(SRC.resolve("com/valrira/hpcalligraphy/R$layout.java")), "UTF-8"));
        while (r.find()) meant.put(Long.decode(r.group(2)), r.group(1));
        Pattern named = Pattern.compile("R\\.layout\\.(\\w+)|\\b(0x7f0b[0-9a-fA-F]{4}|21314\\d{5})\\b");
        for (Path p : javaFiles()) {
            if (p.getFileName().toString().startsWith("R$")) continue;
            Matcher m = named.matcher(new String(Files.readAllBytes(p), "UTF-8"));
            while (m.find()) {
                if (m.group(1) != null) {
                    ids.add(ctx.getResources().getIdentifier(m.group(1), "layout", ctx.getPackageName()));
                } else {
                    long v = Long.decode(m.group(2));
                    if (v >> 16 != 0x7f0b) continue;
                    ids.add((int) v);
                    if (meant.containsKey(v) && !meant.get(v).equals(layoutName((int) v))) {
                        failures.computeIfAbsent("inline number is another layout than the code means (R$layout.java)", k -> new TreeSet<>())
                                .add(m.group(2) + " is " + layoutName((int) v) + ", meant " + meant.get(v) + " in " + p.getFileName());
                    }
                }
            }
        }
        for (int id : ids) {
            try {
                checkRefreshViews(LayoutInflater.from(ctx).inflate(id, new FrameLayout(ctx), false), failures, layoutName(id));
            } catch (RuntimeException e) {
                fail(failures, e, layoutName(id));
            }
        }
        assertTrue(ids.size() + " layouts, failing:\n" + report(failures), failures.isEmpty());
    }

    @Test
    public void everyViewBindingFindsItsViews() throws Exception {
        Map<String, String> inflated = new HashMap<>();
        for (String e : INFLATED.split(" ")) inflated.put(e.substring(0, e.indexOf(':')), e.substring(e.indexOf(':') + 1));
        List<String> unused = java.util.Arrays.asList(UNUSED.split(" "));
        Map<String, Set<String>> failures = new TreeMap<>();
        int bound = 0;
        for (Path p : javaFiles()) {
            String file = p.getFileName().toString();
            if (!file.endsWith("_ViewBinding.java")) continue;
            String key = file.substring(0, file.length() - "_ViewBinding.java".length());
            if (unused.contains(key)) continue;
            String pkg = SRC.relativize(p.getParent()).toString().replace('/', '.');
            Constructor<?> bind = null;
            for (Constructor<?> c : Class.forName(pkg + "." + key + "_ViewBinding").getConstructors()) {
                if (c.getParameterCount() == 2 && c.getParameterTypes()[1] == View.class) bind = c;
            }
            Class<?> target = bind.getParameterTypes()[0];
            try {
                Object t;
                if (Activity.class.isAssignableFrom(target)) {
                    t = Robolectric.buildActivity(target.asSubclass(Activity.class)).get();
                    for (Field f : target.getFields()) if (f.getName().equals("context")) f.set(t, t); // as onCreate does first
                } else {
                    t = allocate(target);
                }
                String layouts = inflated.containsKey(key) ? inflated.get(key)
                        : layoutName((Integer) target.getMethod("getLayoutId").invoke(t));
                for (String layout : layouts.split(",")) {
                    int id = ctx.getResources().getIdentifier(layout, "layout", ctx.getPackageName());
                    if (id == 0) throw new IllegalStateException("no layout " + layout);
                    bind.newInstance(t, LayoutInflater.from(ctx).inflate(id, new FrameLayout(ctx), false));
                    bound++;
                }
            } catch (Exception | LinkageError e) {
                fail(failures, e instanceof InvocationTargetException ? e.getCause() : e, key);
            }
        }
        assertTrue(bound + " bindings bound, failing:\n" + report(failures), failures.isEmpty());
    }

    /** A pull-to-refresh view holds the list it refreshes (a pull on the list reaches it). */
    private static void checkRefreshViews(View v, Map<String, Set<String>> failures, String layout) {
        if (v instanceof XRefreshView && ((XRefreshView) v).contentView == null
                || v instanceof PullToRefreshView && ((PullToRefreshView) v).getContentView() == null) {
            failures.computeIfAbsent("refresh view with nothing inside", k -> new TreeSet<>())
                    .add(layout + " #" + v.getResources().getResourceEntryName(v.getId()));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            checkRefreshViews(((ViewGroup) v).getChildAt(i), failures, layout);
        }
    }

    private static List<Path> javaFiles() throws IOException {
        try (Stream<Path> s = Files.walk(SRC)) {
            return s.filter(p -> p.toString().endsWith(".java")).sorted().collect(Collectors.toList());
        }
    }

    private String layoutName(int id) {
        try {
            return ctx.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    private static Object allocate(Class<?> cls) throws Exception {
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, cls);
    }

    /** Groups a failure under its deepest cause, listing what failed with the outer message. */
    private static void fail(Map<String, Set<String>> failures, Throwable e, String what) {
        Throwable root = e;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        String cause = root.getClass().getSimpleName() + ": " + root.getMessage();
        String where = e == root ? "" : " (" + e.getMessage() + ")";
        failures.computeIfAbsent(cause, k -> new TreeSet<>()).add(what + where);
    }

    private static String report(Map<String, Set<String>> failures) {
        StringBuilder sb = new StringBuilder();
        failures.forEach((cause, list) -> {
            sb.append("- ").append(cause).append('\n');
            for (String s : list) sb.append("    ").append(s).append('\n');
        });
        return sb.toString();
    }
}
