package scobanner;

import android.content.Context;

import com.galbeto.spoil.R;

import paymentbanner.PaymentBannerAdapter;

/**
 * The "sco" paywall's endless banner pager: a picture on the banner's background. Positions wrap
 * around the banner list.
 */
public class ScoBannerAdapter extends PaymentBannerAdapter {
    public ScoBannerAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_payment_banner_sco;
    }
}
