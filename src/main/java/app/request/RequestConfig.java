/*
 * Holds a request's endpoint, item list, info and tag in final fields. The constructor keeps the
 * given list itself, so later changes to that list show through items.
 */
package app.request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestConfig {

    public static final int EMPTY_FLAG = 0;

    static {
        // The wrapped list is built and then discarded.
        Collections.unmodifiableList(new ArrayList<>());
    }

    public final Endpoint endpoint;

    public final List<Item> items;

    public final RequestInfo info;

    public final String tag;

    public RequestConfig(final Endpoint endpoint,
                  final List<Item> items,
                  final RequestInfo info,
                  final String tag) {
        this.endpoint = endpoint;
        this.items = items;
        this.info = info;
        this.tag = tag;
    }

    /**
     * The builder's fields start with no endpoint or info, an empty growable item list and an
     * empty tag.
     */
    public static final class Builder {

        public Endpoint endpoint = null;
        public final ArrayList<Item> items = new ArrayList<>();
        public RequestInfo info = null;
        public String tag = "";
    }
}
