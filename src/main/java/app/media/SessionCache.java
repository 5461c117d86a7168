/*
 * Reads and writes the app's cached session data through ACacheHelper: the search, advanced and
 * moments filters, the email, the token, the private photo request counter, the Firebase token and
 * the user model. Each filter getter returns the cached bean when one exists; otherwise it builds
 * a default from the current user and resources without storing it. logout resets the in-memory
 * user and several cache entries, posts a disconnect event and routes to the login screen.
 */
package app.media;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.text.TextUtils;

import com.galbeto.tinder.R;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.AdvancedFilterBean;
import com.galbeto.tinder.bean.MomentFilterBean;
import com.galbeto.tinder.bean.RequestPrivatePhotoCache;
import com.galbeto.tinder.bean.SearchFilterBean;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.mustache.manager.MustacheManager;

import event.DisconnectEvent;
import router.Router;

public final class SessionCache {

    public static long lastSyncTime;

    /**
     * The gold and choice filters follow the same rules and differ only in cache key. For a
     * non-member the cached bean has its advanced filters cleared on each read, and this method
     * does not write the cleared bean back.
     */
    public static AdvancedFilterBean getAdvancedGoldFilter() {
        AdvancedFilterBean filterBean = (AdvancedFilterBean) ACacheHelper.get(App.appContext).getAsObject("acache_key_advanced_gold_filter_bean");
        if (filterBean != null) {
            if (!App.getUser().isMember()) {
                filterBean.clearAdvancedFilters();
            }
        } else {
            filterBean = new AdvancedFilterBean();
            UserBean user = App.getUser();
            // Without a current user the default bean keeps only its constructor defaults. Match
            // gender falls back to the total gender key when the user has none, and sorting starts
            // at rank.
            if (user != null) {
                if (!TextUtils.isEmpty(user.getMatchGender()))
                    filterBean.setMatchGender(user.getMatchGender());
                else
                    filterBean.setMatchGender(MustacheManager.getInstance().getFilterGender().getKeyTotal());
                filterBean.setSortBy("rank");
            }
        }
        return filterBean;
    }

    /**
     * Same logic as the gold filter, reading the choice cache key.
     */
    public static AdvancedFilterBean getAdvancedChoiceFilter() {
        AdvancedFilterBean filterBean = (AdvancedFilterBean) ACacheHelper.get(App.appContext).getAsObject("acache_key_advanced_chioce_filter_bean");
        if (filterBean != null) {
            if (!App.getUser().isMember()) {
                filterBean.clearAdvancedFilters();
            }
        } else {
            filterBean = new AdvancedFilterBean();
            UserBean user = App.getUser();
            if (user != null) {
                if (!TextUtils.isEmpty(user.getMatchGender()))
                    filterBean.setMatchGender(user.getMatchGender());
                else
                    filterBean.setMatchGender(MustacheManager.getInstance().getFilterGender().getKeyTotal());
                filterBean.setSortBy("rank");
            }
        }
        return filterBean;
    }


    /**
     * Unlike the search filter, a cached moments filter is returned unchanged whatever the
     * membership, and the default sorts by newest.
     */
    public static MomentFilterBean getMomentsFilter() {
        MomentFilterBean searchFilterBean = (MomentFilterBean) ACacheHelper.get(App.appContext).getAsObject("acache_key_moments_filter_bean");
        if (searchFilterBean == null) {
            searchFilterBean = new MomentFilterBean();
            UserBean user = App.getUser();
            if (user != null) {
                if (!TextUtils.isEmpty(user.getMatchGender())) {
                    // When the app_instance_gay resource is true, the default ignores the user's
                    // own match gender and uses the total gender key.
                    if (UserViewHelper.getBooleanRes(R.bool.app_instance_gay))
                        searchFilterBean.setMatchGender(MustacheManager.getInstance().getFilterGender().getKeyTotal());
                    else
                        searchFilterBean.setMatchGender(user.getMatchGender());
                } else
                    searchFilterBean.setMatchGender(MustacheManager.getInstance().getFilterGender().getKeyTotal());

                //for moments
                searchFilterBean.setSortBy("newest");

            }
            // Age bounds come from the picker resources even when there is no current user.
            searchFilterBean.setMinAge(UserViewHelper.getIntegerRes(R.integer.picker_min_age));
            searchFilterBean.setMaxAge(UserViewHelper.getIntegerRes(R.integer.picker_max_age));
        }
        return searchFilterBean;
    }

    public static String getUserEmail() {
        return ACacheHelper.get(App.appContext).getAsString("acache_user_email");
    }

    public static String getUserToken() {
        return ACacheHelper.get(App.appContext).getAsString("acache_user_token");
    }

    /**
     * When nothing is cached, a fresh counter starts at zero and is stamped with the current time
     * formatted by DateFormatter; it is not saved here.
     */
    public static RequestPrivatePhotoCache getPrivatePhotoRequestCache() {
        RequestPrivatePhotoCache privatePhotoCache = (RequestPrivatePhotoCache) ACacheHelper.get(App.appContext).getAsObject("acache_key_request_private_photo_count_today");
        if (privatePhotoCache == null) {
            String shortRequestTime = DateFormatter.formatDate(System.currentTimeMillis());
            privatePhotoCache = new RequestPrivatePhotoCache(shortRequestTime, 0);
        }
        return privatePhotoCache;
    }

    /**
     * The default search filter sets match gender as the moments filter does, copies the user's
     * country id and name when set, and uses location type 1, rank sorting and the picker age
     * bounds.
     */
    public static SearchFilterBean getSearchFilter() {
        SearchFilterBean searchFilterBean = (SearchFilterBean) ACacheHelper.get(App.appContext).getAsObject("acache_key_searchfilter_bean");
        if (searchFilterBean != null) {
            if (!App.getUser().isMember()) {
                searchFilterBean.clearAdvancedFilters();
            }
        } else {
            searchFilterBean = new SearchFilterBean();
            UserBean user = App.getUser();
            if (user != null) {
                if (!TextUtils.isEmpty(user.getMatchGender())) {
                    if (UserViewHelper.getBooleanRes(R.bool.app_instance_gay))
                        searchFilterBean.setMatchGender(MustacheManager.getInstance().getFilterGender().getKeyTotal());
                    else
                        searchFilterBean.setMatchGender(user.getMatchGender());
                } else
                    searchFilterBean.setMatchGender(MustacheManager.getInstance().getFilterGender().getKeyTotal());

                if (!TextUtils.isEmpty(user.getCountryId()))
                    searchFilterBean.setCountryId(user.getCountryId());
                if (!TextUtils.isEmpty(user.getCountry()))
                    searchFilterBean.setCountryName(user.getCountry());
                searchFilterBean.setLocationType("1");
                searchFilterBean.setSortBy("rank");

            }
            searchFilterBean.setMinAge(UserViewHelper.getIntegerRes(R.integer.picker_min_age));
            searchFilterBean.setMaxAge(UserViewHelper.getIntegerRes(R.integer.picker_max_age));
        }
        return searchFilterBean;
    }

    /**
     * cache back token
     */
    public static void saveFireBaseToken(String token) {
        // Stored in a separate cache named FireBaseToken, so the stored string is the CacheUtils
        // prefix followed by the token.
        ACacheHelper.get(App.appContext, "FireBaseToken").put("acache_key_fire_base_token", ACacheHelper.CacheUtils.prefix() + token);
    }

    /**
     * cache back email
     */
    public static void saveUserEmail(String email) {
        ACacheHelper.get(App.appContext).put("acache_user_email", email);
    }

    /**
     * cache user model
     */
    public static void saveUser(UserBean user) {
        ACacheHelper.get(App.appContext).put("acache_key_user", user);
    }

    /**
     * logout
     */
    public static void logout(BaseActivity activity) {
        // The in-memory user, stored password and search filter are reset before navigating, so
        // Login starts from cleared state. CLEAR_TASK (with NEW_TASK, without which it has no effect) is handed to the router.
        App.setUser(new UserBean());
        ACacheHelper.get(App.appContext).put("acache_user_password", "");
        // The server has ended this session, so its token is not sent again.
        ACacheHelper.get(App.appContext).put("acache_user_token", "");
        // The search filter is overwritten with an empty bean, so getSearchFilter finds a cached
        // bean rather than building the user-based default.
        ACacheHelper.get(App.appContext).put("acache_key_searchfilter_bean", new SearchFilterBean());
        // The disconnect event is posted before navigation; the cached email and user model are
        // not touched by logout.
        EventBus.getDefault().post(new DisconnectEvent());
        Router.getInstance().navigate(activity, "Login", null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

}
