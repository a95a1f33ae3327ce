/*
 * Bottom-sheet dialog that shows a quantity dialpad for one item. Callers open it through
 * showWith, which stores the key, title, quantity and weight flag. If the dialpad already exists,
 * showWith also binds these values to it. On first show, Android runs onCreate, which inflates the
 * dialpad and binds the stored values, so the first call still shows the right data. The dialpad's
 * close button hides the dialog rather than dismissing it, so the same instance can be shown
 * again.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tons.consumer.R
import java.util.Objects
import ru.cynetro.tons.ui.views.QuantityDialpad

class QuantityBottomSheetDialog(context: Context, private val listener: QuantityDialpad.OnQuantityChangedListener?) : BottomSheetDialog(context, R.style.BottomSheetDialogDialpad) {

    private var quantityKey: Any? = null
    private var title: String? = ""
    private var quantity = 0f
    private var isSoldByWeight = false
    private var binding: DialQuantityBinding? = null
    fun showWith(quantityKey: Any?, title: String?, quantity: Float, isSoldByWeight: Boolean) {
        this.quantityKey = quantityKey
        this.title = title
        this.quantity = quantity
        this.isSoldByWeight = isSoldByWeight

        binding?.dialpad?.bind(quantityKey, title.orEmpty(), quantity, isSoldByWeight)

        super.show()
    }

    /**
     * Plain show does nothing, so the dialog opens only through showWith with the values it sets.
     */
    override fun show() {
        // Disabled.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.menu_bottom_sheet_dial_quantity, null, false)
        Objects.requireNonNull(view, "rootView")
        val dialpad = view as QuantityDialpad
        val binding = DialQuantityBinding(dialpad, dialpad)
        setContentView(dialpad)
        this.binding = binding

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Clears the sheet container's background so that only the dialpad's own drawing shows.
        val contentContainer = window?.decorView?.findViewById<View?>(R.id.design_bottom_sheet)
        contentContainer?.setBackgroundResource(android.R.color.transparent)

        binding.dialpad.listener = listener
        binding.dialpad.bind(quantityKey, title.orEmpty(), quantity, isSoldByWeight)
        binding.dialpad.closeClickListener = object : QuantityDialpad.OnCloseClickListener {
            override fun onClose() {
                this@QuantityBottomSheetDialog.hide()
            }
        }
    }

}
