package app.event

import app.callback.ValueListener

/**
 * Same contract as MultiWindowModeProvider, for picture-in-picture mode changes.
 */
interface PictureInPictureModeProvider {
    /**
     * @param listener Provides the (new) picture-in-picture mode.
     */
    fun addOnPictureInPictureModeChangedListener(listener: ValueListener<PictureInPictureModeInfo>)

    fun removeOnPictureInPictureModeChangedListener(listener: ValueListener<PictureInPictureModeInfo>)
}
