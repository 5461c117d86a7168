/*
 * Wraps one boolean flag, giftMembershipByDelete, false by default, with a getter, a setter and a
 * toString that prints the flag inside UserExtendBean{...}.
 */
package com.galbeto.tinder.bean;

import java.io.Serializable;

public class UserExtendBean implements Serializable {

    /**
     * The field is package-private, so classes in this package can set it without going through
     * the setter.
     */
    boolean giftMembershipByDelete;

    public boolean isGiftMembershipByDelete() {
        return giftMembershipByDelete;
    }

    public void setGiftMembershipByDelete(boolean giftMembershipByDelete) {
        this.giftMembershipByDelete = giftMembershipByDelete;
    }

    @Override
    public String toString() {
        return "UserExtendBean{"
                + "giftMembershipByDelete="
                + giftMembershipByDelete
                + '}';
    }
}
