// Part of the backend stand-in (see BackendServer): the paywall's order check.
//
// page2Payment records which gate opened the paywall. checkOrder asks Google Play (here a small
// stand-in, Play) whether the purchase token is a real purchase of that product for this app; only
// a verified token makes the user a member, until the subscription's expiry date. A token counts
// for the account that redeemed it first.
package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class Payments {
    /**
     * Stand-in for Google Play's purchase verification (the Play Developer API): Play knows only
     * the purchases made through it, so every token is "not purchased" unless a test registers it
     * first with {@link #registerPurchase}. No purchase is ever made on these machines.
     */
    public static final class Play {
        private final Map<String, JSONObject> purchases = new ConcurrentHashMap<>();
        private final AtomicLong orders = new AtomicLong(1000);

        /**
         * For tests only: Play records a subscription bought for {@code months} with this token, at its
         * price in millionths of the currency (Play's priceAmountMicros, priceCurrencyCode).
         */
        public void registerPurchase(String packageName, String productId, String purchaseToken, int months,
                long priceAmountMicros, String priceCurrencyCode) {
            JSONObject purchase = new JSONObject();
            purchase.put("packageName", packageName);
            purchase.put("productId", productId);
            purchase.put("orderId", "GPA." + orders.incrementAndGet());
            purchase.put("expiryTimeMillis", System.currentTimeMillis() + months * 30L * 24 * 60 * 60 * 1000);
            purchase.put("priceAmountMicros", priceAmountMicros);
            purchase.put("priceCurrencyCode", priceCurrencyCode);
            purchases.put(purchaseToken, purchase);
        }

        /** Play's answer for the token: the purchase, or null when it is not a purchase of that product. */
        JSONObject verify(String packageName, String productId, String purchaseToken) {
            JSONObject purchase = purchases.get(purchaseToken);
            if (purchase == null || !purchase.getString("packageName").equals(packageName)
                    || !purchase.getString("productId").equals(productId)) {
                return null;
            }
            return purchase;
        }
    }

    public final Play play = new Play();
    /** The paywall openings page2Payment recorded, oldest first: userId, paymentFrom, uuid. */
    public final List<JSONObject> pageViews = new CopyOnWriteArrayList<>();
    /** Redeemed purchase tokens to the user id they made a member. */
    private final Map<String, String> redeemed = new ConcurrentHashMap<>();

    Payments() {
    }

    static void register(BackendServer server) {
        Payments payments = server.payments;
        server.on("/api/page2Payment", request -> {
            JSONObject view = new JSONObject();
            view.put("userId", request.requireUser().getString("userId"));
            view.put("paymentFrom", request.get("paymentFrom"));
            view.put("uuid", request.get("uuid"));
            payments.pageViews.add(view);
            return null;
        });
        server.on("/api/android/checkOrder", request -> {
            JSONObject user = request.requireUser();
            String productId = request.require("productId");
            JSONObject purchase = payments.play.verify(request.require("packageName"), productId, request.require("purchaseToken"));
            if (purchase == null) {
                throw new BackendServer.Refusal("Google Play does not know this purchase");
            }
            String userId = user.getString("userId");
            String owner = payments.redeemed.putIfAbsent(request.get("purchaseToken"), userId);
            if (owner != null && !owner.equals(userId)) {
                throw new BackendServer.Refusal("This purchase belongs to another account");
            }
            String expiredDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(purchase.getLongValue("expiryTimeMillis")));
            user.put("member", true);
            user.put("expiredDate", expiredDate);
            JSONObject payment = new JSONObject();
            payment.put("transId", purchase.getString("orderId"));
            payment.put("productId", productId);
            payment.put("expiredDate", expiredDate);
            payment.put("amount", BigDecimal.valueOf(purchase.getLongValue("priceAmountMicros"), 6).stripTrailingZeros().toPlainString());
            payment.put("currency", purchase.getString("priceCurrencyCode"));
            // The payment history (Settings) reads it from here.
            user.put("lastPayment", payment);
            return null;
        });
    }
}
