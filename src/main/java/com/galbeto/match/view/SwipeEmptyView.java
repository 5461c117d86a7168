/*
 * Inflates the empty-card layout into itself and wires its one button to post a MenuChangeEvent
 * for ActionType.BROWSE on the default EventBus; whatever subscribes to that event does the
 * switch.
 */
package com.galbeto.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galbeto.match.databinding.CardEmptyBinding;

import org.greenrobot.eventbus.EventBus;

import app.menu.ActionType;
import event.MenuChangeEvent;

/**
 * Shown when no cards are left; its button switches the main menu to Browse.
 */
public class SwipeEmptyView extends FrameLayout {
    public final CardEmptyBinding binding;

    public SwipeEmptyView(Context context) {
        this(context, null);
    }

    public SwipeEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout to this FrameLayout, so no addView is needed.
        binding = CardEmptyBinding.inflate(LayoutInflater.from(context), this, true);
        binding.buttonFindPeople.setOnClickListener(v -> EventBus.getDefault().post(new MenuChangeEvent(ActionType.BROWSE)));
    }
}
