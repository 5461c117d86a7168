/*
 * Provides logIn, which adds the user to the backend if absent, signs in, then stores the password
 * and email in the app's caches before returning the signed-in user.
 */
package com.galbeto.meet.setting.activity;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import app.media.ACacheHelper;
import app.media.SessionCache;
import app.testing.Backend;
import server.BackendServer;

/** Starts the settings tests from a logged-in user, as LoginActivity leaves it. */
final class Session {
    private Session() {
    }

    static UserBean logIn(BackendServer server, String email, String password, String username) throws Exception {
        // Checking first lets a test that already added this user reuse the account instead of
        // adding it twice.
        if (server.userByEmail(email) == null) {
            server.addUser(email, password, username);
        }
        UserBean user = Backend.signIn(email, password);
        ACacheHelper.get(App.appContext).put("acache_user_password", password);
        SessionCache.saveUserEmail(email);
        return user;
    }
}
