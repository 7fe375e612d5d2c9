package com.talrera.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.frgment.app.ExposedDialogFragment
import androidx.viewbinding.ViewBinding
import com.talrera.fastwawa.R
import java.lang.reflect.ParameterizedType

open class CompatDialogK<T : ViewBinding> : ExposedDialogFragment() {
    protected var isSelfDissmiss: Boolean = false
    @get:JvmName("viewBindingProperty")
    lateinit var viewBinding: T

    // Some dialogs read the binding through a getter call; it returns the same binding.
    fun getViewBinding(): T = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.h0)

        // This flag is read only here, so subclasses must set it before onCreate runs for
        // doDissmiss to be hooked up.
        if (isSelfDissmiss) {
            setOnDismissListening {
                doDissmiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // inflate the binding class given as the type argument via its static inflate method
            val type = javaClass.genericSuperclass
            // The cast works only for a direct subclass that names a concrete binding type.
            // Otherwise it throws and is caught below.
            val p = type as ParameterizedType
            val cls = p.actualTypeArguments[0] as Class<*>
            val inflate = cls.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            viewBinding =
                inflate.invoke(null, inflater, container, false) as T
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If inflation failed above, viewBinding is still unset and reading it throws.
        return viewBinding.root
    }

    protected open fun doDissmiss() {

    }

    /**
     * Told which button of the dialog was used (data may be null); set by whoever shows it.
     */
    var onButtonClickListener: OnButtonClickListener? = null

    enum class ButtonType { Left }

    fun interface OnButtonClickListener {
        fun onClick(type: ButtonType, data: Any?)
    }

}
