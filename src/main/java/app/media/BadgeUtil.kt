package app.media

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/**
 * Small shared helpers: the view lookup of the binding classes, unread badges, region text, the
 * coroutine scope of a screen, and (as an instance) the image pipeline's cache key factory.
 */
class BadgeUtil : DefaultCacheKeyFactory() {
    companion object {
        @JvmField
        var instance: BadgeUtil? = null

        private val badges = WeakHashMap<View, Pair<GradientDrawable, View.OnLayoutChangeListener>>()

        /** The view with [id] under [root], or null. */
        @JvmStatic
        fun <T : View> findChildViewById(id: Int, root: View): T? = root.findViewById(id)

        @JvmStatic
        fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

        @JvmStatic
        fun launch(owner: LifecycleOwner, dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit): Job =
            owner.lifecycleScope.launch(dispatcher, block = block)

        /** The currency sign of a store-formatted price: "$4.99" gives "$", "4,99 €" gives "€". */
        @JvmStatic
        fun getCurrencySymbol(formattedPrice: String?): String =
            formattedPrice.orEmpty().filterNot { it.isDigit() || it == '.' || it == ',' || it.isWhitespace() }

        /** "Country, State, City", leaving out the empty parts. */
        @JvmStatic
        fun formatLocation(country: String?, state: String?, city: String?): String =
            listOf(country, state, city).filterNot { it.isNullOrEmpty() }.joinToString(", ")

        /**
         * Marks [view] with a red badge while [count] is not 0 (-1 asks for a plain mark). [style] 2
         * is a small mark, 5 a larger one; [corner] puts it as a dot at the top right corner, else
         * as a ring around the whole view (the unread avatar border).
         */
        @JvmStatic
        fun showBadge(context: Context, view: View?, count: Int, style: Int, corner: Boolean) {
            view ?: return
            badges.remove(view)?.let {
                view.overlay.remove(it.first)
                view.removeOnLayoutChangeListener(it.second)
            }
            if (count == 0) return
            val density = context.resources.displayMetrics.density
            val size = (density * (if (style == 5) 10 else 8)).toInt()
            val mark = GradientDrawable()
            mark.shape = GradientDrawable.OVAL
            if (corner) {
                mark.setColor(Color.RED)
            } else {
                mark.setStroke((density * (if (style == 5) 3 else 2)).toInt(), Color.RED)
            }
            // The mark follows the view's size, which is 0 until the view is laid out.
            val place = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                if (corner) mark.setBounds(v.width - size, 0, v.width, size) else mark.setBounds(0, 0, v.width, v.height)
            }
            place.onLayoutChange(view, 0, 0, 0, 0, 0, 0, 0, 0)
            view.addOnLayoutChangeListener(place)
            view.overlay.add(mark)
            badges[view] = Pair(mark, place)
        }
    }
}
