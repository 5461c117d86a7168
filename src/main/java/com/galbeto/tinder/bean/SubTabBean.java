/*
 * Pairs a tab title with the fragment shown on that page; the int constructor turns a string
 * resource id into the title and then hands off to the string constructor.
 */
package com.galbeto.tinder.bean;

import androidx.fragment.app.Fragment;

import app.media.UserViewHelper;

public class SubTabBean {
    public Fragment pageFragment;

    public String title;

    public SubTabBean(String title, Fragment fragment) {
        this.title = title;

        this.pageFragment = fragment;
    }

    public SubTabBean(int id, Fragment fragment) {
        // The title is resolved once, at construction, by UserViewHelper.getStringRes with a null
        // first argument.
        this(UserViewHelper.getStringRes(null, id), fragment);
    }

    public Fragment getPageFragment() {
        return pageFragment;
    }

    public String getTitle() {
        return title;
    }

    public void setPageFragment(Fragment pageFragment) {
        this.pageFragment = pageFragment;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
