/*
 * Holds per-request option values and turns them into cache-key bytes. Each stored option writes
 * its encoded key name and its value into the digest through its own updater, in the map's index
 * order. Equality and hash follow the stored values.
 */
package image.transform;

import java.security.MessageDigest;

import util.ValueArrayMap;

public final class Options implements Key {

    public final ValueArrayMap<Option<?>, Object> values = new ValueArrayMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);

            // The unchecked cast lets each option's updater accept the stored value as an Object.
            Option.CacheKeyUpdater<Object> keyUpdater = (Option.CacheKeyUpdater<Object>) key.updater;
            // The key bytes are encoded once and cached on the option.
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(Key.CHARSET);
            }
            byte[] keyBytes = key.keyBytes;
            keyUpdater.update(keyBytes, value, digest);
        }
    }

    public <T> T get(Option<T> option) {
        // The default is returned only when the option has no entry in the map.
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Options) {
            Options otherOptions = (Options) other;
            return values.equals(otherOptions.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values=" + values
                + '}';
    }
}
