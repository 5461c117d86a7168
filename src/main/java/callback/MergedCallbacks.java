package callback;

import android.net.Uri;
import android.os.Bundle;

import com.galbeto.misstravel.R;
import com.galbeto.misstravel.activity.DetailActivity;
import com.galbeto.misstravel.activity.PostMomentsActivity;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.galbeto.tinder.dialog.FunctionDialog;

import java.util.List;

import app.media.PictureSelector2;
import app.media.UserViewHelper;
import app.moments.MomentActionListener;
import listener.OnFunctionSelectedListener;
import router.Router;

/**
 * Merged callback class: the captured object {@code target} is cast per kind.
 * Kind 6: the "more" menu of a moment's detail screen (target = DetailActivity).
 * Kind 7: the gallery result of the post screen (target = PostMomentsActivity).
 * Kind 12: marker for LocationChooseAdapter; its row click reads target (= LocationChooseActivity).
 */
public final class MergedCallbacks implements OnFunctionSelectedListener, SelectionResultCallback,
        com.galbeto.tinder.adapter.LocationChooseAdapter.OnItemClickListener {
    public final Object target;
    public final int kind;

    public MergedCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFunctionSelected(int position, FunctionDialog dialog) {
        switch (kind) {
            case 6: {
                // Picked by label: delete and block ask first; the reports open the report screen.
                DetailActivity activity = (DetailActivity) target;
                String item = activity.menuItems.get(position);
                if (item.equals(UserViewHelper.getStringRes(activity, R.string.label_delete))) {
                    CustomAlertDialog alertDialog = new CustomAlertDialog(activity.context);
                    alertDialog.build();
                    alertDialog.dialog.setCanceledOnTouchOutside(true);
                    alertDialog.setMessage(R.string.moment_delete_confirm);
                    alertDialog.setPositiveButton(R.string.label_delete, new MomentActionListener(activity, 0));
                    alertDialog.setNegativeButton(R.string.label_cancel, null);
                    alertDialog.show();
                } else if (item.equals(UserViewHelper.getStringRes(activity, R.string.label_block_user))) {
                    CustomAlertDialog alertDialog = new CustomAlertDialog(activity.context);
                    alertDialog.build();
                    alertDialog.dialog.setCanceledOnTouchOutside(true);
                    alertDialog.setTitle(R.string.label_block_dialg_title);
                    alertDialog.setMessage(R.string.lable_block_dialog_content);
                    alertDialog.setPositiveButton(R.string.label_block, new MomentActionListener(activity, 1));
                    alertDialog.setNegativeButton(R.string.label_cancel, null);
                    alertDialog.show();
                } else if (item.equals(UserViewHelper.getStringRes(activity, R.string.label_report_user))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_user_id", activity.moment.getUserId());
                    bundle.putInt("REPORT_TYPE", 1);
                    Router.getInstance().navigate(activity.context, "ReportActivity", bundle, -1);
                } else if (item.equals(UserViewHelper.getStringRes(activity, R.string.label_report_moment))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_user_id", activity.moment.getUserId());
                    bundle.putInt("REPORT_TYPE", 2);
                    bundle.putString("TIMELINE_ID", activity.momentId);
                    Router.getInstance().navigate(activity.context, "ReportActivity", bundle, -1);
                }
                dialog.dismiss();
                return;
            }
            default:
        }
    }

    @Override
    public void onSelected(List<Uri> uris) {
        switch (kind) {
            case 1: {
                // meet: one picture picked for the avatar (MainActivity, RegisterActivity) is
                // cropped; the crop result comes back to the activity's onActivityResult.
                com.galbeto.tinder.activity.BaseActivity activity = (com.galbeto.tinder.activity.BaseActivity) target;
                if (uris != null && !uris.isEmpty()) {
                    activity.startImageCrop(uris.get(0));
                }
                return;
            }
            case 2: {
                // meet: photos picked on register page three are decoded, then uploaded.
                com.galbeto.meet.register.activity.RegisterActivity activity = (com.galbeto.meet.register.activity.RegisterActivity) target;
                activity.uploadStep = activity.avatarPickStep;
                if (activity.uploadCallback == null) {
                    activity.uploadCallback = new registration.UploadCallback(activity);
                }
                PictureSelector2.compressPictures(uris, activity, activity.uploadCallback);
                return;
            }
            case 7: {
                // The chosen pictures are decoded and compressed, then handed to the post screen.
                PostMomentsActivity activity = (PostMomentsActivity) target;
                activity.showProgress();
                PictureSelector2.compressPictures(uris, activity, activity.pictureSelectCallback);
                return;
            }
            case 5: {
                // message: the pictures picked in a chat are decoded, then uploaded and sent.
                com.galbeto.message.activity.ChatActivity activity = (com.galbeto.message.activity.ChatActivity) target;
                PictureSelector2.compressPictures(uris, activity, activity.loadCallback);
                return;
            }
            case 10: {
                // story: photos picked for the private album are decoded, then uploaded.
                com.galbeto.story.fragment.PrivatePhotoFragment fragment = ((com.galbeto.story.fragment.PrivatePhotoListener) target).fragment;
                PictureSelector2.compressPictures(uris, fragment.context, new com.galbeto.story.fragment.PrivatePhotoAlbumListener(fragment));
                return;
            }
            case 11: {
                // story: photos picked for the public album are decoded, then uploaded.
                com.galbeto.story.fragment.PublicPhotoFragment fragment = ((com.galbeto.story.fragment.PublicPhotoListener) target).fragment;
                PictureSelector2.compressPictures(uris, fragment.context, new com.galbeto.story.fragment.PublicPhotoAlbumListener(fragment));
                return;
            }
            case 3: {
                // tinderui: pictures picked for feedback are decoded, then added to its list.
                com.galbeto.meet.setting.activity.FeedbackActivity activity = (com.galbeto.meet.setting.activity.FeedbackActivity) target;
                PictureSelector2.compressPictures(uris, activity, activity.pickListener);
                return;
            }
            case 4: {
                // tinderui: pictures picked for a report are decoded, then added to its list.
                com.galbeto.meet.setting.activity.ReportActivity activity = (com.galbeto.meet.setting.activity.ReportActivity) target;
                PictureSelector2.compressPictures(uris, activity, activity.pictureCallback);
                return;
            }
            default:
        }
    }
}
