/*
 * Radio list for choosing another payment option. setPaymentOptions rebuilds one button per option
 * and tags each with its PaymentOptions. Both the change listener and getSelectedPaymentOption
 * read that tag back from the checked button. The first option starts checked, so a non-empty list
 * begins with a selection.
 */
package ru.cynetro.tons.ui.views.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import com.tons.consumer.R
import app.core.PaymentRetryViewInflater
import app.core.loadRadioIcon
import app.core.viewBinding
import ru.cynetro.tons.databinding.ViewPaymentRetryBinding
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions

class PaymentRetryView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val viewBinding: ViewPaymentRetryBinding by viewBinding(PaymentRetryViewInflater, attachToRoot = true)

    fun setOnPaymentOptionChangeListener(action: (String) -> Unit) =
        viewBinding.radioGroupPaymentOptions.setOnCheckedChangeListener { _, checkedId ->
            val rb = findViewById<AppCompatRadioButton>(checkedId)
            // The group also reports a cleared check as NO_ID; findViewById then returns null and
            // nothing is passed on. The listener receives the option id as a string.
            if (rb?.isChecked == true) {
                val option = rb.tag as PaymentOptions
                action(option.id.toString())
            }
        }

    fun setPaymentOptions(options: List<PaymentOptions>?) {
        viewBinding.radioGroupPaymentOptions.removeAllViews()
        options?.forEachIndexed { i, option ->
            val selected = i == 0
            val rbView =
                LayoutInflater.from(context).inflate(R.layout.radio_button_payment, null)
            when (rbView) {
                is RadioButton -> {
                    // A generated id lets the group track which button is checked; a layout whose
                    // root is not a RadioButton is skipped.
                    rbView.id = generateViewId()
                    rbView.text = option.title
                    rbView.tag = option
                    rbView.isChecked = selected
                    rbView.loadRadioIcon(option.image)

                    viewBinding.radioGroupPaymentOptions.addView(rbView)
                }
            }
        }
    }

    /**
     * Returns null when nothing is checked, for example after an empty or null list.
     */
    fun getSelectedPaymentOption(): PaymentOptions? = viewBinding.radioGroupPaymentOptions.checkedRadioButtonId
        .takeUnless { it == View.NO_ID }
        ?.let { findViewById<AppCompatRadioButton>(it).tag as PaymentOptions }
}
