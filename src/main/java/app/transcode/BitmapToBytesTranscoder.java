/*
 * Turns a Bitmap resource into a byte-array resource by compressing the bitmap to JPEG at quality
 * 100 into an in-memory stream.
 */
package app.transcode;

import android.graphics.Bitmap;

import image.transform.Options;

import java.io.ByteArrayOutputStream;

import engine.Resource;

import bytes.BytesResource;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapToBytesTranscoder() {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        this.format = format;
        this.quality = 100;
    }

    @Override // app.transcode.ResourceTranscoder
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options config) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, stream);
        // The source resource is recycled right after compression, so the caller must not use it
        // afterwards; the compressed bytes are already in the stream by then.
        resource.recycle();
        return new BytesResource(stream.toByteArray());
    }
}
