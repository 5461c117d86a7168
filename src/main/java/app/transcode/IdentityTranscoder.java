/*
 * Returns the given resource unchanged; one shared INSTANCE serves every type pair because the
 * class stores no state of its own.
 */
package app.transcode;

import image.transform.Options;

import engine.Resource;

public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

    @Override // app.transcode.ResourceTranscoder
    public final Resource<Z> transcode(Resource<Z> resource, Options options) {
        return resource;
    }
}
