package listener;

/**
 * Marks the activity that picks photos for a photo page (RegisterActivity for register page
 * three); the page's listener casts it back to the host to call it.
 */
public interface PhotoPickerHost {
}
