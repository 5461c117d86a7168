/*
 * Supplies Fresco memory-cache limits sized from the heap. Total cache bytes and eviction-queue
 * bytes are each a quarter of the maximum heap, while entry counts and single-entry size are
 * unbounded.
 */
package app.media;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public final class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {
   public static final int memoryCacheSize;

   static {
      long maxMemory = Runtime.getRuntime().maxMemory();
      // A quarter of the heap, capped at Integer.MAX_VALUE: a 536870912-byte heap gives 134217728.
      int size = (int) Math.min(maxMemory / 4, Integer.MAX_VALUE);
      memoryCacheSize = size;
   }

   @Override
   public final MemoryCacheParams get() {
      int maxCacheSize = memoryCacheSize;
      int maxEvictionQueueSize = memoryCacheSize;
      // The arguments are, in order: max cache bytes, max entries, max eviction-queue bytes, max
      // eviction-queue entries, and max single-entry bytes.
      return new MemoryCacheParams(maxCacheSize, Integer.MAX_VALUE, maxEvictionQueueSize, Integer.MAX_VALUE, Integer.MAX_VALUE);
   }
}
