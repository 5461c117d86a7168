/*
 * Gives Fresco a registry that trims each memory-trimmable object once, at the moment it is
 * registered.
 */
package app.media;

import android.util.Log;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

public final class LoggingMemoryTrimmableRegistry implements MemoryTrimmableRegistry {
   @Override
   public final void registerMemoryTrimmable(MemoryTrimmable trimmable) {
      MemoryTrimType trimType = MemoryTrimType.OnSystemLowMemoryWhileAppInForeground;
      // Trims as if under foreground low memory. Nothing is stored, so unregistering has nothing
      // to remove.
      trimmable.trim(trimType);
      Log.d("sampleuser", "registerMemoryTrimmable size: " + trimmable);
   }

   @Override
   public final void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
   }
}
