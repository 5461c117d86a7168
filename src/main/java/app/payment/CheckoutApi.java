/*
 * Retrofit service for the payment flow. loadPaymentPage sends its map as GET query parameters,
 * checkOrder sends its map as POST form fields, and both decode an HttpResult with no payload.
 */
package app.payment;

import com.galbeto.tinder.bean.HttpResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import app.network.ApiConfig;

public interface CheckoutApi extends ApiConfig {
    @GET("/api/page2Payment")
    Call<HttpResult<Void>> loadPaymentPage(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/api/android/checkOrder")
    Call<HttpResult<Void>> checkOrder(@FieldMap Map<String, Object> map);
}
