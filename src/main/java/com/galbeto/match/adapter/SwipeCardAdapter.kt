/*
 * Binds swipe-card views for a list of UserBean and caches a CardHolder in each view's tag, so
 * that sizing and view injection run only once per view. bindView first resets the like and
 * dislike overlays. It then shows either the profile card or, for a first entry with id "-1", an
 * upload prompt. CardHolder handles taps through its annotated handler. A card-body tap opens a
 * profile when the adapter's position equals the holder's index. Pass and like ask the
 * CardFragment's slide panel to swipe, message opens chat, and the upload controls post an
 * AvatarChangeEvent. The listener is cast to CardFragment for the pass, like and message taps.
 */
package com.galbeto.match.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.media.ScreenUtils
import app.media.UserViewHelper
import app.media.ViewInjector

import com.galbeto.match.R
import com.galbeto.match.fragment.CardFragment
import com.galbeto.tinder.annotation.BindView
import com.galbeto.tinder.annotation.OnClickEvent
import com.galbeto.tinder.bean.UserBean
import com.galbeto.tinder.ext.hide
import com.galbeto.tinder.ext.setInvisible
import com.galbeto.tinder.ext.setVisibleOrGone
import com.galbeto.tinder.fragment.BaseFragment
import com.facebook.drawee.view.SimpleDraweeView

import swipe.BaseAdapter

import router.Router
import org.greenrobot.eventbus.EventBus
import event.AvatarChangeEvent

import image.ImageLoader

class SwipeCardAdapter(
    val context: Context,
    val beans: List<UserBean>,
    val listener: Listener?
) : BaseAdapter() {

    /**
     * Compared with CardHolder.index on a card-body tap, so only the card at this position opens a
     * profile.
     */
    var position = 0

    override fun getItemCount(): Int {
        return beans.size
    }

    /**
     * A view seen for the first time gets a new holder, a fixed avatar height, a fixed card width
     * and the holder stored as its tag. A reused view skips all of that.
     */
    override fun bindView(position: Int, view: View) {
        val holder: CardHolder
        if (view.tag != null) {
            holder = view.tag as CardHolder
        } else {
            holder = CardHolder(view)
            val layoutParams2 = holder.ivAvatar.layoutParams as ConstraintLayout.LayoutParams
            // The avatar height is the screen height less 200 dp. For example, a 2400 px screen at
            // 3x density gives 2400 - 600 = 1800 px.
            layoutParams2.height = ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(200f)
            holder.ivAvatar.layoutParams = layoutParams2

            val layoutParams3 = view.layoutParams as ViewGroup.LayoutParams
            // The card width leaves 30 dp of the screen width unused, so a 1080 px screen at 3x
            // density gives 990 px.
            layoutParams3.width = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(30f)
            view.layoutParams = layoutParams3
            view.tag = holder
        }
        val bean = beans[position]
        holder.itemData = bean
        holder.index = position
        // The overlays are hidden on every bind because a reused view may still carry the
        // visibility set for an earlier card.
        holder.card_dislike.setInvisible(true)
        holder.card_like.setInvisible(true)
        holder.view_like_bg.setInvisible(true)
        holder.view_dislike_bg.setInvisible(true)

        // The first card with user id "-1" shows the upload photo prompt instead of a profile
        if (if (position == 0) ("-1" != beans[position].userId) else true) {
            holder.clUploadPhoto.hide()
            holder.cl_card.setVisibleOrGone(true)
            ImageLoader.loadImage(
                holder.ivAvatar,
                bean.portraitUrl
            )
            holder.tvName.text = String.format(
                UserViewHelper.getStringRes(context, R.string.userProfile_name),
                bean.username.trim { it <= ' ' },
                bean.age
            )
            holder.iv_gold.setVisibleOrGone(bean.isMember && UserViewHelper.getBooleanRes(R.bool.app_need_gold_icon))
            holder.iv_verify.setVisibleOrGone(bean.verified == UserBean.VERIFY_PHOTO_VERIFIED)
            holder.viewOnline.setVisibleOrGone(bean.isOnline == 1)
            holder.viewRecentlyOnline.setVisibleOrGone(bean.isOnline == 2)
            holder.tvPhotoCount.text = bean.photoCnt.toString()
            holder.tvPhotoCount.setVisibleOrGone(bean.photoCnt > 1)
            holder.tvRegion.text = UserViewHelper.buildGenderLocation(bean)
            // Only the card at position 0 has clickable message, like and pass buttons. At
            // position 2, for example, all three are set to not clickable.
            holder.ivMessage.isClickable = position == 0
            holder.ivLike.isClickable = position == 0
            holder.ivPass.isClickable = position == 0
        } else {
            holder.clUploadPhoto.setVisibleOrGone(true)
            holder.cl_card.setInvisible(true)
        }
    }


    interface Listener

    /**
     * Holds the injected views of one card, plus the bean and position it was last bound to. It is
     * an inner class so that taps can read the adapter's position, context and listener.
     */
    inner class CardHolder(rootView: View) {

        @BindView
        lateinit var ivAvatar: SimpleDraweeView

        @BindView
        lateinit var iv_verify: ImageView

        @BindView
        lateinit var iv_gold: ImageView

        @BindView
        lateinit var cl_card: ConstraintLayout

        @BindView
        lateinit var viewOnline: View

        @BindView
        lateinit var viewRecentlyOnline: View

        @BindView
        lateinit var tvName: TextView

        @BindView
        lateinit var tvPhotoCount: TextView

        @BindView
        lateinit var tvRegion: TextView

        @BindView
        lateinit var ivMessage: ImageView

        @BindView
        lateinit var ivLike: ImageView

        @BindView
        lateinit var ivPass: ImageView

        @BindView
        lateinit var clUploadPhoto: ConstraintLayout

        @BindView
        lateinit var card_dislike: View

        @BindView
        lateinit var card_like: View

        @BindView
        lateinit var view_dislike_bg: View

        @BindView
        lateinit var view_like_bg: View

        lateinit var itemData: UserBean
        var index: Int = 0

        init {
            // Injection runs in init so that the lateinit view fields are set before bindView
            // reads them.
            ViewInjector.getInstance().inject(rootView, this)
        }

        @OnClickEvent(
            ids = ["cl_card", "ivPass", "ivLike", "ivMessage", "btnContinue", "clUploadPhoto"]
        )
        fun onClickEvent(view: View) {
            // Repeated quick taps are dropped before any branch runs.
            if (UserViewHelper.isDoubleClick()) return

            val id = view.id
            // When the positions differ, a card-body tap does nothing, because no later branch
            // matches cl_card.
            if (id == R.id.cl_card && this@SwipeCardAdapter.position == index) {
                val userId = itemData.userId
                val username = itemData.username
                Router.getInstance().openUserProfile(context, userId, username)
            } else if (id == R.id.ivPass) {
                // ivPass sends 0 and ivLike sends 1 to swipeCard. Nothing happens when the
                // listener or its panel is null.
                listener?.let {
                    (it as CardFragment).cardSlidePanel?.swipeCard(0)
                }
            } else if (id == R.id.ivLike) {
                listener?.let {
                    (it as CardFragment).cardSlidePanel?.swipeCard(1)
                }

            } else if (id == R.id.ivMessage) {
                // Chat is opened with the fragment's context rather than the adapter's, and only
                // when a listener is set.
                listener?.let {
                    val userBean = itemData
                    val fragment: BaseFragment = it as CardFragment
                    val bundle = Bundle()
                    bundle.putSerializable("extra_message_contact_bean", userBean)
                    Router.getInstance().navigate(fragment.context, "ChatActivity", bundle, -1)
                }
            } else if (id == R.id.btnContinue || id == R.id.clUploadPhoto) {
                // The continue button and the upload area post the same event. What follows
                // depends on its subscribers.
                EventBus.getDefault().post(AvatarChangeEvent())
            }
        }
    }

}
