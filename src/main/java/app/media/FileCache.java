/*
 * Keeps the files behind ACacheHelper in one directory and tracks their total size, their count
 * and each file's last use. put records a new file and evicts the least recently used files until
 * the limits hold. get and remove find files by the key's hash, and removeNext does the evicting.
 */
package app.media;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The file store behind ACacheHelper: one file per key in cacheDir, with a size and count limit
 * that evicts the least recently used file.
 */
public final class FileCache {

    private FileCache() {
    }

    public static final class CacheManager {
        /**
         * Running totals, kept as atomics because puts can come from different threads.
         */
        public final AtomicLong cacheSize = new AtomicLong();
        public final AtomicInteger cacheCount = new AtomicInteger();
        public final long sizeLimit;
        public final int countLimit;
        /**
         * The last-use time of each file, which guides eviction.
         */
        public final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<File, Long>());
        public final File cacheDir;

        public CacheManager(File cacheDir, long sizeLimit, int countLimit) {
            this.cacheDir = cacheDir;
            this.sizeLimit = sizeLimit;
            this.countLimit = countLimit;
            // A background thread runs DiskCacheScanner on this manager from the moment it is
            // built.
            new Thread(new DiskCacheScanner(this)).start();
        }

        public void put(File file) {
            int curCacheCount = cacheCount.get();
            // Evicts one file at a time until a new file fits under the count limit.
            while (curCacheCount + 1 > countLimit) {
                long freedSize = removeNext();
                cacheSize.addAndGet(-freedSize);
                curCacheCount = cacheCount.addAndGet(-1);
            }
            cacheCount.addAndGet(1);
            long valueSize = file.length();
            long curCacheSize = cacheSize.get();
            // For example, with a limit of 50,000,000, a total of 49,990,000 and a new 20,000-byte
            // file, the oldest files are removed until the total is at most 49,980,000.
            while (curCacheSize + valueSize > sizeLimit) {
                long freedSize = removeNext();
                curCacheSize = cacheSize.addAndGet(-freedSize);
            }
            cacheSize.addAndGet(valueSize);
            long currentTime = System.currentTimeMillis();
            // Both the file time and the map are stamped, marking this file as the newest.
            file.setLastModified(currentTime);
            lastUsageDates.put(file, currentTime);
        }

        public File get(String key) {
            // A lookup also refreshes the file's last use.
            File file = newFile(key);
            long currentTime = System.currentTimeMillis();
            file.setLastModified(currentTime);
            lastUsageDates.put(file, currentTime);
            return file;
        }

        public File newFile(String key) {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // The file name is the key's hashCode in decimal, so the key "a" is stored in a file
            // named "97".
            return new File(cacheDir, key.hashCode() + "");
        }

        public boolean remove(String key) {
            // get refreshes the entry before it is removed. The map entry is then dropped whether
            // or not the delete succeeds.
            File file = get(key);
            long fileSize = file.length();
            lastUsageDates.remove(file);
            boolean deleted = file.delete();
            if (deleted) {
                cacheSize.addAndGet(-fileSize);
                cacheCount.addAndGet(-1);
            }
            return deleted;
        }

        public void clear() {
            // The counters and the map are reset before the files are deleted.
            lastUsageDates.clear();
            cacheSize.set(0);
            cacheCount.set(0);
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        }

        /** Deletes the least recently used file and returns its size. */
        private long removeNext() {
            if (lastUsageDates.isEmpty()) {
                return 0;
            }
            Long oldestUsage = null;
            File mostLongUsedFile = null;
            Set<Map.Entry<File, Long>> entries = lastUsageDates.entrySet();
            // A synchronizedMap has to be locked by hand while it is iterated, or another thread
            // could change it mid-scan.
            synchronized (lastUsageDates) {
                for (Map.Entry<File, Long> entry : entries) {
                    // The first entry seeds the search, and each smaller time then replaces it.
                    if (mostLongUsedFile == null || entry.getValue() < oldestUsage) {
                        mostLongUsedFile = entry.getKey();
                        oldestUsage = entry.getValue();
                    }
                }
            }
            if (mostLongUsedFile == null) {
                return 0;
            }
            // The size is read before the delete, because a deleted file reports a length of 0.
            long fileSize = mostLongUsedFile.length();
            mostLongUsedFile.delete();
            lastUsageDates.remove(mostLongUsedFile);
            return fileSize;
        }
    }
}
