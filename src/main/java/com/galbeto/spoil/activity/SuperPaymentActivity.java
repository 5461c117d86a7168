/*
 * Base screen for buying a subscription through Google Play Billing and confirming it with the app
 * server. initTitle stores the subclass's product ids, opens a billing connection whose setup
 * result goes to SetupListener, and reports the page opening to the server. A subclass picks an
 * entry of products and calls launchBillingFlow, which matches it to the loaded ProductDetails and
 * starts the purchase. The client's answer arrives in onPurchasesUpdated, which passes each
 * purchase to handlePurchase. handlePurchase sets the shared subscribed flag, then either
 * acknowledges and posts a PurchaseTask or calls verifyPurchaseWithServer, which checks the buyer
 * against the signed-in user before sending checkOrder.
 */
package com.galbeto.spoil.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.auth.Credentials;
import app.auth.DeveloperPayload;
import app.billing.CheckOrderCallback;
import app.billing.PurchaseTask;
import app.media.UserViewHelper;
import app.payment.CheckoutApiProvider;
import app.util.AppHelper;

import com.alibaba.fastjson.JSON;
import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.galbeto.spoil.R;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.view.ProgressCombineView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public abstract class SuperPaymentActivity extends BaseActivity implements PurchasesUpdatedListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Raw list whose entries handlePurchase and launchBillingFlow cast to Credentials, so any
     * other element type throws ClassCastException there; launchBillingFlow's index points into
     * this list.
     */
    public final ArrayList products = new ArrayList();
    /**
     * Appended to in initTitle from getProductIds; SetupListener builds its query from
     * getProductIds directly, not from this list.
     */
    public final ArrayList productIds = new ArrayList();
    /**
     * Searched by product id in launchBillingFlow; while it is empty no purchase flow can start.
     */
    public final ArrayList<ProductDetails> productDetailsList = new ArrayList<>();
    public final String tag = "PaymentActivity";
    /**
     * Replaced by each startBillingConnection call; handlePurchase, launchBillingFlow and
     * SetupListener use whichever client is current, and onDestroy ends it.
     */
    public BillingClient billingClient;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One random value per activity instance, sent with every page report from
     * requestProductDetails.
     */
    public final String uuid = UUID.randomUUID().toString();
    public int retryCount = 0;
    public int paymentFrom;
    /**
     * Reset to false and recomputed by each handlePurchase call, so verifyPurchaseWithServer reads
     * the value for the most recently handled purchase.
     */
    public boolean subscribed;
    public final String saveItemText = UserViewHelper.getStringRes(App.appContext, R.string.payment_item_save);
    public final int[] subscriptionMonths = {1, 3, 6, 12};
    public float discountRate = 0.0f;

    /**
     * Gives the screen that a retry listener belongs to.
     */
    public interface PaymentCallback {
        SuperPaymentActivity getActivity();
    }

    public abstract void onProductDetailReady(ProductDetails product, int state);

    /**
     * Must return a usable view before initTitle runs, because startBillingConnection calls
     * showLoading on it at once.
     */
    public abstract ProgressCombineView getProgressView();

    /**
     * SetupListener queries each id as a subscription; a null array makes Arrays.asList throw.
     */
    public abstract String[] getProductIds();

    public abstract void onProductsLoaded(ArrayList<Credentials> products);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The connection starts before the extras are checked, so products load even without extras.
     * The page report is sent only when extras exist, and paymentFrom then defaults to 0 if its
     * key is absent.
     */
    @Override
    public void initTitle() {
        Log.e(tag, "Start the payment process");
        String[] productIdsArray = getProductIds();
        productIds.addAll(Arrays.asList(productIdsArray));
        startBillingConnection();
        if (getIntent() != null && getIntent().getExtras() != null) {
            paymentFrom = getIntent().getExtras().getInt("paymentFrom");
            requestProductDetails(0);
        }
    }

    /**
     * The matching Credentials entry decides the path. Example: with products A (selected true)
     * and B (selected false), a purchase of B leaves subscribed false and posts
     * verifyPurchaseWithServer. An unacknowledged purchase of A is first acknowledged, then a
     * PurchaseTask is posted. A purchase matching no entry, or listing no products, keeps
     * subscribed false.
     */
    public final void handlePurchase(Purchase purchase) {
        // Only purchased (not pending) purchases are handled here.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            subscribed = false;
            int i = 0;
            while (true) {
                if (i >= products.size()) {
                    break;
                }
                // label holds the product id and selected whether it is a subscription.
                if (purchase.getProducts().size() > 0 && ((Credentials) products.get(i)).label.equals(purchase.getProducts().get(0))) {
                    subscribed = ((Credentials) products.get(i)).selected;
                    break;
                }
                i++;
            }

            if (subscribed) {
                if (!purchase.isAcknowledged()) {
                    String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build();
                    // Once acknowledged, the purchase is checked with the server.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                        // A failed acknowledgement posts nothing, so the purchase goes no further
                        // from here.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            mainHandler.post(new PurchaseTask(this, purchase, 0));
                        }
                    });
                } else {
                    // Already acknowledged purchases skip straight to the PurchaseTask.
                    mainHandler.post(new PurchaseTask(this, purchase, 0));
                }
            } else {
                // Other purchases are checked with the server straight away.
                mainHandler.post(() -> verifyPurchaseWithServer(purchase));
            }
        }
    }

    /**
     * Every call builds a new client with this activity as the purchases listener and pending
     * one-time purchases enabled; the setup result arrives in a new SetupListener.
     */
    public final void startBillingConnection() {
        getProgressView().showLoading();
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        billingClient.startConnection(new SetupListener(this));
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingFlowResult, List<Purchase> purchases) {
        int responseCode = billingFlowResult.getResponseCode();
        // Codes 0, 1 and 7 are the library's OK, USER_CANCELED and ITEM_ALREADY_OWNED. Any other
        // code, or OK with a null list, shows nothing.
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == 1) {
            AppHelper.showToast(UserViewHelper.getStringRes(this, R.string.label_payment_cancel_tip));
        } else if (responseCode == 7) {
            AppHelper.showToast(UserViewHelper.getStringRes(this, R.string.error_sub));
        }
    }

    /**
     * Sends no product query: it posts paymentFrom and uuid to loadPaymentPage, adding
     * getProductDetails only when retryCount is nonzero, and VoidCallback drops the reply.
     * Example: retryCount 2 sends three keys, while 0 sends two.
     */
    public final void requestProductDetails(int retryCount) {
        int paymentFrom = this.paymentFrom;
        String uuid = this.uuid;
        HashMap<String, Object> params = new HashMap<>();
        params.put("paymentFrom", paymentFrom);
        params.put("uuid", uuid);
        if (retryCount != 0) {
            params.put("getProductDetails", retryCount);
        }
        CheckoutApiProvider.getApi2().loadPaymentPage(params).enqueue(new VoidCallback());
    }

    /**
     * index must be valid for products, or ArrayList.get throws. Nothing happens when no details
     * are loaded or none match the chosen product id. A flow that cannot start is reported by the
     * client to onPurchasesUpdated.
     */
    public final void launchBillingFlow(int index) {
        // The loop does not stop at the first match, so if two details share the id the last one
        // is used.
        ProductDetails activeProductDetails = null;
        if (productDetailsList != null && !productDetailsList.isEmpty()) {
            Credentials credentials = (Credentials) products.get(index);
            for (int i = 0; i < productDetailsList.size(); i++) {
                if (credentials.label.equals(productDetailsList.get(i).getProductId())) {
                    activeProductDetails = productDetailsList.get(i);
                }
            }
            if (activeProductDetails != null) {
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(activeProductDetails);

                // A subscription is bought through its first offer. An empty list makes get(0)
                // throw.
                List<ProductDetails.SubscriptionOfferDetails> offerDetails = activeProductDetails.getSubscriptionOfferDetails();
                // One-time products have no offer list, so no token is set for them.
                if (offerDetails != null) {
                    paramsBuilder.setOfferToken(offerDetails.get(0).getOfferToken());
                }

                // Both ids are the signed-in user's id; verifyPurchaseWithServer checks it.
                String accountId = App.getUser().getUserId();
                String profileId = App.getUser().getUserId();

                List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
                paramsList.add(paramsBuilder.build());
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(paramsList)
                        .setObfuscatedAccountId(accountId)
                        .setObfuscatedProfileId(profileId)
                        .build();
                billingClient.launchBillingFlow(this, flowParams);
            }
        }
    }

    /**
     * Three outcomes follow. A finishing activity only logs. A signed-in member whose purchase was
     * marked subscribed just closes the screen. Anyone else gets a progress dialog and an
     * ownership check; if it passes, a checkOrder request follows, and its CheckOrderCallback
     * receives the purchase. A failed ownership check dismisses the dialog and sends nothing.
     */
    public final void verifyPurchaseWithServer(Purchase purchase) {
        String productId;
        if (purchase.getProducts().size() > 0) {
            Log.e(this.tag, "Prepare to request the server, initiate payment, and pay the item ID as：" + purchase.getProducts().get(0));
        }
        if (isFinishing()) {
            Log.e(this.tag, "The interface is closed and the request server fails to pay.");
        } else if (!App.getUser().isMember() || !subscribed) {
            showProgress();
            String developerPayload = purchase.getDeveloperPayload();
            if (TextUtils.isEmpty(developerPayload)) {
                // The purchase must carry the signed-in user's id as its account id.
                AccountIdentifiers obj = purchase.getAccountIdentifiers();
                // Without account identifiers the buyer cannot be matched, so the check stops
                // here.
                if (obj == null) {
                    dismissProgress();
                    return;
                } else if (!App.getUser().getUserId().equals(obj.getObfuscatedAccountId())) {
                    dismissProgress();
                    return;
                }
            } else {
                // An older purchase names its user in the developer payload: by id, or by name
                // when it has no id.
                DeveloperPayload payload = JSON.parseObject(developerPayload, DeveloperPayload.class);
                if (TextUtils.isEmpty(payload.getUserId())) {
                    if (!App.getUser().getUsername().equals(payload.getUsername())) {
                        dismissProgress();
                        return;
                    }
                } else if (!App.getUser().getUserId().equals(payload.getUserId())) {
                    dismissProgress();
                    return;
                }
            }
            // An empty string is sent as productId when the purchase lists no products.
            productId = purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : "";
            Log.e(this.tag, "Initiating a request server");
            Log.e(this.tag, "originalJson:" + purchase.getOriginalJson());
            Log.e(this.tag, "sku:" + productId);
            Log.e(this.tag, "packageName:" + purchase.getPackageName());
            String packageName = purchase.getPackageName();
            String purchaseToken = purchase.getPurchaseToken();
            HashMap hashMap = new HashMap();
            hashMap.put("packageName", packageName);
            hashMap.put("productId", productId);
            hashMap.put("purchaseToken", purchaseToken);
            CheckoutApiProvider.getApi2().checkOrder(hashMap).enqueue(new CheckOrderCallback(this, purchase));
        } else {
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is ignored while the inherited progress dialog shows, which keeps the screen open
        // while showProgress is in effect.
        Dialog dialog = progressDialog;
        if (dialog == null || !dialog.isShowing()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // billingClient stays null if startBillingConnection never ran.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }
}
