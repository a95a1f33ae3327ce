/*
 * Click listener shared by several lists, dialogs and screens, where kind picks the action and m
 * and n are cast to whatever that action needs. Kinds 0 to 5 each map to one case, and any other
 * value takes the guest registration path. If kind does not match the runtime types of m and n,
 * the click throws ClassCastException.
 */
package app.core

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageButton
import ru.cynetro.tons.data.model.AboutItem
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.OrderInList
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.databinding.DialogFragmentIncorrectInfoBinding
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestActivity

class ItemClickListener(private val m: Any, private val n: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onItemClick = m as (AboutItem) -> Unit
                onItemClick.invoke(n as AboutItem)
            }

            // If the adapter's callback is null, nothing happens.
            1 -> {
                (m as ItemCallbackAdapter).callback?.invoke((n as ItemWrapper).item)
            }

            2 -> {
                val holder = m as OrderHistoryAdapter.OrderViewHolder
                val order = n as OrderInList
                holder.listener.onOrderClick(order)
            }
            3 -> {
                val holder = m as PhoneListAdapter2.ViewHolder
                val item = n as Phone
                // A new PopupWindow and new menu listeners are built on every click.
                val popupBinding by holder.binding.root.viewBinding(PhoneMenuBindingInflater)
                val popupView = popupBinding.root

                // Measures the menu content at its natural size before the window is created with
                // WRAP_CONTENT dimensions.
                popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

                // Delete is wired with code 2 and edit with code 1; both listeners receive the
                // adapter and the popup window.
                popupBinding.viewItemDelete.setOnClickListener(
                    PhoneMenuItemListener(
                        holder.adapter,
                        item,
                        popupWindow,
                        2
                    )
                )
                popupBinding.viewItemEdit.setOnClickListener(
                    PhoneMenuItemListener(
                        holder.adapter,
                        item,
                        popupWindow,
                        1
                    )
                )

                // Shown below the row's edit button with zero offsets and gravity 0.
                popupWindow.showAsDropDown(holder.binding.buttonEdit, 0, 0, 0)
            }

            4 -> {
                val dialog = m as IncorrectInfoDialogFragment
                val holder = n as DialogFragmentIncorrectInfoBinding
                val vm = dialog.productViewModel.value
                val pid = dialog.productId
                // Checkbox states and the current selection are read at click time and passed to
                // the coroutine.
                val firstChecked = holder.cbImageIncorrectReason.isChecked
                val secondChecked = holder.cbIncorrectDetailsReason.isChecked
                val thirdChecked = holder.cbIncorrectPriceReason.isChecked
                val selection = dialog.currentSelection()

                val coroutine = SubmitClickCoroutine(
                    vm,
                    pid,
                    firstChecked,
                    secondChecked,
                    thirdChecked,
                    selection
                )
                launchRequest(vm, coroutine, ReportSentHandler(vm))
                // The dialog is dismissed right after the request is launched, without waiting for
                // ReportSentHandler.
                dialog.dismissWithResult()
            }
            // Shows the notification popup anchored to the clicked view, which must be an
            // AppCompatImageButton, with false as the third argument.
            5 -> {
                (m as NotificationPopup).show(
                    n as Notification,
                    v as AppCompatImageButton,
                    false
                )
            }

            else -> {
                val activity = m as RegisterGuestActivity
                val binding = n as ActivityRegisterGuestBinding
                // The keyboard is hidden before validation, whatever its outcome.
                UiUtils.hideKeyboard(activity, v)
                val fields =
                    arrayOf(binding.etEmailRegisterGuest, binding.etPasswordRegisterGuest, binding.etFirstNameRegisterGuest, binding.etLastNameRegisterGuest, binding.etPhoneNumberRegisterGuest)
                // All five inputs go through validateLayouts; only when it returns true are their
                // texts sent to registerUser along with the profile and error handlers.
                val isValid = validateLayouts(*fields)
                if (isValid) {
                    val model = activity.registerViewModel
                    val email = binding.etEmailRegisterGuest.getText()
                    val password = binding.etPasswordRegisterGuest.getText()
                    val firstName = binding.etFirstNameRegisterGuest.getText()
                    val lastName = binding.etLastNameRegisterGuest.getText()
                    val phone = binding.etPhoneNumberRegisterGuest.getText()
                    model.registerUser(
                        RegisterUserCoroutine(
                            model,
                            email,
                            password,
                            firstName,
                            lastName,
                            phone
                        ),
                        RegisterGuestProfileHandler(model),
                        RegisterGuestErrorHandler(model)
                    )
                } else {
                    // Required-field errors are set on the five inputs of
                    // activity.registerBinding.
                    val b = activity.registerBinding
                    showRequiredErrors(
                        b.etEmailRegisterGuest, b.etPasswordRegisterGuest,
                        b.etFirstNameRegisterGuest, b.etLastNameRegisterGuest, b.etPhoneNumberRegisterGuest
                    )
                }
            }
        }
    }
}
