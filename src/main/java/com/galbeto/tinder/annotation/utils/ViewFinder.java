/*
 * Turns an id name into a resource id using the owning package's resources, then looks the view up
 * in the activity or under the root view. When a parent id name is given, it first finds the
 * parent the same way and then searches only inside that parent.
 */
package com.galbeto.tinder.annotation.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

/**
 * Finds views by id name in an activity or under a view; a parent id name narrows the search to
 * that parent.
 */
public class ViewFinder {
    private final Activity activity;
    private final View view;

    public ViewFinder(Activity activity) {
        this.activity = activity;
        this.view = null;
    }

    public ViewFinder(View view) {
        this.activity = null;
        this.view = view;
    }

    private Context getContext() {
        // Each constructor sets exactly one of activity and view, so the other is always null.
        return activity != null ? activity : view.getContext();
    }

    private View findById(int id) {
        return activity != null ? activity.findViewById(id) : view.findViewById(id);
    }

    public View findViewById(String idName, String parentIdName) {
        Context context = getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        // An unknown id name resolves to 0, which gives null instead of a lookup.
        if (id == 0) {
            return null;
        }
        if (!TextUtils.isEmpty(parentIdName)) {
            // The parent is resolved with no parent of its own, so the search is narrowed by one
            // level only. If the parent is missing, the result is null rather than a search of the
            // whole tree.
            View parent = findViewById(parentIdName, null);
            return parent == null ? null : parent.findViewById(id);
        }
        return findById(id);
    }
}
