package moment;

import com.galbeto.misstravel.bean.MomentsBean;

import java.util.List;

/**
 * Actions of a row of the moments feed (MomentAdapter calls them; TravelFragment implements them).
 */
public interface MomentActionListener {
    void onItemClick(MomentsBean moment);

    /** like is the state shown when tapped: true means the like is to be removed. */
    void onLikeToggle(String feedId, boolean like);

    void onLikesClick(String feedId);

    void onShowGallery(List photos, String userId, String timelineId);

    void onReport(String feedId, String content);

    void onDelete(String feedId);
}
