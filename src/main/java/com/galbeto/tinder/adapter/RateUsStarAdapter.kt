/*
 * Draws five rating stars and lights every star whose index is below the current rating. A tap
 * stores the new rating and redraws all stars. When a listener is set, it also tells the hosting
 * RateUsStarDialog which step to show.
 */
package com.galbeto.tinder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.event.EventDispatcher
import com.galbeto.tinder.databinding.ItemRateUsStarBinding
import com.galbeto.tinder.dialog.RateUsStarDialog
import com.galbeto.tinder.ext.setOnClick
import base.BaseBindingAdapter

class RateUsStarAdapter(mContext: Context) : BaseBindingAdapter() {
    private var listener: RateListener? = null

    var rating = 0


    override fun bindItem(position: Int, binding: ViewBinding) {
        val bindings = binding as ItemRateUsStarBinding
        bindings.ivStar.isSelected = position < rating

        bindings.ivStar.setOnClick {
            // Positions count from 0, so tapping the third star (position 2) gives rating 3, which
            // then sets the dialog's rating to 1.
            rating = position + 1
            notifyDataSetChanged()
            val current = listener
            if (current != null) {
                // fewer than four stars counts as a low rating
                val dialog = (current as EventDispatcher).target as RateUsStarDialog
                if (rating < 4) {
                    dialog.rating = 1
                } else {
                    dialog.rating = 2
                }
                dialog.showStep(dialog.rating)
            }
        }

    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemRateUsStarBinding.inflate(inflater, parent, false)
    }

    override fun getCount() = 5

    fun setOnItemClickListener(mOnItemClickListener: RateListener) {
        listener = mOnItemClickListener
    }

    interface RateListener
}
