package listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Button of the permission dialogs. Type 1 (camera permission) opens this app's details page in
 * system Settings, where permissions are granted; type 2 (GPS off) opens the location settings.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Context context;
    public final int type;

    public DialogClickListener(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (type == 1) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        } else {
            intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
