/*
 * Reads the installed app's own version code from the package manager for App.instance.
 */
package app.media;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galbeto.tinder.application.App;

public final class AppVersionUtil {
    public static int getVersionCode() {
        try {
            // 获取包名
            String packageName = App.instance.getPackageName();
            // 获取包的管理器
            PackageManager packageManager = App.instance.getPackageManager();
            // 获取应用的信息
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws NameNotFoundException, so 0 means the
        // version could not be read.
        return 0;
    }
    
}
