/*
 * Converts a resource for a target width and height. Because it is a Key, it also contributes to
 * cache keys.
 */
package image.transform;

import resource.Resource;

public interface Transformation<T> extends Key {
    Resource<T> transform(com.bumptech.glide.g_2 context,
                          Resource<T> resource,
                          int outWidth,
                          int outHeight);
}
