/*
 * Fills the subscription screen from the payment history. When a last payment with a non-empty
 * transaction id exists, it shows its id, expiry date and rate; otherwise it shows the no-data
 * state. Errors show the error state, and onComplete does nothing.
 */
package com.galbeto.meet.setting.activity;

import android.text.TextUtils;

import com.galbeto.meet.bean.LastPaymentBean;
import com.galbeto.meet.bean.PaymentHistoryBean;

import app.network.ApiCallback;

public final class PurchaseLoadCallback extends ApiCallback {
    public final PurchaseActivity activity;

    public PurchaseLoadCallback(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override
    public final void onError()
    {
        PurchaseActivity.getProgressCombineView(activity).showError();
    }

    @Override
    public final void onComplete()
    {
    }

    @Override
    public final void onSuccess(Object result)
    {
        PaymentHistoryBean historyBean = (PaymentHistoryBean) result;
        LastPaymentBean lastPaymentBean = historyBean.getLastPayment();
        // A last payment that exists but has an empty transaction id is treated the same as having
        // no payment.
        if (lastPaymentBean != null && !TextUtils.isEmpty(lastPaymentBean.getTransId())) {
            PurchaseActivity.getProgressCombineView(activity).showContent();
            PurchaseActivity.getTvSubId(activity).setText(lastPaymentBean.getTransId());
            PurchaseActivity.getTvNextPurchase(activity).setText(lastPaymentBean.getExpiredDate());
            if (!TextUtils.isEmpty(lastPaymentBean.getAmount()) && !TextUtils.isEmpty(lastPaymentBean.getCurrency())) {
                // Amount and currency are joined with no separator, so "9.99" and "USD" show as
                // "9.99USD"; if either is empty, the rate field is cleared instead.
                PurchaseActivity.getTvRate(activity).setText(lastPaymentBean.getAmount() + lastPaymentBean.getCurrency());
            } else {
                PurchaseActivity.getTvRate(activity).setText("");
            }
        } else {
            PurchaseActivity.getProgressCombineView(activity).showNoData();
        }
    }
}
