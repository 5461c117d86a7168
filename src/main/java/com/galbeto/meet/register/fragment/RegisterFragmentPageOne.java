/*
 * First registration step: avatar, own gender, seeking genders and age. Gender labels are built
 * from the cached gender map, and each label keeps its key and text as view tags. Tapping an own
 * gender sets the bean's gender and can preselect every other gender as sought, until the user
 * edits the seeking row. Seeking choices are kept as keys in matchGenderTags and folded into one
 * summed value in the bean, and the age slider writes its rounded value there as well. Continue
 * checks that avatar, gender, seeking gender and age are all set before calling the shared
 * next-step listener.
 */
package com.galbeto.meet.register.fragment;

import android.Manifest;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galbeto.meet.R;
import com.galbeto.meet.register.activity.RegisterActivity;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.fragment.BaseFragment;
import com.galbeto.tinder.mustache.manager.MustacheManager;
import com.galbeto.tinder.view.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaygoo.widget.RangeSeekBar;

import image.ImageLoader;
import router.Router;
import seekbar.RangeChangeListener;
import task.PermissionTask;
import app.media.UserViewHelper;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.Map;

import callback.ActivityCallback;
import com.galbeto.meet.register.activity.NextStepListener;

import session.RegisterSession;

public class RegisterFragmentPageOne extends BaseFragment {
    @BindView
    private TextView tvHaveAccount;

    @BindView
    private SimpleDraweeView ivAvatar;

    @BindView
    private FlowLayout flOwnGender;

    @BindView
    private FlowLayout flSeekGender;

    @BindView
    private RangeSeekBar rsAge;

    @BindView
    private TextView tvAgeValue;

    @BindView
    private TextView tvAgeSize;

    @BindView
    private Button btnContinue;

    /**
     * Label currently selected in the own-gender row, kept so that a new choice can deselect it.
     */
    public TextView selectedOwnGender;
    /**
     * Keys of the selected seeking-gender labels; the bean's matchGender is recomputed from this
     * list after every change.
     */
    public final ArrayList<String> matchGenderTags = new ArrayList<>();
    public final MustacheManager mustacheManager = MustacheManager.getInstance();
    /**
     * Set by the first manual seeking-gender tap. From then on, changing own gender no longer
     * repopulates the seeking row.
     */
    public boolean matchGenderEdited;
    public NextStepListener nextListener;
    public ActivityCallback activityCallback;

    // Selected genders are combined by summing their numeric keys.
    public final String buildMatchGenderValue() {
        String genderVal = "";
        try {
            int total = 0;
            for (String key : matchGenderTags) {
                total += Integer.parseInt(key);
            }
            if (total == 0) {
                return "";
            }
            genderVal = total + "";
        } catch (Exception e) {

        }

        return genderVal;
    }

    // Preselects every gender other than the given one.
    public final void populateMatchGender(String accomplishedGender) {
        // Both the labels and the tag list are rebuilt from scratch, which drops any manual
        // seeking choices.
        flSeekGender.removeAllViews();
        matchGenderTags.clear();

        Map<String, String> genderMap = mustacheManager.getGender().getCacheDataMap();
        if (genderMap != null) {
            for (Map.Entry<String, String> entry : genderMap.entrySet()) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_gender_label, null);
                TextView label = itemView.findViewById(R.id.tvContent);
                label.setText(entry.getValue());
                label.setTag(R.id.tagKey, entry.getKey());
                label.setTag(R.id.tagValue, entry.getValue());
                label.setOnClickListener(matchGenderClickListener);

                // A null or empty argument selects nothing and leaves the bean's matchGender as it
                // was. Otherwise, with keys 1, 2 and 4 and own gender 1, keys 2 and 4 end up
                // selected and the bean holds "6".
                if (!TextUtils.isEmpty(accomplishedGender) && !accomplishedGender.equals(entry.getKey())) {
                    label.setSelected(true);
                    matchGenderTags.add(entry.getKey());
                    RegisterSession.Holder.INSTANCE.getRegisterBean().setMatchGender(buildMatchGenderValue());
                }
                flSeekGender.addView(itemView, null);
            }
        }
    }

    public final void loadAvatar() {
        RegisterSession holder = RegisterSession.Holder.INSTANCE;
        // holder.avatar must be non-null when this runs; its URL is loaded into the avatar view.
        ImageLoader.loadImage(ivAvatar, holder.avatar.getUrl());
    }

    @OnClickEvent(ids = {"btnContinue", "tvHaveAccount", "ivAvatar"})
    public void onClickEvent(View v) {
        // A tap that follows another too quickly is dropped.
        if (UserViewHelper.isDoubleClick()) {
            return;
        }
        int id = v.getId();

        if (id == R.id.btnContinue) {
            boolean pass = false;
            RegisterSession holder = RegisterSession.Holder.INSTANCE;
            // Checks run in this order, and only the first missing item is reported.
            if (holder.getRegisterBean().getPortraitId() == null) {
                AppHelper.showToast(UserViewHelper.getStringRes(context, R.string.label_upload_avatar_warn));
            } else if (TextUtils.isEmpty(holder.getRegisterBean().getGender())) {
                AppHelper.showToast(String.format(getString(R.string.tips_item_is_requested), getString(R.string.label_own_gender)));
            } else if (TextUtils.isEmpty(holder.getRegisterBean().getMatchGender())) {
                AppHelper.showToast(String.format(getString(R.string.tips_item_is_requested), getString(R.string.label_seeking_gender)));
            } else if (holder.getRegisterBean().getAge() == 0) {
                AppHelper.showToast(String.format(getString(R.string.tips_item_is_requested), getString(R.string.label_age_range)));
            } else {
                pass = true;
            }
            if (pass && nextListener != null) {
                nextListener.onNextStep();
            }
        }

        if (id == R.id.tvHaveAccount) {
            // Opens the login route and finishes the hosting activity, which leaves registration.
            Router.getInstance().navigate(context, "Login", null, -1);
            getActivity().finish();
        }

        if (id == R.id.ivAvatar) {
            // activityCallback is cast to RegisterActivity, so it must be one; the camera
            // permission request is made on that activity.
            if (activityCallback != null) {
                BaseActivity activity = (RegisterActivity) activityCallback;
                AppHelper.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, new PermissionTask(activity, 3));
            }
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_register_one, null);
    }

    @Override
    public final void bindListeners() {
        rsAge.setOnRangeChangedListener(new RangeChangeListener() {
            @Override
            public void onTrackingStarted() {

            }

            @Override
            public void onTrackingStopped() {

            }

            @Override
            public void onRangeChanged(float min, float max) {
                // Only the lower thumb is used, rounded to the nearest whole year; 24.6 becomes
                // 25.
                int rangeValue = Math.round(min);
                RegisterSession.Holder.INSTANCE.getRegisterBean().setAge(rangeValue);
                tvAgeSize.setText(String.valueOf(rangeValue));
            }
        });
    }

    @Override
    public final void onViewReady() {
        flOwnGender.removeAllViews();

        Map<String, String> genderMap = mustacheManager.getGender().getCacheDataMap();
        if (genderMap != null) {
            for (Map.Entry<String, String> entry : genderMap.entrySet()) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_gender_label, null);
                TextView label = itemView.findViewById(R.id.tvContent);
                label.setText(entry.getValue());
                label.setTag(R.id.tagKey, entry.getKey());
                label.setTag(R.id.tagValue, entry.getValue());
                label.setOnClickListener(genderClickListener);

                // Preselects the label whose key equals the gender already in the bean, so a
                // gender set earlier shows as selected.
                if (entry.getKey().equals(RegisterSession.Holder.INSTANCE.getRegisterBean().getGender())) {
                    label.setSelected(true);
                    selectedOwnGender = label;
                }
                flOwnGender.addView(itemView, null);
            }
        }
        // Seeking labels are built with nothing selected; any matchGender already in the bean is
        // not changed here.
        populateMatchGender(null);

        rsAge.setIndicatorTextDecimalFormat("0");
        RegisterSession holder = RegisterSession.Holder.INSTANCE;
        // An unset age of 0 becomes 18 both on the slider and in the bean, so the age check on
        // continue passes without touching the slider.
        if (holder.getRegisterBean().getAge() == 0) {
            rsAge.setProgress(18);
            holder.getRegisterBean().setAge(18);
        } else {
            rsAge.setProgress(holder.getRegisterBean().getAge());
        }

    }

    @Override
    public final void onVisible() {
    }

    public final View.OnClickListener genderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!(v instanceof TextView)) {
                return;
            }

            TextView textView = (TextView) v;
            // Tapping the label that is already selected does nothing, so one own gender stays
            // selected.
            if (!textView.isSelected()) {
                String genderKey = (String) textView.getTag(R.id.tagKey);
                RegisterSession holder = RegisterSession.Holder.INSTANCE;
                holder.getRegisterBean().setGender(genderKey);
                textView.setSelected(true);
                if (selectedOwnGender != null) {
                    selectedOwnGender.setSelected(false);
                }
                selectedOwnGender = textView;

                // Auto populate match gender.
                if (!matchGenderEdited && UserViewHelper.getBooleanRes(R.bool.register_need_auto_choose_seeking)) {
                    populateMatchGender(genderKey);
                }
            }
        }
    };

    public final View.OnClickListener matchGenderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!(v instanceof TextView)) {
                return;
            }

            TextView textView = (TextView) v;
            String genderKey = (String) textView.getTag(R.id.tagKey);
            if (matchGenderTags.contains(genderKey)) {
                // At least one seeking gender stays selected.
                if (matchGenderTags.size() <= 1) {
                    return;
                }

                matchGenderTags.remove(genderKey);
                textView.setSelected(false);
            } else {
                matchGenderTags.add(genderKey);
                textView.setSelected(true);
            }
            // Any toggle that goes through marks the seeking row as edited; a blocked removal of
            // the last key does not.
            matchGenderEdited = true;

            RegisterSession holder = RegisterSession.Holder.INSTANCE;
            // Recomputed after every change so the bean matches the selected labels.
            holder.getRegisterBean().setMatchGender(buildMatchGenderValue());
        }
    };

    public void setOnClickNextListener(NextStepListener listener) {
        nextListener = listener;
    }

}
