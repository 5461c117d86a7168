/*
 * Base for fragments whose content view is built by a subclass and then has its annotated views
 * injected. onCreateView and onViewCreated are final, which fixes the order: createContentView,
 * injection, initData, bindListeners, onViewReady. onVisible runs on every resume, and again
 * whenever the visibility hint or hidden state changes while the fragment is visible. A lazily
 * created progress dialog uses the context stored in onAttach and is dismissed on detach.
 */
package com.galbeto.tinder.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galbeto.tinder.dialog.CustomProgressDialog;

import app.media.DialogHelper;
import app.media.ViewInjector;

/**
 * Description:基本Fragment
 */

public abstract class BaseFragment extends Fragment {
    public FragmentActivity activity;
    public Context context;
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initData(){}

    public void bindListeners(){}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View contentView = createContentView(inflater, container);
        ViewInjector.getInstance().inject(contentView, this);
        return contentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismisses any showing progress dialog before the host goes away and clears the activity
        // reference; context is kept.
        dismissProgress();
        this.activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible();
    }

    /**
     * Can run several times per visible period, for example once from onResume and again from a
     * visibility change, so implementations must tolerate repeats.
     */
    public abstract void onVisible();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        bindListeners();
        onViewReady();
    }

    public void onViewReady() {

    }


    @Override //用于ViewPager
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() limits this to a fragment that is added, not hidden and has its view shown.
        if(isVisible()){
            onVisible();
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        if(isVisible()){
            onVisible();
        }
    }

    public final void showProgress() {
        // Created once and reused; later calls only show the same dialog again.
        if (progressDialog == null) {
            progressDialog = DialogHelper.createProgressDialog(context);
        }
        progressDialog.show();
    }

    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public CustomProgressDialog progressDialog;
}
