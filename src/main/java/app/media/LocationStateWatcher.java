/*
 * Watches system broadcasts of location-provider changes and asks the registration page to request
 * a location when gps or network is on. The constructor registers the inner receiver with the
 * given context straight away. The receiver reads the listener through its outer instance and
 * toggles a flag on that page, which limits when a request is made.
 */
package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.util.Log;

import com.galbeto.meet.register.fragment.RegisterFragmentPageTwo;

public final class LocationStateWatcher {
   public Context context;
   /**
    * Must be a RegisterFragmentPageTwo, because the receiver casts it to that type.
    */
   public final LocationStateWatcher.LocationStateListener listener;
   public LocationStateWatcher.ProviderChangeReceiver receiver;

   public LocationStateWatcher(Context context, LocationStateWatcher.LocationStateListener listener) {
      this.context = context;
      this.listener = listener;
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.location.PROVIDERS_CHANGED");
      this.receiver = new LocationStateWatcher.ProviderChangeReceiver();
      this.context.registerReceiver(this.receiver, filter);
   }

   public final class ProviderChangeReceiver extends BroadcastReceiver {
      @Override
      public final void onReceive(Context context, Intent intent) {
         String action = intent.getAction();
         // Only provider-change broadcasts are handled, and a null listener makes the broadcast a
         // no-op.
         if(action.matches("android.location.PROVIDERS_CHANGED")) {
            LocationStateWatcher.LocationStateListener stateListener = LocationStateWatcher.this.listener;
            if(stateListener != null) {
               boolean enabled = false;
               LocationManager locationManager = (LocationManager)context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
               boolean gpsEnabled = locationManager.isProviderEnabled("gps");
               boolean networkEnabled = locationManager.isProviderEnabled("network");
               // Location counts as on when gps or network is enabled. Unlike
               // GpsHelper.isLocationEnabled, the fused provider is not checked.
               if(!gpsEnabled) {
                  if(networkEnabled) {
                     enabled = true;
                  }
               } else {
                  enabled = true;
               }

               RegisterFragmentPageTwo page = (RegisterFragmentPageTwo)stateListener;
               Log.e("gps", enabled + ",");
               if(!page.locationRequested && enabled) {
                  page.requestLocation();
               }

               // The flag is set whether or not a request was made, so later broadcasts request
               // location only if other code clears it.
               page.locationRequested = true;
            }
         }
      }
   }

   public interface LocationStateListener {
   }
}
