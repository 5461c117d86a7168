/*
 * A PagerAdapter that makes an endless carousel by reporting a huge count and mapping each
 * position back onto bannerList with a modulo. Callers fill bannerList directly; while it is empty
 * the pager has no pages. Each page is inflated fresh, bound from a PayBannerBean's resource ids,
 * and removed again in destroyItem.
 */
package paymentbanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galbeto.spoil.R;
import com.galbeto.tinder.bean.PayBannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The paywall's endless banner pager: image, title and text on the banner's background. Positions
 * wrap around the banner list.
 */
public class PaymentBannerAdapter extends PagerAdapter {
    public final Context context;
    public final List<PayBannerBean> bannerList = new ArrayList<>();

    public PaymentBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE lets swiping go on practically without end. Returning 0 when the list
        // is empty keeps instantiateItem from reaching a modulo by zero.
        return bannerList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /** The banner's row: image, title and text. */
    protected int itemLayout() {
        // Protected, so a subclass can supply a different row layout.
        return R.layout.item_payment_banner;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(itemLayout(), container, false);
        // For example, 3 banners and position 7 give banner 1.
        PayBannerBean bean = bannerList.get(position % bannerList.size());
        ((ImageView) view.findViewById(R.id.ivImage)).setImageResource(bean.getImageId());
        // A null tvTitle is how a layout without text views is detected; in that case tvDesc is
        // not looked up either.
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        // the "sco" rows show the picture only
        if (tvTitle != null) {
            tvTitle.setText(bean.getTitleId());
            tvTitle.getPaint().setFakeBoldText(true);
            ((TextView) view.findViewById(R.id.tvDesc)).setText(bean.getDescId());
        }
        view.setBackgroundResource(bean.getBannerBgId());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
