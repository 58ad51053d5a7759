/*
 * Creates list view holders whose ViewBinding is inflated by reflection from the subclass's second
 * type argument, so subclasses only declare Data and Binding and use holder.binding. The layout id
 * 0 given to BaseQuickAdapter is not used, because onCreateViewHolder inflates the view itself.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

abstract class BaseBindingAdapter<Data, Binding : ViewBinding> :
    BaseQuickAdapter<Data, BaseBindingAdapter.BindingViewHolder<Binding>>(0) {
    class BindingViewHolder<VB : ViewBinding>(view: View) : BaseViewHolder(view) {
        lateinit var binding: VB
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Binding> {
        // The concrete adapter must extend this class directly with concrete type arguments,
        // because only the immediate generic superclass is read here.
        val type = javaClass.genericSuperclass as ParameterizedType
        val cls = type.actualTypeArguments[1] as? Class<*>
        val inflater = LayoutInflater.from(context)

        val inflated = if (ViewBinding::class.java.isAssignableFrom(cls!!)) {
            val inflate = cls.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            // The static inflate(inflater, parent, false) sizes the row from the parent's layout
            // params without attaching it, and the RecyclerView attaches it later.
            inflate.invoke(null, inflater, parent, false)
        } else {
            null
        }
        val binding = inflated!! as Binding
        return BindingViewHolder<Binding>(binding.root).also {
            it.binding = binding
        }
    }
}
