package com.galbeto.spoil.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.g_2;

import app.auth.Credentials;
import app.auth.DeveloperPayload;
import app.billing.BillingListener;
import app.billing.CheckOrderCallback;
import app.billing.PurchaseTask;
import app.media.UserViewHelper;
import app.payment.CheckoutApiCompanion;
import app.payment.CheckoutApiProvider;

import com.alibaba.fastjson.JSON;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.c0_2;
import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.h0_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i0_2;
import com.android.billingclient.api.j0_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k0_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.r_2;
import com.android.billingclient.api.t_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.y_2;
import com.galbeto.spoil.R;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.view.ProgressCombineView;
import com.facebook.common.internal.ImmutableList;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;
import com.google.android.gms.internal.play_billing.zzgl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Base screen for subscription purchases. Subclasses supply the product ids and the progress view,
 * and receive the loaded products and details. The billing client is built with this activity as
 * its listener.
 */
public abstract class SuperPaymentActivity extends BaseActivity implements n_2 {
    public static final int DEFAULT_STATE = 0;
    public final ArrayList products = new ArrayList();
    public final ArrayList productIds = new ArrayList();
    public final ArrayList productDetailsList = new ArrayList();
    public final String tag = "PaymentActivity";
    public h_2 billingClient;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Fixed for the life of this activity, so every product-page request from one screen carries
     * the same uuid.
     */
    public final String uuid = UUID.randomUUID().toString();
    public int retryCount = 0;
    public int paymentFrom;
    public boolean subscribed;
    public final BillingListener billingListener = new BillingListener(this);
    /**
     * Resolved when the instance is created, from the application context rather than this
     * activity.
     */
    public final String saveItemText = UserViewHelper.getStringRes(App.appContext, R.string.payment_item_save);
    public final int[] subscriptionMonths = {1, 3, 6, 12};
    public float discountRate = 0.0f;

    public abstract void onProductDetailReady(m_2 product, int state);

    public abstract ProgressCombineView getProgressView();

    public abstract String[] getProductIds();

    public abstract void onProductsLoaded(ArrayList products);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Ids are appended to productIds, not replacing what is there. The billing connection starts
     * even without extras. The product-page request is sent only when the launch intent has
     * extras, and then paymentFrom is 0 if the key is absent.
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
     * Matches the purchase's first product id against products and, for a known subscription,
     * acknowledges it or hands it on. Purchases whose first id matches nothing are treated as
     * non-subscriptions.
     */
    public final void handlePurchase(Purchase purchase) {
        // A raw purchase state of 4 maps to 2; only state 1 is handled here
        int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
        if (purchaseState == 1) {
            subscribed = false;
            int i = 0;
            // First match wins. subscribed is overwritten for every purchase, so after a batch it
            // reflects the last one handled, and verifyPurchaseWithServer reads that value later.
            while (true) {
                if (i >= products.size()) {
                    break;
                }
                if (purchase.a().size() > 0 && ((Credentials) products.get(i)).productId.equals(purchase.a().get(0))) {
                    subscribed = ((Credentials) products.get(i)).subscription;
                    break;
                }
                i++;
            }

            if (subscribed) {
                // A missing "acknowledged" field counts as acknowledged, so such purchases skip
                // acknowledgement and go straight to PurchaseTask.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    String purchaseToken = purchase.b();
                    // Checked before any client call, so a null token throws instead of reaching
                    // the listener.
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else {
                        com.android.billingclient.api.b_2 acknowledgePurchaseParams = new com.android.billingclient.api.b_2();
                        acknowledgePurchaseParams.a = purchaseToken;
                        h_2 fakeBillingClient = billingClient;
                        androidx.privacysandbox.ads.adservices.java.internal.a acknowledgeListener =
                                new androidx.privacysandbox.ads.adservices.java.internal.a(this, purchase);
                        // Checks run in this order: client ready, token non-empty, client flag l,
                        // then submission. Each early exit both logs the result and passes it to
                        // acknowledgeListener, so the caller gets an outcome whichever check
                        // fails.
                        if (!fakeBillingClient.a()) {
                            c0_2 fakeBillingClientEventManager = fakeBillingClient.f;
                            k_2 billingResult = d0_2.j;
                            zzgh zzgh = b0_2.b(2, 3, billingResult);
                            ((e0_2) fakeBillingClientEventManager).a(zzgh);
                            acknowledgeListener.a(billingResult);
                        } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
                            zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                            c0_2 fakeBillingClientEventManager = fakeBillingClient.f;
                            k_2 billingResult = d0_2.g;
                            zzgh zzgh = b0_2.b(26, 3, billingResult);
                            ((e0_2) fakeBillingClientEventManager).a(zzgh);
                            acknowledgeListener.a(billingResult);
                        } else if (!fakeBillingClient.l) {
                            c0_2 fakeBillingClientEventManager = fakeBillingClient.f;
                            k_2 billingResult = d0_2.b;
                            zzgh zzgh = b0_2.b(27, 3, billingResult);
                            ((e0_2) fakeBillingClientEventManager).a(zzgh);
                            acknowledgeListener.a(billingResult);
                        } else if (fakeBillingClient.h(
                                new v_2(fakeBillingClient, acknowledgePurchaseParams, acknowledgeListener, 1),
                                30000L, new k0_2(fakeBillingClient, acknowledgeListener), fakeBillingClient.d()) == null) {
                            k_2 billingResult = fakeBillingClient.f();
                            c0_2 fakeBillingClientEventManager = fakeBillingClient.f;
                            zzgh zzgh = b0_2.b(25, 3, billingResult);
                            ((e0_2) fakeBillingClientEventManager).a(zzgh);
                            acknowledgeListener.a(billingResult);
                        }
                    }
                } else {
                    // Posted to the main looper, so the follow-up runs on the UI thread whatever
                    // thread delivered the purchase.
                    mainHandler.post(new PurchaseTask(this, purchase, 0));
                }
            } else {
                mainHandler.post(new g_2(4, this, purchase));
            }
        }
    }

    /**
     * Every call, including retries, replaces billingClient with a new instance. onDestroy ends
     * only the one held at that time. Loading is shown until SetupListener receives the setup
     * result.
     */
    public final void startBillingConnection() {
        getProgressView().showLoading();
        h_2 billingClientInstance = new h_2(this, this);
        billingClient = billingClientInstance;
        billingClientInstance.c(new SetupListener(this));
    }

    /**
     * Code 0 with a null list does nothing. 1 is the user cancelling and 7 an item already owned.
     * Any other code is ignored without feedback.
     */
    public final void onPurchasesUpdated(k_2 billingFlowResult, List<Purchase> purchases) {
        int responseCode = billingFlowResult.a;
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == 1) {
            h0_2.d0(UserViewHelper.getStringRes(this, R.string.label_payment_cancel_tip));
        } else if (responseCode == 7) {
            h0_2.d0(UserViewHelper.getStringRes(this, R.string.error_sub));
        }
    }

    /**
     * The response is discarded by VoidCallback. A retryCount of 0 leaves out the
     * "getProductDetails" key, so a first request sends only paymentFrom and uuid.
     */
    public final void requestProductDetails(int retryCount) {
        int paymentFrom = this.paymentFrom;
        String uuid = this.uuid;
        CheckoutApiCompanion companion = CheckoutApiProvider.Companion;
        HashMap<String, Object> params = new HashMap<>();
        params.put("paymentFrom", paymentFrom);
        params.put("uuid", uuid);
        if (retryCount != 0) {
            params.put("getProductDetails", retryCount);
        }
        CheckoutApiProvider.getInstance().loadPaymentPage(params).G(new VoidCallback());
    }

    /**
     * index must be valid for products, or ArrayList.get throws. Nothing happens when no details
     * are loaded or none match the chosen product id. All failures after that are reported through
     * the client's e(), except the one at the first check.
     */
    public final void launchBillingFlow(int index) {
        m_2 activeProductDetails = null;
        if (productDetailsList != null && !productDetailsList.isEmpty()) {
            Credentials credentials = (Credentials) products.get(index);
            // No break, so if several details share the id the last one wins.
            for (int i = 0; i < productDetailsList.size(); i++) {
                if (credentials.productId.equals(((m_2) productDetailsList.get(i)).c)) {
                    activeProductDetails = (m_2) productDetailsList.get(i);
                }
            }
            if (activeProductDetails != null) {
                j_2.a.a_2 paramsBuilder = new j_2.a.a_2();
                paramsBuilder.a = activeProductDetails;

                if (activeProductDetails.a() != null) {
                    activeProductDetails.a().getClass();
                    String offerToken = activeProductDetails.a().a;
                    if (offerToken != null) {
                        paramsBuilder.b = offerToken;
                    }
                }

                // When h is non-null its first offer overrides any token taken from a() above. An
                // empty h makes get(0) throw.
                List offerDetails = activeProductDetails.h;
                if (offerDetails != null) {
                    paramsBuilder.b = ((m_2.d_2) offerDetails.get(0)).a;
                }

                String accountId = App.getUser().getUserId();
                String profileId = App.getUser().getUserId();

                j_2.a[] productParamsArray = new j_2.a[1];
                zzaa.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                // Details with a non-null h need an offer token, or construction fails here.
                if (paramsBuilder.a.h != null) {
                    zzaa.zzc(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                productParamsArray[0] = new j_2.a(paramsBuilder);
                ImmutableList productParamsImmutable = ImmutableList.of(productParamsArray);

                // The list always holds exactly one product, so the type and package checks below
                // always pass. They only constrain a list with more items.
                ArrayList paramsList = new ArrayList(productParamsImmutable);
                boolean hasParams = !paramsList.isEmpty();
                if (!hasParams) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                j_2.a firstParams = (j_2.a) paramsList.get(0);
                int i = 0;
                while (i < paramsList.size()) {
                    j_2.a params = (j_2.a) paramsList.get(i);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    // play_pass_subs is exempt from the same-type rule.
                    if (i != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                    i++;
                }
                String firstPackageName = firstParams.a.b.optString("packageName");
                Iterator it = paramsList.iterator();
                while (it.hasNext()) {
                    j_2.a otherParams = (j_2.a) it.next();

                    if (!firstParams.a.d.equals("play_pass_subs") &&
                            !otherParams.a.d.equals("play_pass_subs") &&
                            !firstPackageName.equals(otherParams.a.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }

                j_2 flowParams = new j_2();
                // True when the first product's package name is non-empty. This counts as an extra
                // param at the k check below.
                flowParams.a = hasParams && !((j_2.a) paramsList.get(0)).a.b.optString("packageName").isEmpty();
                flowParams.b = accountId;
                flowParams.c = profileId;
                boolean noOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null);
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (!noOldPurchase && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // No purchase is being replaced: both modes are 0, so no "prorationMode" key is
                // written later.
                j_2.b_2 subscriptionUpdateParams = new j_2.b_2();
                subscriptionUpdateParams.a = null;
                subscriptionUpdateParams.c = 0;
                subscriptionUpdateParams.d = 0;
                subscriptionUpdateParams.b = null;
                flowParams.d = subscriptionUpdateParams;
                flowParams.f = new ArrayList();
                flowParams.g = false;
                flowParams.e = zzai.zzj(paramsList);
                h_2 mockBillingClient = billingClient;
                // The only failure branch that logs without calling e(), so no result reaches the
                // purchase listener.
                if (mockBillingClient.d == null || mockBillingClient.d.b == null) {
                    c0_2 mockEventHandler = mockBillingClient.f;
                    zzgh zzgh = b0_2.b(12, 2, d0_2.r);
                    ((e0_2) mockEventHandler).a(zzgh);
                } else if (!mockBillingClient.a()) {
                    c0_2 mockEventHandler = mockBillingClient.f;
                    k_2 mockBillingResult = d0_2.j;
                    zzgh zzgh = b0_2.b(2, 2, mockBillingResult);
                    ((e0_2) mockEventHandler).a(zzgh);
                    mockBillingClient.e(mockBillingResult);
                } else {
                    ArrayList skuDetailsList = new ArrayList();
                    skuDetailsList.addAll(flowParams.f);
                    List productParamsList = flowParams.e;
                    // flowParams.f was just set to an empty list, so skuDetails is null here.
                    SkuDetails skuDetails = (SkuDetails) zzan.zza(skuDetailsList, null);
                    j_2.a firstProductParams = (j_2.a) zzan.zza(productParamsList, null);
                    if (skuDetails != null) {
                        throw null;
                    }
                    m_2 productDetails = firstProductParams.a;
                    String productId = productDetails.c;
                    String productType = productDetails.d;
                    // A "subs" product needs the client's i flag.
                    if (productType.equals("subs") && !mockBillingClient.i) {
                        zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                        c0_2 mockEventHandler = mockBillingClient.f;
                        k_2 mockBillingResult = d0_2.l;
                        zzgh zzgh = b0_2.b(9, 2, mockBillingResult);
                        ((e0_2) mockEventHandler).a(zzgh);
                        mockBillingClient.e(mockBillingResult);
                    } else {
                        j_2.b_2 billingFlowParams = flowParams.d;
                        // Account and profile ids are always set above. So whenever either is
                        // non-null, a client whose k is false rejects the flow here.
                        if ((flowParams.b != null || flowParams.c != null || billingFlowParams.b != null
                                || billingFlowParams.c != 0 || billingFlowParams.d != 0 || flowParams.a || flowParams.g)
                                && !mockBillingClient.k) {
                            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                            c0_2 mockEventHandler = mockBillingClient.f;
                            k_2 mockBillingResult = d0_2.f;
                            zzgh zzgh = b0_2.b(18, 2, mockBillingResult);
                            ((e0_2) mockEventHandler).a(zzgh);
                            mockBillingClient.e(mockBillingResult);
                        } else if (skuDetailsList.size() <= 1 || mockBillingClient.o) {
                            if (!productParamsList.isEmpty() && !mockBillingClient.p) {
                                zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                c0_2 mockEventHandler = mockBillingClient.f;
                                k_2 mockBillingResult = d0_2.o;
                                zzgh zzgh = b0_2.b(20, 2, mockBillingResult);
                                ((e0_2) mockEventHandler).a(zzgh);
                                mockBillingClient.e(mockBillingResult);
                            } else {
                                Future future;
                                // Log reason used when the buy intent result bundle is missing
                                int nullResultReason;
                                if (mockBillingClient.k) {
                                    boolean pendingPurchasesEnabled = mockBillingClient.l;
                                    boolean alternativeBillingEnabled = mockBillingClient.t;
                                    String libraryVersion = mockBillingClient.b;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                    j_2.b_2 billingFlowParams2 = flowParams.d;
                                    int replacementMode = billingFlowParams2.d;
                                    // A non-zero replacement mode takes precedence. Both modes are
                                    // written under the same "prorationMode" key.
                                    if (replacementMode != 0) {
                                        bundle.putInt("prorationMode", replacementMode);
                                    } else {
                                        int prorationMode = billingFlowParams2.c;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                    }

                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.c);
                                    }
                                    if (flowParams.g) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.a)) {
                                        bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.b)) {
                                        bundle.putString("originalExternalTransactionId", flowParams.d.b);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    if (pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBillingEnabled) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator iterator = skuDetailsList.iterator();
                                        if (iterator.hasNext()) {
                                            ((SkuDetails) iterator.next()).getClass();
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }

                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            if (1 < skuDetailsList.size()) {
                                                ((SkuDetails) skuDetailsList.get(1)).getClass();
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        // productParamsList is non-empty by this point. With one
                                        // product the capacity is 0, never negative.
                                        ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> skuOfferIdTokenList = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        for (int paramsIndex = 0; paramsIndex < productParamsList.size(); paramsIndex++) {
                                            j_2.a productParams = (j_2.a) productParamsList.get(paramsIndex);
                                            m_2 details = productParams.a;
                                            if (!details.f.isEmpty()) {
                                                skuDetailsTokens.add(details.f);
                                            }
                                            // Added even when null, so positions in this list line
                                            // up with the products.
                                            skuOfferIdTokenList.add(productParams.b);
                                            if (!TextUtils.isEmpty(details.g)) {
                                                serializedDocIds.add(details.g);
                                            }
                                            // The first product is the primary item. Only later
                                            // ones go into additionalSkus.
                                            if (paramsIndex > 0) {
                                                additionalSkus.add(((j_2.a) productParamsList.get(paramsIndex)).a.c);
                                                additionalSkuTypes.add(((j_2.a) productParamsList.get(paramsIndex)).a.d);
                                            }
                                        }
                                        // Always present after this branch, so the check below
                                        // passes only when the client's m flag is set.
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuOfferIdTokenList);

                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }

                                    // Otherwise the flow ends below with a logged failure passed
                                    // to e().
                                    if (!bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") || mockBillingClient.m) {
                                        if (skuDetails != null) {
                                            throw null;
                                        }
                                        m_2 productObj = firstProductParams.a;
                                        String packageName = productObj.b.optString("packageName");
                                        boolean hasPackageName = false;
                                        if (!TextUtils.isEmpty(packageName)) {
                                            bundle.putString("skuPackageName", packageName);
                                            hasPackageName = true;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }

                                        Intent intent = getIntent();
                                        if (intent == null) {
                                            zzb.zzk("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", stringExtra);
                                            try {
                                                bundle.putString("proxyPackageVersion", mockBillingClient.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException notFound) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }

                                        // The first matching condition picks the type, so the
                                        // order of these tests matters.
                                        int type;
                                        if (mockBillingClient.p && !productParamsList.isEmpty()) {
                                            type = 17;
                                        } else if (mockBillingClient.n && hasPackageName) {
                                            type = 15;
                                        } else {
                                            type = mockBillingClient.l ? 9 : 6;
                                        }

                                        // The task has 5000 ms. The get() below also blocks the
                                        // calling thread for up to 5000 ms.
                                        future = mockBillingClient.h(new t_2(mockBillingClient, type, productId, productType, flowParams, bundle), 5000L, null, mockBillingClient.c);
                                        nullResultReason = 78;
                                    } else {
                                        c0_2 mockEventHandler = mockBillingClient.f;
                                        k_2 mockBillingResult = d0_2.n;
                                        zzgh zzgh = b0_2.b(21, 2, mockBillingResult);
                                        ((e0_2) mockEventHandler).a(zzgh);
                                        mockBillingClient.e(mockBillingResult);
                                        return;
                                    }
                                } else {
                                    future = mockBillingClient.h(new r_2(mockBillingClient, productId, productType, 2), 5000L, null, mockBillingClient.c);
                                    nullResultReason = 80;
                                }

                                try {
                                    Bundle resultBundle = null;
                                    if (future != null) {
                                        resultBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = zzb.zzb(resultBundle, "BillingClient");
                                        String debugMessage = zzb.zzg(resultBundle, "BillingClient");

                                        if (responseCode != 0) {
                                            zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                            k_2 buyIntentFailedResult = d0_2.a(responseCode, debugMessage);

                                            c0_2 mockEventHandler = mockBillingClient.f;
                                            // 23 when a bundle came back. Otherwise it is the
                                            // reason set for the path taken: 78 with extra params,
                                            // 80 without.
                                            int reason = (resultBundle != null) ? 23 : nullResultReason;
                                            zzgh zzgh = b0_2.b(reason, 2, buyIntentFailedResult);
                                            ((e0_2) mockEventHandler).a(zzgh);
                                            mockBillingClient.e(buyIntentFailedResult);

                                            return;
                                        }

                                        // The buy intent is forwarded through ProxyBillingActivity
                                        // rather than started here.
                                        Intent buyIntent = new Intent(this, ProxyBillingActivity.class);
                                        buyIntent.putExtra("BUY_INTENT", (PendingIntent) resultBundle.getParcelable("BUY_INTENT"));
                                        startActivity(buyIntent);
                                        k_2 okResult = d0_2.a;
                                    } else {
                                        // future is null
                                        c0_2 mockEventHandler = mockBillingClient.f;
                                        k_2 mockBillingResult = d0_2.j;
                                        zzgh zzgh = b0_2.b(25, 2, mockBillingResult);
                                        ((e0_2) mockEventHandler).a(zzgh);
                                        mockBillingClient.e(mockBillingResult);
                                    }

                                } catch (TimeoutException | CancellationException timeout) {
                                    zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                                    c0_2 mockEventHandler = mockBillingClient.f;
                                    k_2 mockBillingResult = d0_2.k;
                                    zzgh zzgh = b0_2.b(4, 2, mockBillingResult);
                                    ((e0_2) mockEventHandler).a(zzgh);
                                    mockBillingClient.e(mockBillingResult);
                                } catch (Exception e) {
                                    zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                    c0_2 mockEventHandler = mockBillingClient.f;
                                    k_2 mockBillingResult = d0_2.j;
                                    zzgh zzgh = b0_2.b(5, 2, mockBillingResult);
                                    ((e0_2) mockEventHandler).a(zzgh);
                                    mockBillingClient.e(mockBillingResult);
                                }
                            }
                        } else {
                            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                            c0_2 mockEventHandler = mockBillingClient.f;
                            k_2 mockBillingResult = d0_2.m;
                            zzgh zzgh = b0_2.b(19, 2, mockBillingResult);
                            ((e0_2) mockEventHandler).a(zzgh);
                            mockBillingClient.e(mockBillingResult);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the purchase to the server for checking, unless the screen is closing or the user is
     * already a member with a subscription, in which case the screen just finishes.
     */
    public final void verifyPurchaseWithServer(Purchase purchase) {
        String productId;
        if (purchase.a().size() > 0) {
            Log.e(this.tag, "Prepare to request the server, initiate payment, and pay the item ID as：" + purchase.a().get(0));
        }
        if (isFinishing()) {
            Log.e(this.tag, "The interface is closed and the request server fails to pay.");
        } else if (!App.getUser().isMember() || !subscribed) {
            showProgress();
            String developerPayload = purchase.c.optString("developerPayload");
            if (TextUtils.isEmpty(developerPayload)) {
                String obfuscatedAccountId = purchase.c.optString("obfuscatedAccountId");
                String obfuscatedProfileId = purchase.c.optString("obfuscatedProfileId");
                Object obj = (obfuscatedAccountId == null && obfuscatedProfileId == null) ? null : new com.android.billingclient.api.a(obfuscatedAccountId, obfuscatedProfileId);
                if (obj == null) {
                    dismissProgress();
                    return;
                } else if (!App.getUser().getUserId().equals((String) ((com.android.billingclient.api.a) obj).c)) {
                    dismissProgress();
                    return;
                }
            } else {
                DeveloperPayload payload = JSON.parseObject(developerPayload, DeveloperPayload.class);
                payload.getClass();
                if (TextUtils.isEmpty(null)) {
                    App.getUser().getUsername();
                    throw null;
                } else if (!App.getUser().getUserId().equals(null)) {
                    dismissProgress();
                    return;
                }
            }
            // Empty string when the purchase lists no product id.
            productId = purchase.a().size() > 0 ? (String) purchase.a().get(0) : "";
            Log.e(this.tag, "Initiating a request server");
            Log.e(this.tag, "originalJson:" + purchase.a);
            Log.e(this.tag, "sku:" + productId);
            Log.e(this.tag, "packageName:" + purchase.c.optString("packageName"));
            String packageName = purchase.c.optString("packageName");
            String purchaseToken = purchase.b();
            CheckoutApiCompanion companion = CheckoutApiProvider.Companion;
            HashMap hashMap = new HashMap();
            hashMap.put("packageName", packageName);
            hashMap.put("productId", productId);
            hashMap.put("purchaseToken", purchaseToken);
            // Only package name, first product id and token are sent. CheckOrderCallback handles
            // the outcome.
            CheckoutApiProvider.getInstance().checkOrder(hashMap).G(new CheckOrderCallback(this, purchase));
        } else {
            finish();
        }
    }

    /**
     * Back is ignored while the progress dialog shows, so the screen cannot be left while
     * verification is pending.
     */
    @Override
    public final void onBackPressed() {
        Dialog dialog = progressDialog;
        if (dialog == null || !dialog.isShowing()) {
            super.onBackPressed();
        }
    }

    /**
     * Ends the billing connection before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        h_2 mockBillingClient = billingClient;
        c0_2 eventHandler = mockBillingClient.f;
        zzgl logbeat = b0_2.c(12);
        ((e0_2) eventHandler).b(logbeat);
        try {
            if (mockBillingClient.d != null) {
                j0_2 pending = mockBillingClient.d;
                i0_2 purchaseListener = pending.d;
                Context context = pending.a;
                purchaseListener.b(context);
                pending.e.b(context);
            }
            if (mockBillingClient.h != null) {
                y_2 connection = mockBillingClient.h;
                // c and b are written together under connection.a's lock.
                synchronized (connection.a) {
                    connection.c = null;
                    connection.b = true;
                }
            }
            // The service is unbound only when both h and g are set. h is then cleared, so a
            // repeated end does not unbind again.
            if (mockBillingClient.h != null && mockBillingClient.g != null) {
                zzb.zzj("BillingClient", "Unbinding from service.");
                mockBillingClient.e.unbindService(mockBillingClient.h);
                mockBillingClient.h = null;
            }
            mockBillingClient.g = null;
            ExecutorService executorService = mockBillingClient.u;
            if (executorService != null) {
                executorService.shutdownNow();
                mockBillingClient.u = null;
            }
        } catch (Exception e) {
            zzb.zzl("BillingClient", "There was an exception while ending connection!", e);
        } finally {
            // Runs even when teardown throws, so a is always 3 afterwards.
            mockBillingClient.a = 3;
        }
        super.onDestroy();
    }
}
