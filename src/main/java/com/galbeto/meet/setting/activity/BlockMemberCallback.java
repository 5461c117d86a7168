/*
 * Handles the server reply to unblocking one member. On success, the member whose user id matches
 * is removed from the activity's member list, and its row is removed from the list view. The empty
 * state is shown once no members remain, and onComplete hides the progress indicator.
 */
package com.galbeto.meet.setting.activity;

import com.galbeto.tinder.bean.UserBean;

import app.network.ApiCallback;

public final class BlockMemberCallback extends ApiCallback<Void> {
    public final BlockMemberActivity.ItemListener owner;
    public final String userId;

    public BlockMemberCallback(BlockMemberActivity.ItemListener owner, String string) {
        this.owner = owner;
        this.userId = string;
    }

    @Override
    public final void onError()
    {
    }

    @Override
    public final void onComplete()
    {
        owner.outer.dismissProgress();
    }

    @Override
    public final void onSuccess(Void result)
    {
        // The list and the view are both changed at the same index i, which keeps them aligned,
        // and the break stops after the first match.
        for (int i = 0; i < owner.outer.members.size(); ++i)
        {
            UserBean userBean = (UserBean) owner.outer.members.get(i);
            if (userBean.getUserId().equals(userId)) {
                owner.outer.members.remove(userBean);
                BlockMemberActivity.getRecyclerView(owner.outer).removeItem(i);
                break;
            }
        }
        if (owner.outer.members.size() == 0)
        {
            BlockMemberActivity.getProgressView(owner.outer).showNoData();
        }
    }
}
