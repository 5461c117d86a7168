package com.galbeto.tinder.ext

import android.view.View

/** Shows the view when [visible], else removes it from the layout. A null view is left alone. */
fun View?.setVisibleOrGone(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Hides the view while keeping its space when [invisible], else shows it. */
fun View?.setInvisible(invisible: Boolean) {
    this?.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.GONE
}

fun View?.setOnClick(block: (View) -> Unit) {
    this?.setOnClickListener { block(it) }
}

fun List<View?>.setOnClickForAll(block: (View) -> Unit) {
    forEach { it.setOnClick(block) }
}
