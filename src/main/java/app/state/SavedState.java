/*
 * Serializable holder of one int state, fixed by the constructor and read through getState.
 */
package app.state;

import java.io.Serializable;

public final class SavedState implements Serializable {

    private int state;

    public SavedState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
