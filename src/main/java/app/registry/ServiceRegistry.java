/*
 * Maps each triple of data, resource and transcode classes to a LoadPipeline under a TypeKey.
 * register swaps a null pipeline for the shared EMPTY marker, so a triple registered with null
 * still maps to a non-null value. Each write locks on the components map.
 */
package app.registry;

import app.transcode.IdentityTranscoder;

import collection.IndexedMap;

import image.load.DecodePipeline;
import image.load.LoadPipeline;
import image.util.TypeKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceRegistry {

    /**
     * Marqueur enregistré à la place d'un chemin {@code null}.
     */
    @SuppressWarnings("rawtypes")
    public static final LoadPipeline<?, ?, ?> EMPTY;

    static {
        List emptyPaths = Collections.emptyList();
        IdentityTranscoder identity = new IdentityTranscoder<>();
        // EMPTY wraps a single decode path typed on Object, built with an empty list, an identity
        // transcoder and no pool.
        DecodePipeline emptyLoadPath = new DecodePipeline<>(
                Object.class,
                Object.class,
                Object.class,
                emptyPaths, identity, null);
        EMPTY = new LoadPipeline<>(
                Object.class,
                Object.class,
                Object.class,
                Collections.singletonList(emptyLoadPath),
                null /* pool */);
    }

    public final IndexedMap<TypeKey, LoadPipeline<?, ?, ?>> components = new IndexedMap<>();
    public final AtomicReference<TypeKey> lastKey = new AtomicReference<>();

    public final void register(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            LoadPipeline<?, ?, ?> loadPath) {
        synchronized (components) {
            components.put(
                    new TypeKey(dataClass, resourceClass, transcodeClass),
                    loadPath != null ? loadPath : EMPTY);
        }
    }
}
