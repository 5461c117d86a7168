/*
 * Lists blocked users and turns a tap on the unblock button into a network request whose result is
 * handled by BlockMemberCallback. The adapter holds no unblock state itself: it reaches the owning
 * activity through the listener, casts it to BlockMemberActivity.ItemListener, shows that
 * activity's progress and stores the call on it. A tap anywhere else on the row opens a chat with
 * that user.
 */
package com.galbeto.meet.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galbeto.meet.databinding.ItemBlockListBinding
import com.galbeto.meet.setting.activity.BlockMemberActivity
import com.galbeto.meet.setting.activity.BlockMemberCallback
import com.galbeto.tinder.bean.UserBean
import com.galbeto.tinder.ext.setOnClick
import base.BaseBindingAdapter
import router.Router
import app.network.ApiClient
import app.media.UserViewHelper

class BlockListAdapter(
    val mContext: Context,
    private val blockList: ArrayList<UserBean>
) : BaseBindingAdapter() {

    /**
     * Must be a BlockMemberActivity.ItemListener when set, because the unblock tap casts it to
     * that type; while it is null an unblock tap does nothing.
     */
    var listener: AdapterEventListener? = null

    /**
     * Has no members; it only serves as the declared type of listener.
     */
    interface AdapterEventListener {
    }

    override fun getCount(): Int = blockList.size

    // XRecyclerView turns stable ids on, so each row needs its own id (as the Java twin gives it).
    override fun getItemId(position: Int): Long = position.toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemBlockListBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(position: Int, binding: ViewBinding) {
        val viewBinding = binding as ItemBlockListBinding
        val bean = blockList[position]

        // The shared helper fills name, summary, avatar and gold icon, so this list matches other
        // user lists.
        UserViewHelper.bindUserView(viewBinding.tvGender2Age, viewBinding.tvUserName, viewBinding.ivAvatar, viewBinding.ivGold, bean)

        viewBinding.llBlockItem.setOnClick {
            Router.getInstance().openChat(mContext, bean.userId, bean.username)
        }

        viewBinding.tvBlock.setOnClick {
            listener?.let {
                val itemListener = it as BlockMemberActivity.ItemListener
                val outer = itemListener.outer
                val bId = bean.userId
                // A user with an empty id is skipped before any progress is shown, so no spinner
                // is left running without a request.
                if (TextUtils.isEmpty(bean.userId)) return@let
                outer.showProgress()
                val call = ApiClient.getProfile(bId, false)
                // The call is stored on the activity so the activity keeps the in-flight request,
                // while BlockMemberCallback gets both the listener and the id to act on the reply.
                outer.unblockCall = call
                call.enqueue(BlockMemberCallback(itemListener, bId))
            }
        }
    }
}
