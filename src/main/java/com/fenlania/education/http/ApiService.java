/*
 * Declares the app's server calls as a Retrofit interface. Each method names a path relative to
 * the base URL and returns an RxJava Observable of BaseBean, whose type argument is the decoded
 * data part of the reply. The calls fall into groups: login and registration, home page and
 * textbook choice, reading and buying books, review lists, and the user's profile, address,
 * feedback, coin and VIP payments. Most POST calls are form-encoded and take a map of fields; a
 * few send a JSON list, a multipart file or no body at all. Retrofit sends nothing until the
 * Observable is subscribed, and makes a new request on each subscription.
 */
package com.fenlania.education.http;

import com.fenlania.education.bean.AddresslistBean;
import com.fenlania.education.bean.AllCityListBean;
import com.fenlania.education.bean.BaseBean;
import com.fenlania.education.bean.BookCityClassifyBean;
import com.fenlania.education.bean.BookCityDetailBean;
import com.fenlania.education.bean.BookDetailBean;
import com.fenlania.education.bean.BookListBean;
import com.fenlania.education.bean.CheckGradeBean;
import com.fenlania.education.bean.HomeBookBean;
import com.fenlania.education.bean.MyBuyListBean;
import com.fenlania.education.bean.MybookBean;
import com.fenlania.education.bean.OpenVipBean;
import com.fenlania.education.bean.OtherLoginBean;
import com.fenlania.education.bean.QuestionListBean;
import com.fenlania.education.bean.RechargeBean;
import com.fenlania.education.bean.ReportTypeBean;
import com.fenlania.education.bean.SaveBookInfoHttp;
import com.fenlania.education.bean.SelectBookListBean;
import com.fenlania.education.bean.SelectMyBookListBean;
import com.fenlania.education.bean.SignBean;
import com.fenlania.education.bean.StartInfoBean;
import com.fenlania.education.bean.SubjectListBean;
import com.fenlania.education.bean.SystemMsgBean;
import com.fenlania.education.bean.TimeListBean;
import com.fenlania.education.bean.TwoListBean;
import com.fenlania.education.bean.UserDetailBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The server's calls, under the base address of HttpUtils. Forms go as form fields; the token
 * goes in the Authorization header.
 */
public interface ApiService {

    //登录注册
    @GET("app/startInfo")
    Observable<BaseBean<StartInfoBean.DataBean>> startInfo();

    /**
     * Each map entry becomes one form field, and Retrofit refuses a map holding a null key or
     * value before anything is sent.
     */
    @FormUrlEncoded
    @POST("app/getCode")
    Observable<BaseBean<String>> getCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/codeLogin")
    Observable<BaseBean<String>> codeLogin(@FieldMap Map<String, String> map);

    /**
     * AppTest posts phone and password here and saves the string data of the reply as the "token"
     * preference.
     */
    @FormUrlEncoded
    @POST("app/login")
    Observable<BaseBean<String>> login(@FieldMap Map<String, String> map);

    /**
     * Unlike codeLogin and login, the reply's data is decoded into an object rather than a plain
     * string.
     */
    @FormUrlEncoded
    @POST("app/otherLogin")
    Observable<BaseBean<OtherLoginBean.DataBean>> otherLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/bindPhone")
    Observable<BaseBean<String>> bindPhone(@FieldMap Map<String, String> map);

    /**
     * The data type is Object, so the payload is left untyped and callers can rely only on the
     * BaseBean wrapper.
     */
    @FormUrlEncoded
    @POST("app/register")
    Observable<BaseBean<Object>> register(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/resetPWD")
    Observable<BaseBean<Object>> resetPWD(@FieldMap Map<String, String> map);

    //首页
    @GET("app/bannerList")
    Observable<BaseBean<List<String>>> bannerList();

    @GET("app/homeBookList")
    Observable<BaseBean<List<HomeBookBean.DataBean>>> homeBookList();

    /**
     * The same row type, MybookBean.DataBean, is returned here, by bookshelfList and by
     * studyHistoryList, so one model serves all three lists.
     */
    @GET("app/allStudyBookList")
    Observable<BaseBean<List<MybookBean.DataBean>>> allStudyBookList();

    @GET("app/bookshelfList")
    Observable<BaseBean<List<MybookBean.DataBean>>> bookshelfList();

    /**
     * The userCode is appended as a URL-encoded query parameter; a null userCode leaves the
     * parameter out of the URL entirely.
     */
    @GET("app/getUserGradeState")
    Observable<BaseBean<CheckGradeBean.DataBean>> getUserGradeState(@Query("userCode") String userCode);

    @FormUrlEncoded
    @POST("app/updateUserGrade")
    Observable<BaseBean<Object>> updateUserGrade(@FieldMap Map<String, String> map);

    /**
     * The map values are Objects, and each is sent as its string form: an Integer 2 goes out as
     * the field text "2".
     */
    @FormUrlEncoded
    @POST("app/getUserNotificationList")
    Observable<BaseBean<SystemMsgBean.DataBean>> getUserNotificationList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/readUserNotification")
    Observable<BaseBean<Object>> readUserNotification(@FieldMap Map<String, Object> map);

    @GET("app/semesterList")
    Observable<BaseBean<List<TimeListBean.DataBean>>> semesterList();

    @GET("app/subjectList")
    Observable<BaseBean<List<SubjectListBean.DataBean>>> subjectList();

    /**
     * The list comes back directly as the data, with no paging wrapper around it.
     */
    @FormUrlEncoded
    @POST("app/textBookList")
    Observable<BaseBean<List<BookListBean.DataBean>>> textBookList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/userChooseBook")
    Observable<BaseBean<Object>> userChooseBook(@FieldMap Map<String, String> map);

    //书本
    @FormUrlEncoded
    @POST("app/allCityInfo")
    Observable<BaseBean<BookCityDetailBean.DataBean>> allCityInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/textBookInfo")
    Observable<BaseBean<BookDetailBean.DataBean>> textBookInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/chapterContent")
    Observable<BaseBean<String>> chapterContent(@FieldMap Map<String, String> map);

    /**
     * Only the BaseBean wrapper matters to the caller here, because the data is untyped.
     */
    @FormUrlEncoded
    @POST("app/buyBook")
    Observable<BaseBean<Object>> buyBook(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/feedbackList")
    Observable<BaseBean<ReportTypeBean.DataBean>> feedbackList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/feedbackAdd")
    Observable<BaseBean<Object>> feedbackAdd(@FieldMap Map<String, String> map);

    /**
     * This is a GET with no parameters, unlike the form-posted allCityInfo above it.
     */
    @GET("app/cityBookList")
    Observable<BaseBean<List<BookCityClassifyBean.DataBean>>> cityBookList();

    //复习
    @FormUrlEncoded
    @POST("app/reviewList")
    Observable<BaseBean<List<TwoListBean.DataBean>>> reviewList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/delReviewChoose")
    Observable<BaseBean<Object>> delReviewChoose(@FieldMap Map<String, String> map);

    @GET("app/reviewAddChapterTextList")
    Observable<BaseBean<List<SelectBookListBean.DataBean>>> reviewAddChapterTextList();

    /**
     * This returns SelectMyBookListBean rows, while reviewAddChapterTextList above, with no
     * parameters, returns SelectBookListBean rows.
     */
    @FormUrlEncoded
    @POST("app/reviewAddChapterList")
    Observable<BaseBean<List<SelectMyBookListBean.DataBean>>> reviewAddChapterList(@FieldMap Map<String, String> map);

    /**
     * This call is not form-encoded: the whole list is the request body, written by Retrofit's
     * converter. AppTest mirrors it by sending a body that starts with "[" as JSON.
     */
    @POST("app/saveReviewChoose")
    Observable<BaseBean<Object>> saveReviewChoose(@Body List<SaveBookInfoHttp> list);

    //我的
    @GET("app/getUserInfo")
    Observable<BaseBean<UserDetailBean.DataBean>> getUserInfo();

    @FormUrlEncoded
    @POST("app/updateUserInfo")
    Observable<BaseBean<Object>> updateUserInfo(@FieldMap Map<String, String> map);

    @Multipart
    @POST("app/uploadHead")
    Observable<BaseBean<String>> uploadHead(@Part MultipartBody.Part file);

    @GET("app/selectSysAreaInfoAll")
    Observable<BaseBean<List<AllCityListBean.DataBean>>> selectSysAreaInfoAll();

    @GET("app/signInfo")
    Observable<BaseBean<SignBean.DataBean>> signInfo();

    /**
     * A POST with no parameters: Retrofit sends it with an empty body.
     */
    @POST("app/sign")
    Observable<BaseBean<Object>> sign();

    @GET("app/studyHistoryList")
    Observable<BaseBean<List<MybookBean.DataBean>>> studyHistoryList();

    @GET("app/getBuyInfoList")
    Observable<BaseBean<MyBuyListBean.DataBean>> getBuyInfoList();

    @GET("app/customerServiceQ")
    Observable<BaseBean<List<QuestionListBean.DataBean>>> customerServiceQ();

    /**
     * validatorPhone and updatePhone both post plain form maps; the reply data of each is untyped.
     */
    @FormUrlEncoded
    @POST("app/validatorPhone")
    Observable<BaseBean<Object>> validatorPhone(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/updatePhone")
    Observable<BaseBean<Object>> updatePhone(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/updatePwd")
    Observable<BaseBean<Object>> updatePwd(@FieldMap Map<String, String> map);

    @GET("app/addressList")
    Observable<BaseBean<AddresslistBean.DataBean>> addressList();

    @FormUrlEncoded
    @POST("app/saveAddress")
    Observable<BaseBean<Object>> saveAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/delAddress")
    Observable<BaseBean<Object>> delAddress(@FieldMap Map<String, String> map);

    /**
     * Like the notification calls, this takes Object values, each sent as its string form.
     */
    @FormUrlEncoded
    @POST("app/addFeedBack")
    Observable<BaseBean<Object>> addFeedBack(@FieldMap Map<String, Object> map);

    @GET("app/getStudentCoinInfo")
    Observable<BaseBean<List<RechargeBean.DataBean>>> getStudentCoinInfo();

    /**
     * appPay and vipPay both reply with a string as data, which the caller reads from BaseBean.
     */
    @FormUrlEncoded
    @POST("app/appPay")
    Observable<BaseBean<String>> appPay(@FieldMap Map<String, String> map);

    @GET("app/getVipInfo")
    Observable<BaseBean<String>> getVipInfo();

    @GET("app/getUserRechargeRecord")
    Observable<BaseBean<Object>> getUserRechargeRecord();

    @GET("app/vipList")
    Observable<BaseBean<List<OpenVipBean.DataBean>>> vipList();

    @FormUrlEncoded
    @POST("app/vipPay")
    Observable<BaseBean<String>> vipPay(@FieldMap Map<String, String> map);
}
