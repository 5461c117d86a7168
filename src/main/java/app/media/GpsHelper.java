/*
 * Provides location helpers. One checks whether any location provider is switched on. The other
 * shows an alert asking the user to turn location on: its OK button goes to a DialogClickListener,
 * and its Cancel button runs a callback the caller supplies.
 */
package app.media;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;

import com.galbeto.tinder.R;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.dialog.CustomAlertDialog;

import listener.DialogClickListener;

public final class GpsHelper {

   public static boolean isLocationEnabled() {
      LocationManager locationManager = (LocationManager)App.instance.getSystemService(Context.LOCATION_SERVICE);
      boolean gpsEnabled = locationManager.isProviderEnabled("gps");
      boolean networkEnabled = locationManager.isProviderEnabled("network");
      boolean fusedEnabled = locationManager.isProviderEnabled("fused");
      // A single enabled provider is enough, whether gps, network or fused.
      return gpsEnabled || networkEnabled || fusedEnabled;
   }

   public static void showGpsDisabledDialog(Context context, Runnable onCancel) {
      CustomAlertDialog alertDialog = new CustomAlertDialog(context);
      alertDialog.build();
      String message = UserViewHelper.getStringRes(context, R.string.location_open_gps_tips);
      alertDialog.setMessage(message);
      // Outside touches do not close the dialog, so the user must pick a button.
      alertDialog.dialog.setCanceledOnTouchOutside(false);
      // OK is handled by a DialogClickListener given the context and code 2.
      alertDialog.setPositiveButton(R.string.label_ok, new DialogClickListener(context, 2));
      alertDialog.setNegativeButton(R.string.label_cancel, new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // onCancel is captured by the anonymous listener and must be non-null when Cancel is
            // tapped.
            onCancel.run();
         }
      });
      alertDialog.show();
   }
}
