/*
 * Inflates the loading layout into itself and loads the signed-in user's portrait into its avatar
 * image once, when the view is built.
 */
package com.galbeto.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.galbeto.match.databinding.LayoutSwipeLoadingBinding;
import com.galbeto.tinder.application.App;

import image.ImageLoader;

/**
 * Shown while the cards load: the user's own avatar over the wave animation.
 */
public class SwipeLoadingView extends FrameLayout {
    public final LayoutSwipeLoadingBinding binding;

    public SwipeLoadingView(Context context) {
        this(context, null);
    }

    public SwipeLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutSwipeLoadingBinding.inflate(android.view.LayoutInflater.from(context), this, true);
        // App.getUser() is read only here, so a later portrait change does not reach a view that
        // already exists.
        ImageLoader.loadAvatar(binding.ivAvatar, App.getUser().getPortraitUrl());
    }
}
