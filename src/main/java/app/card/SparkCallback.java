/*
 * Fills the card fragment from a records response and then redraws it. A missing or empty list and
 * a network failure both set view state 4. A non-empty list replaces userList, sets state 2 and
 * shows the guide.
 */
package app.card;

import com.galbeto.match.bean.SparkBean;
import com.galbeto.match.fragment.CardFragment;

import app.network.ApiCallback;

public final class SparkCallback extends ApiCallback<SparkBean> {

    public final CardFragment fragment;

    public SparkCallback(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SparkBean data) {
        if (data == null || data.getRecords() == null || data.getRecords().size() <= 0) {
            fragment.viewState = 4;

        } else {
            fragment.userList = data.getRecords();
            fragment.viewState = 2;

            fragment.showSparkGuide();
        }

        fragment.updateCardView();
    }

    @Override
    public void onError() {
        fragment.viewState = 4;
        fragment.updateCardView();
    }
}
