/*
 * Click handler that picks one of three actions from the type given at construction: 0 opens the
 * current App user's profile, 1 opens the system settings screen, and any other value opens
 * location source settings, falling back to general settings.
 */
package app.chat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.galbeto.tinder.application.App;

import router.Router;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final Context context;

    public SettingsClickListener(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Context context = this.context;
        switch (i) {
            case 0:
                // App.getUser() is called twice, once for the id and once for the username.
                Router.getInstance().openUserProfile(context, App.getUser().getUserId(), App.getUser().getUsername());
                return;
            case 1:
                try {
                    context.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Intent intent = new Intent();
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only ActivityNotFoundException is caught on this first attempt; any other
                // exception from startActivity propagates to the caller.
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException notFound) {
                    // Fall back to the general settings screen
                    intent.setAction(Settings.ACTION_SETTINGS);
                    try {
                        // The retry reuses the same intent, so FLAG_ACTIVITY_NEW_TASK still
                        // applies; a failure here is printed and ignored.
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }
}
