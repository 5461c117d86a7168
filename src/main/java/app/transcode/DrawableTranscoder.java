/*
 * Serves two roles with one set of fields. As a transcoder, it wraps a BitmapDrawable's bitmap
 * with the pool and passes it to the bitmap transcoder, passes a GifDrawable's resource to the gif
 * transcoder, and returns null for any other drawable. As a Factory, it treats the three fields as
 * providers and builds a GifDecoder from a Context and two Decoders. Each method casts the fields
 * differently, so only one role works for a given set of constructor arguments.
 */
package app.transcode;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import codec.GifDecoder;

import factory.Factory;

import image.transform.Options;

import engine.Resource;

import recycle.BitmapPool;

import decoder.Decoder;

import provider.Provider;

import bitmap.BitmapResource;

import gif.GifDrawable;

public final class DrawableTranscoder implements ResourceTranscoder, Factory {
    public final Object bitmapPool;
    public final Object bitmapTranscoder;
    public final Object gifTranscoder;

    public DrawableTranscoder(Object bitmapPool, Object bitmapTranscoder, Object gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override // app.transcode.ResourceTranscoder
    public final Resource transcode(Resource resource, Options config) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped in a BitmapResource tied to the pool so that the bitmap
            // transcoder receives a Resource of a Bitmap rather than a Drawable.
            BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.bitmapPool);
            return ((ResourceTranscoder) this.bitmapTranscoder).transcode(bitmapResource, config);
        } else if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.gifTranscoder).transcode(resource, config);
        } else {
            // Drawables of any other kind give null, so callers must check for null before using
            // the result.
            return null;
        }
    }

    @Override
    public final Object get() {
        // The first provider must yield a Context and the other two must yield Decoders, or the
        // casts throw ClassCastException.
        return new GifDecoder((Context) ((Provider) this.bitmapPool).get(), (Decoder) ((Provider) this.bitmapTranscoder).get(), (Decoder) ((Provider) this.gifTranscoder).get());
    }
}
