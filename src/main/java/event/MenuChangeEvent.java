package event;

import app.menu.ActionType;

/**
 * EventBus event: the bottom menu must focus this item.
 */
public class MenuChangeEvent {

    public ActionType currentMenuItem;

    public MenuChangeEvent(ActionType currentMenuItem) {
        this.currentMenuItem = currentMenuItem;
    }
}
