/*
 * Chains several transformations into one. transform feeds each step's output to the next step and
 * returns the last result. The cache key, equality and hash all follow the same ordered list, so
 * the same steps in another order form a different transformation.
 */
package image.transform;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import resource.Resource;

public final class MultiTransformation<T> implements Transformation<T> {

    public final List<Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }

        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public Resource<T> transform(com.bumptech.glide.g_2 context, Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous = resource;

        for (Transformation<T> transformation : transformations) {
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Each intermediate result is recycled once it is replaced, but the caller's input and
            // any result passed through unchanged are never recycled. For example, if A gives r1
            // and B gives r2, r1 is recycled; if B returns r1 itself, r1 is kept.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }

        return previous;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        for (Transformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(digest);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof MultiTransformation) {
            MultiTransformation<?> wrapper = (MultiTransformation<?>) other;
            return transformations.equals(wrapper.transformations);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
