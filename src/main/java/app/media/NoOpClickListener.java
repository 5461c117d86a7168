/*
 * Click listener that deliberately does nothing when a view is tapped.
 */
package app.media;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
   }
}
