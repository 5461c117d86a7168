package app.event;

import android.content.ClipData;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.q0_2;

import app.media.UserViewHelper;

import com.galbeto.meet.register.activity.RegisterActivity;
import com.galbeto.meet.register.fragment.RegisterFragmentPageTwo;
import com.galbeto.message.R;
import com.galbeto.message.activity.ChatActivity;
import com.galbeto.story.activity.StoryActivity;
import com.galbeto.story.fragment.StoryFragment;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.activity.LocationChooseActivity;
import com.galbeto.tinder.adapter.PhotoAlbumAdapter2;
import com.galbeto.tinder.adapter.RateUsStarAdapter;
import com.galbeto.tinder.bean.LocationBean;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.galbeto.tinder.dialog.FunctionDialog;
import com.galbeto.tinder.dialog.GalleryDialog;
import com.galbeto.tinder.manager.LocationService;
import com.galbeto.tinder.view.slidebar.WaveSlideBar;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Predicate;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Iterator;

import callback.FunctionItemListener;
import callback.ItemActionListener;
import callback.SelectionResultCallback;
import canvas.CanvasDrawer;
import chat.BlockConfirmListener;
import chat.DeleteConfirmListener;
import encoding.Encoding;
import fling.VelocityProvider;
import guard.SynchronizationGuard;
import input.CommitContentListener;
import input.InputContentInfo;
import persistence.EventStore;
import persistence.SqlEventStore;
import router.Router;
import transport.TransportContext;
import upload.Uploader;
import upload.WorkInitializer;

/**
 * One class serves many callback interfaces. target is cast to whatever each method expects, and
 * kind picks the branch where a method serves several targets. A target of the wrong type fails
 * with ClassCastException when the callback fires.
 */
public final class EventDispatcher implements
        CommitContentListener, SelectionResultCallback, LocationService.LocationCallback, PhotoAlbumAdapter2.PhotoActionListener,
        FunctionItemListener, ItemActionListener, WaveSlideBar.OnSelectIndexItemListener,
        RateUsStarAdapter.RateListener, CanvasDrawer,
        Predicate, SynchronizationGuard.CriticalSection,
        VelocityProvider, okhttp3.r_2.b_2
{
    public final Object target;
    public final int kind;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * target must be a ViewConfiguration.
     */
    public final Integer getMinFlingVelocity() {
        return ((ViewConfiguration)target).getScaledMinimumFlingVelocity();
    }

	/**
	 * Passes content committed by an input method to the view's receive-content path. On API 25+,
	 * when bit 0x1 (grant read URI permission) is set, permission is requested first, and a
	 * failure rejects the content. The caller's bundle is copied, never changed, before the
	 * content info is added.
	 */
	public final boolean commitContent(final InputContentInfo inputContentInfo, final int n, Bundle bundle) {
		final View view = (View)target;
		if (Build.VERSION.SDK_INT >= 25 && (n & 0x1) != 0x0) {
			try {
				inputContentInfo.impl.requestPermission();
			}catch (Exception ex) {
				Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", (Throwable)ex);
				return false;
			}
			final Parcelable parcelable = (Parcelable)inputContentInfo.impl.getInputContentInfo();
			if (bundle == null) {
				bundle = new Bundle();
			}
			else {
				bundle = new Bundle(bundle);
			}
			bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
		}
		final ClipData clipData = new ClipData(inputContentInfo.impl.getDescription(), new ClipData.Item(inputContentInfo.impl.getContentUri()));
		androidx.core.view.d_2.b_2 builder;
		// The builder class differs from API 31 on. Both take the same clip and extras.
		if (Build.VERSION.SDK_INT >= 31) {
			builder = new androidx.core.view.d_2.a(clipData, 2);
		}
		else {
			builder = new androidx.core.view.d_2.c_2(clipData, 2);
		}
		builder.a(inputContentInfo.impl.getLinkUri());
		builder.setExtras(bundle);
		// True only when the view consumed everything and no remaining content is returned.
		return q0_2.k(view, builder.build()) == null;
	}

    /**
     * Kind 8 shows the photo in StoryActivity. Any other kind opens a gallery dialog of the
     * fragment's pictures at the tapped index.
     */
    @Override
    public final void onItemClick(int i) {
        switch (this.kind)
        {
            case 8:
                StoryActivity.showPhoto((StoryActivity) target, i);
                return;
            default:
                StoryFragment fragment = (StoryFragment) target;
                int i2 = fragment.DEFAULT_INT;
                GalleryDialog galleryDialog = new GalleryDialog(fragment.context);
                galleryDialog.ownPhoto = true;
                galleryDialog.updatePhotos(i, fragment.pictures);
                galleryDialog.show();
                break;
        }
    }

    /**
     * The default kind schedules every active transport context with value 1. Kind 16 returns the
     * store's cleanup result, and kind 17 resets upload metrics.
     */
    @Override
    public final Object execute() {
        switch (this.kind)
        {
            default:
                WorkInitializer initializer = (WorkInitializer) target;
                Iterator<TransportContext> iterator = initializer.eventStore.loadActiveContexts().iterator();
                while (iterator.hasNext()) {
                    initializer.workScheduler.schedule(iterator.next(), 1);
                }
                return null;
            case 16:
                return ((EventStore) target).cleanUp();
            case 17:
                final Uploader uploader = (Uploader)target;
                uploader.metricsStore.resetMetrics();
                return null;
        }
    }

    /**
     * The menu item is matched by its label. Block and delete ask for confirmation first, and
     * report opens the report screen. The menu dialog is dismissed in every case, including an
     * unmatched label.
     */
    @Override
    public final void onFunctionItemClick(int i, FunctionDialog dialog) {
        ChatActivity chatActivity = (ChatActivity) target;
        String menuItem = (String) chatActivity.menuItems.get(i);
        if (chatActivity.blockLabel.equals(menuItem)) {
            CustomAlertDialog dialog2 = new CustomAlertDialog(chatActivity.context);
            dialog2.create();
            dialog2.dialog.setCanceledOnTouchOutside(true);
            dialog2.setTitle(R.string.label_block_dialg_title);
            dialog2.setMessage(UserViewHelper.getStringRes(chatActivity.context, R.string.lable_block_dialog_content));
            dialog2.setPositiveButton(R.string.label_block, new BlockConfirmListener(chatActivity));
            dialog2.setNegativeButton(R.string.label_cancel, null);
            dialog2.show();
        } else if (chatActivity.reportLabel.equals(menuItem)) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_user_id", chatActivity.user.getUserId());
            bundle.putInt("REPORT_TYPE", 5);
            Router.getInstance().navigate(chatActivity.context, "ReportActivity", bundle, -1);
        } else if (chatActivity.deleteLabel.equals(menuItem)) {
            String userId = chatActivity.user.getUserId();
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(chatActivity.context);
            customAlertDialog.create();
            customAlertDialog.dialog.setCanceledOnTouchOutside(true);
            customAlertDialog.setMessage(UserViewHelper.getStringRes(chatActivity.context, R.string.tips_delete_conversation));
            customAlertDialog.setPositiveButton(R.string.label_delete, new DeleteConfirmListener(chatActivity, userId));
            customAlertDialog.setNegativeButton(R.string.label_cancel, null);
            customAlertDialog.show();
        }
        dialog.dismiss();
    }

    @Override
    public final boolean apply(Object obj) {
        return ImagePipeline.d((Uri) this.target, (CacheKey) obj);
    }

    /**
     * Only the first selected image is cropped. An empty list throws IndexOutOfBoundsException.
     */
    @Override
    public final void onResult(ArrayList arrayList) {
        BaseActivity activity = (RegisterActivity) target;
        int state = RegisterActivity.REGISTER_STATE;
        activity.startImageCrop((Uri) arrayList.get(0));
    }

    /**
     * Kind 4 hands the result to the registration page. Otherwise a null location is ignored.
     */
    public final void onLocationPicked(int i, LocationBean locationBean) {
        switch (this.kind)
        {
            case 4:
                RegisterFragmentPageTwo.applyLocation((RegisterFragmentPageTwo) target, i, locationBean);
                return;
            default:
                BaseActivity baseActivity = (BaseActivity) target;
                int i2 = baseActivity.DEFAULT_VALUE;
                if (locationBean != null) {
                    baseActivity.onLocationLoaded(locationBean);
                    return;
                } else {
                    baseActivity.getClass();
                    return;
                }
        }
    }

    /**
     * Opens a transaction on the target database and returns null. Each beginTransaction must be
     * paired with endTransaction by the caller.
     */
    public final Object beginTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) (Object) this.target;
        Encoding encoding = SqlEventStore.DEFAULT_ENCODING;
        database.beginTransaction();
        return null;
    }

    @Override
    public final void onSelectIndexItem(String str) {
        LocationChooseActivity.scrollToLetter((LocationChooseActivity) this.target, str);
    }

	public final void drawNavigation(final Canvas canvas) {
		NavigationView.f((NavigationView) this.target, canvas);
	}
}
