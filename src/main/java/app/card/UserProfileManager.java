/*
 * Keeps the answers of the profile wizard in one shared CompleteInfoBean and, once the server
 * accepts them, merges them into the signed-in user. The wizard screens write through setIntroduce
 * or the bean from getCompleteInfo. reset starts a new bean, and saveProfile copies the answered
 * fields, saves the user and posts ProfileChangedEvent.
 */
package app.card;

import android.text.TextUtils;

import com.galbeto.story.bean.CompleteInfoBean;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import org.greenrobot.eventbus.EventBus;

import app.media.SessionCache;
import event.ProfileChangedEvent;

/**
 * Holds the answers of the "complete your profile" wizard (CompleteInfoActivity) until they are
 * sent with updateInfo.
 */
public final class UserProfileManager {
    /**
     * The instance holds no state of its own. setIntroduce writes into the static completeInfo.
     */
    private static final UserProfileManager INSTANCE = new UserProfileManager();
    /**
     * Static, so every screen of the wizard reads and writes the same answers.
     */
    private static CompleteInfoBean completeInfo = new CompleteInfoBean();

    public static UserProfileManager getInstance() {
        return INSTANCE;
    }

    public static CompleteInfoBean getCompleteInfo() {
        return completeInfo;
    }

    /** Starts a new wizard with no answers. */
    public static void reset() {
        // A new object is made rather than emptying the old one, so a caller still holding the old
        // bean keeps its answers.
        completeInfo = new CompleteInfoBean();
    }

    public void setIntroduce(String introduce) {
        completeInfo.setIntroduce(introduce);
    }

    /**
     * After the server accepted the answers: copies every answered field onto the signed-in user,
     * stores the user and tells the profile screens.
     */
    public static void saveProfile(CompleteInfoBean info) {
        // The fields go onto the stored user, not a new one, so its other data stays.
        UserBean user = App.getUser();
        // The conversion picks the introduce text over the about text when both are present.
        UserBean answers = InfoConverter.convert(info);
        // Only non-empty answers are copied. If height is "170" and smoke is empty, the user's
        // height becomes "170" and the smoke value is left as it was.
        if (!TextUtils.isEmpty(answers.getAbout())) user.setAbout(answers.getAbout());
        if (!TextUtils.isEmpty(answers.getKinkRole())) user.setKinkRole(answers.getKinkRole());
        if (!TextUtils.isEmpty(answers.getHeight())) user.setHeight(answers.getHeight());
        if (!TextUtils.isEmpty(answers.getBody())) user.setBody(answers.getBody());
        if (!TextUtils.isEmpty(answers.getHair())) user.setHair(answers.getHair());
        if (!TextUtils.isEmpty(answers.getEyes())) user.setEyes(answers.getEyes());
        if (!TextUtils.isEmpty(answers.getFaith())) user.setFaith(answers.getFaith());
        if (!TextUtils.isEmpty(answers.getQualification())) user.setQualification(answers.getQualification());
        if (!TextUtils.isEmpty(answers.getNation())) user.setNation(answers.getNation());
        if (!TextUtils.isEmpty(answers.getNature())) user.setNature(answers.getNature());
        if (!TextUtils.isEmpty(answers.getRelation())) user.setRelation(answers.getRelation());
        if (!TextUtils.isEmpty(answers.getSmoke())) user.setSmoke(answers.getSmoke());
        if (!TextUtils.isEmpty(answers.getAlcohol())) user.setAlcohol(answers.getAlcohol());
        if (!TextUtils.isEmpty(answers.getPet())) user.setPet(answers.getPet());
        if (!TextUtils.isEmpty(answers.getHaveKid())) user.setHaveKid(answers.getHaveKid());
        // The user is saved before the event, so profile screens that reload on the event see the
        // new values.
        SessionCache.saveUser(user);
        EventBus.getDefault().post(new ProfileChangedEvent());
    }
}
