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

    /**
     * A new Bundle holding one int entry.
     */
    public static android.os.Bundle e(String key, int value) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(key, value);
        return bundle;
    }
}
