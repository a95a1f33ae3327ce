/*
 * Abstract product view whose bind chooses one of four states, each drawn by a subclass.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.cynetro.tons.data.model.Product

/**
 * Базовый класс View для отображения продукта
 */
abstract class ProductView : FrameLayout {
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The order of checks sets priority: a non-null product wins even if loading or error is true,
     * loading beats error, and null flags count as false, so all-null input shows the empty state.
     */
    fun bind(product: Product?, quantity: String?, isLoading: Boolean?, isError: Boolean?) {
        if (product != null) {
            bindProduct(product, quantity)
        } else if (isLoading == true) {
            showLoading()
        } else if (isError == true) {
            showError()
        } else {
            showEmpty()
        }
    }

    abstract fun showError()
    abstract fun bindProduct(product: Product, quantity: String?)
    abstract fun showEmpty()
    abstract fun showLoading()
}
