package app.menu;

/**
 * The bottom menu's items.
 */
public enum ActionType {
    ACTIVITY, CARD, BROWSE, MESSAGE, PROFILE
}
