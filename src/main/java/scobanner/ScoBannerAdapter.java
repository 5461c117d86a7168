package scobanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galbeto.spoil.R;
import com.galbeto.tinder.bean.PayBannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The "sco" paywall's endless banner pager: a picture on the banner's background. Positions wrap
 * around the banner list.
 */
public class ScoBannerAdapter extends PagerAdapter {
    public final Context context;
    public final List<PayBannerBean> bannerList = new ArrayList<>();

    public ScoBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return bannerList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment_banner_sco, container, false);
        PayBannerBean bean = bannerList.get(position % bannerList.size());
        ((ImageView) view.findViewById(R.id.ivImage)).setImageResource(bean.getImageId());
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
