/*
 * Provides helpers for user-profile views and resource lookups. It builds summary strings from a
 * UserBean (age, gender label and location) and binds the name, summary, avatar and member icon.
 * It loads avatars with optional blur and offers one double-click guard shared by all callers.
 * Resource getters read from the App instance, except getStringRes, which takes an optional
 * context.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.mustache.manager.MustacheManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import androidx.core.content.ContextCompat;
import image.ImageLoader;

public final class UserViewHelper {
   /**
    * Time of the last accepted click, shared by every caller of isDoubleClick.
    */
   public static long lastClickTime;

   public static String buildUserSummary(UserBean bean) {
      String summary;
      // Age 25 with no gender gives 25 · followed by the location, with no doubled separator. Age
      // 0 with no gender gives · followed by the location. With a gender, the separator comes
      // after the gender label.
      if(bean.getAge() != 0) {
         summary = bean.getAge() + " · ";
      } else {
         summary = "";
      }

      if(!TextUtils.isEmpty(bean.getGender())) {
         summary = new StringBuilder(summary)
               .append(MustacheManager.getInstance().getGender().getData(bean.getGender())).toString();
      }

      return new StringBuilder(summary).append(summary.endsWith(" · ") ? "" : " · ")
            .append(BadgeUtil.formatLocation(bean.getCountry(), bean.getState(), bean.getCity())).toString();
   }

   public static String buildGenderLocation(UserBean bean) {
      String gender;
      if(!TextUtils.isEmpty(bean.getGender())) {
         gender = MustacheManager.getInstance().getGender().getData(bean.getGender());
      } else {
         gender = "";
      }

      // The separator is always added, so an empty gender leaves the text starting with · before
      // the location.
      return new StringBuilder(gender).append(" · ")
            .append(BadgeUtil.formatLocation(bean.getCountry(), bean.getState(), bean.getCity())).toString();
   }

   public static boolean getBooleanRes(int resId) {
      return App.instance.getResources().getBoolean(resId);
   }

   public static int getColorRes(int resId) {
      return ContextCompat.getColor(App.instance, resId);
   }

   public static int getDimensionPixelSizeRes(int resId) {
      return App.instance.getResources().getDimensionPixelSize(resId);
   }

   public static Drawable getDrawableRes(int resId) {
      return ContextCompat.getDrawable(App.instance, resId);
   }

   public static int getIntegerRes(int resId) {
      return App.instance.getResources().getInteger(resId);
   }

   public static String getStringRes(Context context, int resId) {
      if(context == null) {
         // A null context falls back to the application context.
         context = App.appContext;
      }

      return context.getString(resId);
   }

   public static void bindUserView(AppCompatTextView summaryView, AppCompatTextView nameView, SimpleDraweeView avatarView, AppCompatImageView memberIconView, UserBean bean) {
      // A null bean leaves all four views unchanged.
      if(bean != null) {
         nameView.setText(bean.getUsername());
         summaryView.setText(buildUserSummary(bean));
         ImageLoader.load(avatarView, bean.getPortraitUrl());
         byte visibility;
         // The icon is VISIBLE (0) only for members when the app_need_gold_icon flag is true, and
         // GONE (8) otherwise.
         if(bean.isMember() && getBooleanRes(R.bool.app_need_gold_icon)) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         memberIconView.setVisibility(visibility);
      }
   }

   // Returns true when called again within 400 ms of the last accepted call.
   public static boolean isDoubleClick() {
      synchronized(UserViewHelper.class) {
         long now = System.currentTimeMillis();
         long elapsed = now - lastClickTime;
         // A gap of zero or less, from the same millisecond or a clock set back, is accepted.
         // Rejected calls leave lastClickTime unchanged, so calls at 0, 300 and 500 ms return
         // false, true, false.
         if(elapsed >= 400L || elapsed <= 0L) {
            lastClickTime = now;
            return false;
         }
      }

      return true;
   }

   public static void loadAvatar(SimpleDraweeView view, String url, boolean blur) {
      if(blur) {
         // Blurring runs as a Fresco postprocessor with radius 50 on the decoded image.
         ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setPostprocessor(new IterativeBoxBlurPostProcessor(50)).build();
         // Passing the old controller lets Fresco reuse it, and a failed load can be retried by
         // tapping.
         view.setController(Fresco.newDraweeControllerBuilder().setImageRequest(request).setTapToRetryEnabled(true).setOldController(view.getController()).build());
      } else {
         ImageLoader.load(view, url);
      }
   }
}
