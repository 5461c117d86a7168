/*
 * Shows another member's profile screen. It reads the user id and name from the intent extras,
 * first binds any copy of that profile held in the in-memory UserProfileCache, and always requests
 * a fresh copy from the server. bindUser fills the header, relationship label, public photo strip,
 * private album grid and "about" list, and it can be called again without stacking grid
 * decorations. Click handlers start like, block, report, chat, moments, gallery and private-photo
 * requests; callback classes that receive this activity apply the like and block results. On
 * finish the profile is written back into the cache, which is capped at 100 entries and saved per
 * signed-in user, and onDestroy cancels the four stored calls.
 */
package com.galbeto.story.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.cache.UserProfileCache
import image.ImageLoader
import callback.ProgressClickListener
import app.media.ACacheHelper
import app.media.BadgeUtil
import app.media.DateFormatter
import app.media.SessionCache
import app.media.UserViewHelper
import app.network.ApiCallback
import app.network.ApiClient
import router.Router
import com.galbeto.story.R
import com.galbeto.story.adapter.PictureStoryPagerAdapter
import com.galbeto.story.adapter.SmallAlbumAdapter
import com.galbeto.story.adapter.StoryAboutAdapter
import com.galbeto.story.bean.AboutBean
import com.galbeto.tinder.activity.BaseActivity
import com.galbeto.tinder.annotation.BindLayout
import com.galbeto.tinder.annotation.BindView
import com.galbeto.tinder.annotation.OnClickEvent
import com.galbeto.tinder.application.App
import com.galbeto.tinder.bean.HttpResult
import com.galbeto.tinder.bean.PictureBean
import com.galbeto.tinder.bean.RelationshipBean
import com.galbeto.tinder.bean.RequestPrivatePhotoCache
import com.galbeto.tinder.bean.UserBean
import com.galbeto.tinder.dialog.FunctionDialog
import com.galbeto.tinder.dialog.GalleryDialog
import com.galbeto.tinder.dialog.LimitRequestPrivatePhotoDialog
import com.galbeto.tinder.ext.hide
import com.galbeto.tinder.ext.setVisibleOrGone
import com.galbeto.tinder.mustache.manager.MustacheManager
import com.galbeto.tinder.recylerview.WrapContentGridLayoutManager
import com.galbeto.tinder.recylerview.WrapContentLinearLayoutManager
import com.galbeto.tinder.view.ProgressCombineView
import com.facebook.drawee.view.SimpleDraweeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.Call
import ui.decor.GridSpacingItemDecoration

@BindLayout(layoutId = "activity_story")
class StoryActivity: BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showPhoto(activity: StoryActivity, index: Int) = activity.showPhoto(index)
    }

    /**
     * Returns the lazily read extra, which is an empty string when the intent carried no user id.
     */
    fun getStoryUserId(): String = userId

    /**
     * Read from the intent on first access and then fixed. An empty value makes initTitle finish
     * the screen, and it is the id used for every request and navigation below.
     */
    val userId by lazy {
        intent.extras?.getString("extra_user_id") ?: ""
    }
    private val username by lazy {
        intent.extras?.getString("extra_username") ?: ""
    }
    /**
     * These labels are resolved when the activity object is built. The more-menu picks one label
     * from each like or block pair using the current connection state.
     */
    private val labelLike = UserViewHelper.getStringRes(null, R.string.label_like_user)
    private val labelUnlike = UserViewHelper.getStringRes(null, R.string.label_unlike_user)
    private val labelBlock = UserViewHelper.getStringRes(null, R.string.label_block_user)
    private val labelUnblock = UserViewHelper.getStringRes(null, R.string.label_unblock_user)
    private val labelReport = UserViewHelper.getStringRes(null, R.string.label_report_user)
    /**
     * Replaced wholesale by bindUser. showPhoto indexes into it, and the gallery dialog receives
     * it together with currentPhotoIndex.
     */
    private var publicPhotos: MutableList<PictureBean> = ArrayList()
    var privatePhotos: MutableList<PictureBean> = ArrayList()
    private var aboutItems: List<AboutBean> = emptyList()
    /**
     * The adapter is built once with the initial empty list. bindUser later swaps its aboutItems
     * and calls notifyDataSetChanged, so the same instance serves every rebind.
     */
    private val aboutAdapter by lazy { StoryAboutAdapter(aboutItems) }
    /**
     * Set only by showPhoto and used as the gallery's start position. bindUser does not reset it
     * when it replaces publicPhotos.
     */
    private var currentPhotoIndex: Int = 0
    private val menuItems = ArrayList<String>()
    /**
     * Null until a cached profile or a server response supplies one. finish writes whatever is
     * here back into the profile cache.
     */
    var user: UserBean?=null
    /**
     * Each request is kept in a field so onDestroy can cancel it. A field stays null if its
     * request was never started.
     */
    var profileCall: Call<HttpResult<UserBean>>?= null
    var likeCall: Call<HttpResult<Void>>?= null
    var requestCall: Call<HttpResult<Void>>?= null
    var privateRequestCall: Call<HttpResult<Void>>?= null
    /**
     * The last added decoration is remembered so a rebind can remove it before adding a new one.
     * Without this, item spacing would grow with every bind.
     */
    private var publicPhotoDecoration: GridSpacingItemDecoration? = null
    private var privatePhotoDecoration: GridSpacingItemDecoration? = null
    //----------------------------------------------------------view---------------------------------------------------------
    @BindView lateinit var mProgressCombineView: ProgressCombineView
    @BindView lateinit var ivPicture: SimpleDraweeView
    @BindView private lateinit var ivNormal: ImageView
    @BindView private lateinit var rlEmptyPhoto: RelativeLayout
    @BindView lateinit var llMoments: LinearLayoutCompat
    @BindView private lateinit var tvBlockedTips: TextView
    @BindView private lateinit var tvUserName: TextView
    @BindView private lateinit var ivVip: ImageView
    @BindView private lateinit var tvRegion: TextView
    @BindView private lateinit var viewOnline: View
    @BindView private lateinit var iv_verify: ImageView
    @BindView private lateinit var viewRecentlyOnline: View
    @BindView lateinit var viewDividerMoments: View
    @BindView private lateinit var ll_method: LinearLayoutCompat
    @BindView private lateinit var tvLikeRelationship: TextView
    @BindView private lateinit var relationShipGroup: Group
    @BindView private lateinit var tvRequestPrivate: TextView
    @BindView private lateinit var rvPhotos: RecyclerView
    @BindView private lateinit var privateGroup: Group
    @BindView private lateinit var introduceGroup: Group
    @BindView private lateinit var tvIntroduce: TextView
    @BindView private lateinit var rvPrivatePhoto: RecyclerView
    @BindView private lateinit var rlAbout: RecyclerView
    @BindView private lateinit var iv_more: ImageView
    @BindView lateinit var iv_like: ImageView

    override fun initTitle() {
        // finish only schedules the close, so the rest of setup still runs with an empty id.
        if (userId.isEmpty()) finish()
    }

    override fun setupSystemUi() {
        super.setupSystemUi()
        // checkUserInfoWhetherComplete runs on Dispatchers.IO through BadgeUtil.launch, which
        // keeps it off the main thread.
        BadgeUtil.launch(this, Dispatchers.IO) {
            checkUserInfoWhetherComplete()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initContent() {
        // Double-checked creation of the shared cache: the second null test inside the lock stops
        // two threads from each creating an instance. finish repeats the same block.
        if (UserProfileCache.instance == null) {
            synchronized(UserProfileCache::class.java) {
                if (UserProfileCache.instance == null) {
                    UserProfileCache.instance = UserProfileCache()
                }
            }
        }
        val profileCache = UserProfileCache.instance!!
        val cachedProfiles = profileCache.map
        // A cache hit gives an instant first render. On a miss user stays null and refreshProfile
        // shows the loading state instead.
        user = if (cachedProfiles != null && cachedProfiles.containsKey(userId)) profileCache.map?.get(userId) else null
        // Posting defers refreshProfile until initContent has returned and the view's queue runs,
        // so the bound views exist by then.
        mProgressCombineView.post { refreshProfile() }
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, halving the placeholder's
            // memory, but it drops the alpha channel.
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        val avatarBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_profile_empty_photo, options)
        ivNormal.setImageBitmap(avatarBitmap)
    }

    override fun initListeners() {
        mProgressCombineView.setEmptyButtonListener(object : ProgressClickListener {
            override fun onRetryClick(view: View) {
                // Retry re-issues only the network request and skips refreshProfile's cache
                // binding, because the user was not available then.
                profileCall = ApiClient.getUserProfile(userId)
                profileCall?.enqueue(UserInfoLoadCallback(this@StoryActivity))
            }
            override fun onEmptyClick(view: View) {

            }
        }, false)
    }

    @OnClickEvent(ids = ["ivBack", "iv_more", "iv_like", "iv_message", "llMoments", "ivPicture", "tvRequestPrivate"])
    fun onClickEvent(view: View) {
        // Rapid repeat taps are dropped before any branch runs, so one tap cannot open two dialogs
        // or send two requests.
        if (UserViewHelper.isDoubleClick()) return
        val id = view.id
        when {
            id == R.id.ivBack -> finish()
            id == R.id.iv_like -> toggleLike()
            // The menu list is rebuilt on each open so the labels match the connection state at
            // that moment.
            id == R.id.iv_more -> {
                menuItems.clear()
                // Position 0 is always the like toggle, 1 the block toggle and 2 the report.
                if (user?.connection?.isLiked == true) menuItems.add(labelUnlike) else menuItems.add(labelLike)
                if (user?.connection?.isBlocked() == true) menuItems.add(labelUnblock) else menuItems.add(labelBlock)
                menuItems.add(labelReport)
                FunctionDialog(context, menuItems) { position, dialog ->
                    dialog.dismiss()
                    when (position) {
                        0 -> toggleLike()
                        1 -> toggleBlock()
                        // The report screen gets the profile id and REPORT_TYPE 1. Request code -1
                        // is passed, as in the other navigations here.
                        2 -> Router.getInstance().navigate(context, "ReportActivity", Bundle().apply {
                            putString("extra_user_id", userId)
                            putInt("REPORT_TYPE", 1)
                        }, -1)
                    }
                }.show()
            }
            id== R.id.iv_message->{
                val bundle = Bundle().apply {
                    // The whole current user bean is passed as the chat contact. It is null if no
                    // profile has loaded yet.
                    putSerializable("extra_message_contact_bean", user)
                }
                Router.getInstance().navigate(context, "ChatActivity", bundle, -1)
            }
            id == R.id.llMoments -> {
                val bundle = Bundle().apply {
                    putString("extra_user_id", userId)
                    putString("extra_username", username)
                }
                Router.getInstance().navigate(context, "MomentsActivity", bundle, -1)
            }
            id == R.id.ivPicture -> {
                val galleryDialog = GalleryDialog(context)
                galleryDialog.updatePhotos(currentPhotoIndex,publicPhotos)
                // showMore and extraUserId are set only when the profile belongs to someone else,
                // so one's own photos open without them.
                if (userId != App.getUser().userId) {
                    galleryDialog.showMore = true
                    galleryDialog.extraUserId = userId
                }
                galleryDialog.show()
            }
            id == R.id.tvRequestPrivate->{
                // Nothing happens unless the connection allows a request. Members always send it.
                // Non-members see the limit dialog when todayLimit() reports the daily cap is
                // reached, and otherwise send it.
                if (user?.connection?.canRequest() == true) {
                    if (App.getUser().isMember) requestPrivatePhoto()
                    else {
                        if (SessionCache.getPrivatePhotoRequestCache().todayLimit()) {
                            LimitRequestPrivatePhotoDialog(this) { }.show()
                        } else requestPrivatePhoto()
                    }
                }
            }
        }
    }

    /**
     * With a cached user, the content shows at once, the first public photo loads, and a full bind
     * follows 66 ms later. Without one, a loader shows. Both paths then request the profile, and
     * UserInfoLoadCallback handles the response.
     */
    private fun refreshProfile() {
        if (user != null) {
            mProgressCombineView.showContent()
            val publicAlbum = user!!.photos.publicAlbum!!
            if (publicAlbum.isNotEmpty()){
                ImageLoader.load(ivPicture, publicAlbum[0].url)
                rlEmptyPhoto.hide()
            }
            // The delay runs on IO and the bind switches back to Main, because views may only be
            // touched on the main thread. user is re-read at that point, so a newer value set
            // during the delay is the one bound.
            BadgeUtil.launch(this, Dispatchers.IO){
                delay(66)
                withContext(Dispatchers.Main){ user?.let { bindUser(it) } }
            }
        } else mProgressCombineView.showLoading()

        profileCall = ApiClient.getUserProfile(userId)
        profileCall?.enqueue(UserInfoLoadCallback(this))
    }

    @SuppressLint("StringFormatMatches")
    fun bindUser(user: UserBean) {
        // The stored user is replaced first, so later handlers such as the menu and the private
        // request read this bean.
        this.user = user
        iv_like.isSelected = user.connection.isLiked
        // On one's own profile the action row and the more button are hidden. The same id
        // comparison is repeated below for the request button and private album.
        ll_method.visibility = if (user.userId == App.getUser().userId) View.GONE else View.VISIBLE
        iv_more.visibility = if (user.userId == App.getUser().userId) View.GONE else View.VISIBLE
        bindBlockedTips(user)
        tvUserName.text = String.format(UserViewHelper.getStringRes(this, R.string.userProfile_name), user.username, user.age)
        tvUserName.setVisibleOrGone(true)
        ivVip.setVisibleOrGone(UserViewHelper.getBooleanRes(R.bool.app_need_gold_icon) && user.isMember)
        // isOnline 1 shows the online dot and 2 shows the recently-online marker. Any other value
        // hides both.
        viewOnline.setVisibleOrGone(user.isOnline==1)
        viewRecentlyOnline.setVisibleOrGone(user.isOnline==2)
        iv_verify.setVisibleOrGone(user.verified== UserBean.VERIFY_PHOTO_VERIFIED)
        tvRegion.text = UserViewHelper.buildGenderLocation(user)
        bindRelationship(user)
        //************** common **********************
        viewDividerMoments.setVisibleOrGone(user.connection.timeLineCount > 0)
        llMoments.setVisibleOrGone(user.connection.timeLineCount > 0)

        //************** something about my **********************
        if (!user.about.isNullOrEmpty()) {
            tvIntroduce.text = user.about
            introduceGroup.setVisibleOrGone(true)
        } else introduceGroup.hide()

        // Request button states: hidden on one's own profile; underlined "REQUEST NOW" when a
        // request is allowed; "REQUEST SENT" once sent; hidden otherwise.
        if (user.userId == App.getUser().userId) {
            tvRequestPrivate.hide()
        } else {
            if (user.connection.canRequest()) {
                tvRequestPrivate.text = "REQUEST NOW"
                // Assigning paint.flags replaces every flag, so anti-aliasing is set again
                // together with the underline.
                tvRequestPrivate.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                tvRequestPrivate.setVisibleOrGone(true)
            }else if (user.connection.isRequestSent){
                tvRequestPrivate.text = "REQUEST SENT"
                tvRequestPrivate.setVisibleOrGone(true)
            } else tvRequestPrivate.hide()
        }

        // The strip uses one grid column per photo, so all thumbnails share a single row. For
        // example, 4 photos give a span count of 4, each cell a quarter of the width, and the
        // spacing decoration uses the same count.
        publicPhotos = user.photos.publicAlbum
        if (publicPhotos.isEmpty()) {
            ivPicture.hide()
            rlEmptyPhoto.setVisibleOrGone(true)
            rvPhotos.hide()
        } else {
            ImageLoader.load(ivPicture, publicPhotos[0].url)
            ivPicture.setVisibleOrGone(true)
            rlEmptyPhoto.hide()
            rvPhotos.setVisibleOrGone(true)
            val smallAlbumAdapter = SmallAlbumAdapter(publicPhotos) { position -> showPhoto(position) }

            // The previous decoration is removed only when the list holds one, before the new one
            // is added.
            publicPhotoDecoration?.let { if (rvPhotos.itemDecorationCount != 0) rvPhotos.removeItemDecoration(it) }
            publicPhotoDecoration = GridSpacingItemDecoration(publicPhotos.size, UserViewHelper.getDimensionPixelSizeRes(R.dimen.page_space_user_profile), false)
            rvPhotos.addItemDecoration(publicPhotoDecoration!!)
            rvPhotos.layoutManager = WrapContentGridLayoutManager(this, publicPhotos.size)
            rvPhotos.adapter = smallAlbumAdapter
        }

        privatePhotos = user.photos.privateAlbum
        // The private album is hidden when the signed-in user's email equals the
        // R.string.google_test_account resource, or when there are no private photos.
        val google = UserViewHelper.getStringRes(this, R.string.google_test_account) == App.getUser().email
        if (privatePhotos.isEmpty() || google) {
            privateGroup.hide()
        } else {
            val iMine = user?.userId == App.getUser().userId
            val connection = user?.connection
            // photoPure is true only when viewing someone else who has not granted private access.
            // On one's own profile it is false regardless of the connection.
            val photoPure = !iMine && connection?.privateGranted() != true
            val story = PictureStoryPagerAdapter(this, privatePhotos, photoPure, GalleryItemClickListener(this, iMine))

            privatePhotoDecoration?.let { if (rvPrivatePhoto.itemDecorationCount != 0) rvPrivatePhoto.removeItemDecoration(it) }
            // The private album always uses a fixed 3-column grid, with the decoration swapped the
            // same way as for the public strip.
            privatePhotoDecoration = GridSpacingItemDecoration(3, UserViewHelper.getDimensionPixelSizeRes(R.dimen.myProfile_photo_item_margin), false)
            rvPrivatePhoto.addItemDecoration(privatePhotoDecoration!!)
            rvPrivatePhoto.layoutManager = WrapContentGridLayoutManager(this, 3)
            rvPrivatePhoto.adapter = story
            rvPrivatePhoto.isNestedScrollingEnabled = false
            privateGroup.setVisibleOrGone(true)
        }

        // Each non-empty profile field adds one row in a fixed order: role, height, body, hair,
        // eyes, religion, education, ethnicity, personality, relationship, smoking, drinking,
        // pets, children. The row's label and icon are fixed, and its text comes from the matching
        // MustacheManager table looked up by the stored value. For example, a profile with only
        // height and smoking set yields two rows in that order.
        val items = ArrayList<AboutBean>()
        if (!TextUtils.isEmpty(user.kinkRole)) {
            val aboutBeanRole = AboutBean()

            aboutBeanRole.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_role)
            aboutBeanRole.aboutIconResource = R.drawable.icon_role
            aboutBeanRole.aboutContent = MustacheManager.getInstance().role.getData(user.kinkRole)
            items.add(aboutBeanRole)
        }

        if (!TextUtils.isEmpty(user.height)) {
            val aboutBeanHeight = AboutBean()

            aboutBeanHeight.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_height)
            aboutBeanHeight.aboutIconResource = R.drawable.icon_height
            aboutBeanHeight.aboutContent = MustacheManager.getInstance().height.getData(user.height)
            items.add(aboutBeanHeight)
        }

        if (!TextUtils.isEmpty(user.body)) {
            val aboutBeanBodyType = AboutBean()

            aboutBeanBodyType.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_body_type)
            aboutBeanBodyType.aboutIconResource = R.drawable.icon_body_type
            aboutBeanBodyType.aboutContent = MustacheManager.getInstance().bodyType.getData(user.body)
            items.add(aboutBeanBodyType)
        }

        if (!TextUtils.isEmpty(user.hair)) {
            val aboutBeanHairColor = AboutBean()

            aboutBeanHairColor.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_hair_color)
            aboutBeanHairColor.aboutIconResource = R.drawable.icon_hair_color
            aboutBeanHairColor.aboutContent = MustacheManager.getInstance().hair.getData(user.hair)
            items.add(aboutBeanHairColor)
        }

        if (!TextUtils.isEmpty(user.eyes)) {
            val aboutBeanEyeColor = AboutBean()

            aboutBeanEyeColor.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_eye_color)
            aboutBeanEyeColor.aboutIconResource = R.drawable.icon_eye_color
            aboutBeanEyeColor.aboutContent = MustacheManager.getInstance().eye.getData(user.eyes)
            items.add(aboutBeanEyeColor)
        }

        if (!TextUtils.isEmpty(user.faith)) {
            val aboutBeanReligion = AboutBean()

            aboutBeanReligion.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_religion)
            aboutBeanReligion.aboutIconResource = R.drawable.icon_religion
            aboutBeanReligion.aboutContent = MustacheManager.getInstance().religion.getData(user.faith)
            items.add(aboutBeanReligion)
        }

        if (!TextUtils.isEmpty(user.qualification)) {
            val aboutBeanEducation = AboutBean()

            aboutBeanEducation.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_Education)
            aboutBeanEducation.aboutIconResource = R.drawable.icon_education
            aboutBeanEducation.aboutContent = MustacheManager.getInstance().education.getData(user.qualification)
            items.add(aboutBeanEducation)
        }

        if (!TextUtils.isEmpty(user.nation)) {
            val aboutBeanEthnicity = AboutBean()

            aboutBeanEthnicity.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_Ethnicity)
            aboutBeanEthnicity.aboutIconResource = R.drawable.icon_ethnicity
            aboutBeanEthnicity.aboutContent = MustacheManager.getInstance().ethnicity.getData(user.nation)
            items.add(aboutBeanEthnicity)
        }

        if (!TextUtils.isEmpty(user.nature)) {
            val aboutBeanPersonality = AboutBean()

            aboutBeanPersonality.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_personality)
            aboutBeanPersonality.aboutIconResource = R.drawable.icon_personality
            aboutBeanPersonality.aboutContent = MustacheManager.getInstance().personality.getData(user.nature)
            items.add(aboutBeanPersonality)
        }

        if (!TextUtils.isEmpty(user.relation)) {
            val aboutBeanRelationship = AboutBean()

            aboutBeanRelationship.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_relationship)
            aboutBeanRelationship.aboutIconResource = R.drawable.icon_relationship
            aboutBeanRelationship.aboutContent = MustacheManager.getInstance().relationship.getData(user.relation)
            items.add(aboutBeanRelationship)
        }

        if (!TextUtils.isEmpty(user.smoke)) {
            val aboutBeanSmoking = AboutBean()

            aboutBeanSmoking.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_smoking)
            aboutBeanSmoking.aboutIconResource = R.drawable.icon_smoking
            aboutBeanSmoking.aboutContent = MustacheManager.getInstance().smoking.getData(user.smoke)
            items.add(aboutBeanSmoking)
        }

        if (!TextUtils.isEmpty(user.alcohol)) {
            val aboutBeanDrinking = AboutBean()

            aboutBeanDrinking.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_drinking)
            aboutBeanDrinking.aboutIconResource = R.drawable.icon_drinking
            aboutBeanDrinking.aboutContent = MustacheManager.getInstance().drinking.getData(user.alcohol)
            items.add(aboutBeanDrinking)
        }

        if (!TextUtils.isEmpty(user.pet)) {
            val aboutBeanPet = AboutBean()

            aboutBeanPet.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_havePets)
            aboutBeanPet.aboutIconResource = R.drawable.icon_pets
            aboutBeanPet.aboutContent = MustacheManager.getInstance().havePets.getData(user.pet)
            items.add(aboutBeanPet)
        }

        if (!TextUtils.isEmpty(user.haveKid)) {
            val aboutBeanKid = AboutBean()

            aboutBeanKid.aboutType = UserViewHelper.getStringRes(App.appContext, R.string.label_haveChildren)
            aboutBeanKid.aboutIconResource = R.drawable.icon_children
            aboutBeanKid.aboutContent = MustacheManager.getInstance().haveChildren.getData(user.haveKid)
            items.add(aboutBeanKid)
        }

        aboutItems = items

        // An empty list hides the section. Otherwise the layout manager and adapter are reset on
        // every bind.
        if (aboutItems.isEmpty()) rlAbout.hide() else {
            rlAbout.setVisibleOrGone(true)
            rlAbout.layoutManager = WrapContentLinearLayoutManager(context,false)
            rlAbout.isNestedScrollingEnabled = false
            rlAbout.adapter = aboutAdapter
            // The list is swapped into the reused adapter before the notify, so the adapter
            // redraws from the new items.
            aboutAdapter.aboutItems = aboutItems
            aboutAdapter.notifyDataSetChanged()
        }
    }

    /**
     * index must be a valid position in publicPhotos, or the lookup throws
     * IndexOutOfBoundsException. The index is stored only after the load call.
     */
    fun showPhoto(index: Int) {
        ImageLoader.load(ivPicture, publicPhotos[index].url)
        currentPhotoIndex = index
    }

    fun toggleLike() {
        // The target state is read from the heart icon's selection, not from user.connection.
        // Action 1 likes and 2 unlikes, and LikeUserCallback receives the target so it can apply
        // the result.
        val liked = !iv_like.isSelected
        showProgress()
        val profId = userId
        likeCall = ApiClient.getApi().like(hashMapOf<String, Any?>().apply {
            this["action"] = if (liked) 1 else 2
            this["profId"] = profId
            this["userId"] = App.getUser().userId
        })
        likeCall?.enqueue(LikeUserCallback(this,liked))
    }

    /** Blocks the user, or unblocks one already blocked; BlockUserCallback applies the result. */
    fun toggleBlock() {
        // The target state is the opposite of the current one; a missing connection counts as not
        // blocked, so the request then blocks.
        val blocked = user?.connection?.isBlocked != true
        showProgress()
        requestCall = ApiClient.getProfile(userId, blocked)
        requestCall?.enqueue(BlockUserCallback(this, blocked))
    }

    fun bindBlockedTips(bean: UserBean) {
        tvBlockedTips.text = String.format(UserViewHelper.getStringRes(this, R.string.tips_blocked_by_me), bean.username)
        // The text is always formatted, but it is shown only while the connection reports the user
        // as blocked.
        tvBlockedTips.setVisibleOrGone(bean.connection.isBlocked)
    }

    /**
     * Label priority: mutual like first, then "you liked", then "liked you", and the last is shown
     * only to members. A one-way like from the other side is hidden for non-members.
     */
    fun bindRelationship(bean: UserBean) {
        val relationshipBean: RelationshipBean = bean.connection
        if (relationshipBean.isLiked && relationshipBean.isLikedMe) {
            tvLikeRelationship.text = String.format(UserViewHelper.getStringRes(this, R.string.label_like_each_other), bean.username)
            relationShipGroup.setVisibleOrGone(true)
        } else if (relationshipBean.isLiked) {
            tvLikeRelationship.text = String.format(UserViewHelper.getStringRes(this, R.string.label_you_liked), bean.username)
            relationShipGroup.setVisibleOrGone(true)
        } else if (relationshipBean.isLikedMe && App.getUser().isMember) {
            tvLikeRelationship.text = String.format(UserViewHelper.getStringRes(this, R.string.label_liked_you), bean.username)
            relationShipGroup.setVisibleOrGone(true)
        } else {
            relationShipGroup.hide()
        }
    }

    fun requestPrivatePhoto() {
        showProgress()
        privateRequestCall = ApiClient.getApi().requestPrivate(hashMapOf<String, Any?>().apply {
            this["profId"] =userId
            // type 1 is sent with every request from this screen. onFinish dismisses the progress
            // dialog for both success and failure.
            this["type"] = 1
        })
        privateRequestCall?.enqueue(object : ApiCallback<Void>() {
            override fun onStart() {}
            override fun onFinish() {
                dismissProgress()
            }

            override fun onSuccess(data: Void?) {
                // On success the local connection is marked with request status 1. Clearing
                // paint.flags removes the underline that "REQUEST NOW" had set.
                user?.connection?.setPrivateRequestStatus(1)
                tvRequestPrivate.let {
                    it.paint.flags = 0
                    it.text = "REQUEST SENT"
                }
                // Non-members keep a daily counter. A record dated today is incremented and saved;
                // any older record is replaced by a new one with today's date and count 1. For
                // example, a second request on the same day saves count 2. This key is stored
                // under the app-wide cache, not per user.
                if (!App.getUser().isMember) {
                    val privatePhotoRequestCache = SessionCache.getPrivatePhotoRequestCache()
                    if (privatePhotoRequestCache.isToday) {
                        privatePhotoRequestCache.count = privatePhotoRequestCache.count + 1
                        ACacheHelper.get(App.appContext).put("acache_key_request_private_photo_count_today", privatePhotoRequestCache)
                    } else {
                        val requestPrivatePhotoCache = RequestPrivatePhotoCache(DateFormatter.formatDate(System.currentTimeMillis()), 1)
                        ACacheHelper.get(App.appContext).put("acache_key_request_private_photo_count_today", requestPrivatePhotoCache)
                    }
                }
            }
        })
    }

    override fun finish() {
        // super.finish runs before caching, so the cache write happens after the screen has begun
        // closing.
        super.finish()
        // A profile is cached only when one was loaded and someone is signed in, since the saved
        // map is keyed by that signed-in id.
        if (user != null && !TextUtils.isEmpty(App.getUser().userId)) {
            if (UserProfileCache.instance == null) {
                synchronized(UserProfileCache::class.java) {
                    if (UserProfileCache.instance == null) {
                        UserProfileCache.instance = UserProfileCache()
                    }
                }
            }
            val profileCache = UserProfileCache.instance!!
            val bean = user
            if (bean != null) {
                // LinkedHashMap keeps insertion order. Putting an existing key keeps its old
                // position, so a revisited profile is not moved to the end.
                if (profileCache.map == null) profileCache.map = LinkedHashMap<String, UserBean>()
                profileCache.map?.put(bean.userId, bean)
                val cacheValues = profileCache.map?.size ?: 0
                // Above 100 entries the first, oldest-inserted entry is removed. For example, 101
                // entries become 100. cacheValues holds the size before trimming, which is why the
                // log subtracts one.
                if (cacheValues > 100) {
                    profileCache.map?.let { profiles ->
                        val iterator = profiles.entries.iterator()
                        if (iterator.hasNext()) { iterator.next(); iterator.remove() }
                    }
                    Log.e("profileSaveCountFull", "count:" + (cacheValues - 1))
                }

                // The whole map is persisted under the signed-in user's id, so each account keeps
                // its own profile cache.
                ACacheHelper.get(App.appContext, App.getUser().userId).put("acache_key_userprofile_datas", profileCache.map)
                Log.e("profileSaveCount", "count:" + cacheValues)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any request still pending is cancelled when the screen is destroyed. Each field may be
        // null if its request never started, hence the ?. calls.
        profileCall?.cancel()
        requestCall?.cancel()
        privateRequestCall?.cancel()
        likeCall?.cancel()
    }
}
