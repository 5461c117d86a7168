package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a diffed list: setItems hands a new list to the differ, which
 * dispatches only the changed rows. Each row is a view binding of type VB.
 */
public abstract class BaseBindingAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseBindingAdapter.BindingHolder<VB>> {

    public final AsyncListDiffer<T> differ;

    public BaseBindingAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        differ = new AsyncListDiffer<>(this, diffCallback);
    }

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup parent);

    public abstract void bindItem(T data, VB viewBinding, int position);

    /** A copy of items is handed to the differ, so later changes to items do not leak in. */
    public void setItems(List<T> items) {
        differ.submitList(items == null ? null : new ArrayList<>(items));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @NonNull
    @Override
    public BindingHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder<>(createBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<VB> holder, int position) {
        bindItem(differ.getCurrentList().get(position), holder.binding, position);
    }

    public static class BindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
