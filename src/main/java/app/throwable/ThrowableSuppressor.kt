/*
 * Adds a suppressed throwable through the JVM's own addSuppressed on Android 19 or later, or when
 * no SDK level can be read, and through the parent's version otherwise.
 */
package app.throwable

import app.platform.PlatformSupport

open class ThrowableSuppressor : PlatformSupport() {
    object SdkVersion {
        /**
         * The Android SDK_INT, or null when it can't be read or isn't positive.
         */
        @JvmField
        val sdkInt: Int? = run {
            // Reflection avoids a direct reference to android.os.Build; any error, a non-Int value
            // or a non-positive value gives null.
            val raw = try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null)
            } catch (t: Throwable) {
                null
            }
            val version = (raw as? Int)
                ?.takeIf { it > 0 }

            version
        }
    }

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.sdkInt
        if (sdkInt == null || sdkInt >= 19) {
            (cause as java.lang.Throwable).addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}
