package event;

/**
 * EventBus event: asks the main screen to open the gallery for a new avatar.
 */
public class AvatarChangeEvent {
}
