/*
 * Firebase Cloud Messaging receiver that turns data messages into local notifications and reports
 * this device's push token to the server. A payload under the data key default is parsed with
 * fastjson into a NotificationBean and handed to NotificationHelper. A refreshed token is always
 * saved in SessionCache and is also sent to the server when a user token exists.
 */
package com.galbeto.tinder.service;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.NotificationBean;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import app.media.SessionCache;
import app.network.ApiClient;
import app.network.ApiConfig;
import app.notification.NotificationHelper;
import app.notification.StringCallback;
import app.util.SingleEntry;
import retrofit2.Call;

public class FCMMessagingService extends FirebaseMessagingService {

    // 透传
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // A malformed payload makes parseObject throw, and the catch prints it so one bad push
        // does not crash the service.
        try {
            Map<String, String> map = remoteMessage.getData();
            String tempStr = map.get("default");
            if (!TextUtils.isEmpty(tempStr)) {
                Log.e("FCM.json", "convert tempStr:" + tempStr);
                NotificationBean bean = JSON.parseObject(tempStr, NotificationBean.class);
                NotificationHelper.show(bean);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }


    @Override
    public final void onNewToken(String endpoint) {
        super.onNewToken(endpoint);
        Log.e("FCM----", "new token received");
        SessionCache.saveFireBaseToken(endpoint);
        // Without a stored user token, the new push token is only cached locally.
        if (!TextUtils.isEmpty(SessionCache.getUserToken())) {
            ApiConfig apiConfig = ApiClient.service;
            Call<HttpResult<String>> call = null;
            if (!TextUtils.isEmpty(endpoint)) {
                HashMap map = SingleEntry.map("endpointToken", endpoint);
                call = ApiClient.getApi().updateEndpointToken(map);
            }
            // enqueue sends the request asynchronously. When the token is empty, call stays null
            // and nothing is sent.
            if (null != call) call.enqueue(new StringCallback());
        }
    }
}
