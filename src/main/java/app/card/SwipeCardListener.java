/*
 * Reacts to the card panel. When a card is shown it moves the adapter position; when a card is
 * swiped it sends the like or pass to the server and counts swipes in a disk cache. A non-member
 * who reaches the swipe cap gets a wait deadline stored and the count cleared, and the fragment
 * then checks the limit. The fragment also checks it after the last card.
 */
package app.card;

import android.text.TextUtils;
import android.util.Log;

import com.galbeto.match.R;
import com.galbeto.match.card.CardSlidePanel;
import com.galbeto.match.fragment.CardFragment;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.manager.NotificationDialogHelper;

import java.util.HashMap;

import app.media.ACacheHelper;
import app.media.UserViewHelper;
import app.network.ApiClient;

public final class SwipeCardListener implements CardSlidePanel.Listener {

    public final CardFragment fragment;

    public SwipeCardListener(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCardShown(int index) {
        Log.d("Card", "正在显示-" + index + fragment.userList.get(index).getUsername());

        if (fragment.cardAdapter != null) {
            fragment.cardAdapter.setPosition(index);
        }
    }

    @Override
    public void onCardSwiped(int index, int type) {
        // The index is checked against the list, so an out-of-range swipe still counts toward the
        // limit below.
        if (fragment.userList != null && fragment.userList.size() > index) {
            boolean liked = type == 1;
            UserBean user = fragment.userList.get(index);

            String userId = user.getUserId();
            HashMap<String, Object> map = new HashMap<>();
            // Type 1 sends action 1 (like); any other type sends action 3.
            map.put("action", liked ? 1 : 3);
            map.put("profId", userId);
            map.put("userId", App.getUser().getUserId());
            fragment.actionCall = ApiClient.getApi().swipeCard(map);
            fragment.actionCall.enqueue(new MatchCallback(fragment, liked, user));

            if (liked) {
                NotificationDialogHelper.getInstance().showNotificationDialog(fragment.context, true);
            }
        }

        // A missing, empty or unparsable count is taken as 0.
        String sCount = ACacheHelper.get(App.appContext, "swipeCount").getAsString("acache_key_swipe_count");
        int count = 0;
        if (!TextUtils.isEmpty(sCount)) {
            try {
                count = Integer.parseInt(sCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int newCount = count + 1;
        ACacheHelper.get(App.appContext, "swipeCount").put("acache_key_swipe_count", String.valueOf(newCount));

        // A server-supplied cap above 0 wins over the resource default.
        int maxCount = App.getUser().getConnection().getSwipeCardMaxCountOnce() > 0 ? App.getUser().getConnection().getSwipeCardMaxCountOnce() : UserViewHelper.getIntegerRes(R.integer.swipe_count_max);

        if (!App.getUser().isMember() && newCount >= maxCount) {
            // Example: a stored count of "4" and a cap of 5 give newCount 5, so with a 60-second
            // wait the deadline is now plus 60000 ms.
            long waitMillis = (App.getUser().getConnection().getSwipeCardMaxWaitTime() > 0 ? App.getUser().getConnection().getSwipeCardMaxWaitTime() : UserViewHelper.getIntegerRes(R.integer.swipe_count_time)) * 1000L;
            long downTime = System.currentTimeMillis() + waitMillis;
            ACacheHelper.get(App.appContext, "swipeCountDown").put("acache_key_swipe_count_down", String.valueOf(downTime));
            // Clearing the count to an empty string makes the next read start again from 0.
            ACacheHelper.get(App.appContext, "swipeCount").put("acache_key_swipe_count", "");

            fragment.checkSwipeLimit();
            return;
        } else if (index == fragment.userList.size() - 1) {
            fragment.checkSwipeLimit();
        }

        Log.d("Card", "正在消失-" + index + fragment.userList.get(index).getUsername() + " 消失type=" + type);
    }
}
