package app.util;

import java.util.HashMap;

/**
 * One-entry request maps and Bundles.
 */
public final class SingleEntry {
    /**
     * A new request map holding one entry.
     */
    public static HashMap map(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * A new Bundle holding one int entry.
     */
    public static android.os.Bundle intBundle(String key, int value) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(key, value);
        return bundle;
    }
}
