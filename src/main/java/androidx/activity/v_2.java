package androidx.activity;

import java.util.HashMap;

/**
 * Outlined helpers of the app (R8 merged them under this name).
 */
public final class v_2 {
    /**
     * A new request map holding one entry.
     */
    public static HashMap v(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
