package com.galbeto.meet.setting.activity;

import com.galbeto.tinder.bean.UserBean;

import app.network.ApiCallback;

public final class BlockMemberCallback extends ApiCallback {
    public final BlockMemberActivity.Owner owner;
    public final String userId;

    public BlockMemberCallback(BlockMemberActivity.Owner owner, String string) {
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
        owner.activity.dismissProgress();
    }

    @Override
    public final void onSuccess(Object result)
    {
        Void unused = (Void) result;
        for (int i = 0; i < owner.activity.members.size(); ++i)
        {
            UserBean userBean = (UserBean) owner.activity.members.get(i);
            if (userBean.getUserId().equals(userId)) {
                owner.activity.members.remove(userBean);
                BlockMemberActivity.getRecyclerView(owner.activity).h(i);
                break;
            }
        }
        if (owner.activity.members.size() == 0)
        {
            BlockMemberActivity.getProgressView(owner.activity).showNoData();
        }
    }
}
