/*
 * Builds banner pages for a recycling pager, reusing a previously removed view when one is
 * available and otherwise inflating a new one. Each page is filled from a banner bean's image,
 * title, description and background resource ids, and all pages share one click listener.
 */
package com.galbeto.story.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galbeto.meet.setting.activity.ActionClickListener
import com.galbeto.story.R
import com.galbeto.tinder.adapter.RecyclingPagerAdapter
import com.galbeto.tinder.bean.PayBannerBean
import app.media.UserViewHelper

class SpoilBannerPagerAdapter(context: Context) : RecyclingPagerAdapter(context) {
    private val bannerClickListener = ActionClickListener(this, 6)

    override fun instantiateItemView(container: ViewGroup, position: Int): Any {
        val recycled = recycledViews
        val view: View
        if (recycled.isEmpty()) {
            view = LayoutInflater.from(container.context).inflate(
                R.layout.item_spoil_banner, container, false
            )
        } else {
            // Takes the first recycled view, whose old content is overwritten below when an item
            // exists.
            view = recycled.removeAt(0)
        }
        container.addView(view)

        // The modulo lets positions run past the item count and wrap, so with 3 items position 4
        // shows the second. A null item leaves the page attached but unfilled.
        val bean: PayBannerBean = items[position % items.size] as PayBannerBean? ?: return view
        val ivImage = view.findViewById<ImageView>(R.id.ivImage)!!
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)!!
        val tvDesc = view.findViewById<TextView>(R.id.tvDesc)!!
        val bannerItem = view.findViewById<ConstraintLayout>(R.id.paymentBannerItem)!!
        ivImage.setImageDrawable(UserViewHelper.getDrawableRes(bean.imageId))
        tvTitle.setText(bean.titleId)
        tvTitle.paint.isFakeBoldText = true
        tvDesc.setText(bean.descId)
        bannerItem.setBackgroundResource(bean.bannerBgId)
        view.setOnClickListener(bannerClickListener)
        return view
    }
}
