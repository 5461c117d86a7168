package api;

/**
 * Keeps the one {@link BrowseApi}, made on first use by the browse screen.
 */
public final class BrowseApiHolder {
    public static volatile BrowseApi browseApi;
}
