package app.cache;

import android.text.TextUtils;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import java.util.LinkedHashMap;

import app.media.ACacheHelper;

/**
 * In-memory store of viewed profiles (userId -> profile), oldest first. StoryActivity creates the
 * single instance, paints from it first and writes it back to the signed-in user's ACache under
 * "acache_key_userprofile_datas" when a profile screen closes; a new instance starts from that
 * saved copy.
 */
public final class UserProfileCache {
    public static volatile UserProfileCache instance;

    public LinkedHashMap<String, UserBean> map;

    @SuppressWarnings("unchecked")
    public UserProfileCache() {
        try {
            String userId = App.getUser().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                Object saved = ACacheHelper.get(App.appContext, userId).getAsObject("acache_key_userprofile_datas");
                if (saved instanceof LinkedHashMap) {
                    map = (LinkedHashMap<String, UserBean>) saved;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
