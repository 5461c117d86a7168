package callback;

/**
 * Tap on the item at the given adapter position (photo grids, thumbnail strips).
 */
public interface ItemActionListener {
    void onItemClick(int position);
}
