package app.listener;

/**
 * Marks the activity that owns the bottom tab bar (MainActivity); the bar casts it back to switch
 * tabs.
 */
public interface MainActivityMenuListener {
}
