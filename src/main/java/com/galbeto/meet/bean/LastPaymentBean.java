/*
 * Mutable holder for one payment record: transaction id, currency, amount and expiry date, each
 * kept as a raw String with a plain getter and setter and no validation.
 */
package com.galbeto.meet.bean;

public class LastPaymentBean {

    //交易ID
    private String transId;
    //币种 USD ...
    private String currency;
    //金额
    private String amount;
    //过期时间
    private String expiredDate;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getTransId() {
        return transId;
    }

    /**
     * Amount is stored exactly as passed, with no numeric parsing or rounding here.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
