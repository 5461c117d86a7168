/*
 * Adapter object that implements several UI callback interfaces and routes each callback to a
 * screen or fragment held in target, cast to the type that callback needs. kind is set once at
 * construction and, in onItemClick and onLocationResult, selects between two targets; the other
 * callbacks ignore it and accept only one target type. Most callbacks call a static helper or a
 * method on the target, while the chat menu callback builds its dialogs and navigation itself.
 */
package app.event;

import android.net.Uri;
import android.os.Bundle;

import app.media.UserViewHelper;

import com.galbeto.meet.register.activity.RegisterActivity;
import com.galbeto.meet.register.fragment.RegisterFragmentPageTwo;
import com.galbeto.message.R;
import com.galbeto.message.activity.ChatActivity;
import com.galbeto.story.activity.StoryActivity;
import com.galbeto.story.fragment.StoryFragment;
import com.galbeto.tinder.activity.BaseActivity;
import com.galbeto.tinder.activity.LocationChooseActivity;
import com.galbeto.tinder.adapter.AttachedPicturesAdapter;
import com.galbeto.tinder.adapter.RateUsStarAdapter;
import com.galbeto.tinder.bean.LocationBean;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.galbeto.tinder.dialog.FunctionDialog;
import com.galbeto.tinder.dialog.GalleryDialog;
import com.galbeto.tinder.manager.LocationService;
import com.galbeto.tinder.view.slidebar.WaveSlideBar;

import java.util.List;

import callback.ItemActionListener;
import callback.SelectionResultCallback;
import listener.OnFunctionSelectedListener;
import chat.BlockConfirmListener;
import chat.DeleteConfirmListener;
import router.Router;

/**
 * One class serves many callback interfaces. target is cast to whatever each method expects, and
 * kind picks the branch where a method serves several targets. A target of the wrong type fails
 * with ClassCastException when the callback fires. Kinds 5, 6 (AttachedPicturesAdapter) and 12
 * (RateUsStarAdapter) are markers: the adapters read target.
 */
public final class EventDispatcher implements
        SelectionResultCallback, LocationService.LocationCallback, AttachedPicturesAdapter.PhotoActionListener,
        ItemActionListener, WaveSlideBar.OnSelectIndexItemListener,
        RateUsStarAdapter.RateListener, OnFunctionSelectedListener
{
    public final Object target;
    public final int kind;

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(int i) {
        // Kind 8 shows a photo in a story screen; every other kind, not just one value, treats
        // target as a StoryFragment.
        switch (this.kind)
        {
            case 8:
                StoryActivity.showPhoto((StoryActivity) target, i);
                return;
            default:
                StoryFragment fragment = (StoryFragment) target;
                GalleryDialog galleryDialog = new GalleryDialog(fragment.context);
                galleryDialog.ownPhoto = true;
                galleryDialog.updatePhotos(i, fragment.getPictures());
                galleryDialog.show();
                break;
        }
    }

    @Override
    public final void onFunctionSelected(int i, FunctionDialog dialog) {
        ChatActivity chatActivity = (ChatActivity) target;
        // The clicked position is mapped to its label, and the label is matched against the four
        // action labels in turn; a label matching none of them only closes the menu.
        String menuItem = chatActivity.menuItems.get(i);
        if (chatActivity.blockLabel.equals(menuItem)) {
            // Blocking goes through a confirmation dialog; the actual block runs in
            // BlockConfirmListener only if the user presses the positive button.
            CustomAlertDialog dialog2 = new CustomAlertDialog(chatActivity.context);
            dialog2.build();
            dialog2.dialog.setCanceledOnTouchOutside(true);
            dialog2.setTitle(R.string.label_block_dialg_title);
            dialog2.setMessage(UserViewHelper.getStringRes(chatActivity.context, R.string.lable_block_dialog_content));
            dialog2.setPositiveButton(R.string.label_block, new BlockConfirmListener(chatActivity));
            dialog2.setNegativeButton(R.string.label_cancel, null);
            dialog2.show();
        } else if (chatActivity.unblockLabel.equals(menuItem)) {
            // Unblocking needs no confirmation and is sent at once.
            chatActivity.sendUnblock(chatActivity.user.getUserId());
        } else if (chatActivity.reportLabel.equals(menuItem)) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_user_id", chatActivity.user.getUserId());
            // The report screen is reached through the router by name, with the peer's id and
            // report type 5 in the bundle.
            bundle.putInt("REPORT_TYPE", 5);
            Router.getInstance().navigate(chatActivity.context, "ReportActivity", bundle, -1);
        } else if (chatActivity.deleteLabel.equals(menuItem)) {
            // The user id is read now and handed to DeleteConfirmListener, so the confirmed delete
            // uses the id from the moment the menu was used.
            String userId = chatActivity.user.getUserId();
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(chatActivity.context);
            customAlertDialog.build();
            customAlertDialog.dialog.setCanceledOnTouchOutside(true);
            customAlertDialog.setMessage(UserViewHelper.getStringRes(chatActivity.context, R.string.tips_delete_conversation));
            customAlertDialog.setPositiveButton(R.string.label_delete, new DeleteConfirmListener(chatActivity, userId));
            customAlertDialog.setNegativeButton(R.string.label_cancel, null);
            customAlertDialog.show();
        }
        // Runs after every branch, so the function menu closes even while a confirmation dialog it
        // opened stays up.
        dialog.dismiss();
    }

    /**
     * Only the first selected image is cropped (RegisterActivity).
     */
    @Override
    public final void onSelected(List<Uri> uris) {
        BaseActivity activity = (RegisterActivity) target;
        // An empty list throws IndexOutOfBoundsException here.
        activity.startImageCrop(uris.get(0));
    }

    @Override
    public final void onLocationResult(int i, LocationBean locationBean) {
        switch (this.kind)
        {
            // Kind 4 passes the result, null or not, together with i to the registration page;
            // other kinds drop i and forward only a non-null bean.
            case 4:
                RegisterFragmentPageTwo.onLocationResult((RegisterFragmentPageTwo) target, i, locationBean);
                return;
            default:
                BaseActivity baseActivity = (BaseActivity) target;
                if (locationBean != null) {
                    baseActivity.onLocationLoaded(locationBean);
                }
        }
    }

    @Override
    public final void onSelectIndexItem(String str) {
        LocationChooseActivity.scrollToLetter((LocationChooseActivity) this.target, str);
    }
}
