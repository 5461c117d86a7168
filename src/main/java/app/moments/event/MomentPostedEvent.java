package app.moments.event;

/**
 * A new moment was posted.
 */
public class MomentPostedEvent {
}
