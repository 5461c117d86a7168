/*
 * Exposes one integer that is recomputed by an external helper on every read.
 */
package app.insets

import androidx.core.view.f1_2

object InsetsProvider {
    val measuredValue: Int
        get() = f1_2.m()
}
