package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView adapter over a diffed list: setItems hands a new list to the differ, which
 * dispatches only the changed rows. Each row is a view binding of type VB.
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    RecyclerView.Adapter<BaseBindingAdapter.BindingHolder<VB>>() {

    val differ: AsyncListDiffer<T> = AsyncListDiffer(this, diffCallback)

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindItem(data: T, viewBinding: VB, position: Int)

    fun setItems(items: List<T>?) {
        differ.submitList(items?.toList())
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        return BindingHolder(createBinding(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        bindItem(differ.currentList[position], holder.binding, position)
    }

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
