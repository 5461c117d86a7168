/*
 * RecyclerView drives each row through here. onCreateViewHolder asks the subclass for a binding
 * inflated under the parent and wraps its root in a BindingHolder. onBindViewHolder later passes
 * that same binding back with a position to fill. getCount is read as the item count, so it must
 * stay in step with the data bindItem reads.
 */
package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * RecyclerView adapter whose rows are view bindings: subclasses give the row count, create a
 * binding per row view and fill it for a position.
 */
public abstract class BaseBindingAdapter extends RecyclerView.Adapter<BaseBindingAdapter.BindingHolder> {

    public abstract int getCount();

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);

    public abstract void bindItem(int position, ViewBinding binding);

    @Override
    public int getItemCount() {
        return getCount();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder(createBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // The holder keeps its binding typed only as ViewBinding, so bindItem must cast it to the
        // subclass's own binding type.
        bindItem(position, holder.binding);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
