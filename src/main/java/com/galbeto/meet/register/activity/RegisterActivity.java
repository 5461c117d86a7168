/*
 * Drives a four-step sign-up flow. A ViewPager2 that the user cannot swipe shows the step
 * fragments, one shared next-step listener moves the pager forward, and four progress bars follow
 * the selected step. Each fragment writes its answers into the RegisterSession singleton. On the
 * last step the listener reads that bean, builds a parameter map and sends the register request,
 * whose reply goes to RegisterCallback. A cropped avatar comes back through onActivityResult and
 * is compressed and handed to an UploadCallback; the back action steps back one page at a time,
 * and destroying the activity clears the session's bean and avatar.
 */
package com.galbeto.meet.register.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.network.ApiClient;
import callback.ActivityCallback;
import listener.PhotoPickerHost;
import registration.RegisterCallback;
import registration.UploadCallback;
import session.RegisterSession;
import app.media.AppVersionUtil;
import app.media.PictureSelector2;
import app.media.UserViewHelper;

import com.galbeto.meet.bean.RegisterBean;
import com.galbeto.meet.register.fragment.RegisterFragmentPageFour;
import com.galbeto.meet.register.fragment.RegisterFragmentPageOne;
import com.galbeto.meet.register.fragment.RegisterFragmentPageThree;
import com.galbeto.meet.register.fragment.RegisterFragmentPageTwo;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.application.App;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.HashMap;

@BindLayout(layoutId = "activity_register")
public class RegisterActivity extends ToolbarActivity implements ActivityCallback, PhotoPickerHost {
    @BindView
    private ViewPager2 vp_content;

    /**
     * Pager pages in display order. The adapter returns these same instances rather than creating
     * new ones, so the order they are added in initContent is the step order.
     */
    public final ArrayList<Fragment> pages = new ArrayList<>();
    public FragmentStateAdapter pagerAdapter;

    public static final int DEFAULT_PAGE = 0;
    /**
     * Index of the step on screen. Only canFinish and nextClickListener change it, alongside their
     * setCurrentItem calls; the pager's selection callback updates the progress bars but not this
     * field.
     */
    public int currentPage;

    public RegisterFragmentPageOne pageOneFragment;
    public RegisterFragmentPageThree pageThreeFragment;

    @BindView
    private View vProgress1;

    @BindView
    private View vProgress2;

    @BindView
    private View vProgress3;

    @BindView
    private View vProgress4;

    public final int avatarPickStep = 1;
    public final int avatarCropStep = 2;
    /**
     * Set to avatarCropStep before a cropped image is compressed, marking which step the pending
     * upload belongs to.
     */
    public int uploadStep = 2;

    /**
     * Created on the first successful crop and reused for every later one.
     */
    public UploadCallback uploadCallback;

    @Override
    public final void initTitle() {
        // The title is empty, so the branch below always hides the title view.
        String title = "";
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean canFinish() {
        // A rapid second tap is ignored. Otherwise any step past the first moves back one page, so
        // true is returned only from the first step.
        if (UserViewHelper.isDoubleClick()) {
            return false;
        } else if (currentPage > 0) {
            vp_content.setCurrentItem(--currentPage);
            return false;
        }
        return true;
    }

    public final void updateProgress(int currentIndex) {
        // Bar n is selected once the index reaches n-1, so the bars fill up to the current step;
        // index 2 selects the first three bars and leaves the fourth off.
        vProgress1.setSelected(currentIndex >= 0);
        vProgress2.setSelected(currentIndex >= 1);
        vProgress3.setSelected(currentIndex >= 2);
        vProgress4.setSelected(currentIndex >= 3);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful uCrop result is handled here; other request codes and cancelled crops
        // get nothing beyond the base class call.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri outputUri = UCrop.getOutput(data);
            if (outputUri != null) {
                // The compressor takes a list, so the single cropped URI is wrapped in a
                // one-element list.
                ArrayList<Uri> imageUris = new ArrayList<>();
                imageUris.add(outputUri);

                uploadStep = avatarCropStep;
                if (uploadCallback == null) {
                    uploadCallback = new UploadCallback(this);
                }
                PictureSelector2.compressPictures(imageUris, context, uploadCallback);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Instance state is intentionally not saved.
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RegisterSession session = RegisterSession.Holder.INSTANCE;
        // Clearing these stops the singleton from holding this sign-up's answers and avatar after
        // the activity is gone.
        session.registerBean = null;
        session.avatar = null;
    }

    @Override
    public final void initContent() {
        pageOneFragment = new RegisterFragmentPageOne();
        pageOneFragment.activityCallback = this;

        RegisterFragmentPageTwo pageTwoFragment = new RegisterFragmentPageTwo();

        pageThreeFragment = new RegisterFragmentPageThree();
        pageThreeFragment.hostActivity = this;

        RegisterFragmentPageFour pageFourFragment = new RegisterFragmentPageFour();

        pageOneFragment.setOnClickNextListener(nextClickListener);
        pageTwoFragment.setOnClickNextListener(nextClickListener);
        pageThreeFragment.setOnClickNextListener(nextClickListener);
        pageFourFragment.setOnClickNextListener(nextClickListener);

        // Page three is added before page two, so the second step shown is
        // RegisterFragmentPageThree and the third is RegisterFragmentPageTwo.
        pages.add(pageOneFragment);
        pages.add(pageThreeFragment);
        pages.add(pageTwoFragment);
        pages.add(pageFourFragment);

        pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return pages.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return pages.get(position);
            }
        };

        vp_content.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateProgress(position);
            }
        });

        vp_content.setAdapter(pagerAdapter);
        // Swiping is off, so pages change only through setCurrentItem, which keeps currentPage in
        // step with the pager.
        vp_content.setUserInputEnabled(false);
        // A limit equal to the page count keeps every step's page loaded next to the current one.
        vp_content.setOffscreenPageLimit(pages.size());
        updateProgress(DEFAULT_PAGE);
    }

    /**
     * Shared by all four fragments. Before the last step it moves forward one page; on the last
     * step (currentPage 3 with four pages) it submits the registration instead.
     */
    public final NextStepListener nextClickListener = new NextStepListener() {
        @Override
        public void onNextStep() {
            if (currentPage >= pages.size() - 1) {
                // The progress indicator is shown before the request is built and enqueued.
                showProgress();

                RegisterSession holder = RegisterSession.Holder.INSTANCE;
                HashMap<String, Object> params = new HashMap<>();
                RegisterBean bean = holder.registerBean;
                // With no bean the map stays empty and the request is still sent, with no fields.
                if (bean != null) {
                    // String fields are sent only when non-empty, so an unset field is left out
                    // rather than sent blank.
                    if (!TextUtils.isEmpty(bean.getEmail())) {
                        params.put("email", holder.registerBean.getEmail());
                    }
                    if (!TextUtils.isEmpty(holder.registerBean.getUsername())) {
                        params.put("username", holder.registerBean.getUsername());
                    }
                    if (!TextUtils.isEmpty(holder.registerBean.getPassword())) {
                        params.put("password", holder.registerBean.getPassword());
                    }
                    if (!TextUtils.isEmpty(holder.registerBean.getGender())) {
                        params.put("gender", holder.registerBean.getGender());
                    }
                    if (!TextUtils.isEmpty(holder.registerBean.getMatchGender())) {
                        params.put("matchGender", holder.registerBean.getMatchGender());
                    }
                    // An age of 0 means unset and is left out; RegisterFragmentPageOne sets it to
                    // 18 when its view is ready.
                    if (holder.registerBean.getAge() != 0) {
                        params.put("age", holder.registerBean.getAge());
                    }

                    if (!TextUtils.isEmpty(holder.registerBean.getAbout())) {
                        params.put("about", holder.registerBean.getAbout());
                    }
                    if (!TextUtils.isEmpty(holder.registerBean.getCountryId())) {
                        params.put("countryId", holder.registerBean.getCountryId());
                    }
                    if (!TextUtils.isEmpty(holder.registerBean.getStateId())) {
                        params.put("stateId", holder.registerBean.getStateId());
                    }
                    if (!TextUtils.isEmpty(holder.registerBean.getCityId())) {
                        params.put("cityId", holder.registerBean.getCityId());
                    }
                    if (!TextUtils.isEmpty(holder.registerBean.getLongitude())) {
                        params.put("longitude", holder.registerBean.getLongitude());
                    }
                    if (!TextUtils.isEmpty(holder.registerBean.getLatitude())) {
                        params.put("latitude", holder.registerBean.getLatitude());
                    }
                    // The portrait and photo IDs are checked for null rather than for emptiness.
                    if (holder.registerBean.getPortraitId() != null) {
                        params.put("portraitId", holder.registerBean.getPortraitId());
                    }
                    if (holder.registerBean.getPhotoIds() != null) {
                        params.put("photoIds", holder.registerBean.getPhotoIds());
                    }

                    // These three entries are added whenever a bean exists, whatever the user
                    // entered.
                    params.put("deviceName", Build.BRAND);
                    params.put("appVersion", AppVersionUtil.getVersionCode()); // App version.
                    params.put("avatarCropped", "1");

                    // Obtain Android device ID.
                    String deviceId = "";
                    try {
                        deviceId = Settings.System.getString(App.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even when the lookup throws, and adds the device ID only if one was
                        // obtained.
                        if (!TextUtils.isEmpty(deviceId)) {
                            params.put("deviceId", deviceId);
                        }
                    }
                }

                // The call runs asynchronously; RegisterCallback receives the response together
                // with this activity.
                ApiClient.getApi().register(params)
                        .enqueue(new RegisterCallback(RegisterActivity.this));
            } else {
                // Pre-increment, so currentPage and the pager move to the same next index.
                vp_content.setCurrentItem(++currentPage);
            }
        }
    };
}
