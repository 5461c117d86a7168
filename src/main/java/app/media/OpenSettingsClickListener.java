/*
 * Click listener that opens the system Settings screen, using the context given at construction to
 * start the activity.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class OpenSettingsClickListener implements View.OnClickListener {
   public final Context context;

   public OpenSettingsClickListener(Context context) {
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent("android.settings.SETTINGS");
      this.context.startActivity(intent);
   }
}
