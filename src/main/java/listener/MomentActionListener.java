package listener;

import com.galbeto.misstravel.bean.MomentsBean;

import java.util.List;

/**
 * Actions of the moment detail screen (MomentDetailAdapter and CommentClickListener call them;
 * DetailActivity implements them).
 */
public interface MomentActionListener {
    /** isLiked is the state shown when tapped: true means the like is to be removed. */
    void toggleLike(String momentId, boolean isLiked);

    void openLikes(String momentId);

    /** The comment icon of the moment row: focuses the comment box. */
    void onMomentLoaded(MomentsBean momentsBean);

    void showPictures(List medias, String userId, String feedId);

    /** Blocks the comment's author and drops the comment. */
    void likeComment(String commentUserId, String commentId);

    void deleteComment(String commentId);
}
