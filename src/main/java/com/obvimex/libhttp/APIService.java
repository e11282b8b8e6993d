/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: each method pairs an HTTP verb
 * and path with the query, form or multipart fields it sends and the type the response body is
 * parsed into. Nearly every response is wrapped in BaseResponse; a raw BaseResponse is used where
 * the caller only needs the status, and a typed BaseResponse<T> where it reads a payload. Most
 * methods return a Call, which the caller runs once with execute or enqueue. Those returning
 * Observable only work if the Retrofit instance has an RxJava call adapter registered. Several
 * paths are shared by methods that differ only in their fields or result type.
 */
package com.obvimex.libhttp;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import com.obvimex.libhttp.base.BaseResponse;
import com.obvimex.libhttp.model.AIPracticeReportBean;
import com.obvimex.libhttp.model.AIPracticeResultBean;
import com.obvimex.libhttp.model.AIPracticesBean;
import com.obvimex.libhttp.model.ActivityDialogInfoBean;
import com.obvimex.libhttp.model.AddressForGiftBean;
import com.obvimex.libhttp.model.AdsData;
import com.obvimex.libhttp.model.AliPayBean;
import com.obvimex.libhttp.model.AliPayInfoBean;
import com.obvimex.libhttp.model.AppShareBean;
import com.obvimex.libhttp.model.BindInvitedBean;
import com.obvimex.libhttp.model.CashBackInfoBean;
import com.obvimex.libhttp.model.CashBackListBean;
import com.obvimex.libhttp.model.ChapterData;
import com.obvimex.libhttp.model.CheckVersionData;
import com.obvimex.libhttp.model.ClassInfoBean;
import com.obvimex.libhttp.model.ClassMemberData;
import com.obvimex.libhttp.model.CouponValidBean;
import com.obvimex.libhttp.model.CourseRecordBean;
import com.obvimex.libhttp.model.CreditsGiftBean;
import com.obvimex.libhttp.model.CreditsTaskBean;
import com.obvimex.libhttp.model.CriditsStoreBean;
import com.obvimex.libhttp.model.CsrfTokenData;
import com.obvimex.libhttp.model.CustomContractData;
import com.obvimex.libhttp.model.CustomizedConditionBean;
import com.obvimex.libhttp.model.CustomizedPackageBean;
import com.obvimex.libhttp.model.DiscussReplyBean;
import com.obvimex.libhttp.model.DoLotteryBean;
import com.obvimex.libhttp.model.ExcersizeResultBean;
import com.obvimex.libhttp.model.ExerciseBean;
import com.obvimex.libhttp.model.ExerciseOnceDayBean;
import com.obvimex.libhttp.model.ExerciseOnceDayData;
import com.obvimex.libhttp.model.FeedbackBean;
import com.obvimex.libhttp.model.GuideAdsBean;
import com.obvimex.libhttp.model.HomeworkDetailData;
import com.obvimex.libhttp.model.HomeworkExerciseBean;
import com.obvimex.libhttp.model.ImageUploadData;
import com.obvimex.libhttp.model.IndexBean;
import com.obvimex.libhttp.model.IndexHomeBean;
import com.obvimex.libhttp.model.IndexSubjectStudyData;
import com.obvimex.libhttp.model.InfomationBean;
import com.obvimex.libhttp.model.IsChooseSubjectGradeBean;
import com.obvimex.libhttp.model.IsFirstPracticeBean;
import com.obvimex.libhttp.model.IsInvitedBean;
import com.obvimex.libhttp.model.LastVideoSeeData;
import com.obvimex.libhttp.model.LiveCourseCenterBean;
import com.obvimex.libhttp.model.LiveCourseListBean;
import com.obvimex.libhttp.model.LiveDiscussBean;
import com.obvimex.libhttp.model.LoginResponseData;
import com.obvimex.libhttp.model.LoginSmsBean;
import com.obvimex.libhttp.model.LookQuestionBean;
import com.obvimex.libhttp.model.LotteryBean;
import com.obvimex.libhttp.model.LotteryListBean;
import com.obvimex.libhttp.model.LotteryResultBean;
import com.obvimex.libhttp.model.MajiaIndexBean;
import com.obvimex.libhttp.model.MedalData;
import com.obvimex.libhttp.model.MessageBean;
import com.obvimex.libhttp.model.MyChapterBean;
import com.obvimex.libhttp.model.MyCouponBean;
import com.obvimex.libhttp.model.MyCreditsBean;
import com.obvimex.libhttp.model.MyQuestionSubjectData;
import com.obvimex.libhttp.model.OndemadVideoBean;
import com.obvimex.libhttp.model.OnlineExcerciseData;
import com.obvimex.libhttp.model.OppoPayInfoBean;
import com.obvimex.libhttp.model.OrderBean;
import com.obvimex.libhttp.model.OrderInfoBean;
import com.obvimex.libhttp.model.PackageDetailBean;
import com.obvimex.libhttp.model.PagckageBean;
import com.obvimex.libhttp.model.PersonalBean;
import com.obvimex.libhttp.model.PersonalDetailBean;
import com.obvimex.libhttp.model.QuestionBean;
import com.obvimex.libhttp.model.QuestionHistoryCountBean;
import com.obvimex.libhttp.model.RankBean;
import com.obvimex.libhttp.model.RechargeBean;
import com.obvimex.libhttp.model.RechargeCardData;
import com.obvimex.libhttp.model.RechargeOrderData;
import com.obvimex.libhttp.model.RecommendVideoBean;
import com.obvimex.libhttp.model.RefreshTokenData;
import com.obvimex.libhttp.model.RegisterBean;
import com.obvimex.libhttp.model.ShopCarAddData;
import com.obvimex.libhttp.model.ShopCarCountData;
import com.obvimex.libhttp.model.ShopCarDelData;
import com.obvimex.libhttp.model.ShoppingCartBean;
import com.obvimex.libhttp.model.ShowPageBean;
import com.obvimex.libhttp.model.SingleTaskMessage;
import com.obvimex.libhttp.model.SubjectAndModuleBean;
import com.obvimex.libhttp.model.SubjectData;
import com.obvimex.libhttp.model.SubjectQuestionBean;
import com.obvimex.libhttp.model.SubjectRankBean;
import com.obvimex.libhttp.model.SubmitAnswerData;
import com.obvimex.libhttp.model.SubmitOrderBean;
import com.obvimex.libhttp.model.SuperCoinTaskBean;
import com.obvimex.libhttp.model.SuperRemindBean;
import com.obvimex.libhttp.model.TimeQuestionBean;
import com.obvimex.libhttp.model.TuiaWrongBean;
import com.obvimex.libhttp.model.UseCouponCourseBean;
import com.obvimex.libhttp.model.UseCouponPackageBean;
import com.obvimex.libhttp.model.UselessCouponBean;
import com.obvimex.libhttp.model.VerifyToken;
import com.obvimex.libhttp.model.VideoCommentBean;
import com.obvimex.libhttp.model.VideoCommentBeanNew;
import com.obvimex.libhttp.model.VideoDetailBean;
import com.obvimex.libhttp.model.VideoHistoryData;
import com.obvimex.libhttp.model.VideoInfoBean;
import com.obvimex.libhttp.model.VideoIsOrderBean;
import com.obvimex.libhttp.model.VideoLearnInfoBean;
import com.obvimex.libhttp.model.VideoLearnTimeInfoBean;
import com.obvimex.libhttp.model.VideoRankBean;
import com.obvimex.libhttp.model.VipCreateOrderBean;
import com.obvimex.libhttp.model.WXPayBean;
import com.obvimex.libhttp.model.WrongQuestionBean;
import com.obvimex.libhttp.model.WxPayInfoBean;
import com.obvimex.libhttp.model.ZeroPriceCourseBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface APIService {

    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant that
     * callers can read without an instance. Retrofit.Builder.baseUrl rejects a base URL whose path
     * does not end in "/", so the trailing slash must stay. Without it, relative method paths like
     * "profile" could not be appended under the base path.
     */
    String MAIN_ADDRESS = "https://api.service.example/";
    /**
     * Holds the same string as MAIN_ADDRESS, so whichever of the two constants a caller chooses,
     * requests go to the same host. It also has to keep the trailing slash that Retrofit requires
     * of a base URL.
     */
    String MAIN_ADDRESS_DEBUG = "https://api.service.example/";

    // 获取应用版本信息
    @GET("mobile/index/app_version")
    Call<BaseResponse<CheckVersionData>> getVersion(@Query("from") String form);

    // AI练习报告
    @GET("mobile/practice/report")
    Call<BaseResponse<AIPracticeReportBean>> getAIPracticeReport();

    // AI练习结果
    @GET("mobile/practice/result")
    Call<BaseResponse<AIPracticeResultBean>> getAIPracticeResult(@Query("qs_id") int qs_id);

    // 获取科目和模块
    @GET("mobile/practice/subjectAndModule")
    Call<BaseResponse<SubjectAndModuleBean>> getSubjectAndModule(@Query("sid") String sid);

    // 获取练习列表
    @GET("mobile/practice/generate")
    Call<BaseResponse<AIPracticesBean>> getAIPractices(@Query("mid") String mid);

    // 获取下一批题
    @GET("mobile/practice/next")
    Call<BaseResponse<AIPracticesBean>> getNextAIPractices(@Query("qs_id") int qs_id, @Query("id") int id);

    // 保存练习结果
    @FormUrlEncoded
    @POST("mobile/practice/answer")
    Call<BaseResponse> submitAnswer(@Field("qs_id") int qs_id, @Field("id") int id, @Field("answer") String answer);

    // 设置科目
    @FormUrlEncoded
    @POST("mobile/practice/setModule")
    Call<BaseResponse> setSubjectAndModule(@Field("mid") String mid);

    // 是否已选择模块
    @GET("mobile/practice/getModule")
    Call<BaseResponse<IsChooseSubjectGradeBean>> isChooseSubjectGrade();

    // 是否首次练习
    @GET("mobile/practice")
    Call<BaseResponse<IsFirstPracticeBean>> isFirstPractice();

    // 获取课程测评列表信息
    @GET("video/get_comment")
    Call<BaseResponse<VideoCommentBeanNew>> getVideoCommentData(@Query("vid") int vid,
                                                             @Query("ishot") int star_type, @Query("page") int current_page, @Query("page_size")int page_size);

    // 获取我的问题 信息
    @GET("questions/lst")
    Call<BaseResponse<List<MyQuestionSubjectData>>> getQuestionSubejects();

    // 上传图片
    @Multipart
    @POST("mobile/setting/image_upload")
    Call<BaseResponse<ImageUploadData>> postImageUpload(@Part("type") int type, @PartMap Map<String, RequestBody> params);

    // 加入班级
    @FormUrlEncoded
    @POST("member/classes/join")
    Call<BaseResponse<ClassInfoBean>> postJoinClass(@Field("key") String key);

    // 通过班级ID加入班级
    @FormUrlEncoded
    @POST("member/classes/join")
    Call<BaseResponse<ClassInfoBean>> postJoinClassById(@Field("class_id") String class_id);

    // 提交用户手机号，username
    @FormUrlEncoded
    @POST("member/classes/invite_teacher")
    Call<BaseResponse> postInviteTeacher(@Field("user_device") String user_device,@Field("username") String username, @Field("phone") String phone);

    // 提交用户手机号，username
    @FormUrlEncoded
    @POST("member/classes/invite_student")
    Call<BaseResponse> postInviteStudent(@Field("user_device") String user_device,@Field("username") String username, @Field("phone") String phone);


    /**
     * Fetches the message overview from message/index_app with no parameters and parses the
     * payload into MessageBean. The nested MessageBean.OrderMessageBean type is also the element
     * type of the paged getOrderMessagesData list, so changing MessageBean's structure affects
     * both calls. Like the other Call methods, the returned Call can run only once. A second
     * execute or enqueue throws, so a retry needs clone().
     */
    @GET("message/index_app")
    Call<BaseResponse<MessageBean>> getMessageData();

    // 获取消息列表
    @GET("message/get_superman_remind")
    Call<BaseResponse<List<SuperRemindBean>>> getSuperRemindListData(@Query("page") int page);

    // 获取订单消息
    @GET("message/get_order_messages")
    Call<BaseResponse<List<MessageBean.OrderMessageBean>>> getOrderMessagesData(@Query("page") int page);

    // 获取广告数据
    @GET("message/get_ads")
    Call<BaseResponse<List<AdsData.DataBean>>> getAdsData();

    // 获取反馈列表
    @GET("feedback/my")
    Call<BaseResponse<FeedbackBean>> getFeedback(@Query("page") int page,
                                                 @Query("page_size") int page_size);

    /**
     * 提交用户反馈
     *
     * @param content 反馈内容
     * @return BaseResponse
     */
    @FormUrlEncoded
    @POST("feedback")
    Observable<BaseResponse> postExcerciseFeedbackRx(@Field("object_id") int object_id, @Field("type") int type, @Field("submit_type") int submit_type, @Field("content") String content);

    // 提交反馈
    @FormUrlEncoded
    @POST("feedback")
    Call<BaseResponse> postExcerciseFeedback(@Field("object_id") int object_id, @Field("type") int type, @Field("submit_type") int submit_type, @Field("content") String content);

    // 提交反馈
    @FormUrlEncoded
    @POST("feedback")
    Call<BaseResponse> postSubmitFeedActivity(@Field("content") String content, @Field("submit_type") String submit_type,@Field("images") String images);

    // 发起邮箱绑定
    @FormUrlEncoded
    @POST("profile/bind_email")
    Call<BaseResponse> postBindEmail(@Field("email") String content);

    // 获取个人信息
    @GET("profile")
    Call<BaseResponse<PersonalBean>> getPersonal();

    // 获取个人详细信息
    @GET("profile/detail")
    Call<BaseResponse<PersonalDetailBean>> getPersonalDetail();

    // 获取首页数据
    @GET("mobile/index/data")
    Call<BaseResponse<IndexBean>> getIndexData(@Query("from") String from, @Query("versionCode") int versionCode);

    // 获取首页数据
    @GET("mobile/index/data")
    Observable<BaseResponse<IndexBean>> getIndexDataRx();

    // 解绑
    @FormUrlEncoded
    @POST("profile/unbind")
    Call<BaseResponse> postUnbind(@Field("type") String type);

    // 获取登出信息
    @GET("auth/logout")
    Call<BaseResponse> getLogout();

    // 绑定客户端标识
    @FormUrlEncoded
    @POST("gateway/bind")
    Call<BaseResponse> postClientInfo(@Field("client_id") String client_id);

    // 班级详情
    @GET("member/classes/get_detail")
    Call<BaseResponse<ClassMemberData>> getClassMemberData();

    // 获取首页活动弹窗信息
    @GET("mobile/home/indexDialog")
    Call<BaseResponse<ActivityDialogInfoBean>> getActivityDialogInfo();

    // 发送短信接口
    @FormUrlEncoded
    @POST("auth/sms_code/change_new")
    Call<BaseResponse> postSMS(@Field("phone") String phone);

    // 提交新邮箱和密码
    @FormUrlEncoded
    @POST("profile/email")
    Call<BaseResponse> postEmail(@Field("password") String password, @Field("new_email") String new_email);

    // 校验短信验证码
    @FormUrlEncoded
    @POST("sms/verify")
    Call<BaseResponse> postSMSVerify(@Field("phone") String phone, @Field("code") String code, @Field("type") String type);

    // 修改用户的个人信息
    @FormUrlEncoded
    @POST("profile/update")
    Call<BaseResponse> postUpdateProfile(@Field("value") String value, @Field("type") String type);

    // 更换手机号
    @FormUrlEncoded
    @POST("profile/phone")
    Call<BaseResponse> postUpdatePhone(@Field("old_phone") String old_phone, @Field("new_phone") String new_phone, @Field("new_code") String code);

    // 修改用户的头像信息
    @FormUrlEncoded
    @POST("profile/avatar")
    Call<BaseResponse> postProfileAvatar(@Field("type") String type, @Field("data") String data);

    // 获取应用分享码
    @GET("mobile/index/app_share")
    Call<BaseResponse<AppShareBean>> getAppShareCode();

    // 获取客服联系方式
    @GET("mobile/index/get_contact")
    Call<BaseResponse<CustomContractData>> getContactData();

    // 修改密码
    @FormUrlEncoded
    @POST("profile/change_pass")
    Call<BaseResponse> postResetPasword(@Field("old_password") String old_password, @Field("new_password") String new_password, @Field("new_password2") String new_password2);

    // 获取主页数据
    @GET("mobile/home/data")
    Call<BaseResponse<IndexHomeBean>> getIndexHomeData(@Query("from") String from,@Query("versionCode")String versionCode);

    // 获取首页学科学习数据
    @GET("mobile/index/subject")
    Call<BaseResponse<IndexSubjectStudyData>> getIndexSubjectStudyData();

    // 获取最近观看的视频
    @GET("mobile/index/last_see")
    Observable<BaseResponse<LastVideoSeeData>> getLastVideoSee();

    // 获取课程列表
    @GET("chapter/index")
    Call<BaseResponse<ChapterData>> getChapterData(@Query("subject") int subject, @Query("version") int version,
                                                   @Query("grade") int grade, @Query("module") int module,
                                                   @Query("school_rank") int school_rank, @Query("from") String from);

    // 获取我的课程
    @GET("myChapter/my")
    Call<BaseResponse<MyChapterBean>> getMyChapter(@Query("subject_id") int subject_id, @Query("version") int version, @Query("grade") int grade, @Query("module") int module, @Query("from") String from);

    // 点赞一条评论和回复
    @GET("video/comment_like")
    Call<BaseResponse> commitCommentLike(@Query("id") int id, @Query("isreply") int isreply);

    // 提交课程评分
    @GET("chapter/star")
    Call<BaseResponse> commitCourseEvaluation(@Query("cid") int cid, @Query("star") int star);

    //得到我的学科科目
    @GET("myChapter/subjects")
    Call<BaseResponse<List<Integer>>> getMyChapterSubjects();

    // 获取科目列表
    @GET("subject")
    Call<BaseResponse<SubjectData>> getSubjectList();

    // 获取课程购买详情
    @GET("video/is_order")
    Call<BaseResponse<VideoIsOrderBean>> getVideoIsOrderData(@Query("vid") String vid);

    // 获取视频信息
    @GET("video/info")
    Call<BaseResponse<VideoInfoBean>> getVideoInfoData(@Query("vid") String vid);

    // 提交视频播放结束位置
    @FormUrlEncoded
    @POST("chapter/player_end")
    Call<BaseResponse> postPlayEnd(@Field("video_id") String video_id, @Field("position") String position, @Field("start_time") String start_time);

    /**
     * Overload of the three-argument postPlayEnd that posts to the same chapter/player_end path
     * and adds play_length as a fourth form field. Java picks the overload by argument count.
     * Since play_length is a primitive int it can never be null, so this version always sends the
     * field, and the three-argument version never does. For example, postPlayEnd("12", "300", s,
     * 45) sends video_id=12, position=300, start_time=s and play_length=45.
     */
    @FormUrlEncoded
    @POST("chapter/player_end")
    Call<BaseResponse> postPlayEnd(@Field("video_id") String video_id, @Field("position") String position, @Field("start_time") String start_time, @Field("play_length") int play_length);

    // 跳过题目
    @POST("question/skip")
    @FormUrlEncoded
    Call<BaseResponse> postSkipQuestion(@Field("id") String id);

    // 重新提交答题
    @POST("question/re_post")
    @FormUrlEncoded
    Call<BaseResponse> postQuestionRePost(@Field("id") String id, @Field("choise") String choise, @Field("timelen") String timelen);

    // 获取定制系列课列表
    @GET("package/custom")
    Call<BaseResponse<List<CustomizedPackageBean>>> getCustomizedPackageData(@Query("grade") int grade, @Query("version") int version);

    // 获取系列课列表
    @GET("package")
    Call<BaseResponse<List<PagckageBean>>> getPackageListData();

    /**
     * 获取课程的历史记录
     *
     * @return BaseResponse
     */
    // 获取课程的历史记录
    @GET("myChapter/video_history")
    Call<BaseResponse<List<VideoHistoryData>>> getVideoHistory(@Query("page") int page);

    // 获取课程记录
    @GET("myChapter/course_record")
    Call<BaseResponse<List<CourseRecordBean.DataBean>>> getCourseRecord(@Query("from") int from);

    // 获取答题历史统计
    @GET("question/history_count")
    Call<BaseResponse<List<QuestionHistoryCountBean>>> getQuestionHistoryCount(@Query("subject_id") int subject_id);

    // 查看答题记录
    @GET("question/look")
    Call<BaseResponse<LookQuestionBean>> getLookQuestionData(@Query("subject_id") int subject_id,
                                                            @Query("time_pattern") String time_pattern, @Query("istrue") int istrue,
                                                            @Query("cid") int cid, @Query("page") int page,
                                                            @Query("page_size") int page_size);

    /**
     * 获取随堂测试题列表
     *
     * @param video_id 视频id
     * @return BaseResponse
     */
    // 获取随堂测试题列表
    @GET("question/get")
    Call<BaseResponse<OnlineExcerciseData>> getQuestion(@Query("video_id") String video_id);

    // 提交答题信息
    @FormUrlEncoded
    @POST("question/post")
    Call<BaseResponse<SubmitAnswerData>> postAnswer(@Field("id") String id, @Field("answer") String answer,
                                                    @Field("timelen") String timelen);

    // 获取抽奖列表
    @GET("question/lottery")
    Call<BaseResponse<LotteryListBean>> getLotteryListData(@Query("video_id") String video_id);

    // 获取课程详情
    @GET("chapter/video")
    Call<BaseResponse<VideoDetailBean>> getVideoDeatailData(@Query("cid") String cid, @Query("vid") String vid);

    // 获取课程详情
    @GET("chapter/video")
    Call<BaseResponse<VideoDetailBean>> getCourseDeatailData(@Query("cid") String cid);

    // 评论回答
    @FormUrlEncoded
    @POST("ask/comment")
    Call<BaseResponse> postAskComment(@Field("answer_id") String answer_id,
                                      @Field("content") String content);

    /**
     * 回复评论
     *
     * @param feedback_id 问题id
     * @param answer      回复内容
     * @return BaseResponse
     */
    // 回复评论
    @FormUrlEncoded
    @POST("ask/reply")
    Call<BaseResponse> postAskReply(@Field("question_id") String feedback_id,
                                    @Field("content") String answer);

    /**
     * 给视频提问
     *
     * @param video_id 视频id
     * @param content  提问内容
     * @return BaseResponse
     */
    // 给视频提问
    @FormUrlEncoded
    @POST("ask/video")
    Call<BaseResponse> postAskVideo(@Field("video_id") String video_id,
                                    @Field("content") String content);

    // 获取验证码
    @POST("auth/sms_code/reg")
    @FormUrlEncoded
    Call<BaseResponse> postSMSCode(@Field("phone") String phone);

    // 注册API
    @POST("auth/reg")
    @FormUrlEncoded
    Call<BaseResponse<RegisterBean>> postReg(@Field("phone") String phone, @Field("password") String password,
                                             @Field("code") String code, @Field("from") String from, @Field("user_from") String user_from,
                                             @Field("inviteid") String inviteid, @Field("access_token") String access_token,
                                             @Field("openid") String openid, @Field("driver") String driver, @Field("channel_name") String channel_name, @Field("agent_id") String agent_id);

    // 一键登录
    @POST("verify")
    @FormUrlEncoded
    Call<BaseResponse<LoginResponseData>> postOneClickVerify(@Field("phone") String phone, @Field("access_code") String access_code,
                                                             @Field("user_from") String user_from, @Field("channel_name") String channel_name, @Field("agent_id") String agent_id, @Field("user_device") String user_device);

    // 注册API
    @POST("auth/reg")
    @FormUrlEncoded
    Call<BaseResponse<LoginResponseData>> postReg(@Field("phone") String phone, @Field("password") String password,
                                             @Field("code") String code, @Field("from") String from, @Field("user_from") String user_from,
                                             @Field("inviteid") String inviteid, @Field("channel_name") String channel_name, @Field("agent_id") String agent_id);

    // 修改密码
    @POST("auth/change_pass")
    @FormUrlEncoded
    Call<BaseResponse> postChangePassWord(@Field("phone") String phone, @Field("code") String code,
                                          @Field("newpass") String newPass, @Field("newpass2") String newPass2);

    // 找回密码 获取手机验证码
    @POST("auth/sms_code/forgot")
    @FormUrlEncoded
    Call<BaseResponse> postSMSCodeFindPSW(@Field("phone") String phone);

    // 获取登录验证码
    @POST("verify/code")
    @FormUrlEncoded
    Call<BaseResponse> postLoginSMSCode(@Field("phone") String phone);

    /**
     * 手机验证码登录
     *
     * @param phone  手机号码
     * @param code   验证码
     * @return BaseResponse
     */
    // 手机验证码登录
    @POST("verify/sms")
    @FormUrlEncoded
    Call<BaseResponse<LoginSmsBean>> postVerifySMSLogin(@Field("phone") String phone, @Field("code") String code, @Field("user_from") String user_from, @Field("channel_name") String channel_name, @Field("user_device") int user_device);

    /**
     * 用户登录
     *
     * @param phone   手机号
     * @param captcha 密码
     * @return BaseResponse
     */
// 用户登录
    @POST("auth/login")
    @FormUrlEncoded
    Call<BaseResponse<LoginResponseData>> postUserNameLogin(@Field("from") String from, @Field("type") String type, @Field("username") String phone,
                                                            @Field("password") String captcha, @Field("access_token") String access_token,
                                                            @Field("openid") String openid, @Field("driver") String driver);

    /**
     * 用户登录
     *
     * @param token  登录凭证
     * @return BaseResponse
     */
// 用户登录
    @POST("auth/login")
    @FormUrlEncoded
    Call<BaseResponse<LoginResponseData>> postWithTokenLogin(@Field("from") String from, @Field("type") String type, @Field("token") String token);


    /**
     * Same request as postWithTokenLogin (auth/login with from, type and token), but returned as
     * an Observable instead of Call. A return type other than Call only works if the Retrofit
     * instance has a call adapter registered for Observable. Without one, Retrofit throws when
     * the method is first used. Changes to the login fields have to be made in both methods, or
     * the two paths will send different forms.
     */
    @POST("auth/login")
    @FormUrlEncoded
    Observable<BaseResponse<LoginResponseData>> postWithTokenLoginRx(@Field("from") String from, @Field("type") String type, @Field("token") String token);

// 用户绑定
    @POST("auth/user_bind")
    @FormUrlEncoded
    Call<BaseResponse> postUserBind(@Field("from") String from, @Field("access_token") String access_token,
                                    @Field("openid") String openid, @Field("driver") String driver);

    /**
     * 获取token
     *
     * @return CsrfTokenData
     */
    // 获取csrf token
    @GET("token/csrf")
    Call<BaseResponse<CsrfTokenData>> getCsrfToken();

    /**
     * 获取token
     *
     * @return CsrfTokenData
     */
    // 获取csrf token
    @GET("token/csrf")
    Observable<BaseResponse<CsrfTokenData>> getCsrfTokenRx();

    // 刷新token
    @GET("token/refresh")
    Observable<BaseResponse<RefreshTokenData>> getRefreshTokenRx();

    // 校验token
    @GET("token/verify")
    Call<BaseResponse<VerifyToken>> getVerifyToken();

    // 刷新token
    @GET("token/refresh")
    Call<BaseResponse<RefreshTokenData>> getRefreshToken();

    // 获取资讯列表
    @GET("mobile/article")
    Call<BaseResponse<InfomationBean.DataBeanX>> getInfoListData(@Query("page_size") int page_size, @Query("page") int page);

    // 获取GuidePage的列表
    @GET("mobile/home/guidePage")
    Call<BaseResponse<GuideAdsBean>> getGuidePage(@Query("user_device") int user_device);

    // 获取ShowPage的数据
    @GET("mobile/home/showPage")
    Call<BaseResponse<ShowPageBean>> getShowPage(@Query("user_device") int user_device);

    /**
     * Takes no parameters and requests mobile/home/freeChapter, parsing the payload as a list of
     * ZeroPriceCourseBean.DataEntity rather than a single bean. Callers therefore get a List from
     * BaseResponse, which may hold zero entries. The parse depends on the server returning a JSON
     * array for the data.
     */
    @GET("mobile/home/freeChapter")
    Call<BaseResponse<List<ZeroPriceCourseBean.DataEntity>>> getFreeChapter();

    // 绑定邀请码
    @FormUrlEncoded
    @POST("mobile/user/inviteCode")
    Call<BaseResponse<BindInvitedBean>> bindInviteCode(@Field("invite_code") String invite_code);

    // 判断是否已被邀请
    @GET("mobile/user/isInvited")
    Call<BaseResponse<IsInvitedBean>> getIsInvited();

    /**
     * 添加地址
     *
     * @param url          添加或者修改地址
     * @param province_id  省ID
     * @param city_id      市ID
     * @param area_id      区ID
     * @param address      具体地址
     * @param realname     姓名
     * @param mobile       手机号码
     * @param defaultAdres 是否设为默认地址
     * @return BaseResponse
     */
    // 添加地址和修改地址
    @POST
    @FormUrlEncoded
    Call<BaseResponse> postAddress(@Url String url, @Field("province_id") String province_id,
                                   @Field("city_id") String city_id, @Field("area_id") String area_id,
                                   @Field("address") String address, @Field("realname") String realname,
                                   @Field("mobile") String mobile, @Field("default") String defaultAdres);

    /**
     * 获取地址列表
     *
     * @return BaseResponse
     */
    // 获取地址列表
    @GET("mobile/credits/address")
    Call<BaseResponse<List<AddressForGiftBean>>> getGiftAddressForCredits();

    // 获取学分商城礼品
    @GET("mobile/credits")
    Call<BaseResponse<CreditsGiftBean>> getCreditsStore(@QueryMap Map<String, Integer> valuesMap);

    // 获取学分商城首页
    @GET("mobile/credits/index_new")
    Call<BaseResponse<CriditsStoreBean>> getCriditsStore();

    /**
     * 抽奖
     *
     * @return BaseResponse
     */
    // 抽奖
    @GET("credits/lottery")
    Call<BaseResponse<LotteryBean>> getCreditsLottery();

    /**
     * 抽奖结果
     *
     * @param video_id 视频id
     * @return BaseResponse
     */
    // 抽奖结果
    @GET("question/getlottery")
    Call<BaseResponse<LotteryResultBean>> getLotteryResultData(@Query("video_id") String video_id);

    /**
     * 学分换购
     *
     * @return BaseResponse
     */
    // 学分换购提交
    @POST("mobile/credits/submit")
    @FormUrlEncoded
    Call<BaseResponse> postExchangGift(@Field("id") String id, @Field("quantity") String quantity, @Field("address_id") String address_id);

    /**
     * 收藏商品
     *
     * @return BaseResponse
     */
    // 收藏商品
    @GET
    Call<BaseResponse> postFavouriteGift(@Url String url);

    // 获取勋章
    @GET("medal")
    Call<BaseResponse<MedalData>> getMedal();

    // 获取学科达人排行
    @GET("rank/talent")
    Call<BaseResponse<SubjectRankBean>> getSubjectRank(@Query("subject") int subject, @Query("page") int page,
                                                       @Query("page_size") int page_size, @Query("offset") int offset);

    // 执行抽奖
    @GET("credits/dolottery")
    Call<BaseResponse<DoLotteryBean>> getDoLottery();

    // 获取学分排行
    @GET("rank/credits_rank")
    Call<BaseResponse<RankBean>> getRankBean(@Query("page") int page);

    /**
     * 获取任务
     *
     * @return BaseResponse
     */
    // 获取任务
    @GET("task/center")
    Call<BaseResponse<CreditsTaskBean>> getCreditsTaskData(@Query("type") String type);

    /**
     * 获取我的学分
     *
     * @return BaseResponse
     */
    // 获取我的学分
    @GET("credits/my")
    Call<BaseResponse<MyCreditsBean>> getMyCreditsData();

    // 获取点播视频列表
    @GET("video/order")
    Call<BaseResponse<List<OndemadVideoBean>>> getOndemandVideoListData();

    // 获取服务端的支付宝支付信息
    @GET("pay/majia")
    Call<BaseResponse<AliPayInfoBean>> getServerAliPayInfo(@Query("orderid") String orderid, @Query("type") String type, @Query("payport") String payport, @Query("device") String device, @Query("user_device") String user_device);

    // 获取服务端的OPPO支付信息
    @GET("pay")
    Call<BaseResponse<OppoPayInfoBean>> getOppoPayInfo(@Query("orderid") String orderid, @Query("type") String type, @Query("payport") String payport, @Query("device") String device);

    // 获取支付宝的数据
    @GET("pay")
    Call<BaseResponse<AliPayBean>> getAliPayInfo(@Query("orderid") String orderid, @Query("type") String type, @Query("payport") String payport, @Query("device") String device);

    // 获取会员的OPPO支付信息
    @GET("pay")
    Call<BaseResponse<OppoPayInfoBean>> getVipOppoPayInipfo(@Query("orderid") String orderid, @Query("type") String type, @Query("payport") String payport,@Query("trade_type") String trade_type);

    // 获取服务端的微信支付信息
    @GET("pay/majia")
    Call<BaseResponse<WxPayInfoBean>> getServerWXPayInfo(@Query("orderid") String orderid, @Query("type") String type, @Query("payport") String payport,@Query("trade_type") String trade_type,@Query("device") String device,@Query("user_device") String user_device);

    // 获取微信的支付信息
    @GET("pay/majia")
    Call<BaseResponse<WXPayBean>> getWeChatPayInfo(@Query("orderid") String orderid, @Query("type") String type, @Query("payport") String payport, @Query("trade_type") String trade_type);

    // 获取充值信息
    @GET("charge")
    Call<BaseResponse<RechargeBean>> getRechargeInfo();

    // 充值卡充值
    @FormUrlEncoded
    @POST("charge/card")
    Call<BaseResponse<RechargeCardData>> postRechargeCard(@Field("cardkey") String cardkey);

    // 提交充值订单
    @FormUrlEncoded
    @POST("charge/order_submit")
    Call<BaseResponse<RechargeOrderData>> postRechargeOrder(@Field("amount") int amount, @Field("payport") String payport,
                                                            @Field("bank") String bank, @Field("price") int price);

    // 视频点赞
    @FormUrlEncoded
    @POST("video/like")
    Call<BaseResponse> postVideoLike(@Field("video_id") String video_id);

    // 取消订单
    @FormUrlEncoded
    @POST("mobile/order/cancel")
    Call<BaseResponse> postCancelOrder(@Field("id") String id);

    // 取消退款
    @FormUrlEncoded
    @POST("mobile/order/cancel_refund")
    Call<BaseResponse> postCancelRefundOrder(@Field("id") String id);

    // 删除订单
    @FormUrlEncoded
    @POST("mobile/order/delete")
    Call<BaseResponse> postDeleteOrder(@Field("id") String id);

    // 获取课程测评列表信息
    @GET("chapter/questions")
    Call<BaseResponse<List<VideoCommentBean>>> getVideoCommentData(@Query("video_id") String video_id);

    // 提交课程测评列表信息
    @FormUrlEncoded
    @POST("video/add_comment")
    Call<BaseResponse> submitVideoComment(@Field("vid") int vid, @Field("content") String video_id);

    // 提交课程测评列表信息
    @FormUrlEncoded
    @POST("video/add_comment")
    Call<BaseResponse> submitVideoComment(@Field("vid") int vid, @Field("content") String video_id, @Field("data") String data, @Field("type")String type);

    // 添加变评论的回复
    @FormUrlEncoded
    @POST("video/add_comment_reply")
    Call<BaseResponse<DiscussReplyBean.DataBean>> replyParentComment(@Field("id") int id, @Field("content") String content);

    // 添加变评论的回复
    @FormUrlEncoded
    @POST("video/add_reply")
    Call<BaseResponse<DiscussReplyBean.DataBean>> replyParentSubComment(@Field("id") int id, @Field("content") String content);

    // 获取任务详情
    @GET("task/get")
    Call<BaseResponse<SingleTaskMessage>> getTaskMessage(@Query("id") int id);

    // 获取评论的回复列表
    @GET("video/get_reply")
    Call<BaseResponse<DiscussReplyBean>> getDiscussReplyData(@Query("id") int id, @Query("page") int page
    ,@Query("page_size") int page_size);

    // 上报设备信息
    @FormUrlEncoded
    @POST("index/device_report")
    Call<BaseResponse> commitDeviceInfo(@Field("client_type") String client_type, @Field("device_id") String device_id, @Field("device_name") String device_name, @Field("app_market") String app_market, @Field("version") String version,@Field("packname")String packName, @Field("idfa") String idfa,
                                        @Field("installed_time")String installedTime);

    // 申请提现
    @FormUrlEncoded
    @POST("mobile/rebate/applyMoney")
    Call<BaseResponse> getCashBack(@Field("mobile") String mobile, @Field("verify_code") String verify_code, @Field("type") String type, @Field("account") String account,@Field("money") String money);

    // 提交返现用户信息接口
    @FormUrlEncoded
    @POST("mobile/rebate/joinRebate")
    Call<BaseResponse> getCashBackQualification(@Field("mobile") String mobile, @Field("verify_code") String verify_code);

    // 绑定提现账户
    @FormUrlEncoded
    @POST("mobile/rebate/bindRebateInfo")
    Call<BaseResponse> bindCashBackAccount(@Field("alipay_account") String mobile, @Field("alipay_name") String verify_code);

    // 提交每日一练
    @GET("questions/do_exercises")
    Observable<BaseResponse> getCommitExerciseOnceDay(@Query("credits") int credits);

    // 获取练习的信息
    @GET("questions/exercises")
    Call<BaseResponse<ExerciseOnceDayData>> getExercisesOnceDayData();

    // 获取每日一练
    @GET("questions/get_exercises")
    Call<BaseResponse<ExerciseOnceDayBean>> getExercisesOnceDay();

    // 搜索班级信息
    @GET("member/classes/search_for_and")
    Call<BaseResponse<List<ClassInfoBean>>> getClassInfoData(@Query("mobile") String mobile, @Query("from") String from);

    // 获取班级作业的信息
    @GET("member/homework/questions")
    Call<BaseResponse<HomeworkExerciseBean>> getClassVideoHomeWorkQuestion(@Query("id") String id);

    // 获取班级作业的信息
    @GET("member/homework/get_question_homework_questions")
    Call<BaseResponse<HomeworkExerciseBean>> getHomeWorkQuestion(@Query("classes_homework_id") String classes_homework_id, @Query("classes_video_id") String classes_video_id);

    // 获取返现界面信息
    @GET("mobile/rebate/getRebateBaseInfo")
    Call<BaseResponse<CashBackInfoBean>> getCashBackInfo();

    // 获取提现记录的信息
    @GET("mobile/rebate/getRebateDetails")
    Call<BaseResponse<CashBackListBean>> getCashBackListInfo(@Query("page") int page);

    // 获取视频题的信息
    @GET("questions/get_video_questions")
    Call<BaseResponse<ExerciseBean>> getVideoQuestion(@Query("video_id") int video_id, @Query("qid") int qid, @Query("review") int review);

    // 提交作业结果
    @FormUrlEncoded
    @POST("member/homework/question_homework_submit")
    Call<BaseResponse> postQuestionHomeworkSubmit(@Field("classes_homework_id") String classes_homework_id, @Field("answer") String answer,
                                                  @Field("timelen") String timelen, @Field("question_id") String question_id);

    // 提交题的结果
    @FormUrlEncoded
    @POST("questions/submit_answer")
    Call<BaseResponse<SubmitAnswerData>> postSubmitAnswer(@Field("id") int id, @Field("answer") String answer,
                                                          @Field("timelen") int timelen);

    // 提交作业视频播放结束位置
    @FormUrlEncoded
    @POST("member/homework/play_end")
    Call<BaseResponse> postHomeWorkPlayEnd(@Field("homework_id") String homework_id, @Field("position") int invite,@Field("classes_video_id") String classes_video_id);

    // 提交题的结果
    @FormUrlEncoded
    @POST("member/homework/question_submit")
    Call<BaseResponse> postQuestionSubmit(@Field("classes_video_id") String classes_video_id, @Field("answer") String answer,
                                          @Field("timelen") String timelen, @Field("question_id") String question_id);

    // 获取作业详情
    @GET("member/homework/learn")
    Call<BaseResponse<HomeworkDetailData>> getHomeworkDetailData(@Query("id") String id);

    //提交发送到老师的消息
    @FormUrlEncoded
    @POST("classesMessage/send")
    Call<BaseResponse> postSendMessageToTeacher(@Field("type") String type, @Field("to_id") String to_id, @Field("content") String content);

    // 获取定制课程的筛选条件
    @GET("main/chapter/init")
    Call<BaseResponse<CustomizedConditionBean>> getCustomizedConditionData();

    // 上报分享日志
    @FormUrlEncoded
    @POST("mobile/index/share_log")
    Call<BaseResponse> postShareLog(@Field("action") String phone, @Field("share_type") int code);

    // 发送短信请求
    @FormUrlEncoded
    @POST("mobile/rebate/rebate_sms_code")
    Call<BaseResponse> sendMessageCaptcha(@Field("mobile") String mobile);

    // 请求推啊地址
    @GET
    Call<TuiaWrongBean> tuiaUrlSend(@Url String url);

    // 获取马甲包首页
    @GET("mobile/home")
    Call<BaseResponse<MajiaIndexBean>> getMajiaIndex();

    // 获取视频答题统计
    @GET("question/stats")
    Call<BaseResponse<ExcersizeResultBean>> getExcersizeResult(@Query("video_id") int video_id);

    // 获取题目分布（分析报告）
    @GET("analyze/question/distribution")
    Call<BaseResponse<SubjectQuestionBean>> getSubjectQuestionInfoData(@Query("pattern") String pattern);

    // 获取视频学习分布
    @GET("analyze/video/distribution")
    Call<BaseResponse<VideoLearnInfoBean>> getVideoLearnInfoData(@Query("pattern") String pattern);

    // 获取视频学习时长
    @GET("analyze/video/times")
    Call<BaseResponse<VideoLearnTimeInfoBean>> getVideoLearnTimeInfoData(@Query("pattern") String pattern);

    // 获取答题时长
    @GET("analyze/question/times")
    Call<BaseResponse<TimeQuestionBean>> getTimeQuestionInfoData(@Query("pattern") String pattern);

    // 获取错题分析
    @GET("analyze/question/wrongs")
    Call<BaseResponse<WrongQuestionBean>> getSubjectWrongQuestionData(@Query("pattern") String pattern);

    // 获取视频排行
    @GET("chapter/video_rank")
    Call<BaseResponse<VideoRankBean>> getVideoRankData(@Query("video_id") String video_id, @Query("page") int page);

    // 获取任务中心数据
    @GET("task/center")
    Call<BaseResponse<List<SuperCoinTaskBean>>> getSuperCoinTaskData(@Query("type") String type);

    // 查看购物车数量
    @GET("buy/cart_count")
    Call<BaseResponse<ShopCarCountData>> getNumShopCar();

    // 删除课程或者系列课
    @FormUrlEncoded
    @POST("buy/cart_del")
    Call<BaseResponse<ShopCarDelData>> postDelShopCar(@Field("chapters") String chapters,
                                                      @Field("packages") String packages);

    // 添加课程或者系列课到购物车
    @FormUrlEncoded
    @POST("buy/cart_add")
    Call<BaseResponse<ShopCarAddData>> postAddShopCar(@Field("id") String id,
                                                      @Field("is_package") int is_package);

    // 删除课程或者系列课
    @FormUrlEncoded
    @POST("buy/cart_del")
    Call<BaseResponse<ShoppingCartBean>> postCartDel(@Field("chapters") String chapters,
                                                     @Field("packages") String packages);

    // 获取兑换券的信息
    @GET("ticket")
    Call<BaseResponse<CouponValidBean>> getValidCoupon(@Query("type") int type);

    // 使用兑换码
    @FormUrlEncoded
    @POST("ticket/use_code")
    Call<BaseResponse> postValidCoupon(@Field("code") String code);

    // 获取用户兑换券信息
    @GET("mobile/ticket/getUsable")
    Call<BaseResponse<MyCouponBean>> getUsableCouponData();

    // 获取购物车领域兑换券信息
    @GET("mobile/ticket/getUsable")
    Call<BaseResponse<MyCouponBean>> getUsableCouponData(@Query("token") String token);

    // 获取订单可用的兑换券
    @GET("mobile/ticket/getUsable")
    Call<BaseResponse<MyCouponBean>> getUsableCouponData(@Query("token") String token, @Query("order_id") int order_id);

    // 获取用户无用的兑换券
    @GET("mobile/ticket/getUseless")
    Call<BaseResponse<UselessCouponBean>> getUselessCoupon(@Query("token") String token);

    // 清楚无用的兑换券
    @FormUrlEncoded
    @POST("mobile/ticket/clear")
    Call<BaseResponse> clearUselessCoupon(@Field("token") String token,@Field("id") String ids,@Field("csrf_token") String csrf_token);

    // 使用兑换券兑换课程
    @FormUrlEncoded
    @POST("mobile/ticket/exchange")
    Call<BaseResponse> exchangeCourse(@Field("token") String token, @Field("ticket_id") int ticket_id,
                                      @Field("order_id") int order_id, @Field("csrf_token") String csrf_token);

    // 提交一个订单
    @FormUrlEncoded
    @POST("buy/submit_order")
    Call<BaseResponse<SubmitOrderBean>> postSubmitOrder(@Field("chapters") String chapters,
                                                        @Field("packages") String packages, @Field("video") String video);

    // 获取订单详情
    @GET("buy/order_info")
    Call<BaseResponse<OrderInfoBean>> getOrderInfo(@Query("order_id") String order_id,
                                                   @Query("convert") String convert);

    // 获取系列课详情
    @GET("package/new_detail")
    Call<BaseResponse<PackageDetailBean>> getPackageDetailInfo(@Query("id") String package_id);

    // 对购物车里面的东西进行支付
    @FormUrlEncoded
    @POST("buy/affirm_pay")
    Call<BaseResponse> postPayOrder(@Field("order_id") String order_id, @Field("is_coin") int is_coin
            , @Field("user_ticket_id") String user_ticket_id);

    // 对购物车里面的东西进行支付
    @FormUrlEncoded
    @POST("buy/receive")
    Call<BaseResponse> postPayOrderQuickly(@Field("order_id") String order_id, @Field("is_coin") int is_coin
            , @Field("user_ticket_id") String user_ticket_id);

    // 获取订单列表
    @GET("mobile/order")
    Call<BaseResponse<List<OrderBean>>> getOrder(@Query("page") int page, @Query("type") int order_type);

    // 对购物车里面的数据
    @GET("buy/cart_show")
    Call<BaseResponse<ShoppingCartBean>> getShoppingCart();

    // 重新提交订单
    @FormUrlEncoded
    @POST("mobile/order/re_submit")
    Call<BaseResponse> postNewlyBuy(@Field("order_id") int order_id);

    // 申请退款
    @FormUrlEncoded
    @POST("mobile/order/refund")
    Call<BaseResponse> postRefund(@Field("reason") String reason,@Field("id") String order_id);

    // 删除消息
    @FormUrlEncoded
    @POST("message/delete")
    Call<BaseResponse> postDeleteMessage(@Field("id") String id);

    // 标记消息已读
    @FormUrlEncoded
    @POST("message/set_readed")
    Call<BaseResponse> postMarkMessageReaded(@Field("id") String id);

    // 获取可用兑换券的课程
    @GET("mobile/home/chapter")
    Call<BaseResponse<List<UseCouponCourseBean>>> getUseCouponCouese(@Query("token") String token, @Query("user_device") int user_device , @Query("ticket_id") String ticket_id);

    // 获取可用兑换券的系列课
    @GET("mobile/package/list")
    Call<BaseResponse<List<UseCouponPackageBean>>> getUseCouponPackage(@Query("user_device")int user_device , @Query("ticket_id") String ticket_id);

    // 获取在线课程的信息
    @GET("live/search")
    Call<BaseResponse<List<LiveCourseListBean>>> getLiveCourseListData(@Query("disorder") String disorder);

    // 获取在线课程的数据
    @GET("live/mychapter")
    Call<BaseResponse<LiveCourseCenterBean>> getLiveCourseDetailData(@Query("cid") String cid);

    // 加入直播间
    @GET("live/joinLive")
    Call<BaseResponse> joinLiveRoom(@Query("vid") int vid, @Query("client_id") String client_id);

    // 获取直播的评论
    @GET("live/getDiscuss")
    Call<BaseResponse<List<LiveDiscussBean>>> getLiveDiscussListData(@Query("vid") int vid, @Query("page") int page
            , @Query("page_size") int page_size);

    // 发送直播评论
    @FormUrlEncoded
    @POST("live/sendDiscuss")
    Call<BaseResponse> postChatMessage(@Field("vid") int vid, @Field("content") String content);

    // 直播点赞
    @GET("live/like")
    Call<BaseResponse> likeLiveVideo(@Query("vid") int vid);

    // 分享直播
    @GET("live/share")
    Call<BaseResponse> shareLiveVideo(@Query("lid") int lid);

    // 预约直播课
    @GET("live/book")
    Call<BaseResponse> bookLiveCourse(@Query("cid") int cid);

    // 取消预约直播课
    @GET("live/delbook")
    Call<BaseResponse> cancelBookLiveCourse(@Query("cid") int cid);

    // 获取题目
    @GET("questions")
    Call<BaseResponse<QuestionBean>> getQuestion(@Query("qid") int qid);

    // 获取题目推荐的视频
    @GET("questions/video")
    Call<BaseResponse<RecommendVideoBean>> getRecommendVideoData(@Query("qid") int qid);

    // 回复班级消息
    @FormUrlEncoded
    @POST("classesMessage/reply")
    Call<BaseResponse> postClassesMessageReply(@Field("message_id") String message_id, @Field("content") String content);

    // 删除我收到的消息
    @FormUrlEncoded
    @POST("classesMessage/delete")
    Call<BaseResponse> postClassesMessageDelete(@Field("id") String id);

    // 提交直播回放播放数据
    @POST("/live/playend")
    @FormUrlEncoded
    Call<BaseResponse> postLiveVideoData(@Field("lid") int lid, @Field("start") int start, @Field("end") int end);

    // 创建会员订单
    @FormUrlEncoded
    @POST("member/vip/create_order")
    Call<BaseResponse<VipCreateOrderBean>> postVipCreateOrder(@Field("fee") String fee,@Field("pay_type") String pay_type);
}
