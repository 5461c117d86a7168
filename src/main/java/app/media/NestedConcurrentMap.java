/*
 * Holds a two-level thread-safe map keyed first by K1, then K2.
 */
package app.media;

import java.util.concurrent.ConcurrentHashMap;

public final class NestedConcurrentMap<K1, K2, V> {
   public final ConcurrentHashMap<K1, ConcurrentHashMap<K2, V>> map = new ConcurrentHashMap<>();
}
