/*
 * Click handler whose action is fixed by the type given at construction: 0 navigates through the
 * Router to the route named "AccessPhotoActivity", and any other value opens the system settings
 * screen.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import router.Router;

public final class PrivateRoomClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;

    public PrivateRoomClickListener(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Context context = this.context;
        switch (i) {
            case 0:
                Router.getInstance().navigate(context, "AccessPhotoActivity", null, -1);
                return;
            default:
                try {
                    // Any exception from starting the settings activity is printed and swallowed,
                    // so the click fails silently.
                    context.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
