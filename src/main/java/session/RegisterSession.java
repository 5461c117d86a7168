package session;

import com.galbeto.meet.bean.RegisterBean;
import com.galbeto.tinder.bean.PictureBean;

/**
 * The one registration in progress (process-wide): the pages write into registerBean, the host
 * sends it, and RegisterActivity.onDestroy clears it. avatar is the uploaded profile photo.
 */
public final class RegisterSession {
    public RegisterBean registerBean;
    public PictureBean avatar;

    /** Created on first use, so the pages can always write into it. */
    public RegisterBean getRegisterBean() {
        if (registerBean == null) {
            registerBean = new RegisterBean();
        }
        return registerBean;
    }

    public static final class Holder {
        public static final RegisterSession INSTANCE = new RegisterSession();
    }
}
