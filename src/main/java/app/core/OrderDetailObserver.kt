package app.core

import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

class OrderDetailObserver<T>(
        val activity: OrderDetailActivity
) : Observer<SingleUseValue> {
    /**
     * Only non-null content re-enables the action panel and its three buttons. Null leaves them
     * unchanged.
     */
    override fun onChanged(singleUseValue: SingleUseValue) {
        if (singleUseValue.content() != null) {
            activity.binding().actionPanel.root.isEnabled = true
            activity.binding().primary.isEnabled = true
            activity.binding().secondary.isEnabled = true
            activity.binding().tertiary.isEnabled = true
        }
    }
}
