package common

import android.widget.EditText
import com.google.android.material.button.MaterialButton
import app.core.CheckoutPaymentsBinding
import ru.cynetro.tons.ui.views.QuantityDialpad

// Views and values the dispatchers of this package read under their own names.

/** The payment page's confirm button. */
val CheckoutPaymentsBinding.payButton: MaterialButton
    get() = btnConfirm

/** The payment page's credit amount field. */
val CheckoutPaymentsBinding.editText: EditText
    get() = etCreditAmount

/** The item the keypad is bound to. */
val QuantityDialpad.item: Any?
    get() = boundItem
