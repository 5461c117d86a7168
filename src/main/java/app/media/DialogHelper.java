/*
 * Builds the app's standard dialogs: a progress dialog that the back key and outside touches
 * cannot dismiss, and a camera-permission alert whose message names the app.
 */
package app.media;

import android.content.Context;

import com.galbeto.tinder.R;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.galbeto.tinder.dialog.CustomProgressDialog;

import listener.DialogClickListener;

public final class DialogHelper {

   public static CustomProgressDialog createProgressDialog(Context context) {
      CustomProgressDialog dialog = new CustomProgressDialog(context);
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
      return dialog;
   }

   public static void showCameraPermissionDialog(BaseActivity activity) {
      CustomAlertDialog alertDialog = new CustomAlertDialog(activity);
      alertDialog.build();
      String content = UserViewHelper.getStringRes(activity, R.string.permission_camera_content);
      String appName = UserViewHelper.getStringRes(activity, R.string.app_name);
      // The content string is a format template, and its placeholder receives the app name.
      String message = String.format(content, new Object[]{appName});
      alertDialog.setMessage(message);
      alertDialog.setTitle(R.string.permission_camera_title);
      // The underlying dialog and the wrapper's own cancelable flag are both set, so the two stay
      // in step.
      alertDialog.dialog.setCancelable(true);
      alertDialog.cancelable = true;
      // Allow is handled by a DialogClickListener given the activity and code 1.
      alertDialog.setPositiveButton(R.string.label_allow, new DialogClickListener(activity, 1));
      alertDialog.show();
   }
}
