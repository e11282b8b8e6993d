/*
 * Robolectric tests that check the app's layouts and view lookups against the sources under
 * src/main/java and the resources under src/main/res. The first test scans the sources for layout
 * references, by R.layout name or by inline number, inflates each one in a themed context and
 * walks the tree for empty refresh views. The second builds each *_ViewBinding on the layout its
 * target inflates, taken from INFLATED or from getLayoutId(). The third parses the layout XML and
 * checks each found id and cast type against the layouts reachable from its file. Three more tests
 * pin down how single widgets render; each check gathers failures by cause and asserts once at the
 * end, so one run reports them all.
 */
package com.valrira.hpcalligraphy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.adapter.MyListViewProductAdapter;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.valrira.hpcalligraphy.view.TriangleCircularTextView;
import com.valrira.hpcalligraphy.view.WrapHeightGridLayoutManager;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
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

import model.ProductItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every layout the code names inflates in the app's theme, every *_ViewBinding finds its views in
 * the layout its target inflates, and every view the code finds by id is there with its cast type.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * Relative to the working directory, so the tests must run from the module root; the res paths
     * below follow the same rule.
     */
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

    /**
     * Built at field initialisation, so each test instance gets its own activity; all inflation
     * and resource lookups below go through it.
     */
    private final Context ctx = themed();

    /** An activity in the app's theme: some custom views take their context for the activity. */
    private static Context themed() {
        // The activity is only built, not created, so no lifecycle runs; the theme must be set
        // before any inflation so that theme attributes in the layouts resolve.
        Activity a = Robolectric.buildActivity(Activity.class).get();
        a.setTheme(R.style.AppTheme);
        return a;
    }

    @Test
    public void everyNamedLayoutInflates() throws IOException {
        // A TreeMap keyed by cause, each with a sorted set of what failed, so the report has a
        // stable order.
        Map<String, Set<String>> failures = new TreeMap<>();
        // A set, so a layout named from many files is inflated only once.
        Set<Integer> ids = new TreeSet<>();
        Map<Long, String> meant = new HashMap<>();
        // Reads each "name = 0x7f0b...;" entry of R$layout.java into number → name; Long.decode
        // accepts the 0x prefix.
        Matcher r = Pattern.compile("(\\w+) = (0x7f0b\\w+);").matcher(new String(Files.readAllBytes(SRC.resolve("com/valrira/hpcalligraphy/R$layout.java")), "UTF-8"));
        while (r.find()) meant.put(Long.decode(r.group(2)), r.group(1));
        // Group 1 is an R.layout name; group 2 is an inline hex literal with four digits after the
        // 0x7f0b prefix, or a ten-digit decimal literal of the shown form.
        Pattern named = Pattern.compile("R\\.layout\\.(\\w+)|\\b(0x7f0b[0-9a-fA-F]{4}|21314\\d{5})\\b");
        for (Path p : javaFiles()) {
            // The R$ files are skipped because they declare every number and would make every
            // layout look named.
            if (p.getFileName().toString().startsWith("R$")) continue;
            Matcher m = named.matcher(new String(Files.readAllBytes(p), "UTF-8"));
            while (m.find()) {
                if (m.group(1) != null) {
                    // getIdentifier gives 0 for an unknown name; inflating 0 then throws and is
                    // reported under the name "0x0".
                    ids.add(ctx.getResources().getIdentifier(m.group(1), "layout", ctx.getPackageName()));
                } else {
                    long v = Long.decode(m.group(2));
                    // Keeps only numbers whose top 16 bits are 0x7f0b; for example 0x7f0b0012 >>
                    // 16 is 0x7f0b, while a decimal literal outside that range is dropped.
                    if (v >> 16 != 0x7f0b) continue;
                    ids.add((int) v);
                    // Flags a literal whose entry name in the resource table differs from the name
                    // R$layout.java gives the same number, reporting both names and the file.
                    if (meant.containsKey(v) && !meant.get(v).equals(layoutName((int) v))) {
                        failures.computeIfAbsent("inline number is another layout than the code means (R$layout.java)", k -> new TreeSet<>())
                                .add(m.group(2) + " is " + layoutName((int) v) + ", meant " + meant.get(v) + " in " + p.getFileName());
                    }
                }
            }
        }
        for (int id : ids) {
            try {
                // A parent is passed so layout params come from it, but attachToRoot is false so
                // the view is not added; the inflated tree is then walked for empty refresh views.
                checkRefreshViews(LayoutInflater.from(ctx).inflate(id, new FrameLayout(ctx), false), failures, layoutName(id));
            } catch (RuntimeException e) {
                // Any runtime failure, such as an unknown view class or a bad attribute, is
                // recorded and the loop goes on to the next layout.
                fail(failures, e, layoutName(id));
            }
        }
        assertTrue(ids.size() + " layouts, failing:\n" + report(failures), failures.isEmpty());
    }

    @Test
    public void everyViewBindingFindsItsViews() throws Exception {
        Map<String, String> inflated = new HashMap<>();
        // Splits each entry at its first ':' into the binding key and the comma-separated layouts.
        for (String e : INFLATED.split(" ")) inflated.put(e.substring(0, e.indexOf(':')), e.substring(e.indexOf(':') + 1));
        List<String> unused = java.util.Arrays.asList(UNUSED.split(" "));
        Map<String, Set<String>> failures = new TreeMap<>();
        // Counts each successful bind, one per layout, for the assertion message.
        int bound = 0;
        for (Path p : javaFiles()) {
            String file = p.getFileName().toString();
            if (!file.endsWith("_ViewBinding.java")) continue;
            // For example "RankAdapter$RankViewHolder_ViewBinding.java" gives the key
            // "RankAdapter$RankViewHolder".
            String key = file.substring(0, file.length() - "_ViewBinding.java".length());
            if (unused.contains(key)) continue;
            // The package comes from the directory path under SRC, with '/' turned into '.'.
            String pkg = SRC.relativize(p.getParent()).toString().replace('/', '.');
            Constructor<?> bind = null;
            // Picks the (target, View) constructor that binds views; if several match, the last
            // one found is used.
            for (Constructor<?> c : Class.forName(pkg + "." + key + "_ViewBinding").getConstructors()) {
                if (c.getParameterCount() == 2 && c.getParameterTypes()[1] == View.class) bind = c;
            }
            // The first parameter type is the class the binding fills in, so it decides how the
            // target object is made.
            Class<?> target = bind.getParameterTypes()[0];
            try {
                Object t;
                if (Activity.class.isAssignableFrom(target)) {
                    t = Robolectric.buildActivity(target.asSubclass(Activity.class)).get();
                    // The activity is built without onCreate, so a public field named "context" is
                    // set to the activity itself before binding.
                    for (Field f : target.getFields()) if (f.getName().equals("context")) f.set(t, t); // as onCreate does first
                } else {
                    // Holders and fragments are created without running a constructor, so their
                    // fields are left at default values and no outer objects or arguments are
                    // needed.
                    t = allocate(target);
                }
                // An INFLATED entry wins; otherwise getLayoutId() is called on the target, and a
                // target with neither throws NoSuchMethodException, which is reported below.
                String layouts = inflated.containsKey(key) ? inflated.get(key)
                        : layoutName((Integer) target.getMethod("getLayoutId").invoke(t));
                for (String layout : layouts.split(",")) {
                    int id = ctx.getResources().getIdentifier(layout, "layout", ctx.getPackageName());
                    // An id of 0 means the name is not in the resources, so it is reported rather
                    // than inflated.
                    if (id == 0) throw new IllegalStateException("no layout " + layout);
                    // The binding constructor finds and casts the views; a missing or mistyped
                    // view throws inside it and arrives wrapped in InvocationTargetException.
                    bind.newInstance(t, LayoutInflater.from(ctx).inflate(id, new FrameLayout(ctx), false));
                    bound++;
                }
            } catch (Exception | LinkageError e) {
                // Unwraps the reflective wrapper so the failure is grouped under what the binding
                // itself threw.
                fail(failures, e instanceof InvocationTargetException ? e.getCause() : e, key);
            }
        }
        assertTrue(bound + " bindings bound, failing:\n" + report(failures), failures.isEmpty());
    }

    /**
     * The code that finds views itself (findViewById, findViewCast, xUtils' @ViewInject; ButterKnife's
     * bindings are checked above): each id it finds is declared once, with the type it casts or
     * assigns to (or a subclass), in one of the layouts it inflates (those it names, those of the
     * class it finds in, else those of the files that name its class).
     */
    @Test
    public void everyFoundViewIsDeclaredOnceWithItsType() throws Exception {
        // Both maps key on the decimal string of the number, so a ten-digit literal in a source is
        // looked up as written, and a hex literal after Long.decode.
        Map<String, String> idNames = new HashMap<>();
        Map<String, String> layoutNames = new HashMap<>();
        Matcher pub = Pattern.compile("type=\"(id|layout)\" name=\"(\\w+)\" id=\"(0x\\w+)\"")
                .matcher(new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8"));
        while (pub.find()) (pub.group(1).equals("id") ? idNames : layoutNames).put(String.valueOf(Long.decode(pub.group(3))), pub.group(2));
        // Layout name → {id, class, origin} rows, where origin is null for the layout's own views
        // and the included layout's name otherwise.
        Map<String, List<String[]>> declared = new TreeMap<>();
        // Every layout file gets a key, even one without ids, so "in none of" reports can list it.
        try (Stream<Path> s = Files.list(Paths.get("src/main/res/layout"))) {
            for (Path x : s.collect(Collectors.toList())) {
                String name = x.getFileName().toString().replace(".xml", "");
                declared.put(name, new ArrayList<>());
            }
        }
        // Runs once all keys exist; collectViews reads the files from disk itself, so the order
        // does not matter.
        for (String name : declared.keySet()) collectViews(name, null, declared.get(name), 0);
        Map<String, String> texts = new TreeMap<>();
        for (Path p : javaFiles()) {
            String file = p.getFileName().toString();
            // Keyed by path under SRC; R$ files and generated bindings are left out, as the
            // bindings were checked above.
            if (!file.startsWith("R$") && !file.endsWith("_ViewBinding.java")) texts.put(SRC.relativize(p).toString(), new String(Files.readAllBytes(p), "UTF-8"));
        }
        Pattern layoutRef = Pattern.compile("R\\.layout\\.(\\w+)|\\b(0x7f0b[0-9a-fA-F]{4}|21314\\d{5})\\b");
        Map<String, Set<String>> inflates = new HashMap<>();
        for (Map.Entry<String, String> e : texts.entrySet()) {
            Set<String> names = new TreeSet<>();
            Matcher m = layoutRef.matcher(e.getValue());
            while (m.find()) {
                // A number missing from public.xml gives null and is dropped.
                String n = m.group(1) != null ? m.group(1) : layoutNames.get(String.valueOf(Long.decode(m.group(2))));
                if (n != null) names.add(n);
            }
            inflates.put(e.getKey(), names);
        }
        Map<String, Set<String>> users = new HashMap<>();
        // Maps each capitalised word to the files that contain it; splitting on non-word
        // characters breaks "Outer$Inner" into "Outer" and "Inner", so inner classes are found by
        // their own name.
        texts.forEach((k, t) -> {
            for (String word : t.split("\\W+")) if (!word.isEmpty() && Character.isUpperCase(word.charAt(0))) users.computeIfAbsent(word, w -> new TreeSet<>()).add(k);
        });
        Map<String, Set<String>> byClass = new HashMap<>();
        // Groups layouts by bare class file name, so files that share a simple name merge their
        // layouts.
        inflates.forEach((k, v) -> byClass.computeIfAbsent(k.replaceAll(".*/|\\.java$", ""), c -> new TreeSet<>()).addAll(v));
        // MyListViewFreeAdapter: only its own listeners name it, nothing creates it.
        List<String> unused = java.util.Arrays.asList((UNUSED + " MyListViewFreeAdapter").split(" "));
        // Matches findViewById, findViewCast, findView or @ViewInject whose only argument is an
        // R.id name or a ten-digit number; calls with any other argument are not checked.
        Pattern find = Pattern.compile("(?:findView(?:ById|Cast)?\\(|@ViewInject\\()\\s*(?:R\\.id\\.(\\w+)|(\\d{10}))\\s*\\)");
        Map<String, Set<String>> failures = new TreeMap<>();
        int checked = 0;
        for (Map.Entry<String, String> e : texts.entrySet()) {
            String text = e.getValue();
            String cls = e.getKey().replaceAll(".*/|\\.java$", "");
            // A file is skipped if its class or its outer class is listed as unused.
            if (unused.contains(cls) || unused.contains(cls.replaceAll("\\$.*", ""))) continue;
            // Layouts come first from the file itself; failing that, from the other files that
            // mention the class's innermost name (the part after the last $); failing that, from
            // every layout.
            Set<String> layouts = new TreeSet<>(inflates.get(e.getKey()));
            if (layouts.isEmpty()) {
                for (String k : users.getOrDefault(cls.replaceAll(".*\\$", ""), new TreeSet<>())) if (!k.equals(e.getKey())) layouts.addAll(inflates.get(k));
            }
            if (layouts.isEmpty()) layouts.addAll(declared.keySet());
            Matcher m = find.matcher(text);
            while (m.find()) {
                // A numeric id is named through public.xml; an unknown number gives null and the
                // find is skipped below.
                String id = m.group(1) != null ? m.group(1) : idNames.get(m.group(2));
                String type = foundType(text, m);
                // With no cast or assignment the view only has to be a View; resolve gives null
                // for types it cannot load or that are not views, and those finds are skipped.
                Class<?> want = type == null ? View.class : resolve(text, type);
                if (want == null || id == null) continue;
                checked++;
                Set<String> here = new TreeSet<>(layouts);
                // The word just before the dot that precedes the call, within 60 characters; if
                // that receiver's declared type is a class that inflates layouts, those layouts
                // are searched too.
                Matcher recv = Pattern.compile("(\\w+)\\s*\\.\\s*$").matcher(text.substring(Math.max(0, m.start() - 60), m.start()));
                String recvType = recv.find() ? declaredType(text, recv.group(1)) : null;
                if (recvType != null && byClass.containsKey(recvType)) here.addAll(byClass.get(recvType));
                // A find on a getChildAt result searches one child, so an id repeated in the
                // layout is allowed there.
                boolean children = text.substring(Math.max(0, m.start() - 60), m.start()).contains("getChildAt(");
                List<String> seen = new ArrayList<>();
                boolean ok = false;
                for (String layout : here) {
                    List<String[]> views = declared.get(layout);
                    if (views == null) continue;
                    List<String> classes = new ArrayList<>();
                    // Only rows from the layout itself count towards duplicates; ids repeated
                    // through includes are allowed.
                    int own = 0;
                    for (String[] v : views) {
                        if (!id.equals(v[0])) continue;
                        classes.add(v[1]);
                        if (v[2] == null) own++;
                    }
                    if (classes.isEmpty()) continue;
                    seen.add(layout + " " + classes);
                    // More than one own declaration fails unless the find goes through getChildAt;
                    // every class declared with the id must then load and be assignable to the
                    // wanted type.
                    boolean all = own <= 1 || children;
                    for (String c : classes) all &= load(c) != null && want.isAssignableFrom(load(c));
                    // One layout that passes is enough; for example a TextView find of an id
                    // declared as TextView in one layout and as ImageView in another passes.
                    ok |= all;
                }
                if (!ok) {
                    // The message lists each layout where the id occurs with its classes, or, if
                    // none, the layouts searched (only their count when there are more than 8).
                    failures.computeIfAbsent(cls, k -> new TreeSet<>()).add(id + " as " + want.getSimpleName() + ": "
                            + (seen.isEmpty() ? "in none of " + (here.size() > 8 ? here.size() + " layouts" : here) : seen));
                }
            }
        }
        assertTrue(checked + " finds checked, failing:\n" + report(failures), failures.isEmpty());
    }

    /**
     * Adds each view of a layout as {id, class, null}, and those of the layouts it includes or its views
     * inflate as {id, class, layout}; an include's id (a stub's inflatedId) names the included root.
     */
    private static void collectViews(String layout, String rootId, List<String[]> out, int depth) throws Exception {
        // Depth is capped at 8, so layouts that include each other stop; a missing file adds
        // nothing.
        Path p = Paths.get("src/main/res/layout", layout + ".xml");
        if (depth > 8 || !Files.exists(p)) return;
        org.w3c.dom.Element root = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(p.toFile()).getDocumentElement();
        // Marks where this layout's rows begin, so after the walk only the rows it added are
        // stamped.
        int from = out.size();
        collectViews(root, rootId, out, depth);
        // At depth 0 rows keep a null origin; deeper rows get this layout's name, unless a deeper
        // level has already stamped them with its own.
        if (depth > 0) for (int i = from; i < out.size(); i++) if (out.get(i)[2] == null) out.get(i)[2] = layout;
    }

    private static void collectViews(org.w3c.dom.Element e, String rootId, List<String[]> out, int depth) throws Exception {
        String tag = e.getTagName();
        // getAttribute gives "" when the attribute is absent; cutting everything up to the last
        // '/' turns "@+id/name" into "name".
        String id = e.getAttribute("android:id").replaceAll(".*/", "");
        // An include's own android:id, or a stub's android:inflatedId, is passed down to rename
        // the root of the layout it brings in.
        String inflatedId = e.getAttribute(tag.equals("include") ? "android:id" : "android:inflatedId").replaceAll(".*/", "");
        if (!tag.equals("include")) {
            // Only the root of an included layout is given rootId, because children are always
            // walked with null.
            if (rootId != null) id = rootId;
            // A <view class="..."> element is recorded by its class attribute, not its tag.
            String cls = tag.equals("view") ? e.getAttribute("class") : tag;
            // A merge root adds no row, but its children are still walked; views without an id add
            // nothing.
            if (!tag.equals("merge") && !id.isEmpty()) out.add(new String[] {id, cls, null});
        }
        org.w3c.dom.NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            String value = attrs.item(i).getNodeValue();
            // Any attribute whose value is "@layout/..." is followed, not only include's layout;
            // substring(8) drops the "@layout/" prefix.
            if (value.startsWith("@layout/")) collectViews(value.substring(8), inflatedId.isEmpty() ? null : inflatedId, out, depth + 1);
        }
        for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof org.w3c.dom.Element) collectViews((org.w3c.dom.Element) n, null, out, depth);
        }
    }

    /**
     * The type a find is cast or assigned to: "(T) x.findViewById(..)", "T v = x.findViewById(..)",
     * "v = x.findViewById(..)" with v declared "T v" in the file, or "@ViewInject(..) T v;"; null if none.
     */
    private static String foundType(String text, Matcher m) {
        // For @ViewInject the field declaration must start right after the annotation: lookingAt
        // with the region anchors the match at m.end(), skipping modifiers and generic arguments.
        if (m.group().startsWith("@")) {
            Matcher f = Pattern.compile("\\s*(?:(?:public|private|protected|static|final)\\s+)*([A-Z][\\w.]*)(?:<[^>]*>)?\\s+\\w+\\s*;").matcher(text);
            return f.region(m.end(), text.length()).lookingAt() ? f.group(1) : null;
        }
        // The statement starts after the last ';', '{' or '}' before the call, and only the text
        // from there up to the call is searched.
        int start = Math.max(Math.max(text.lastIndexOf(';', m.start()), text.lastIndexOf('{', m.start())), text.lastIndexOf('}', m.start())) + 1;
        String before = text.substring(start, m.start());
        // A cast followed by an optional '(' and a receiver chain up to the call; for example "tv
        // = (TextView) view." gives TextView.
        Matcher c = Pattern.compile("\\(\\s*([A-Z][\\w.]*)\\s*\\)\\s*\\(?\\s*[\\w.()\\[\\]]*$").matcher(before);
        if (c.find()) return c.group(1);
        // A local declaration such as "TextView t = root." gives its declared type.
        Matcher d = Pattern.compile("^\\s*(?:final\\s+)?([A-Z][\\w.]*)(?:<[^>]*>)?\\s+\\w+\\s*=\\s*[\\w.()\\[\\]]*$").matcher(before);
        if (d.find()) return d.group(1);
        // A plain assignment such as "this.mTitle = root." takes the name mTitle and then looks up
        // how the file declares it.
        Matcher a = Pattern.compile("^\\s*(?:[\\w()]+\\.)*(\\w+)\\s*=\\s*[\\w.()\\[\\]]*$").matcher(before);
        if (!a.find()) return null;
        return declaredType(text, a.group(1));
    }

    /** The type a name is declared with in a file ("T name;", "T name =", "T name)"), or null. */
    private static String declaredType(String text, String name) {
        // The first declaration of the name anywhere in the file wins, whether field, local or
        // parameter.
        Matcher f = Pattern.compile("\\b([A-Z][\\w.]*)(?:<[^>]*>)?\\s+" + name + "\\s*[;=,)]").matcher(text);
        return f.find() ? f.group(1) : null;
    }

    /** A type named in a file: its import, its package, or android.widget/view/webkit; null if none. */
    private static Class<?> resolve(String text, String type) {
        // An import is matched on the part before the first dot, so for "Outer.Inner" an import of
        // "p.Outer" gives "p.Outer$Inner".
        Matcher imp = Pattern.compile("import\\s+([\\w.]+\\." + type.replaceAll("\\..*", "") + ")\\s*;").matcher(text);
        Matcher pkg = Pattern.compile("package\\s+([\\w.]+)").matcher(text);
        List<String> names = new ArrayList<>();
        if (imp.find()) names.add(imp.group(1) + type.replaceAll("^[^.]*", "").replace('.', '$'));
        if (pkg.find()) names.add(pkg.group(1) + "." + type);
        // Candidates are tried in order: import, own package, the three android packages, then the
        // name as given; the empty prefix lets a fully qualified name load.
        for (String p : new String[] {"android.widget.", "android.view.", "android.webkit.", ""}) names.add(p + type);
        for (String n : names) {
            Class<?> c = load(n);
            // The first candidate that loads decides, and a class that is not a View gives null
            // rather than trying the next.
            if (c != null) return View.class.isAssignableFrom(c) ? c : null;
        }
        return null;
    }

    /** A layout tag's class (bare names are android.widget/view/webkit widgets); null if unknown. */
    private static Class<?> load(String name) {
        // A dotted name is loaded as written; a bare tag name is tried only under the three
        // android packages.
        for (String p : name.contains(".") ? new String[] {""} : new String[] {"android.widget.", "android.view.", "android.webkit."}) {
            try {
                // initialize is false, so no static initialisers run just to compare types.
                return Class.forName(p + name, false, LayoutsTest.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                // not in this package
            }
        }
        return null;
    }

    /** A pull-to-refresh view holds the list it refreshes (a pull on the list reaches it). */
    private static void checkRefreshViews(View v, Map<String, Set<String>> failures, String layout) {
        // Records the layout and view id when either refresh view has no content view after
        // inflation.
        if (v instanceof XRefreshView && ((XRefreshView) v).contentView == null
                || v instanceof PullToRefreshView && ((PullToRefreshView) v).getContentView() == null) {
            failures.computeIfAbsent("refresh view with nothing inside", k -> new TreeSet<>())
                    .add(layout + " #" + v.getResources().getResourceEntryName(v.getId()));
        }
        // Recurses depth-first into every child, so refresh views nested at any level are checked.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            checkRefreshViews(((ViewGroup) v).getChildAt(i), failures, layout);
        }
    }

    private static List<Path> javaFiles() throws IOException {
        try (Stream<Path> s = Files.walk(SRC)) {
            // Sorted so files, and therefore failures and counts, come in a stable order.
            return s.filter(p -> p.toString().endsWith(".java")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Gives the resource entry name, or the hex number when the resources have no entry, so 0
     * reports as "0x0".
     */
    private String layoutName(int id) {
        try {
            return ctx.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    /** A product row shows its struck-through original price (issue 56 #26). */
    @Test
    public void productRowShowsOriginalPrice() {
        // Only the two prices are set; the row must show the original price followed by the
        // adapter's currency text.
        ProductItem p = new ProductItem();
        p.price = "80";
        p.originalPrice = "120";
        // A null convertView makes the adapter build a fresh row for position 0.
        View row = new MyListViewProductAdapter(ctx, Collections.singletonList(p), null).getView(0, null, new FrameLayout(ctx));
        assertEquals("120呐样币", ((TextView) row.findViewById(R.id.original_price_course_text)).getText().toString());
    }

    /** The badge is drawn in its parent's drawing pass, at its own bottom-right corner (issue 56 #31, #49). */
    @Test
    public void triangleBadgeDrawsAtItsOwnCorner() {
        FrameLayout parent = new FrameLayout(ctx);
        // A 100×100 badge placed at 50,50 with a 10-pixel circle radius.
        TriangleCircularTextView badge = new TriangleCircularTextView(ctx, null);
        badge.setText("新");
        badge.circleRadius = 10;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(100, 100);
        lp.leftMargin = lp.topMargin = 50;
        parent.addView(badge, lp);
        // Measuring and laying out the parent first gives the badge its size before drawing.
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 200);
        List<String> circles = new ArrayList<>();
        // Only drawCircle is overridden, so each circle's centre is recorded while every other
        // call draws on the real bitmap.
        parent.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles.add(cx + "," + cy);
            }
        });
        // Exactly one circle is expected, at 90,90: the badge's 100-pixel size less the 10-pixel
        // radius on each axis, in the badge's own coordinates; a centre offset by the 50-pixel
        // margins would fail.
        assertEquals("[90.0,90.0]", circles.toString());
    }

    /**
     * A two-column grid of wrapping texts shows its rows, each measured at the column width
     * (issue 58 #62).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wrapHeightGridMeasuresWrappedRows() {
        String text = "一段很长的文字会在窄的格子里换成好几行";
        RecyclerView grid = new RecyclerView(ctx);
        // Four items in two columns make two rows.
        WrapHeightGridLayoutManager lm = new WrapHeightGridLayoutManager(ctx, 2);
        grid.setLayoutManager(lm);
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView cell = new TextView(ctx);
                // Each cell fills its column width (-1 is MATCH_PARENT) and wraps its height (-2
                // is WRAP_CONTENT).
                cell.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                return new RecyclerView.ViewHolder(cell) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(text);
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // Measured twice with different height limits, so the result must also hold when the grid
        // is measured again, not only the first time.
        for (int limit : new int[]{2000, 1000}) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST));
            grid.layout(0, 0, 300, grid.getMeasuredHeight());
        }
        TextView cell = new TextView(ctx);
        cell.setText(text);
        // A lone cell at the column width, 300 / 2 = 150, with spec 0 (UNSPECIFIED) gives the
        // height of one wrapped row.
        cell.measure(View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY), 0);
        // Two rows, so the grid must be exactly twice the row height.
        assertEquals(2 * cell.getMeasuredHeight(), grid.getMeasuredHeight());
        // The manager's childSize entry at index 1 must equal that row height.
        assertEquals("row height at the column width", cell.getMeasuredHeight(), lm.childSize[1]);
    }

    /**
     * Creates an instance through sun.misc.Unsafe.allocateInstance without running any
     * constructor, so all fields keep their default values; reflection is used so the code
     * compiles without a direct reference to Unsafe.
     */
    private static Object allocate(Class<?> cls) throws Exception {
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, cls);
    }

    /** Groups a failure under its deepest cause, listing what failed with the outer message. */
    private static void fail(Map<String, Set<String>> failures, Throwable e, String what) {
        // Walks to the deepest cause, stopping at a throwable that is its own cause, so the same
        // root error from many sources groups under one heading.
        Throwable root = e;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        String cause = root.getClass().getSimpleName() + ": " + root.getMessage();
        // The outer message is added only when it differs from the root, as it often says where
        // the root error was hit.
        String where = e == root ? "" : " (" + e.getMessage() + ")";
        failures.computeIfAbsent(cause, k -> new TreeSet<>()).add(what + where);
    }

    /**
     * One "- cause" line per group, then each failed item indented under it, in the sorted order
     * of the maps.
     */
    private static String report(Map<String, Set<String>> failures) {
        StringBuilder sb = new StringBuilder();
        failures.forEach((cause, list) -> {
            sb.append("- ").append(cause).append('\n');
            for (String s : list) sb.append("    ").append(s).append('\n');
        });
        return sb.toString();
    }
}
