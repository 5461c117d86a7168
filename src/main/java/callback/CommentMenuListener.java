/*
 * Acts on the entry tapped in one comment's function menu by comparing its text with localized
 * labels read through the adapter's context. Delete and block open a CustomAlertDialog whose
 * positive button hands the adapter and comment to CommentClickListener. The report entries build
 * a Bundle and route to ReportActivity, with REPORT_TYPE 1 for a user or 3 for a comment. The menu
 * dialog is dismissed after any tap, including one whose label matches no branch.
 */
package callback;

import android.os.Bundle;

import com.galbeto.misstravel.R;
import com.galbeto.misstravel.adapter.CommentClickListener;
import com.galbeto.misstravel.adapter.MomentDetailAdapter;
import com.galbeto.misstravel.bean.MomentCommentBean;
import com.galbeto.tinder.dialog.CustomAlertDialog;
import com.galbeto.tinder.dialog.FunctionDialog;

import java.util.List;

import app.media.UserViewHelper;
import listener.OnFunctionSelectedListener;
import router.Router;

/**
 * Menu of one comment on the moment detail screen, picked by label: delete (own comment) and
 * block user ask first and then run CommentClickListener (1 = delete, 0 = block); report user and
 * report comment open the report screen.
 */
public final class CommentMenuListener implements OnFunctionSelectedListener {
    public final List<String> items;
    public final int kind;
    public final MomentDetailAdapter adapter;
    public final MomentCommentBean comment;

    public CommentMenuListener(List<String> items, int kind, MomentDetailAdapter adapter, MomentCommentBean comment) {
        this.items = items;
        this.kind = kind;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onFunctionSelected(int position, FunctionDialog dialog) {
        // items must hold the same strings the menu showed, in the same order, because position
        // indexes it directly and each branch matches by exact text.
        String item = items.get(position);
        // Labels are compared with the resource strings of the current locale, so items has to be
        // built from the same resources; a label that matches no branch falls through to the
        // dismiss.
        if (item.equals(UserViewHelper.getStringRes(adapter.context, R.string.label_delete))) {
            CustomAlertDialog alertDialog = new CustomAlertDialog(adapter.context);
            alertDialog.build();
            // Tapping outside closes the confirmation just like the Cancel button, which has no
            // listener, so nothing is deleted.
            alertDialog.dialog.setCanceledOnTouchOutside(true);
            alertDialog.setMessage(R.string.moment_comment_delete_confirm);
            alertDialog.setPositiveButton(R.string.label_delete, new CommentClickListener(adapter, comment, 1));
            alertDialog.setNegativeButton(R.string.label_cancel, null);
            alertDialog.show();
        } else if (item.equals(UserViewHelper.getStringRes(adapter.context, R.string.label_block_user))) {
            CustomAlertDialog alertDialog = new CustomAlertDialog(adapter.context);
            alertDialog.build();
            alertDialog.dialog.setCanceledOnTouchOutside(true);
            alertDialog.setTitle(R.string.label_block_dialg_title);
            alertDialog.setMessage(R.string.lable_block_dialog_content);
            alertDialog.setPositiveButton(R.string.label_block, new CommentClickListener(adapter, comment, 0));
            alertDialog.setNegativeButton(R.string.label_cancel, null);
            alertDialog.show();
        } else if (item.equals(UserViewHelper.getStringRes(adapter.context, R.string.label_report_user))) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_user_id", comment.getUserId());
            // A user report carries only the comment author's id.
            bundle.putInt("REPORT_TYPE", 1);
            Router.getInstance().navigate(adapter.context, "ReportActivity", bundle, -1);
        } else if (item.equals(UserViewHelper.getStringRes(adapter.context, R.string.label_report_comment))) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_user_id", comment.getUserId());
            // A comment report also carries the moment's feed id and the comment id, so the report
            // screen can identify the exact comment.
            bundle.putInt("REPORT_TYPE", 3);
            bundle.putString("TIMELINE_ID", adapter.momentsBean.getFeedId());
            bundle.putString("TIMELINE_COMMENT_ID", comment.getCommentId());
            Router.getInstance().navigate(adapter.context, "ReportActivity", bundle, -1);
        }
        // Runs after every branch; the confirmation dialogs are separate dialogs and stay open
        // after the menu closes.
        dialog.dismiss();
    }
}
