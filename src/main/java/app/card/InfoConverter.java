package app.card;

import android.text.TextUtils;

import com.galbeto.story.bean.CompleteInfoBean;
import com.galbeto.tinder.bean.UserBean;

/**
 * Turns the wizard answers into a UserBean, so RequestParamBuilder.buildUserParams sends only the
 * answered fields. The "about" text is the introduce answer when one was typed.
 */
public final class InfoConverter {
    private InfoConverter() {
    }

    public static UserBean convert(CompleteInfoBean info) {
        UserBean bean = new UserBean();
        bean.setAbout(TextUtils.isEmpty(info.getIntroduce()) ? info.getAbout() : info.getIntroduce());
        bean.setKinkRole(info.getKinkRole());
        bean.setHeight(info.getHeight());
        bean.setBody(info.getBody());
        bean.setHair(info.getHair());
        bean.setEyes(info.getEyes());
        bean.setFaith(info.getFaith());
        bean.setQualification(info.getQualification());
        bean.setNation(info.getNation());
        bean.setNature(info.getNature());
        bean.setRelation(info.getRelation());
        bean.setSmoke(info.getSmoke());
        bean.setAlcohol(info.getAlcohol());
        bean.setPet(info.getPets());
        bean.setHaveKid(info.getHaveKid());
        return bean;
    }
}
