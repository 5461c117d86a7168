/*
 * Sets light or dark status bar icons through a strategy chosen once, when the class loads. The
 * static initializer reads the system build.prop, and if any MIUI key is present, strategy becomes
 * a DefaultStatusBarStrategy subclass that applies the standard view flag and then the MIUI window
 * extra flag. Otherwise it is the plain default strategy. Callers reach either one only through
 * the shared strategy field.
 */
package app.statusbar;

import android.annotation.TargetApi;
import android.os.Environment;
import android.view.View;
import android.view.Window;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

public final class StatusBarHelper {
    public static DefaultStatusBarStrategy strategy;

    public static final class MiuiStatusBarStrategy implements StatusBarStrategy {
        @Override
        public final void setLightStatusBar(Window window, boolean light) {

            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag;
                // The MIUI flag value is read reflectively from MiuiWindowManager$LayoutParams; if
                // any reflective step fails, the exception is printed and the window is left
                // unchanged.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The flag doubles as the mask, so light sets that bit and dark clears it to 0
                // without touching other extra flags.
                extraFlagField.invoke(window, light ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface StatusBarStrategy {
        void setLightStatusBar(Window window, boolean light);
    }
    public static class DefaultStatusBarStrategy implements StatusBarStrategy {
        @Override
        @TargetApi(11)
        public void setLightStatusBar(Window window, boolean light) {
            final View decorView = window.getDecorView();
            // The current visibility is read first so that only one bit changes.
            int vis = decorView.getSystemUiVisibility();
            if (light) {
                // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (0x2000) and -8193 is its bitwise
                // complement, so light sets just that bit, dark clears just that bit, and other
                // visibility flags are kept.
                vis |= 8192;
            } else {
                vis &= -8193;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    // Detects MIUI by looking for its keys in the system build.prop
    private static boolean isMIUICustomStatusBarLightModeImpl() {
        boolean result = false;
        FileInputStream stream = null;
        try {
            File file = new File(Environment.getRootDirectory(), "build.prop");
            stream = new FileInputStream(file);
            Properties properties = new Properties();
            properties.load(stream);
            // Any one of the three keys is enough to treat the device as MIUI. A missing or
            // unreadable file yields false.
            boolean hasVersionCode = properties.getProperty("ro.miui.ui.version.code", null) != null;
            boolean hasVersionName = properties.getProperty("ro.miui.ui.version.name", null) != null;
            boolean hasInternalStorage = properties.getProperty("ro.miui.internal.storage", null) != null;
            if (hasVersionCode || hasVersionName || hasInternalStorage) {
                result = true;
            } else {
                result = false;
            }
        } catch (IOException e) {
            result = false;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e2) {
                }
            }
        }
        return result;
    }

    static {
        if (isMIUICustomStatusBarLightModeImpl()) {
            strategy = new DefaultStatusBarStrategy() {
                public final MiuiStatusBarStrategy miuiStrategy = new MiuiStatusBarStrategy();

                @Override
                public final void setLightStatusBar(Window window, boolean light) {
                    // The standard flag is applied first and the MIUI extra flag second, so both
                    // mechanisms carry the same light or dark choice.
                    super.setLightStatusBar(window, light);
                    miuiStrategy.setLightStatusBar(window, light);
                }
            };
        } else {
            strategy = new DefaultStatusBarStrategy();
        }
    }

}
