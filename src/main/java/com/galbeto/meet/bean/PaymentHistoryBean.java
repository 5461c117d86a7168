/*
 * Serializable container for a single LastPaymentBean, which stays null until setLastPayment
 * assigns it.
 */
package com.galbeto.meet.bean;

import java.io.Serializable;

public class PaymentHistoryBean implements Serializable {
    //上次支付
    private LastPaymentBean lastPayment;

    public LastPaymentBean getLastPayment() {
        return lastPayment;
    }

    public void setLastPayment(LastPaymentBean lastPayment) {
        this.lastPayment = lastPayment;
    }
}
