/*
 * Runs a subscription paywall screen: an auto-playing banner carousel with a sliding indicator
 * bar, above four plan rows filled from Play Billing data. getProductIds picks the SKU list.
 * onProductDetailReady turns each ProductDetails into a display entry and prepends it to the
 * shared products list, and onProductsLoaded writes the entries into the rows by position. Every
 * saving is measured against the price stored for index 0, so index 0 must be parsed before the
 * others. A row click stores its position in retryCount and launches billing for it.
 */
package com.galbeto.spoil.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.auth.Credentials;
import app.media.BadgeUtil;
import app.media.ScreenUtils;
import app.media.UserViewHelper;
import com.android.billingclient.api.ProductDetails;
import com.galbeto.spoil.R;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.PayBannerBean;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.autobanner.PaymentViewPager;
import paymentbanner.PaymentBannerAdapter;

import java.util.ArrayList;

@BindLayout(layoutId = "activity_payment")
public class SpoilActivity extends SuperPaymentActivity {

    /**
     * Receives only the title of entry 3 in onProductsLoaded; this row gets no savings text.
     */
    @BindView
    private TextView  tvMoPrice1;

    @BindView
    private TextView  tvMoPrice12;

    @BindView
    private TextView  tvMoPrice6;

    @BindView
    private TextView  tvMoPrice3;

    /**
     * tvSave12, tvSave6 and tvSave3 receive the url text of entries 0, 1 and 2, which holds the
     * formatted saving from onProductDetailReady.
     */
    @BindView
    private TextView  tvSave12;

    @BindView
    private TextView  tvSave6;

    @BindView
    private TextView  tvSave3;

    @BindView
    private TextView  tvMoNum6;

    @BindView
    private TextView  tvMoNum3;

    @BindView
    private TextView  tvMoNum1;

    @BindView
    private PaymentViewPager      paymentViewPager;

    public ArrayList<PayBannerBean> banners;

    @BindView
    private TextView  tvMo1;

    @BindView
    private TextView  tvMo3;

    @BindView
    private TextView  tvMo6;

    public PaymentBannerAdapter bannerAdapter;

    @BindView
    private LinearLayout     ll_point_group;

    /**
     * Highlight bar moved along the dots by rewriting its leftMargin; its layout params must be
     * RelativeLayout params or the cast in onPageScrolled throws.
     */
    @BindView
    private ImageView  view_theme_point;

    @BindView
    private ProgressCombineView  mProgressCombineView;

    /**
     * Pixel sizes set in initTitle from 12dp and 2dp; the width also sets the dot pitch used for
     * the highlight offset.
     */
    public int        indicatorWidth;
    public int        indicatorHeight;

    @Override
    public final void initContent() {
    }

    @Override
    public final void initTitle() {
        super.initTitle();

        //初始化数据
        int pageSize = Integer.MAX_VALUE;
        banners = new ArrayList<>();
        int oldSize = banners.size();
        PayBannerBean payBannerBean = new PayBannerBean();
        payBannerBean.setImageId(R.drawable.icon_upgrade_message);
        payBannerBean.setTitleId(R.string.payment_page_message_title);
        payBannerBean.setDescId(R.string.payment_page_message_content);
        payBannerBean.setBannerBgId(R.drawable.shape_message_bg);
        banners.add(payBannerBean);

        PayBannerBean payBannerBean2 = new PayBannerBean();
        payBannerBean2.setImageId(R.drawable.icon_upgrade_swipe);
        payBannerBean2.setTitleId(R.string.payment_page_spark_title);
        payBannerBean2.setDescId(R.string.payment_page_spark_content);
        payBannerBean2.setBannerBgId(R.drawable.shape_like_bg);
        banners.add(payBannerBean2);

        PayBannerBean payBannerBean3 = new PayBannerBean();
        payBannerBean3.setImageId(R.drawable.icon_upgrade_search);
        payBannerBean3.setTitleId(R.string.payment_page_search_title);
        payBannerBean3.setDescId(R.string.payment_page_search_content);
        payBannerBean3.setBannerBgId(R.drawable.shape_search_bg);
        banners.add(payBannerBean3);

        PayBannerBean payBannerBean4 = new PayBannerBean();
        payBannerBean4.setImageId(R.drawable.icon_upgrade_symbol);
        payBannerBean4.setTitleId(R.string.payment_page_membership_title);
        payBannerBean4.setDescId(R.string.payment_page_membership_content);
        payBannerBean4.setBannerBgId(R.drawable.shape_gold_bg);
        banners.add(payBannerBean4);

        //设置页数
        paymentViewPager.setPageSize(pageSize);
        bannerAdapter = new PaymentBannerAdapter(context);
        bannerAdapter.bannerList.addAll(banners);
        paymentViewPager.setAdapter(bannerAdapter);
        int pageCount = banners.size();
        if (pageCount > 0) {
            final int dotSpacing = ScreenUtils.dpToPx(4);
            indicatorWidth = ScreenUtils.dpToPx(12);
            indicatorHeight = ScreenUtils.dpToPx(2);
            paymentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int offsetPixels) {
                    //页面滑动的监听
                    int locationX = i % pageCount;
                    // Example: with 4 banners, position 6 and offset 0.5 give locationX 2 and
                    // floatX 2.5, so the bar sits 2.5 pitches (indicatorWidth + dotSpacing) from
                    // the left, halfway between dots 2 and 3.
                    float floatX = locationX + v;

                    int leftMargin = (int) (floatX * (indicatorWidth + dotSpacing));
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view_theme_point.getLayoutParams();
                    lp.leftMargin = leftMargin;
                    view_theme_point.setLayoutParams(lp);
                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            //初始化圆点icon_payment_indicator_normal
            for (int i = 0; i < pageCount; i++) {
                ImageView imageView = new ImageView(context);
                // Each dot is indicatorWidth wide with dotSpacing on its right, so dot k starts at
                // k times the pitch, the same spacing the highlight offset uses.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(indicatorWidth, indicatorHeight);
                lp.rightMargin = dotSpacing;
                imageView.setLayoutParams(lp);
                imageView.setImageResource(R.drawable.icon_payment_indicator_normal);
                ll_point_group.addView(imageView);
            }
            paymentViewPager.startAutoPlay();
        }
    }

    @Override
    public final ProgressCombineView getProgressView() {
        return mProgressCombineView;
    }

    @Override
    public final String[] getProductIds() {
        // Replaced on every branch below; each branch splits a comma-separated string resource
        // without trimming, so an empty resource yields one empty id.
        String[] subscriptionSkuIds = {};
        //本地开关，是否按性别区分价格
        boolean isGenderPricing = UserViewHelper.getBooleanRes(R.bool.price_is_affected_by_gender);
        // When the boolean resource is set, the user's gender chooses between two SKU lists;
        // otherwise the default list is used.
        if (isGenderPricing) {
            // Only the value "1" selects the female list; any other value, null included, uses the
            // default list.
            String gender = App.getUser().getGender();
            //GENDER_FEMALE
            if ("1".equals(gender)) {
                subscriptionSkuIds = getString(R.string.google_play_skus_female).split(",");
            } else {
                subscriptionSkuIds = getString(R.string.google_play_skus).split(",");
            }
        } else {
            subscriptionSkuIds = getString(R.string.google_play_skus).split(",");
        }
        return subscriptionSkuIds;
    }

    @Override
    public final void onProductsLoaded(ArrayList<Credentials> products) {
        // Position decides the row: entries 0 to 3 fill the rows named 12, 6, 3 and 1; later
        // entries are skipped and missing ones leave their rows unchanged.
        for (int i = 0; i < products.size(); i++) {
            Credentials product = products.get(i);
            if (i == 0) {
                tvMoPrice12.setText(product.title);
                tvSave12.setText(product.url);
            } else if (i == 1) {
                tvMoPrice6.setText(product.title);
                tvSave6.setText(product.url);
            } else if (i == 2) {
                tvMoPrice3.setText(product.title);
                tvSave3.setText(product.url);
            } else if (i == 3) {
                tvMoPrice1.setText(product.title);
            }
        }
        // Content is shown even when the list was empty.
        mProgressCombineView.showContent();
    }

    @Override
    public final void onProductDetailReady(ProductDetails productDetail, int index) {
        Log.e(tag, "Start parsing " + index + " Products");
        // Only a null detail is skipped. the offers and pricing phases are read at position 0 without checks, so both
        // must be non-empty.
        if (productDetail == null) {
            Log.e(tag, "Product information is empty, parsing product failed,index:" + index);
            return;
        }

        // The first offer's first pricing phase supplies the formatted price, amount and currency
        // code below.
        ProductDetails.SubscriptionOfferDetails productDetails = productDetail.getSubscriptionOfferDetails().get(0);
        Credentials product = new Credentials();
        String sku = productDetails.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        //记录下原始价钱
        float oldPrice = productDetails.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() / 1000000f;
        // The index-0 price is kept as a one-month baseline that every later saving is measured
        // against.
        if (index == 0) {
            discountRate = oldPrice;
        }
        product.label = productDetail.getProductId();
        // selected is true only when the product type equals subs, ignoring case.
        product.selected = productDetail.getProductType().equalsIgnoreCase("subs");
        String itemPrice = String.format(UserViewHelper.getStringRes(this, R.string.payment_item_month), subscriptionMonths[index]);
        // Per-month price rounded to cents: 59.99 over 12 months gives 4.99916, times 100 is
        // 499.92, rounded to 500, so 5.0.
        double price = Math.round(((oldPrice / subscriptionMonths[index]) * 100f)) / 100.0;
        product.title = String.format(UserViewHelper.getStringRes(this, R.string.payment_item_mo), productDetails.getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode() + BadgeUtil.getCurrencySymbol(sku), price);
        float itemDiscount = 0;
        // Saving versus paying the baseline monthly: baseline 9.99 over 6 months is 59.94, and a
        // price of 44.99 gives (59.94 - 44.99) / 59.94, about 24.9 percent. A zero baseline gives
        // a float NaN or infinity, not an exception.
        float totalMonthPrice = discountRate * subscriptionMonths[index];
        itemDiscount = (totalMonthPrice - oldPrice) / totalMonthPrice;
        // The percent sign goes in as a second format argument after the percentage value.
        product.url = String.format(saveItemText, itemDiscount * 100f, "%");

        BadgeUtil.getCurrencySymbol(sku);
        // Each entry is inserted at the front, so calls for indices 0, 1, 2, 3 leave the list
        // ordered 3, 2, 1, 0.
        products.add(0, product);
        Log.e(tag, "First " + index + " Successful product analysis");
    }

    /**
     * Rows store their position in retryCount in the same order as onProductsLoaded: 12 is 0, 6 is
     * 1, 3 is 2, 1 is 3.
     */
    @OnClickEvent(ids = {"rlItem6", "rlItem3", "rlItem1", "rlItem12", "ivExit"})
    public void onClickEvent(View view) {
        if (view.getId() == R.id.rlItem12) {
            this.retryCount = 0;
        } else if (view.getId() == R.id.rlItem6) {
            this.retryCount = 1;
        } else if (view.getId() == R.id.rlItem3) {
            this.retryCount = 2;
        } else if (view.getId() == R.id.rlItem1) {
            this.retryCount = 3;
        } else if (view.getId() == R.id.ivExit) {
            // Exit closes the screen and returns before any billing flow starts.
            finish();
            return;
        }
        launchBillingFlow(this.retryCount);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // Ends the pager through its finish call and drops the reference before the base teardown;
        // the null check skips this once the field is cleared.
        if (paymentViewPager != null) {
            paymentViewPager.finish();
            paymentViewPager = null;
        }
        super.onDestroy();
    }

}
