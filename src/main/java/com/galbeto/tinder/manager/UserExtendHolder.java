/*
 * Keeps the current user's extension bean in one static field, starting empty.
 */
package com.galbeto.tinder.manager;

import com.galbeto.tinder.bean.UserExtendBean;

/**
 * Description: 当前登录用户的扩展信息
 */
public final class UserExtendHolder {
    public static UserExtendBean userExtend = new UserExtendBean();
}
