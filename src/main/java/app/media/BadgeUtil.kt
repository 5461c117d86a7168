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

        /** "Country, State, City", leaving out the empty parts. */
        @JvmStatic
        fun formatLocation(country: String?, state: String?, city: String?): String =
            listOf(country, state, city).filterNot { it.isNullOrEmpty() }.joinToString(", ")

        /**
         * Marks [view] with a red badge while [count] is not 0 (-1 asks for a plain dot). [style] 2
         * puts a dot at the top right corner, 5 a larger mark; [show] false removes the badge.
         */
        @JvmStatic
        fun showBadge(context: Context, view: View?, count: Int, style: Int, show: Boolean) {
            view ?: return
            badges.remove(view)?.let { view.overlay.remove(it) }
            if (!show || count == 0) return
            val size = (context.resources.displayMetrics.density * (if (style == 5) 10 else 8)).toInt()
            val dot = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.RED)
                setBounds(view.width - size, 0, view.width, size)
            }
            view.overlay.add(dot)
            badges[view] = dot
        }
    }
}
