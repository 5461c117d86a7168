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

        private val badges = WeakHashMap<View, GradientDrawable>()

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
            badges.remove(view)?.let { view.overlay.remove(it) }
            if (count == 0) return
            val density = context.resources.displayMetrics.density
            val mark = GradientDrawable()
            if (corner) {
                val size = (density * (if (style == 5) 10 else 8)).toInt()
                mark.shape = GradientDrawable.OVAL
                mark.setColor(Color.RED)
                mark.setBounds(view.width - size, 0, view.width, size)
            } else {
                mark.shape = GradientDrawable.OVAL
                mark.setStroke((density * (if (style == 5) 3 else 2)).toInt(), Color.RED)
                mark.setBounds(0, 0, view.width, view.height)
            }
            view.overlay.add(mark)
            badges[view] = mark
        }
    }
}
