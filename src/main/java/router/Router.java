/*
 * A singleton router in which parseConfig fills a name-to-PageInfo map. navigate, navigateTab and
 * the open helpers look pages up by name, load the class by reflection, and start an activity or
 * show a fragment, with the table's params as string extras or arguments. An unknown name throws
 * IllegalArgumentException and an unloadable class throws IllegalStateException, so the table must
 * be parsed before any navigation.
 */
package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galbeto.tinder.bean.UserBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Opens the app's screens by page name. The page table comes from an asset
 * ({"pages": {"Name": {"type": "activity"|"fragment", "clazz": "...", "template": "...",
 * "params": {...}}}}); loading another table replaces the pages it names.
 */
public class Router {
    public static final Router instance = new Router();

    /** The application context, set once at start; assets are read through it. */
    public Context configDir;
    /**
     * LinkedHashMap keeps the table's order; a later parseConfig overwrites same-named entries and
     * leaves the rest.
     */
    public final Map<String, PageInfo> pages = new LinkedHashMap<>();

    public static Router getInstance() {
        return instance;
    }

    /**
     * Reads the whole asset in 4096-byte chunks and decodes it as UTF-8; try-with-resources closes
     * the stream even when reading fails.
     */
    public static String readAssetFile(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    public void parseConfig(String json) {
        // Each entry is bound to PageInfo by field name, so the keys type, clazz, template and
        // params fill the same-named fields.
        JSONObject table = JSON.parseObject(json).getJSONObject("pages");
        for (String name : table.keySet()) {
            pages.put(name, table.getObject(name, PageInfo.class));
        }
    }

    public static String getPageClassName(String clazz, String template) {
        // For example, clazz "ChatActivity" with template "a.b" gives "a.b.ChatActivity"; a null
        // or empty template returns clazz unchanged.
        return template == null || template.isEmpty() ? clazz : template + "." + clazz;
    }

    public static Bundle createArguments(PageInfo page) {
        Bundle bundle = new Bundle();
        if (page.params != null) {
            for (Map.Entry<String, String> entry : page.params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }

    private PageInfo page(String name) {
        PageInfo page = pages.get(name);
        if (page == null) {
            throw new IllegalArgumentException("Page:" + name + " is not in the router table");
        }
        return page;
    }

    public Class<?> getActivityClass(String name) {
        PageInfo page = page(name);
        try {
            // ClassNotFoundException is wrapped as an unchecked exception, so a bad clazz fails
            // when the page is opened, not when the table is parsed.
            return Class.forName(getPageClassName(page.clazz, page.template));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the activity page {@code name} with the page's default extras, then {@code extras};
     * {@code flags} of -1 adds none.
     */
    public void navigate(Context context, String name, Bundle extras, int flags) {
        PageInfo page = page(name);
        Intent intent = new Intent(context, getActivityClass(name));
        // The defaults go in first and extras after, so putAll lets a caller's key replace the
        // table's value for the same key.
        Bundle arguments = createArguments(page);
        if (extras != null) {
            arguments.putAll(extras);
        }
        intent.putExtras(arguments);
        if (flags != -1) {
            intent.addFlags(flags);
        }
        // Starting an activity from a non-Activity context, such as the application, needs
        // NEW_TASK, so it is added whatever flags were passed.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shows the fragment page {@code name} in {@code containerId}, creating it on first use, and
     * hides the tab {@code currentTab}.
     */
    public void navigateTab(int containerId, FragmentManager manager, String name, String currentTab) {
        FragmentTransaction transaction = manager.beginTransaction();
        // The current tab is hidden only when it differs from the target, so reselecting a tab
        // does not hide and show it in one transaction.
        if (currentTab != null && !currentTab.equals(name)) {
            Fragment current = manager.findFragmentByTag(currentTab);
            if (current != null) {
                transaction.hide(current);
            }
        }
        // Fragments are looked up by their page name, the same tag they are added with below, so
        // each page is created once per manager.
        Fragment fragment = manager.findFragmentByTag(name);
        if (fragment == null) {
            PageInfo page = page(name);
            try {
                // newInstance needs a public no-argument constructor, and the class must be a
                // Fragment or the cast fails.
                fragment = (Fragment) Class.forName(getPageClassName(page.clazz, page.template)).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            fragment.setArguments(createArguments(page));
            transaction.add(containerId, fragment, name);
        } else {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss lets the switch commit even after the activity has saved its
        // state, but the change is lost if that saved state is restored.
        transaction.commitAllowingStateLoss();
    }

    public void openUserProfile(Context context, String userId, String username) {
        Bundle extras = new Bundle();
        extras.putString("extra_user_id", userId);
        extras.putString("extra_username", username);
        navigate(context, "StoryActivity", extras, -1);
    }

    public void openDetail(Context context, UserBean user) {
        openUserProfile(context, user.getUserId(), user.getUsername());
    }

    public void openChat(Context context, String userId, String username) {
        // The chat screen gets a minimal UserBean holding only the id and name as its serializable
        // contact extra.
        UserBean user = new UserBean();
        user.setUserId(userId);
        user.setUsername(username);
        Bundle extras = new Bundle();
        extras.putSerializable("extra_message_contact_bean", user);
        navigate(context, "ChatActivity", extras, -1);
    }
}
