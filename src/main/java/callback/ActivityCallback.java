package callback;

/**
 * Marks the activity that hosts a page (RegisterActivity for the register pages); the page casts
 * it back to the host to call it.
 */
public interface ActivityCallback {
}
