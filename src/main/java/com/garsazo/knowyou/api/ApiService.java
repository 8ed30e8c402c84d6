package com.garsazo.knowyou.api;

import com.garsazo.knowyou.model.AccountRecordResponse;
import com.garsazo.knowyou.model.BalanceResponse;
import com.garsazo.knowyou.model.ChargeConfig;
import com.garsazo.knowyou.model.CommentResponse;
import com.garsazo.knowyou.model.DynamicResponse;
import com.garsazo.knowyou.model.FaceIdResponse;
import com.garsazo.knowyou.model.FaceRecognResponse;
import com.garsazo.knowyou.model.ImSignResponse;
import com.garsazo.knowyou.model.KfIds;
import com.garsazo.knowyou.model.LevelConfig;
import com.garsazo.knowyou.model.LoginResponse;
import com.garsazo.knowyou.model.NoticeResponse;
import com.garsazo.knowyou.model.OssConfigResponse;
import com.garsazo.knowyou.model.PayResponse;
import com.garsazo.knowyou.model.PlanetListResponse;
import com.garsazo.knowyou.model.PlantConfig;
import com.garsazo.knowyou.model.QuizResponse;
import com.garsazo.knowyou.model.SpiritModel;
import com.garsazo.knowyou.model.SpiritResponse;
import com.garsazo.knowyou.model.StaffResponse;
import com.garsazo.knowyou.model.TaskResponse;
import com.garsazo.knowyou.model.TranslateRecordResponse;
import com.garsazo.knowyou.model.UserInfoResponse;
import com.garsazo.knowyou.model.VersionModel;
import com.garsazo.knowyou.network.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 *   接口类
 */
public interface ApiService {

    //发送验证码
    @GET("/resource/sms/code")
    Observable<BaseResponse<Object>> sendVerifyCode(@Query("phonenumber") String phonenumber);

    //登录
    @POST("user/webapi/auth/login")
    Observable<BaseResponse<LoginResponse>> login(@Body Map<String, Object> map);

    //退出登录
    @DELETE("/user/webapi/auth/logout")
    Observable<BaseResponse<Object>> logout();

    //注销账号
    @DELETE("/user/webapi/info/logout")
    Observable<BaseResponse<Object>> userLogout();

    //查询收费配置
    @GET("/basis/webapi/basis-charge-config/{feeItem}")
    Observable<BaseResponse<ChargeConfig>> chargeConfig(@Path("feeItem") int feeItem);

    //转译
    @POST("/asset/webapi/account/transfer")
    Observable<BaseResponse<Object>> transfer(@Body Map<String, Object> map);

    //法相id
    @POST("/user/webapi/face-recognition/get-face")
    Observable<BaseResponse<FaceIdResponse>> faceId(@Body Map<String, Object> map);

    //法相人脸识别
    @POST("/user/webapi/face-recognition/user")
    Observable<BaseResponse<FaceRecognResponse>> faceRecognition(@Body Map<String, Object> map);

    //获取动态列表
    @GET("/content/webapi/content-dynamic/list")
    Observable<BaseResponse<List<DynamicResponse>>> dynamicList(@QueryMap Map<String, Object> map);

    //获取账户记录列表
    @GET("/asset/webapi/account/records")
    Observable<BaseResponse<List<AccountRecordResponse>>> accountRecords(@QueryMap Map<String, Object> map);

    //已关注、未关注
    @POST("/user/webapi/socializing/concern")
    Observable<BaseResponse<Object>> followUser(@Query("targetUserId") String targetUserId);

    //关注列表
    @GET("/user/webapi/socializing/concern-list")
    Observable<BaseResponse<List<UserInfoResponse>>> concernList(@QueryMap Map<String, Object> map);

    //邀请列表(已邀请)
    @GET("/user/webapi/socializing/invite-list")
    Observable<BaseResponse<List<UserInfoResponse>>> inviteList(@QueryMap Map<String, Object> map);

    //获取用户信息
    @GET("/user/webapi/info/detail")
    Observable<BaseResponse<UserInfoResponse>> userInfo(@Query("userId") String userId);

    //查询账户余额
    @GET("/asset/webapi/account/balance")
    Observable<BaseResponse<BalanceResponse>> accountBalance();

    //查询用户转译记录
    @GET("/asset/webapi/account/transfer/order")
    Observable<BaseResponse<List<TranslateRecordResponse>>> transferOrder(@QueryMap Map<String, Object> map);

    //查询用户动态
    @GET("/content/webapi/content-dynamic/query-user")
    Observable<BaseResponse<List<DynamicResponse>>> userDynamicList(@QueryMap Map<String, Object> map);

    //设置新头像
    @PUT("/user/webapi/info/setup/avatar")
    Observable<BaseResponse<Object>> setUpAvatar(@Query("avatar") String avatar);

    //设置昵称
    @PUT("/user/webapi/info/setup/nickname")
    Observable<BaseResponse<Object>> setUpNickName(@Query("nickname") String nickname);

    //设置内置删除气泡状态
    @POST("/user/webapi/userSpirit")
    Observable<BaseResponse<Object>> userSpirit(@Body List<SpiritModel> spiritModelList);

    //查询内置删除气泡
    @GET("/user/webapi/userSpirit/list")
    Observable<BaseResponse<List<SpiritResponse>>> userSpiritList();

    //检测是否已设置支付密码
    @GET("/asset/webapi/account/check/setup/password")
    Observable<BaseResponse<Boolean>> checkSetupPsw();

    //设置支付密码
    @POST("/asset/webapi/account/setup/pay-password")
    Observable<BaseResponse<Object>> setupPayPsw(@Body Map<String, Object> map);

    //查询动态详情
    @GET("/content/webapi/content-dynamic/{id}")
    Observable<BaseResponse<DynamicResponse>> dynamicDetail(@Path("id") String id);

    //删除动态
    @DELETE("/content/webapi/content-dynamic/{id}")
    Observable<BaseResponse<Object>> deleteDynamic(@Path("id") String id);

    //动态添加点赞取消点赞反对
    @POST("/content/webapi/content-evaluate-record")
    Observable<BaseResponse<Object>> dynamicAction(@Body Map<String, Object> map);

    //动态评论列表
    @GET("/content/webapi/content-dynamic-comment/list")
    Observable<BaseResponse<List<CommentResponse>>> commentList(@QueryMap Map<String, Object> map);

    //动态新增评论
    @POST("/content/webapi/content-dynamic-comment")
    Observable<BaseResponse<Object>> addComment(@Body Map<String, Object> map);

    //发送动态
    @POST("/content/webapi/content-dynamic")
    Observable<BaseResponse<Object>> sendDynamic(@Body Map<String, Object> map);

    //举报动态
    @POST("/content/webapi/content-report")
    Observable<BaseResponse<Object>> reportDynamic(@Body Map<String, Object> map);

    //oss配置
    @GET("/resource/oss/config/3")
    Observable<BaseResponse<OssConfigResponse>> ossConfig();

    //查询心愿星球配置
    @GET("/basis/webapi/basis-planet-config/list")
    Observable<BaseResponse<List<PlanetListResponse>>> plantConfigList();

    //充值
    @POST("/user/webapi/ali-pay")
    Observable<BaseResponse<PayResponse>> payConfig();

    //查询任务列表
    @GET("/content/webapi/content-user-plant/list")
    Observable<BaseResponse<TaskResponse>> taskList();

    //查询星球答题内容
    @GET("/basis/webapi/basis-quiz/list")
    Observable<BaseResponse<List<QuizResponse>>> quizList();

    //查询客服id
    @GET("/im/im/list")
    Observable<BaseResponse<KfIds>> kfIds();

    //查询具体配置
    @GET("/basis/webapi/basis-planet-config/{id}")
    Observable<BaseResponse<PlantConfig>> plantConfig(@Path("id") String id);

    //获取登陆签名
    @POST("/im/im/sign")
    Observable<BaseResponse<ImSignResponse>> imSign(@Body Map<String, Object> map);

    //获取人工客服
    @POST("/im/im/staff")
    Observable<BaseResponse<StaffResponse>> staff(@Body Map<String, Object> map);

    //APP版本号
    @POST("/basis/webapi/basis-app-version/query-last-version")
    Observable<BaseResponse<VersionModel>> appVersion(@Body Map<String, Object> map);

    //查询通知列表
    @GET("/basis/webapi/basis-notice/list")
    Observable<BaseResponse<List<NoticeResponse>>> noticeList();

    //翻译确认
    @POST("/asset/webapi/account/confirm/order")
    Observable<BaseResponse<Object>> confirmTranslate(@Body Map<String, Object> map);

    //用户等级配置列表
    @GET("/basis/webapi/basis-user-level-config/list")
    Observable<BaseResponse<List<LevelConfig>>> levelConfigList();

    //购买
    @GET("/content/webapi/content-user-plant/buy/{id}")
    Observable<BaseResponse<Object>> buyPlant(@Path("id") String id);

    //查询用户对该心愿星球是否有权限
    @GET("/content/webapi/content-user-plant/check/{id}")
    Observable<BaseResponse<Boolean>> checkBuyPlant(@Path("id") String id);

    //按手机号搜索用户,查无此人时 data 为 null
    @GET("/user/webapi/info/search")
    Observable<BaseResponse<UserInfoResponse>> searchUser(@Query("mobileNumber") String mobileNumber);

    //完成任务
    @GET("/content/webapi/content-user-plant/complete")
    Observable<BaseResponse<Object>> completeTask(@Query("type") String type);
}
