/*
 * Builds the user's own profile screen. It shows name, region, membership, verification state, the
 * public photo grid, visitor and like counters, and a rotating upgrade banner for non-members.
 * initData sets up the grid and starts the profile request. The retry button repeats that request,
 * and the latest call is kept in userCall so onDestroy can cancel it. All data comes from the
 * shared App.getUser() object. EventBus events, registered between onAttach and onDetach, redraw
 * the matching part of the screen through refreshPhotos, refreshProfile, onVisible or
 * updateMemberState. The companion's static helpers give outside code access to private views and
 * the membership styling.
 */
package com.galbeto.story.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galbeto.story.R
import com.galbeto.story.activity.PhotoActivity
import com.galbeto.story.activity.PremiumPrivilegesActivity
import com.galbeto.story.activity.VerifyPhotoActivity
import com.galbeto.story.adapter.AlbumPhotoAdapter
import com.galbeto.story.adapter.SpoilBannerPagerAdapter
import com.galbeto.meet.setting.activity.ActionClickListener
import com.galbeto.tinder.annotation.BindView
import com.galbeto.tinder.annotation.OnClickEvent
import com.galbeto.tinder.application.App
import com.galbeto.tinder.bean.HttpResult
import com.galbeto.tinder.bean.PayBannerBean
import com.galbeto.tinder.bean.PictureBean
import com.galbeto.tinder.bean.UserBean
import com.galbeto.tinder.adapter.RecyclingPagerAdapter
import com.galbeto.tinder.fragment.BaseFragment
import com.galbeto.tinder.mustache.GeoNameDao
import com.galbeto.tinder.mustache.manager.MustacheManager
import com.galbeto.tinder.view.ProgressCombineView
import com.galbeto.tinder.view.autobanner.PaymentViewPager
import com.facebook.drawee.view.SimpleDraweeView

import java.util.ArrayList

import event.ProfileChangedEvent
import event.PhotoChangedEvent
import event.RedPointRemovedEvent
import event.RedPointEvent
import event.UserGoldEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call

import app.event.EventDispatcher
import app.media.BadgeUtil
import app.media.ScreenUtils
import app.media.UserViewHelper
import app.network.ApiClient
import ui.decor.GridSpacingItemDecoration
import router.Router
import image.ImageLoader
import callback.ProgressClickListener

class StoryFragment : BaseFragment() {
    @BindView
    private lateinit var ivAvatar: SimpleDraweeView

    @BindView
    private lateinit var tvUserName: TextView

    @BindView
    private lateinit var tvRegion: TextView

    @BindView
    private lateinit var ivVip: ImageView

    @BindView
    private lateinit var tvMyLikeCount: TextView

    @BindView
    private lateinit var rvProfilePhoto: RecyclerView

    @BindView
    protected lateinit var tvViewNew: TextView

    @BindView
    private lateinit var mProgressCombineView: ProgressCombineView

    @BindView
    private lateinit var tvViewMeCount: TextView

    @BindView
    private lateinit var tvUpgrade: TextView

    @BindView
    private lateinit var ivVerifyState: ImageView

    @BindView
    private lateinit var ivVerifyTopState: ImageView

    @BindView
    private lateinit var ivVerifyArrow: ImageView

    @BindView
    private lateinit var tvPending: TextView

    @BindView
    private lateinit var tvPhoto: TextView

    @BindView
    private lateinit var paymentViewPager: PaymentViewPager

    @BindView
    private lateinit var ll_point_group: LinearLayout

    @BindView
    private lateinit var view_premium_circle: View

    @BindView
    private lateinit var view_theme_point: ImageView

    @BindView
    private lateinit var rlPayment: RelativeLayout

    @BindView
    private lateinit var tvLikeMeCount: TextView

    @BindView
    private lateinit var viewLikeMeGuide: View
    /**
     * Holds the same list object that is handed to photoAdapter, so the grid and this field point
     * at the same album.
     */
    var pictures: MutableList<PictureBean>? = null
    lateinit var photoAdapter: AlbumPhotoAdapter
    lateinit var mustacheManager: GeoNameDao
    /**
     * Rebuilt from scratch on each refreshProfile call with refreshBanner set to true.
     */
    val payBanners = ArrayList<PayBannerBean>()
    var userId: String? = null
    /**
     * Only the most recent profile request is held here, since each retry overwrites it.
     */
    var userCall: Call<HttpResult<UserBean>>? = null


    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View {
        // Inflating with a null parent means the layout's root layout_* attributes are ignored.
        return inflater.inflate(R.layout.fragment_story, null)
    }

    override fun initData() {
        // Stays in the loading state until the profile request's callback changes it.
        mProgressCombineView!!.showLoading()
        // Checking the count keeps a second spacing decoration from stacking on the grid if
        // initData runs again.
        if (rvProfilePhoto != null && rvProfilePhoto.itemDecorationCount == 0) {
            rvProfilePhoto.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    UserViewHelper.getDimensionPixelSizeRes(R.dimen.myProfile_photo_item_margin),
                    false
                )
            )
        }
        if (rvProfilePhoto.layoutManager == null) {
            rvProfilePhoto.layoutManager = GridLayoutManager(context, 3)
        }
        // pictures may still be null here on the first load; refreshPhotos fills it in later.
        photoAdapter = AlbumPhotoAdapter(context, pictures, EventDispatcher(this, 9), ActionClickListener(this, 7))
        rvProfilePhoto.adapter = photoAdapter
        rvProfilePhoto.isNestedScrollingEnabled = false
        mustacheManager = GeoNameDao(context)

        //获取个人信息
        val user = App.getUser()
        // With no cached user, userId keeps its previous value, which may be null, and the request
        // is still sent with it.
        if (user != null) {
            this@StoryFragment.userId = user.userId
        }
        userCall = ApiClient.getUserProfile(userId)
        // The callback object is given this fragment so it can reach the fragment's views and
        // state.
        userCall?.enqueue(StoryLoadCallback(this))
    }

    override fun bindListeners() {
        mProgressCombineView.setEmptyButtonListener(object : ProgressClickListener {

            // The empty state has no action; only the retry button does anything.
            override fun onEmptyClick(v: View) {

            }

            // A Retrofit Call can be enqueued only once, so retry builds a new call and replaces
            // userCall, which keeps onDestroy cancelling the latest one.
            override fun onRetryClick(v: View) {
                userCall = ApiClient.getUserProfile(userId)
                userCall?.enqueue(StoryLoadCallback(this@StoryFragment))
            }
        }, false)
    }

    @OnClickEvent(
        ids = ["llMoments", "llUploadPhoto", "llPremiumRelationship", "ivEditProfile", "ivAvatar", "tvRegion",
            "tvUserName", "ivSettings", "flViewMe", "flLikeMe", "flMyLike", "llVerify", "llMatches", "tvUpgrade"]
    )
    @Suppress("unused")
    fun onClickEvent(view: View) {
        // Drops a rapid second tap so a screen is not opened twice.
        if (UserViewHelper.isDoubleClick()) {
            return
        }
        when (view.id) {
            R.id.llMoments -> {
                val conParam = Bundle()
                conParam.putString("extra_user_id", userId)
                Router.getInstance().navigate(context, "MomentsActivity", conParam, -1)
            }
            // Editing, region and name all open the same about-me screen.
            R.id.ivEditProfile, R.id.tvRegion, R.id.tvUserName -> {
                Router.getInstance().navigate(context, "AboutMeActivity", null, -1)
            }
            // Both the upload row and the avatar open the photo screen.
            R.id.llUploadPhoto, R.id.ivAvatar -> {
                startActivity(Intent(context, PhotoActivity::class.java))
            }
            R.id.ivSettings -> {
                Router.getInstance().navigate(context, "SettingActivity", null, -1)
            }

            R.id.flViewMe -> {
                Router.getInstance().navigate(context, "VisitorActivity", null, -1)
            }
            R.id.flLikeMe -> {
                Router.getInstance().navigate(context, "MatchActivity", null, -1)
            }
            // My likes and matches open the same activity. They differ only in the page string
            // passed under extra_connection_page_number_str.
            R.id.flMyLike -> {
                val conParam = Bundle()
                conParam.putString("extra_connection_page_number_str", getString(R.string.label_my_like))
                Router.getInstance().navigate(context, "MatchActivity", conParam, -1)
            }
            R.id.llVerify -> {
                // Only users with no verification photo are sent to verify; taps while pending or
                // verified do nothing.
                if (App.getUser().getVerified() == UserBean.VERIFY_PHOTO_EMPTY) {
                    startActivity(Intent(context, VerifyPhotoActivity::class.java))
                }
            }
            R.id.llMatches -> {
                val conParam = Bundle()
                conParam.putString("extra_connection_page_number_str", getString(R.string.label_match))
                Router.getInstance().navigate(context, "MatchActivity", conParam, -1)
            }
            R.id.tvUpgrade -> {
                val conParam = Bundle()
                conParam.putInt("paymentFrom", 4)
                Router.getInstance().navigate(context, "Spoil", conParam, -1)
            }
            R.id.llPremiumRelationship -> {
                startActivity(Intent(context, PremiumPrivilegesActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels only the most recent profile request, since retries overwrite userCall.
        if (userCall != null) {
            userCall?.cancel()
        }
    }

    override fun onVisible() {
        // Throws if the app instance or its notice is null. The counters below come straight from
        // this notice object.
        val notice = App.instance!!.notice!!
        BadgeUtil.showBadge(context, tvViewNew, notice.newVisitedMe, 2, true)
        BadgeUtil.showBadge(context, tvPhoto, notice.newRequestPrivatePhoto, 5, true)
        // The like-me guide shows only while there are new likes; zero or negative hides it.
        if (notice.newLikedMe > 0) {
            viewLikeMeGuide.visibility = View.VISIBLE
        } else {
            viewLikeMeGuide.visibility = View.GONE
        }
        tvLikeMeCount.text = notice.totalLikedMe.toString()
        tvMyLikeCount.text = notice.totalLiked.toString()
        tvViewMeCount.text = notice.totalVisitedMe.toString()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration lasts from attach to detach, so the subscribers below can run whenever the
        // fragment is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onUserGoldServiceEvent(event: UserGoldEvent) {
        //跟新会员状态
        updateMemberState(this)
        val user = App.getUser()
        // Upgrade button and payment banner are hidden for members and shown otherwise, the same
        // rule refreshProfile applies.
        tvUpgrade.visibility = if (user.isMember) View.GONE else View.VISIBLE
        rlPayment.visibility = if (user.isMember) View.GONE else View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun photoChanged(event: PhotoChangedEvent) {
        refreshPhotos()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileChanged(event: ProfileChangedEvent) {
        // Passes false, so the banner pager and its dots are not rebuilt on profile edits.
        refreshProfile(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeRedPoint(event: RedPointRemovedEvent) {
        // A count of 0 is passed to clear the private-photo badge.
        BadgeUtil.showBadge(context, tvPhoto, 0, 5, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showOrHideRedPoint(event: RedPointEvent) {
        // Reapplies all counters and badges from the current notice object.
        onVisible()
    }

    /**
     * Redraws the header from the cached user: name and age, gender and location, membership views
     * and verification icons. The banner pager is rebuilt only when refreshBanner is true and the
     * user is not a member.
     */
    fun refreshProfile(refreshBanner: Boolean) {
        val user = App.getUser()
        tvUserName!!.text = String.format(
            UserViewHelper.getStringRes(context, R.string.userProfile_name),
            user.getUsername(),
            user.age
        )
        // Each lookup falls back to an empty string when the id is empty or not found. For
        // example, an empty gender gives text that starts with " · " followed by the formatted
        // location.
        tvRegion.text = (if (!TextUtils.isEmpty(user.gender)) MustacheManager.getInstance().gender.getData(user.gender) else "") +
                " \u00b7 " +
                BadgeUtil.formatLocation(
                    if (TextUtils.isEmpty(user.countryId)) "" else mustacheManager.getCountryById(user.countryId)
                        .let { if (it != null) it.value else "" },
                    if (TextUtils.isEmpty(user.stateId)) "" else mustacheManager.getStateById(user.stateId)
                        .let { if (it != null) it.value else "" },
                    if (TextUtils.isEmpty(user.cityId)) "" else mustacheManager.getCityById(user.cityId)
                        .let { if (it != null) it.value else "" }
                )
        if (user.isMember) {
            tvUpgrade.visibility = View.GONE
            rlPayment.visibility = View.GONE
        } else {
            tvUpgrade.visibility = View.VISIBLE
            rlPayment.visibility = View.VISIBLE
            // Four banners are added in a fixed order: message, spark, search and membership.
            if (refreshBanner) {
                payBanners.clear()
                var bannerBean = PayBannerBean()
                bannerBean.imageId = R.drawable.icon_upgrade_message
                bannerBean.titleId = R.string.payment_page_message_title
                bannerBean.descId = R.string.payment_page_message_content
                bannerBean.bannerBgId = R.drawable.shape_me_message_bg
                payBanners.add(bannerBean)
                bannerBean = PayBannerBean()
                bannerBean.imageId = R.drawable.icon_upgrade_swipe
                bannerBean.titleId = R.string.payment_page_spark_title
                bannerBean.descId = R.string.payment_page_spark_content
                bannerBean.bannerBgId = R.drawable.shape_me_like_bg
                payBanners.add(bannerBean)
                bannerBean = PayBannerBean()
                bannerBean.imageId = R.drawable.icon_upgrade_search
                bannerBean.titleId = R.string.payment_page_search_title
                bannerBean.descId = R.string.payment_page_search_content
                bannerBean.bannerBgId = R.drawable.shape_me_search_bg
                payBanners.add(bannerBean)
                bannerBean = PayBannerBean()
                bannerBean.imageId = R.drawable.icon_upgrade_symbol
                bannerBean.titleId = R.string.payment_page_membership_title
                bannerBean.descId = R.string.payment_page_membership_content
                bannerBean.bannerBgId = R.drawable.shape_me_gold_bg
                payBanners.add(bannerBean)
                // Old pages, dots and page listeners are cleared first, so repeated refreshes do
                // not add duplicates.
                paymentViewPager.removeAllViews()
                paymentViewPager.setPageSize(Integer.MAX_VALUE)
                val profilePagerAdapter: RecyclingPagerAdapter = SpoilBannerPagerAdapter(context)
                profilePagerAdapter.items.addAll(payBanners)
                paymentViewPager.setAdapter(profilePagerAdapter)
                ll_point_group.removeAllViews()
                paymentViewPager.clearOnPageChangeListeners()
                val pointCount = payBanners.size
                // pointCount is 4 here, since exactly four banners were just added, so this branch
                // always runs.
                if (pointCount > 0) {
                    val itemPaddingLeft = 4
                    // dpToPx(8f/2) is dpToPx(4f), so each dot is a 4dp square with a 4dp right
                    // margin.
                    val pointWidth = ScreenUtils.dpToPx(8f/2)
                    val pointHeight = pointWidth
                    val leftMargin = ScreenUtils.dpToPx(itemPaddingLeft.toFloat())
                    var params: RelativeLayout.LayoutParams
                    // The scroll listener is given the dot width, margin and count that match the
                    // dots built below.
                    paymentViewPager.addOnPageChangeListener(StoryPageScrollListener(this, pointWidth, leftMargin, pointCount))
                    for (i in 0 until pointCount) {
                        //添加view到容器
                        val iv = ImageView(context)
                        params = RelativeLayout.LayoutParams(pointWidth, pointHeight)
                        params.rightMargin = leftMargin
                        iv.layoutParams = params
                        iv.setImageResource(R.drawable.icon_pay_indicator_normal)
                        ll_point_group.addView(iv)
                    }
                    paymentViewPager.startAutoPlay()
                }
            }
        }

        // Only three verification states are handled. Any other value leaves the arrow, icons and
        // pending label as they were.
        if (user.getVerified() == UserBean.VERIFY_PHOTO_EMPTY) {
            ivVerifyArrow.visibility = View.VISIBLE
            ivVerifyState.visibility = View.GONE
            ivVerifyTopState.visibility = View.GONE
            tvPending.visibility = View.GONE
        } else if (user.getVerified() == UserBean.VERIFY_PHOTO_PENDING) {
            ivVerifyArrow.visibility = View.GONE
            ivVerifyState.setImageResource(R.drawable.icon_photo_verify_pending)
            ivVerifyTopState.setImageResource(R.drawable.icon_photo_verify_pending)
            ivVerifyState.visibility = View.VISIBLE
            ivVerifyTopState.visibility = View.VISIBLE
            tvPending.visibility = View.VISIBLE
        } else if (user.getVerified() == UserBean.VERIFY_PHOTO_VERIFIED) {
            ivVerifyArrow.visibility = View.GONE
            ivVerifyState.setImageResource(R.drawable.icon_profile_verify_photo)
            ivVerifyTopState.setImageResource(R.drawable.icon_profile_verify_photo)
            ivVerifyState.visibility = View.VISIBLE
            ivVerifyTopState.visibility = View.VISIBLE
            tvPending.visibility = View.GONE
        }
    }

    /**
     * Reloads the avatar and swaps the grid to the user's current public album. pictures and the
     * adapter are given the same list.
     */
    fun refreshPhotos() {
        ImageLoader.display(ivAvatar, App.getUser().getPortraitUrl())
        val publicAlbum = App.getUser().getPhotos().getPublicAlbum()
        pictures = publicAlbum
        photoAdapter.setPictures(publicAlbum)
        photoAdapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Exposes a private view to code outside the class, such as the load callback.
         */
        @JvmStatic
        fun getProgressCombineView(owner: StoryFragment): ProgressCombineView = owner.mProgressCombineView

        @JvmStatic
        fun getViewThemePoint(owner: StoryFragment): ImageView = owner.view_theme_point

        @JvmStatic
        fun updateMemberState(owner: StoryFragment) {
            val user = App.getUser()
            owner.apply {
                ivVip.visibility = if (user.isMember) View.VISIBLE else View.GONE
                view_premium_circle.visibility = if (user.isMember) View.VISIBLE else View.INVISIBLE
                tvUserName.setTextColor(UserViewHelper.getColorRes(if (user.isMember)
                    R.color.color_profile_membership
                else
                    R.color.theme_primary_text_color))
            }
        }
    }
}
