package com.galbeto.match.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbeto.match.R;
import com.galbeto.match.databinding.LayoutCardCountDownBinding;
import com.galbeto.tinder.application.App;

import org.greenrobot.eventbus.EventBus;

import app.media.UserViewHelper;
import app.state.SavedState;
import router.Router;

/**
 * Shown while a non-member waits for the swipe limit to pass: a timer with a progress ring and an
 * upgrade link. When time is up, the start view replaces the timer and a tap on it reloads cards.
 */
public class CardCountDownView extends FrameLayout {
    public final LayoutCardCountDownBinding binding;
    /** Shown when the wait is over. */
    public final View expiredView;
    /** Holds the running timer. */
    public final View containerView;
    public final TextView timeText;
    public final CircleProgressView progressView;

    public CardCountDownView(Context context) {
        this(context, null);
    }

    public CardCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutCardCountDownBinding.inflate(LayoutInflater.from(context), this, true);
        expiredView = binding.clStart;
        containerView = binding.clCountDown;
        timeText = binding.tvTimer;
        progressView = binding.cpProgress;
        // The ring runs over the whole wait, in seconds, as SwipeCardListener sets it.
        int waitTime = App.getUser().getConnection().getSwipeCardMaxWaitTime();
        progressView.setMaxProgress(waitTime > 0 ? waitTime : UserViewHelper.getIntegerRes(R.integer.swipe_count_time));
        binding.flStart.setOnClickListener(v -> EventBus.getDefault().post(new SavedState(1)));
        binding.tvUpgrade.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("paymentFrom", 6);
            Router.getInstance().navigate(getContext(), "Spoil", bundle, -1);
        });
    }
}
