/*
 * Builds one wizard page per empty profile field and pages through them. It tracks progress and
 * records each tapped answer. buildPages reads the signed-in user and the Mustache option lists
 * into pages, and the pager shows one CompleteItemInfoFragment per entry. A label tap reaches
 * onViewClick, which stores the key in the shared CompleteInfoBean from UserProfileManager and
 * calls nextPage. nextPage either advances the pager or, on the last page, triggers the Submit
 * listener. When the server accepts the answers, CompleteInfoCallback copies them into the saved
 * profile.
 */
package com.galbeto.story.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.galbeto.meet.setting.activity.ActionClickListener;
import com.galbeto.meet.setting.activity.ActivityClickListener;
import com.galbeto.story.R;
import com.galbeto.story.bean.CompleteInfoBean;
import com.galbeto.story.bean.ItemAboutMeLabelBean;
import com.galbeto.story.fragment.CompleteItemInfoFragment;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.mustache.MustacheBase;
import com.galbeto.tinder.mustache.manager.MustacheManager;

import java.util.ArrayList;
import java.util.List;

import app.card.UserProfileManager;
import app.media.UserViewHelper;
import app.network.ApiCallback;

/**
 * "Complete your profile" wizard (router page "CompleteInfoActivity", opened from
 * CompleteProfileDialog). One page per profile field the user has not filled: the introduction
 * text, then one label list per Mustache category. Tapping a label records it in
 * UserProfileManager.getCompleteInfo() and moves on; Skip moves on without an answer; Submit sends
 * the answers with updateInfo (ActivityClickListener case 7) and closes the wizard.
 */
@BindLayout(layoutId = "activity_complete_info")
public class CompleteInfoActivity extends BaseActivity {
    @BindView
    public ViewPager2 vpAboutMe;
    @BindView
    public ProgressBar pbAboutMe;
    @BindView
    public TextView tvAboutTitle;
    @BindView
    public ImageView ivType;
    @BindView
    public TextView tvSkip;
    @BindView
    public TextView btnSubmit;

    /**
     * Filled once by buildPages. Its order sets the pager order and the progress count.
     */
    public final List<ItemAboutMeLabelBean> pages = new ArrayList<>();

    @Override
    public void initTitle() {
    }

    @Override
    public void initContent() {
        // The reset runs before any page exists, so it comes before any label tap can write
        // answers into getCompleteInfo().
        UserProfileManager.reset();
        buildPages(App.getUser());
        // A user whose fields are all filled gets no pages, and the wizard closes before any
        // adapter is set.
        if (pages.isEmpty()) {
            finish();
            return;
        }
        // The maximum is the page count and progress is position + 1. With 4 pages, the first
        // shows 1 of 4 and the last shows 4 of 4.
        pbAboutMe.setMax(pages.size());
        vpAboutMe.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                CompleteItemInfoFragment fragment = new CompleteItemInfoFragment();
                Bundle args = new Bundle();
                // Each fragment receives its page under the key aboutMeLabel.
                args.putSerializable("aboutMeLabel", pages.get(position));
                fragment.setArguments(args);
                // Every fragment gets its own listener bound to this activity, so its label taps
                // come back as case 3.
                fragment.setOnTagClickListener(new ActionClickListener(CompleteInfoActivity.this, 3));
                return fragment;
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        // Fills in the title, icon and progress for the first page immediately.
        showPage(0);
    }

    @Override
    public void initListeners() {
        vpAboutMe.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        tvSkip.setOnClickListener(v -> nextPage());
        btnSubmit.setOnClickListener(new ActivityClickListener(this, 7));
    }

    private void showPage(int position) {
        // Ignores positions outside the list, for example when pages is empty.
        if (position < 0 || position >= pages.size()) return;
        ItemAboutMeLabelBean page = pages.get(position);
        tvAboutTitle.setText(page.getAboutMeTitle());
        // -1 means no icon. Because there is no else branch, ivType keeps whatever image it showed
        // last.
        if (page.getAboutIconResource() != -1) {
            ivType.setImageResource(page.getAboutIconResource());
        }
        pbAboutMe.setProgress(position + 1);
    }

    /** Moves to the next unanswered page; after the last one the answers are submitted. */
    public final void nextPage() {
        // The next page is taken from the pager's current item. Swipes and Skip therefore share
        // the same count.
        int next = vpAboutMe.getCurrentItem() + 1;
        if (next < pages.size()) {
            vpAboutMe.setCurrentItem(next);
        } else {
            // performClick runs the listener attached to Submit, so Skip or a label tap on the
            // last page submits exactly as pressing Submit does.
            btnSubmit.performClick();
        }
    }

    /**
     * A label tapped in one of the pages (ActionClickListener case 3). The label view carries the
     * option key (tagKey) and the page title resource (tagTitle), which says which field it answers.
     */
    public static void onViewClick(CompleteInfoActivity activity, View v) {
        Object keyTag = v.getTag(R.id.tagKey);
        Object titleTag = v.getTag(R.id.tagTitle);
        // A view missing either tag, or with tags of the wrong type, is ignored: nothing is
        // recorded and the page does not move.
        if (!(keyTag instanceof String) || !(titleTag instanceof Integer)) return;
        String key = (String) keyTag;
        int title = (Integer) titleTag;
        CompleteInfoBean info = UserProfileManager.getCompleteInfo();
        // The page title resource decides which field gets the key. A title outside this chain,
        // such as the introduction's, records nothing but still moves on.
        if (title == R.string.label_role) info.setKinkRole(key);
        else if (title == R.string.label_height) info.setHeight(key);
        else if (title == R.string.label_body_type) info.setBody(key);
        else if (title == R.string.label_hair_color) info.setHair(key);
        else if (title == R.string.label_eye_color) info.setEyes(key);
        else if (title == R.string.label_religion) info.setFaith(key);
        else if (title == R.string.label_Education) info.setQualification(key);
        else if (title == R.string.label_Ethnicity) info.setNation(key);
        else if (title == R.string.label_personality) info.setNature(key);
        else if (title == R.string.label_relationship) info.setRelation(key);
        else if (title == R.string.label_smoking) info.setSmoke(key);
        else if (title == R.string.label_drinking) info.setAlcohol(key);
        else if (title == R.string.label_havePets) info.setPets(key);
        else if (title == R.string.label_haveChildren) info.setHaveKid(key);
        // Runs after any recorded answer, so one tap both answers and advances.
        activity.nextPage();
    }

    private void buildPages(UserBean user) {
        MustacheManager m = MustacheManager.getInstance();
        // The introduction page comes first. It has only a title, with no icon or option values.
        if (TextUtils.isEmpty(user.getAbout())) {
            ItemAboutMeLabelBean introduce = new ItemAboutMeLabelBean();
            introduce.setAboutMeTitle(R.string.label_user_introduction);
            pages.add(introduce);
        }
        // The role page is offered only when the boolean resource app_need_role is true.
        if (UserViewHelper.getBooleanRes(R.bool.app_need_role)) {
            addPage(user.getKinkRole(), R.string.label_role, R.drawable.icon_role, m.getRole());
        }
        addPage(user.getHeight(), R.string.label_height, R.drawable.icon_height, m.getHeight());
        addPage(user.getBody(), R.string.label_body_type, R.drawable.icon_body_type, m.getBodyType());
        addPage(user.getHair(), R.string.label_hair_color, R.drawable.icon_hair_color, m.getHair());
        addPage(user.getEyes(), R.string.label_eye_color, R.drawable.icon_eye_color, m.getEye());
        addPage(user.getFaith(), R.string.label_religion, R.drawable.icon_religion, m.getReligion());
        addPage(user.getQualification(), R.string.label_Education, R.drawable.icon_education, m.getEducation());
        addPage(user.getNation(), R.string.label_Ethnicity, R.drawable.icon_ethnicity, m.getEthnicity());
        addPage(user.getNature(), R.string.label_personality, R.drawable.icon_personality, m.getPersonality());
        addPage(user.getRelation(), R.string.label_relationship, R.drawable.icon_relationship, m.getRelationship());
        addPage(user.getSmoke(), R.string.label_smoking, R.drawable.icon_smoking, m.getSmoking());
        addPage(user.getAlcohol(), R.string.label_drinking, R.drawable.icon_drinking, m.getDrinking());
        addPage(user.getPet(), R.string.label_havePets, R.drawable.icon_pets, m.getHavePets());
        addPage(user.getHaveKid(), R.string.label_haveChildren, R.drawable.icon_children, m.getHaveChildren());
    }

    private void addPage(String current, int titleRes, int iconRes, MustacheBase data) {
        // Skips a field the user has already filled, or a category whose Mustache data is null.
        // For example, a user with a height set gets no height page.
        if (!TextUtils.isEmpty(current) || data == null) return;
        ItemAboutMeLabelBean page = new ItemAboutMeLabelBean();
        page.setAboutMeTitle(titleRes);
        page.setAboutIconResource(iconRes);
        // The options are copied into a LinkedHashMap, which keeps the source map's iteration
        // order. Later changes to the cache do not reach the page.
        page.setAboutMeValues(new java.util.LinkedHashMap<>(data.getCacheDataMap()));
        pages.add(page);
    }

    /**
     * Result of updateInfo: on success the answers are copied onto the signed-in user.
     */
    public static final class CompleteInfoCallback extends ApiCallback<Void> {
        /**
         * The answers to save are held here until the reply arrives.
         */
        public final CompleteInfoBean info;

        public CompleteInfoCallback(CompleteInfoBean info) {
            this.info = info;
        }

        @Override
        public void onSuccess(Void data) {
            // Only a successful reply saves the profile, because no failure handler is overridden
            // here.
            UserProfileManager.saveProfile(info);
        }
    }
}
