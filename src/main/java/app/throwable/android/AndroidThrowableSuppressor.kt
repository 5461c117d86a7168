package app.throwable.android

import app.throwable.ThrowableSuppressor

class AndroidThrowableSuppressor : ThrowableSuppressor() {
    object SdkVersion {
        /**
         * The Android SDK_INT, or null when it can't be read or isn't positive.
         */
        @JvmField
        val sdkInt: Int? = try {
            val klazz = Class.forName("android.os.Build\$VERSION")
            klazz.getField("SDK_INT")
                .get(null)
                .let { it as? Int }
        } catch (t: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
