package app.media;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public final class MemoryCacheParamsSupplier implements Supplier {
   public static final int memoryCacheSize;

   static {
      long maxMemory = Runtime.getRuntime().maxMemory();
      // The cast runs before the division: a 536870912-byte heap gives 134217728.
      int size = (int)maxMemory / 4;
      memoryCacheSize = size;
   }

   @Override
   public final Object get() {
      int maxCacheSize = memoryCacheSize;
      int maxEvictionQueueSize = memoryCacheSize;
      // The cache and the eviction queue are each a quarter of the heap. Entry counts and entry
      // size are left unbounded.
      return new MemoryCacheParams(maxCacheSize, Integer.MAX_VALUE, maxEvictionQueueSize, Integer.MAX_VALUE, Integer.MAX_VALUE);
   }
}
