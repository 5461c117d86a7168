/*
 * Edits the signed-in user's profile one field at a time. initContent reads App.getUser(), shows
 * each stored code as display text through the MustacheManager option lists, and marks each list's
 * selected value. It also copies the saved values into the snapshot string fields. Tapping a row
 * opens a picker or the location dialog. A picked age is written to the view and to the user at
 * once, then sent by saveProfileField with a type key. On success that key's snapshot moves
 * forward, ProfileChangedEvent is posted and the user is stored. On failure restoreField rolls the
 * view, the user and the picker back from the snapshot. The EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.galbeto.story.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.galbeto.story.R;
import com.galbeto.story.bean.AboutBean;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.LocationBean;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.dialog.LocationChooseDialog;
import com.galbeto.tinder.mustache.GeoNameDao;
import com.galbeto.tinder.mustache.LocationItem;
import com.galbeto.tinder.mustache.manager.MustacheManager;
import com.galbeto.tinder.numberpicker.AgeSinglePickerDialog;
import com.galbeto.tinder.view.BeautyTextView;

import app.media.BadgeUtil;
import util.LinkSpanBuilder;
import app.media.RequestParamBuilder;
import app.media.ScreenUtils;
import app.media.SessionCache;
import app.media.UserViewHelper;
import app.network.ApiCallback;
import app.network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

import event.ProfileChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

@BindLayout(layoutId = "activity_about_me")
public class AboutMeActivity extends ToolbarActivity {

    @BindView
    private TextView tvIntroduce;
    @BindView
    private BeautyTextView btvRole;
    @BindView
    private BeautyTextView btvHair;
    @BindView
    private BeautyTextView btvEyes;
    @BindView
    private BeautyTextView btvAge;
    @BindView
    private BeautyTextView btvRegion;
    @BindView
    private BeautyTextView btvHeight;
    @BindView
    private BeautyTextView btvBodyType;
    @BindView
    private BeautyTextView btvReligion;
    @BindView
    private BeautyTextView btvEthnicity;
    @BindView
    private BeautyTextView btvPersonality;
    @BindView
    private BeautyTextView btvSmoking;
    @BindView
    private BeautyTextView btvDrinking;
    @BindView
    private BeautyTextView btvEducation;
    @BindView
    private BeautyTextView btvRelationship;
    @BindView
    private BeautyTextView btvHavePets;
    @BindView
    private BeautyTextView btvHaveChildren;

    /**
     * Set from App.getUser() in initContent. Pickers, restoreField and updateRegion write into it
     * directly, so it holds the value the user picked even while the save is still in flight.
     */
    public UserBean user;
    /**
     * Created in initContent before the first updateRegion call. updateRegion uses it to turn the
     * country, state and city ids into names, so it must exist before any region refresh.
     */
    public GeoNameDao mustacheUtil;
    public final MustacheManager mustacheManager = MustacheManager.getInstance();
    /**
     * Placeholder text that a row shows when its field has no value. collectEmptyView compares
     * each row's text with it to find unset fields.
     */
    public final String defaultValue = UserViewHelper.getStringRes(App.appContext, R.string.mustache_data_default_value);
    /**
     * Visible rows that still showed the placeholder when initContent ran. A row leaves the list
     * once OnClickEvent handles a click on it. triggerPendingClick opens whichever row is first.
     */
    public final ArrayList<View> pendingViews = new ArrayList<>();
    /**
     * A single reused bean. It is refilled from the user on every region click, so the location
     * dialog always opens on the user's current region.
     */
    public final LocationBean location = new LocationBean();
    /**
     * Snapshot of the values the server last accepted. initContent fills them, onSuccess in
     * saveProfileField moves one forward per type, and restoreField reads them back on failure.
     * age is kept as text, so restoreField parses it with Integer.parseInt, for example "27"
     * becomes 27.
     */
    public String kinkRole, body, haveKid, nature, faith, smoke, alcohol, qualification, relation, hair, eyes, pet, height, nation, age, countryId, stateId, cityId;

    /**
     * Holds only the most recently started save, because each saveProfileField call overwrites it.
     * onDestroy cancels that one.
     */
    public Call<HttpResult<Void>> saveCall;

    /**
     * Updates the view and the shared user before the server answers. The request bean carries
     * only the age. On failure, restoreField puts the last saved age back into btvAge and the user.
     */
    public static void onAgePicked(AboutMeActivity activity, int age) {
        activity.btvAge.setContentText(age + "");
        activity.user.setAge(age);
        UserBean userBean = new UserBean();
        userBean.setAge(age);
        // This type key selects the branch taken by both onSuccess and restoreField, so it must be
        // spelled the same in all three places.
        activity.saveProfileField(userBean, "editAgeType");
    }

    /**
     * Rolls one field back after a failed save. It resets the shown text, the user's value and the
     * picker's selected value, so the next dialog opens on the saved choice. The type strings must match those in
     * saveProfileField. An unknown type changes nothing.
     */
    public static void restoreField(AboutMeActivity activity, String type) {
        MustacheManager mustacheManager = activity.mustacheManager;
        switch (type) {
            case "editAgeType":
                // The age snapshot is text, set either by initContent or by an earlier successful
                // save. It is shown as it is and parsed back to an int for the user.
                activity.btvAge.setContentText(activity.age);
                activity.user.setAge(Integer.parseInt(activity.age));
                break;
            case "editReligionType":
                activity.btvReligion.setContentText(mustacheManager.getReligion().getData(activity.faith));
                mustacheManager.getReligion().selected = activity.faith;
                activity.user.setFaith(activity.faith);
                break;
            case "editDrinkingType":
                activity.btvDrinking.setContentText(mustacheManager.getDrinking().getData(activity.alcohol));
                mustacheManager.getDrinking().selected = activity.alcohol;
                activity.user.setAlcohol(activity.alcohol);
                break;
            case "editRegionType":
                // Only the ids are restored here. updateRegion then derives the country, state and
                // city names from them and rewrites both btvRegion and the user's name fields.
                activity.user.setCountryId(activity.countryId);
                activity.user.setStateId(activity.stateId);
                activity.user.setCityId(activity.cityId);
                activity.updateRegion();
                break;
            case "editRoleType":
                activity.btvRole.setContentText(mustacheManager.getRole().getData(activity.kinkRole));
                mustacheManager.getRole().selected = activity.kinkRole;
                activity.user.setKinkRole(activity.kinkRole);
                break;
            case "editHeightType":
                activity.btvHeight.setContentText(mustacheManager.getHeight().getData(activity.height));
                mustacheManager.getHeight().selected = activity.height;
                activity.user.setHeight(activity.height);
                break;
            case "editBodyType":
                activity.btvBodyType.setContentText(mustacheManager.getBodyType().getData(activity.body));
                mustacheManager.getBodyType().selected = activity.body;
                activity.user.setBody(activity.body);
                break;
            case "editEyesType":
                activity.btvEyes.setContentText(mustacheManager.getEye().getData(activity.eyes));
                mustacheManager.getEye().selected = activity.eyes;
                activity.user.setEyes(activity.eyes);
                break;
            case "editHairType":
                activity.btvHair.setContentText(mustacheManager.getHair().getData(activity.hair));
                mustacheManager.getHair().selected = activity.hair;
                activity.user.setHair(activity.hair);
                break;
            case "editRelationShipType":
                activity.btvRelationship.setContentText(mustacheManager.getRelationship().getData(activity.relation));
                mustacheManager.getRelationship().selected = activity.relation;
                activity.user.setRelation(activity.relation);
                break;
            case "editSmokingType":
                activity.btvSmoking.setContentText(mustacheManager.getSmoking().getData(activity.smoke));
                mustacheManager.getSmoking().selected = activity.smoke;
                activity.user.setSmoke(activity.smoke);
                break;
            case "editHavePetsType":
                activity.btvHavePets.setContentText(mustacheManager.getHavePets().getData(activity.pet));
                mustacheManager.getHavePets().selected = activity.pet;
                activity.user.setPet(activity.pet);
                break;
            case "editHaveChildrenType":
                activity.btvHaveChildren.setContentText(mustacheManager.getHaveChildren().getData(activity.haveKid));
                mustacheManager.getHaveChildren().selected = activity.haveKid;
                activity.user.setHaveKid(activity.haveKid);
                break;
            case "editEducationType":
                activity.btvEducation.setContentText(mustacheManager.getEducation().getData(activity.qualification));
                mustacheManager.getEducation().selected = activity.qualification;
                activity.user.setQualification(activity.qualification);
                break;
            case "editEthnicityType":
                activity.btvEthnicity.setContentText(mustacheManager.getEthnicity().getData(activity.nation));
                mustacheManager.getEthnicity().selected = activity.nation;
                activity.user.setNation(activity.nation);
                break;
            case "editPersonalityType":
                activity.btvPersonality.setContentText(mustacheManager.getPersonality().getData(activity.nature));
                mustacheManager.getPersonality().selected = activity.nature;
                activity.user.setNature(activity.nature);
                break;
        }
    }

    /**
     * Opens the dialog for the first pending row as if it had been tapped, and does nothing when
     * no row is pending. OnClickEvent removes that view when it handles the click, so a later call
     * moves on to the next pending row. A click rejected as a double click returns early and
     * leaves the list unchanged.
     */
    public static void triggerPendingClick(AboutMeActivity activity) {
        ArrayList<View> pendingViews = activity.pendingViews;
        if (pendingViews != null && pendingViews.size() > 0) {
            activity.OnClickEvent(pendingViews.get(0));
        }
    }

    /**
     * These static accessors expose the private bound rows to code outside this class. Each one
     * returns the field as it stands and may be null before binding.
     */
    public static BeautyTextView getBtvEyes(AboutMeActivity activity) {
        return activity.btvEyes;
    }

    public static BeautyTextView getBtvHair(AboutMeActivity activity) {
        return activity.btvHair;
    }

    public static BeautyTextView getBtvRelationship(AboutMeActivity activity) {
        return activity.btvRelationship;
    }

    public static BeautyTextView getBtvEducation(AboutMeActivity activity) {
        return activity.btvEducation;
    }

    public static BeautyTextView getBtvHeight(AboutMeActivity activity) {
        return activity.btvHeight;
    }

    public static BeautyTextView getBtvRole(AboutMeActivity activity) {
        return activity.btvRole;
    }

    public static BeautyTextView getBtvBodyType(AboutMeActivity activity) {
        return activity.btvBodyType;
    }

    public static BeautyTextView getBtvReligion(AboutMeActivity activity) {
        return activity.btvReligion;
    }

    public static BeautyTextView getBtvEthnicity(AboutMeActivity activity) {
        return activity.btvEthnicity;
    }

    public static BeautyTextView getBtvPersonality(AboutMeActivity activity) {
        return activity.btvPersonality;
    }

    public static BeautyTextView getBtvSmoking(AboutMeActivity activity) {
        return activity.btvSmoking;
    }

    public static BeautyTextView getBtvDrinking(AboutMeActivity activity) {
        return activity.btvDrinking;
    }

    public static BeautyTextView getBtvHavePets(AboutMeActivity activity) {
        return activity.btvHavePets;
    }

    public static BeautyTextView getBtvHaveChildren(AboutMeActivity activity) {
        return activity.btvHaveChildren;
    }

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_edit_profile);
        // When the app_need_role boolean resource is false, the role row is hidden.
        // collectEmptyView checks for VISIBLE, so a hidden role row never becomes pending.
        if (!UserViewHelper.getBooleanRes(R.bool.app_need_role)) {
            btvRole.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initContent() {
        // This must come before updateRegion below, which looks names up through this object.
        mustacheUtil = new GeoNameDao(context);
        user = App.getUser();
        updateIntroduce();
        updateRegion();
        // The age row shows the number as text. Every other row maps its stored code to a label
        // through getData.
        btvAge.setContentText(user.getAge() + "");

        btvRole.setContentText(mustacheManager.getRole().getData(user.getKinkRole()));
        btvHeight.setContentText(mustacheManager.getHeight().getData(user.getHeight()));
        btvBodyType.setContentText(mustacheManager.getBodyType().getData(user.getBody()));
        btvReligion.setContentText(mustacheManager.getReligion().getData(user.getFaith()));
        btvEducation.setContentText(mustacheManager.getEducation().getData(user.getQualification()));
        btvEthnicity.setContentText(mustacheManager.getEthnicity().getData(user.getNation()));
        btvPersonality.setContentText(mustacheManager.getPersonality().getData(user.getNature()));
        btvRelationship.setContentText(mustacheManager.getRelationship().getData(user.getRelation()));
        btvSmoking.setContentText(mustacheManager.getSmoking().getData(user.getSmoke()));
        btvDrinking.setContentText(mustacheManager.getDrinking().getData(user.getAlcohol()));
        btvHavePets.setContentText(mustacheManager.getHavePets().getData(user.getPet()));
        btvHaveChildren.setContentText(mustacheManager.getHaveChildren().getData(user.getHaveKid()));
        btvHair.setContentText(mustacheManager.getHair().getData(user.getHair()));
        btvEyes.setContentText(mustacheManager.getEye().getData(user.getEyes()));

        //设置已选值
        mustacheManager.getRole().selected = user.getKinkRole();
        // MustacheManager comes from getInstance, so these selections live on the shared instance
        // and last beyond this screen until they are overwritten again.
        mustacheManager.getHeight().selected = user.getHeight();
        mustacheManager.getBodyType().selected = user.getBody();
        mustacheManager.getReligion().selected = user.getFaith();
        mustacheManager.getEducation().selected = user.getQualification();
        mustacheManager.getEthnicity().selected = user.getNation();
        mustacheManager.getPersonality().selected = user.getNature();
        mustacheManager.getRelationship().selected = user.getRelation();
        mustacheManager.getSmoking().selected = user.getSmoke();
        mustacheManager.getDrinking().selected = user.getAlcohol();
        mustacheManager.getHavePets().selected = user.getPet();
        mustacheManager.getHaveChildren().selected = user.getHaveKid();
        mustacheManager.getHair().selected = user.getHair();
        mustacheManager.getEye().selected = user.getEyes();

        // The snapshot is taken after the user is loaded. From here on these fields differ from
        // the user only while a save is pending or after a save has failed and been rolled back.
        body = user.getBody();
        haveKid = user.getHaveKid();
        alcohol = user.getAlcohol();
        nation = user.getNation();
        height = user.getHeight();
        age = user.getAge() + "";
        nature = user.getNature();
        pet = user.getPet();
        faith = user.getFaith();
        kinkRole = user.getKinkRole();
        smoke = user.getSmoke();
        qualification = user.getQualification();
        relation = user.getRelation();
        hair = user.getHair();
        eyes = user.getEyes();

        countryId = user.getCountryId();
        stateId = user.getStateId();
        cityId = user.getCityId();

        // This has to run after every row's text is set above, because it compares that text with
        // the placeholder. The age and region rows are not checked.
        collectEmptyView(btvRole);
        collectEmptyView(btvHeight);
        collectEmptyView(btvBodyType);
        collectEmptyView(btvHair);
        collectEmptyView(btvEyes);
        collectEmptyView(btvReligion);
        collectEmptyView(btvEducation);
        collectEmptyView(btvEthnicity);
        collectEmptyView(btvPersonality);
        collectEmptyView(btvRelationship);
        collectEmptyView(btvSmoking);
        collectEmptyView(btvDrinking);
        collectEmptyView(btvHavePets);
        collectEmptyView(btvHaveChildren);
    }

    @OnClickEvent(ids = {"btvRegion", "btvRole", "btvBodyType", "btvHeight", "btvReligion", "btvEthnicity", "btvPersonality", "btvSmoking", "btvDrinking", "btvHavePets", "btvHaveChildren", "btvEducation", "btvRelationship", "btvAge", "btvEyes", "btvHair"})
    public void OnClickEvent(View view) {
        // A rapid second tap is ignored before any dialog opens. It also leaves pendingViews
        // untouched.
        if (UserViewHelper.isDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.btvRegion) {
            // The location bean is refreshed from the user each time. If an earlier region save
            // failed, restoreField has already put the saved ids back, so the dialog opens on the
            // saved region.
            location.setCountry(user.getCountryId());
            location.setState(user.getStateId());
            location.setCity(user.getCityId());
            location.setCountry_name(user.getCountry());
            location.setState_name(user.getState());
            location.setCity_name(user.getCity());
            // The region listener receives this activity, so a chosen region can reach the
            // activity's region state.
            new LocationChooseDialog(context, location, new AboutMeLocationListener(this)).show();
        } else if (id == R.id.btvRole) {
            mustacheManager.getRole().showDataPickDialog(getSupportFragmentManager(), R.string.label_role, false, new AboutMeKinkRoleListener(this));
        } else if (id == R.id.btvBodyType) {
            mustacheManager.getBodyType().showDataPickDialog(getSupportFragmentManager(), R.string.label_body_type, false, new AboutMeBodyListener(this));
        } else if (id == R.id.btvReligion) {
            mustacheManager.getReligion().showDataPickDialog(getSupportFragmentManager(), R.string.label_religion, false, new ReligionPickListener(this));
        } else if (id == R.id.btvEthnicity) {
            mustacheManager.getEthnicity().showDataPickDialog(getSupportFragmentManager(), R.string.label_Ethnicity, false, new EthnicityPickListener(this));
        } else if (id == R.id.btvPersonality) {
            mustacheManager.getPersonality().showDataPickDialog(getSupportFragmentManager(), R.string.label_personality, false, new PersonalityPickListener(this));
        } else if (id == R.id.btvSmoking) {
            mustacheManager.getSmoking().showDataPickDialog(getSupportFragmentManager(), R.string.label_smoking, false, new SmokingPickListener(this));
        } else if (id == R.id.btvDrinking) {
            mustacheManager.getDrinking().showDataPickDialog(getSupportFragmentManager(), R.string.label_drinking, false, new DrinkingPickListener(this));
        } else if (id == R.id.btvHavePets) {
            mustacheManager.getHavePets().showDataPickDialog(getSupportFragmentManager(), R.string.label_havePets, false, new AboutMePetListener(this));
        } else if (id == R.id.btvHaveChildren) {
            mustacheManager.getHaveChildren().showDataPickDialog(getSupportFragmentManager(), R.string.label_haveChildren, false, new AboutMeHaveKidListener(this));
        } else if (id == R.id.btvHeight) {
            mustacheManager.getHeight().showDataPickDialog(getSupportFragmentManager(), R.string.label_my_height, false, new AboutMeHeightListener(this));
        } else if (id == R.id.btvEducation) {
            mustacheManager.getEducation().showDataPickDialog(getSupportFragmentManager(), R.string.label_Education, false, new AboutMeQualificationListener(this));
        } else if (id == R.id.btvRelationship) {
            mustacheManager.getRelationship().showDataPickDialog(getSupportFragmentManager(), R.string.label_relationship, false, new AboutMeRelationListener(this));
        } else if (id == R.id.btvHair) {
            mustacheManager.getHair().showDataPickDialog(getSupportFragmentManager(), R.string.label_hair_color, false, new AboutMeHairListener(this));
        } else if (id == R.id.btvEyes) {
            mustacheManager.getEye().showDataPickDialog(getSupportFragmentManager(), R.string.label_eye_color, false, new AboutMeEyesListener(this));
        } else if (id == R.id.btvAge) {
            // The dialog starts at the user's current age. The picked value goes through
            // onAgePicked, which updates the screen right away and then saves.
            AgeSinglePickerDialog dialog = new AgeSinglePickerDialog();
            dialog.setCurrentAge(user.getAge());
            dialog.setOnDataPickedListener(age -> onAgePicked(this, age));
            dialog.show(getSupportFragmentManager(), "AgeSingleDialog");
        }
        // A row counts as handled once its dialog is opened, even if the user then cancels, so
        // triggerPendingClick will not offer it again.
        if (pendingViews.contains(view)) {
            pendingViews.remove(view);
        }
        // The keyboard is hidden on every handled click so it does not cover the dialog that just
        // opened.
        ScreenUtils.hideKeyboard(host);
    }

    public final void updateIntroduce() {
        if (!TextUtils.isEmpty(user.getAbout())) {
            // LinkMovementMethod is what lets the link spans in the built text react to taps.
            // Without it they would show up but do nothing.
            tvIntroduce.setMovementMethod(LinkMovementMethod.getInstance());
            // The intro text is rebuilt into a SpannableString on every refresh, including each
            // ProfileChangedEvent.
            SpannableString spannableString = new LinkSpanBuilder(context, user.getAbout()).build();
            tvIntroduce.setText(spannableString);
        } else {
            // With no intro, the text is cleared and the hint is set.
            tvIntroduce.setText("");
            tvIntroduce.setHint(R.string.label_introduce_hint);
        }
    }

    public final void updateRegion() {

        // Each name starts empty and stays empty when its id is empty or the lookup returns null.
        // For example, a known country with an empty state id gives the country name and "" to
        // formatLocation.
        String countryName = "";
        String stateName = "";
        String cityName = "";
        if (!TextUtils.isEmpty(user.getCountryId())) {
            LocationItem item = mustacheUtil.getCountryById(user.getCountryId());
            if (item != null) {
                countryName = item.getValue();
            }
        }
        if (!TextUtils.isEmpty(user.getStateId())) {
            LocationItem item = mustacheUtil.getStateById(user.getStateId());
            if (item != null) {
                stateName = item.getValue();
            }
        }
        if (!TextUtils.isEmpty(user.getCityId())) {
            LocationItem item = mustacheUtil.getCityById(user.getCityId());
            if (item != null) {
                cityName = item.getValue();
            }
        }
        // The names are written back to the user so they always match the ids just resolved. This
        // holds both at startup and after a rollback in restoreField.
        user.setCountry(countryName);
        user.setState(stateName);
        user.setCity(cityName);
        btvRegion.setContentText(BadgeUtil.formatLocation(countryName, stateName, cityName));
    }

    /**
     * Taps on both the intro text and its container open EditAboutActivity with the same content.
     */
    @OnClickEvent(ids = {"tvIntroduce", "llIntroduce"})
    public void onClickEvent(View view) {
        if (UserViewHelper.isDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.tvIntroduce || id == R.id.llIntroduce) {
            Intent intent = new Intent(context, EditAboutActivity.class);
            Bundle bundle = new Bundle();
            AboutBean aboutBean = new AboutBean();
            aboutBean.setAboutType("introduce");
            // The intro is read from App.getUser() at tap time. A null or empty intro is sent as
            // "", so the bean never carries null.
            String about = App.getUser().getAbout();
            aboutBean.setAboutContent(TextUtils.isEmpty(about) ? "" : about);
            bundle.putSerializable("extra_about_bean", aboutBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration is needed for profileChanged to receive events. It is undone in
        // onDestroy so the bus does not keep a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling the last save in onDestroy stops that request after the screen closes.
        if (saveCall != null) {
            saveCall.cancel();
        }
    }

    /**
     * This runs on the main thread, so touching the views here is allowed. Each successful save in
     * this activity posts the event, so the intro is redrawn after every field save as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void profileChanged(ProfileChangedEvent event) {
        updateIntroduce();
    }

    public final void saveProfileField(UserBean userBean, String type) {
        // The request is built from the bean the caller passes in, for example one that carries
        // only the age, and not from the whole user.
        HashMap<String, Object> profileParams = RequestParamBuilder.buildUserParams(userBean);
        saveCall = ApiClient.getApi().updateProfile(profileParams);
        saveCall.enqueue(new ApiCallback<Void>() {
            @Override
            public final void onSuccess(Void data) {
                // Moving the snapshot forward makes the next failed save roll back to this value.
                // For example, with age 27 saved, picking 30 succeeds and age becomes "30". If
                // picking 31 then fails, restoreField shows 30 again.
                switch (type) {
                    case "editAgeType":
                        age = userBean.getAge() + "";
                        break;
                    case "editReligionType":
                        faith = userBean.getFaith();
                        break;
                    case "editDrinkingType":
                        alcohol = userBean.getAlcohol();
                        break;
                    case "editRegionType":
                        countryId = userBean.getCountryId();
                        stateId = userBean.getStateId();
                        cityId = userBean.getCityId();
                        break;
                    case "editRoleType":
                        kinkRole = userBean.getKinkRole();
                        break;
                    case "editHeightType":
                        height = userBean.getHeight();
                        break;
                    case "editBodyType":
                        body = userBean.getBody();
                        break;
                    case "editEyesType":
                        eyes = userBean.getEyes();
                        break;
                    case "editHairType":
                        hair = userBean.getHair();
                        break;
                    case "editRelationShipType":
                        relation = userBean.getRelation();
                        break;
                    case "editSmokingType":
                        smoke = userBean.getSmoke();
                        break;
                    case "editHavePetsType":
                        pet = userBean.getPet();
                        break;
                    case "editHaveChildrenType":
                        haveKid = userBean.getHaveKid();
                        break;
                    case "editEducationType":
                        qualification = userBean.getQualification();
                        break;
                    case "editEthnicityType":
                        nation = userBean.getNation();
                        break;
                    case "editPersonalityType":
                        nature = userBean.getNature();
                        break;
                }
                // App.getUser() already holds the new value, since the picker wrote it before the
                // request. Storing it here keeps the stored user in step with the server.
                EventBus.getDefault().post(new ProfileChangedEvent());
                SessionCache.saveUser(App.getUser());
            }

            @Override
            public final void onFailure() {
                // Rolls back only the field named by type. Any other field edited at the same time
                // keeps its new value.
                restoreField(AboutMeActivity.this, type);
            }
        });
    }

    /**
     * Only rows that are visible and whose text equals the placeholder are queued. Each call adds
     * at most one view.
     */
    public final void collectEmptyView(BeautyTextView BeautyTextView) {
        if (BeautyTextView.getVisibility() == View.VISIBLE && defaultValue.equals(BeautyTextView.getText())) {
            pendingViews.add(BeautyTextView);
        }
    }
}
