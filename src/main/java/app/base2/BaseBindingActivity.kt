/*
 * Inflates the subclass's ViewBinding by reflection in onCreate, sets its root as the content
 * view, then calls initView and sets decor window flags. Subclasses must extend this class
 * directly with a concrete binding type, and may use binding only from initView onward.
 */
package app.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = layoutInflater
        val genericSuperclass = javaClass.genericSuperclass as ParameterizedType
        val aClass = genericSuperclass.actualTypeArguments[0] as? Class<*>
        // The first type argument of the concrete subclass is taken as the binding class; a
        // non-binding class leaves binding unset and skips setContentView and initView.
        val inflated = if (ViewBinding::class.java.isAssignableFrom(aClass!!)) {
            // Generated binding classes expose a static inflate(LayoutInflater), so it is invoked
            // with a null receiver.
            val inflateMethod = aClass.getMethod("inflate", LayoutInflater::class.java)
            inflateMethod.invoke(null, layoutInflater) as T?
        } else {
            null
        }
        inflated?.let {
            binding = it
            setContentView(it.root)
            initView()
            // These run after initView, so they override any decor view settings made there.
            window.decorView.fitsSystemWindows = true
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

    }

    abstract fun initView()

}
