/*
 * Binds each function key string into a dialog row with an icon, a readable label and a click
 * handler. The click reports the row position and the owning FunctionDialog to the listener.
 */
package com.galbeto.tinder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import base.BaseBindingAdapter
import com.galbeto.tinder.R
import com.galbeto.tinder.application.App
import com.galbeto.tinder.databinding.ItemFunctionDialogBinding
import com.galbeto.tinder.dialog.FunctionDialog
import com.galbeto.tinder.ext.setOnClick
import app.media.UserViewHelper.getDrawableRes
import listener.OnFunctionSelectedListener
import java.util.Locale

class FunctionDialogAdapter(private val items: MutableList<String?>?, private val dialog: FunctionDialog) : BaseBindingAdapter() {
    @JvmField
    var listener: OnFunctionSelectedListener? = null

    open override fun getCount(): Int {
        // A null list yields zero rows. Null entries still count as rows but are left unbound by
        // bindItem.
        return (if (items == null) 0 else items.size)
    }

    /**
     * Returns before touching the views when the list or the entry is null, so such rows keep
     * whatever the recycled binding last showed.
     */
    override fun bindItem(position: Int, binding: ViewBinding?) {
        val itemBinding: ItemFunctionDialogBinding? = binding as ItemFunctionDialogBinding?
        if (items == null) {
            return
        }

        val function = items.get(position)
        if (function == null) {
            return
        }

        // The icon is looked up by name: "asd_" plus the lower-cased function key
        itemBinding!!.ivLeft.setImageResource(
            App.appContext.getResources().getIdentifier(
                String.format("asd_%s", function.lowercase(Locale.getDefault())),
                "drawable",
                App.appContext.getPackageName()
            )
        )
        // Underscores become spaces only in the label. For example, "SEND_GIFT" shows as "SEND
        // GIFT", while the icon lookup above uses the raw key.
        itemBinding.tvFunction.text = if (function.contains("_")) function.replace("_".toRegex(), " ") else function
        itemBinding.llRoot.background = getDrawableRes(R.drawable.white_bg_selector)
        // listener is read when the row is tapped, so a listener set after binding is still used.
        // With no listener set, the tap does nothing.
        itemBinding.llRoot.setOnClick {
            if (listener != null) {
                listener!!.onFunctionSelected(position, dialog)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val binding = ItemFunctionDialogBinding.inflate(inflater, parent, false)
        return binding
    }
}
