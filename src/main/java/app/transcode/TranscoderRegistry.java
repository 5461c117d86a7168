/*
 * Keeps a list of transcoder entries and answers lookups by source and target class while holding
 * the instance lock. When the target is the source class or one of its supertypes, no conversion
 * is needed and the identity transcoder is used. Otherwise the first entry is used whose source
 * class accepts the given class and whose output fits the target, so the order of entries settles
 * ties.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList transcoders = new ArrayList();

    public static final class Entry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(Class<Z> sourceClass, Class<R> resourceClass, ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }

    public final synchronized ArrayList getTranscodeClasses(Class sourceClass, Class resourceClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // If the target is assignable from the source, the list holds that target once; otherwise
        // the target is added once for each matching entry, so two matches give [R, R] and no
        // match gives an empty list.
        if (resourceClass.isAssignableFrom(sourceClass)) {
            arrayList.add(resourceClass);
        } else {
            Iterator it = this.transcoders.iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                // An entry matches on supertypes in both directions; for example, an entry from
                // Object to byte[] matches a Bitmap source with a byte[] target, because Object
                // accepts Bitmap.
                if (entry.sourceClass.isAssignableFrom(sourceClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                    arrayList.add(resourceClass);
                }
            }
        }
        return arrayList;
    }

    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> sourceClass, Class<R> resourceClass) {
        if (resourceClass.isAssignableFrom(sourceClass)) {
            // This unchecked cast holds because the identity transcoder returns its input, and the
            // input already is an R.
            return (ResourceTranscoder<Z, R>) IdentityTranscoder.INSTANCE;
        }
        Iterator it = this.transcoders.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            if (entry.sourceClass.isAssignableFrom(sourceClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                return entry.transcoder;
            }
        }
        // When no entry matches, this throws IllegalArgumentException naming both classes instead
        // of returning null.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + sourceClass + " to " + resourceClass);
    }
}
