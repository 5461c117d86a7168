package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A ListAdapter whose rows are ViewBindings: subclasses make the binding and fill it for an item.
 * setData hands a new list to the differ.
 */
abstract class BaseBindingListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseBindingListAdapter.BindingHolder>(diffCallback) {

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding

    abstract fun bindItem(item: T, binding: ViewBinding, position: Int)

    fun setData(list: List<T>?) {
        submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        return BindingHolder(createBinding(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        bindItem(getItem(position), holder.binding, position)
    }
}
