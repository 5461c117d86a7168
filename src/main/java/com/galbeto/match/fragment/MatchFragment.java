package com.galbeto.match.fragment;

import com.galbeto.match.R;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.ConnectionBean;
import com.galbeto.tinder.bean.HttpResult;

import java.util.HashMap;

import app.network.ApiClient;
import retrofit2.Call;

/**
 * Mutual likes, as a two-column grid; the first newMatched rows get the unread dot. Open to
 * everyone (no membership gate).
 */
public class MatchFragment extends MyLikeFragment {
    @Override
    protected Call<HttpResult<ConnectionBean>> request(HashMap<String, Object> params) {
        return ApiClient.getApi().getMatches(params);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_match;
    }

    @Override
    protected int newCount() {
        return App.instance.getNotice().getNewMatched();
    }

    @Override
    protected void onFirstPageShown() {
        // The new-match count is cleared once the matches are seen.
        App.instance.getNotice().setNewMatched(0);
    }
}
