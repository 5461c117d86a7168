package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.ViewInjector;

/**
 * RecyclerView holder that fills its own @BindView fields and wires its @OnClickEvent methods from
 * the item view (by field name), so subclasses can use them right after super().
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ViewInjector.getInstance().inject(itemView, this);
    }
}
