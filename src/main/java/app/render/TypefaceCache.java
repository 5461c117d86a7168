/*
 * Process-wide typeface loader singleton, created lazily with double-checked locking. The volatile
 * field makes the constructed instance, including its map, visible to other threads.
 */
package app.render;

import loader.TypefaceLoader;

public final class TypefaceCache extends TypefaceLoader {

    public static volatile TypefaceCache instance;

    public final TypefaceMap cache;

    public TypefaceCache() {
        cache = new TypefaceMap();
    }

    public static TypefaceCache getInstance() {
        if (instance == null) {
            synchronized (TypefaceCache.class) {
                if (instance == null) {
                    instance = new TypefaceCache();
                }
            }
        }

        return instance;
    }
}
