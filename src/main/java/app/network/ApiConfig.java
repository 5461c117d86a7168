/*
 * Declares each backend endpoint as a Retrofit call. ApiClient builds the shared implementation on
 * its OkHttp client, so every request here carries the session token header and has its reply
 * converted by FastJson into HttpResult; when the call is enqueued, the reply reaches its callback
 * on the main thread. Callers fill a parameter map, in ApiClient's helpers or themselves, and take
 * the returned Call. They then either enqueue it with an ApiCallback, which treats only code 0 as
 * success, or execute it on a worker thread as PrefetchTask does.
 */
package app.network;

import com.galbeto.match.bean.SparkBean;
import com.galbeto.meet.bean.PaymentHistoryBean;
import com.galbeto.message.bean.MessageChatListBean;
import com.galbeto.message.bean.MessageContactListBean;
import com.galbeto.misstravel.bean.MomentsBean;
import com.galbeto.misstravel.bean.MomentsCommentsListBean;
import com.galbeto.misstravel.bean.MomentsLikeListBean;
import com.galbeto.misstravel.bean.MomentsListBean;
import com.galbeto.misstravel.bean.MomentsNotificationListBean;
import com.galbeto.seeking.bean.BrowseBean;
import com.galbeto.story.bean.RequestPrivatePhotoListBean;
import com.galbeto.tinder.bean.AvatarBean;
import com.galbeto.tinder.bean.BlockListBean;
import com.galbeto.tinder.bean.ConnectionBean;
import com.galbeto.tinder.bean.ForceUpdateBean;
import com.galbeto.tinder.bean.FreeGoldBean;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.NoticeBean;
import com.galbeto.tinder.bean.NotificationSwitchBean;
import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.bean.UserBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * The backend's calls (Retrofit). Reads are GET with the map as query parameters, writes are
 * form-encoded POSTs. Every reply is the {@link HttpResult} envelope.
 */
public interface ApiConfig {

    // ---- account / session ----

    @FormUrlEncoded
    @POST("/api/login")
    Call<HttpResult<UserBean>> login(@FieldMap Map<String, Object> map);

    /**
     * Map keys are not fixed by this interface: whatever the caller puts is sent, each value
     * written as its string form, so a boolean goes as true or false and an int as its digits. A
     * null map or a null value makes Retrofit throw while building the request, before anything is
     * sent.
     */
    @FormUrlEncoded
    @POST("/api/register")
    Call<HttpResult<UserBean>> register(@FieldMap Map<String, Object> map);

    @POST("/api/logout")
    Call<HttpResult<Void>> logout();

    @GET("/api/findAccount")
    Call<HttpResult<UserBean>> findAccount(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/forgetPassword")
    Call<HttpResult<Void>> forgetPassword(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/changeEmail")
    Call<HttpResult<Void>> changeEmail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/changePassword")
    Call<HttpResult<Void>> changePassword(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/deleteAccount")
    Call<HttpResult<Void>> deleteAccount(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/requestFreeGold")
    Call<HttpResult<FreeGoldBean>> requestFreeGold(@FieldMap Map<String, Object> map);

    /**
     * PrefetchTask sends endpointToken here and runs the call with execute on its own thread,
     * ignoring the String in the reply. The result never passes through ApiCallback, so a non-zero
     * code shows no toast.
     */
    @FormUrlEncoded
    @POST("/api/updateEndpointToken")
    Call<HttpResult<String>> updateEndpointToken(@FieldMap Map<String, Object> map);

    @GET("/api/checkVersion")
    Call<HttpResult<ForceUpdateBean>> checkVersion(@QueryMap Map<String, Object> map);

    /**
     * Without a map the GET carries no query string, only the path and the token header, so what
     * comes back can depend only on the session.
     */
    @GET("/api/getPaymentHistory")
    Call<HttpResult<PaymentHistoryBean>> getPaymentHistory();

    /** The unread counters (badges). */
    @GET("/api/getNotice")
    Call<HttpResult<NoticeBean>> getNotice();

    @GET("/api/getNotificationSwitch")
    Call<HttpResult<NotificationSwitchBean>> getNotificationSwitch();

    @FormUrlEncoded
    @POST("/api/updateNotificationSwitch")
    Call<HttpResult<Void>> updateNotificationSwitch(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/sendFeedback")
    Call<HttpResult<Void>> sendFeedback(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/report")
    Call<HttpResult<Void>> report(@FieldMap Map<String, Object> map);

    // ---- own profile ----

    @GET("/api/getUserProfile")
    Call<HttpResult<UserBean>> getUserProfile(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/updateUser")
    Call<HttpResult<Void>> updateUser(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/updateProfile")
    Call<HttpResult<Void>> updateProfile(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/updateInfo")
    Call<HttpResult<Void>> updateInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/updateLocation")
    Call<HttpResult<Void>> updateLocation(@FieldMap Map<String, Object> map);

    // ---- photos ----

    /** One part per picture (JPEG); the reply lists the stored pictures in the same order. */
    @Multipart
    @POST("/api/uploadPictures")
    Call<HttpResult<List<PictureBean>>> uploadPictures(@Part List<MultipartBody.Part> parts);

    /**
     * Of the photo writes, only this one returns data, an AvatarBean. The others reply with Void,
     * whose data can only be null when ApiCallback hands it to onSuccess.
     */
    @FormUrlEncoded
    @POST("/api/setPortrait")
    Call<HttpResult<AvatarBean>> setPortrait(@FieldMap Map<String, Object> map);

    /**
     * Form-encoded, so like addPhotos it sends only text fields; image bytes travel only through
     * the multipart uploadPictures.
     */
    @FormUrlEncoded
    @POST("/api/uploadPhoto")
    Call<HttpResult<Void>> uploadPhoto(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/addPhotos")
    Call<HttpResult<Void>> addPhotos(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/deletePhoto")
    Call<HttpResult<Void>> deletePhoto(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/changePhotoType")
    Call<HttpResult<Void>> changePhotoType(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/submitVerifyPhoto")
    Call<HttpResult<Void>> submitVerifyPhoto(@FieldMap Map<String, Object> map);

    // ---- private photo access ----

    @FormUrlEncoded
    @POST("/api/requestPrivate")
    Call<HttpResult<Void>> requestPrivate(@FieldMap Map<String, Object> map);

    @GET("/api/getPrivatePhotoRequests")
    Call<HttpResult<RequestPrivatePhotoListBean>> getPrivatePhotoRequests(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/grantPrivatePhotoRequest")
    Call<HttpResult<Void>> grantPrivatePhotoRequest(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/rejectPrivatePhotoRequest")
    Call<HttpResult<Void>> rejectPrivatePhotoRequest(@FieldMap Map<String, Object> map);

    // ---- other users ----

    @GET("/api/browse")
    Call<HttpResult<BrowseBean>> browse(@QueryMap Map<String, Object> map);

    @GET("/api/fetchSpark")
    Call<HttpResult<SparkBean>> fetchSpark(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/swipeCard")
    Call<HttpResult<Void>> swipeCard(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/like")
    Call<HttpResult<Void>> like(@FieldMap Map<String, Object> map);

    /**
     * ApiClient.getProfile fills this map, and blockUser and UserRequests.setBlocked both go
     * through it. For example, blockUser("42") posts the fields profId=42 and blocked=true.
     */
    @FormUrlEncoded
    @POST("/api/setBlocked")
    Call<HttpResult<Void>> setBlocked(@FieldMap Map<String, Object> map);

    @GET("/api/getBlockList")
    Call<HttpResult<BlockListBean>> getBlockList(@QueryMap Map<String, Object> map);

    /** Without recommendType: the users who liked me; recommendType=choice: recommendations. */
    @GET("/api/fetchConnections")
    Call<HttpResult<ConnectionBean>> fetchConnections(@QueryMap Map<String, Object> map);

    /**
     * All five connection reads here share ConnectionBean, so a change to that bean's shape
     * affects each of these lists at once.
     */
    @GET("/api/getConnections")
    Call<HttpResult<ConnectionBean>> getConnections(@QueryMap Map<String, Object> map);

    /** The users I liked. */
    @GET("/api/getMyLikes")
    Call<HttpResult<ConnectionBean>> getMyLikes(@QueryMap Map<String, Object> map);

    /** The users who liked me back. */
    @GET("/api/getMatches")
    Call<HttpResult<ConnectionBean>> getMatches(@QueryMap Map<String, Object> map);

    @GET("/api/getVisitors")
    Call<HttpResult<ConnectionBean>> getVisitors(@QueryMap Map<String, Object> map);

    // ---- messages ----

    @GET("/api/getContactList")
    Call<HttpResult<MessageContactListBean>> getContactList(@QueryMap Map<String, Object> map);

    /**
     * ApiClient.deleteContact sends the user under profId, the same key setBlocked gets, not the
     * userId key getUserProfile uses.
     */
    @FormUrlEncoded
    @POST("/api/deleteContact")
    Call<HttpResult<Void>> deleteContact(@FieldMap Map<String, Object> map);

    @GET("/api/getChatHistory")
    Call<HttpResult<MessageChatListBean>> getChatHistory(@QueryMap Map<String, Object> map);

    // ---- moments ----

    @GET("/api/getMomentsList")
    Call<HttpResult<MomentsListBean>> getMomentsList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/postMoment")
    Call<HttpResult<Void>> postMoment(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/deleteMoment")
    Call<HttpResult<Void>> deleteMoment(@FieldMap Map<String, Object> map);

    /**
     * Liking and unliking are separate endpoints rather than one call with a flag, and neither
     * returns data, so a like count such as MomentLikeEvent carries does not come from these
     * replies.
     */
    @FormUrlEncoded
    @POST("/api/likeMoment")
    Call<HttpResult<Void>> likeMoment(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/unlikeMoment")
    Call<HttpResult<Void>> unlikeMoment(@FieldMap Map<String, Object> map);

    /**
     * Returns one MomentsBean, the type OpenProfileOrMomentListener hands to the feed adapter's
     * item listener when a moment's text is tapped.
     */
    @GET("/api/getFeedDetail")
    Call<HttpResult<MomentsBean>> getFeedDetail(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/likeFeed")
    Call<HttpResult<Void>> likeFeed(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/unlikeFeed")
    Call<HttpResult<Void>> unlikeFeed(@FieldMap Map<String, Object> map);

    @GET("/api/getComments")
    Call<HttpResult<MomentsCommentsListBean>> getComments(@QueryMap Map<String, Object> map);

    /** The reply's data is the new comment's id. */
    @FormUrlEncoded
    @POST("/api/addComment")
    Call<HttpResult<String>> addComment(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/deleteComment")
    Call<HttpResult<Void>> deleteComment(@FieldMap Map<String, Object> map);

    @GET("/api/getLikes")
    Call<HttpResult<MomentsLikeListBean>> getLikes(@QueryMap Map<String, Object> map);

    /**
     * Like every method here it only builds a Call: nothing is sent until enqueue or execute, and
     * a Call runs once, so a retry needs clone().
     */
    @GET("/api/getNotifications")
    Call<HttpResult<MomentsNotificationListBean>> getNotifications(@QueryMap Map<String, Object> map);
}
