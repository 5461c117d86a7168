package listener;

/**
 * Pull-to-refresh list events from XRecyclerView: pull down (onRefresh), pull up (onLoadMore),
 * any scroll (onScroll).
 */
public interface Pull2RefreshListener {
    void onRefresh();

    void onLoadMore();

    default void onScroll() {
    }

    default void onDataLoaded() {
    }
}
