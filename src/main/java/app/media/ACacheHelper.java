/*
 * Stores strings, byte arrays and Serializable objects on disk, one file per key, through a
 * FileCache.CacheManager that tracks size and count and evicts the least recently used file.
 * Strings and objects are turned into bytes and go through put(String, byte[]). Reads go through
 * getAsBinary, which marks the file as recently used. Instances are shared through a synchronized
 * map keyed by directory and process id.
 */
package app.media;

import android.content.Context;
import android.os.Process;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * ASimpleCache-style key/value disk cache: strings and Serializable objects, one file per key,
 * under cacheDir/&lt;name&gt; (default name "ACache"). One instance per directory and process.
 */
public class ACacheHelper {
    /**
     * 50,000,000 bytes. Writing past this total evicts the oldest files first.
     */
    private static final int MAX_SIZE = 1000 * 1000 * 50; // 50 mb
    private static final int MAX_COUNT = Integer.MAX_VALUE;
    private static final Map<String, ACacheHelper> instanceMap = new HashMap<>();

    private final FileCache.CacheManager cache;

    public static ACacheHelper get(Context ctx) {
        return get(ctx, "ACache");
    }

    public static ACacheHelper get(Context ctx, String cacheName) {
        File f = new File(ctx.getCacheDir(), cacheName);
        return get(f, MAX_SIZE, MAX_COUNT);
    }

    public static ACacheHelper getInstance(Context ctx) {
        return get(ctx);
    }

    public static ACacheHelper getInstance(Context ctx, String cacheName) {
        return get(ctx, cacheName);
    }

    public static synchronized ACacheHelper get(File cacheDir, long maxSize, int maxCount) {
        // The key is the absolute path with the pid appended, for example ".../cache/ACache"
        // followed by "1234". Each process therefore gets its own instance for the same directory.
        String key = cacheDir.getAbsolutePath() + Process.myPid();
        ACacheHelper helper = instanceMap.get(key);
        if (helper == null) {
            helper = new ACacheHelper(cacheDir, maxSize, maxCount);
            instanceMap.put(key, helper);
        }
        return helper;
    }

    private ACacheHelper(File cacheDir, long maxSize, int maxCount) {
        // The constructor fails loudly rather than returning a cache that cannot write.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
        }
        cache = new FileCache.CacheManager(cacheDir, maxSize, maxCount);
    }

    public void put(String key, String value) {
        // A null value is stored as zero bytes and read back as an empty string, not as null.
        put(key, (value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
    }

    /** Returns the stored string, or null when the key is missing. */
    public String getAsString(String key) {
        byte[] bytes = getAsBinary(key);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public void put(String key, byte[] value) {
        File file = cache.newFile(key);
        // The old value's size and count come off the totals before the new value is counted.
        if (file.exists()) {
            cache.remove(key);
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This runs in finally, after the stream is closed, so file.length() is the written
            // size when it counts toward the totals and triggers eviction.
            cache.put(file);
        }
    }

    public byte[] getAsBinary(String key) {
        // A read also refreshes the file's last use, so entries that are read often are evicted
        // last.
        File file = cache.get(key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The file is copied in 4096-byte chunks until read returns -1.
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                bytes.write(buf, 0, n);
            }
            return bytes.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            // Closing first flushes the object stream, so the byte array holds the whole object.
            oos.close();
            put(key, baos.toByteArray());
        } catch (Exception e) {
            // If serialization fails, the bytes are never stored and any earlier value for the key
            // stays.
            e.printStackTrace();
        }
    }

    /** Returns the stored object, or null when the key is missing or cannot be read back. */
    public Object getAsObject(String key) {
        byte[] data = getAsBinary(key);
        if (data == null) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new ByteArrayInputStream(data));
            // The stored class must still be loadable, or the exception path returns null.
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean remove(String key) {
        // Returns true only when a file was actually deleted. Only then are the size and count
        // totals lowered.
        return cache.remove(key);
    }

    public void clear() {
        cache.clear();
    }

    public static final class CacheUtils {
        private CacheUtils() {
        }

        /** Save-time stamp put before a value: the current time in ms, 13 digits, then '-'. */
        public static String prefix() {
            StringBuilder currentTime = new StringBuilder(String.valueOf(System.currentTimeMillis()));
            // Short values are padded with leading zeros, so 123 becomes "0000000000123-". The
            // stamp always has 13 digits before the dash.
            while (currentTime.length() < 13) {
                currentTime.insert(0, "0");
            }
            return currentTime + "-";
        }
    }
}
