/*
 * Contract for turning a resource of type Z into a resource of type R, given the passed options.
 */
package app.transcode;

import image.transform.Options;

import engine.Resource;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, Options config);
}
