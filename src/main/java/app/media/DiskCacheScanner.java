package app.media;

import java.io.File;

public final class DiskCacheScanner implements Runnable {
    public final FileCache.CacheManager manager;

    public DiskCacheScanner(FileCache.CacheManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        FileCache.CacheManager manager = this.manager;
        File[] files = manager.cacheDir.listFiles();
        // listFiles returns null when the directory is missing or cannot be read, and the size and
        // count are then left as they were.
        if (files != null) {
            int size = 0;
            int count = 0;
            for (File file : files) {
                // The byte total is kept in an int, so directories holding more than about 2 GB
                // wrap around to a wrong or negative size.
                size = (int) (file.length() + size);
                count++;
                manager.lastUsageDates.put(file, file.lastModified());
            }
            manager.cacheSize.set(size);
            manager.cacheCount.set(count);
        }
    }
}
