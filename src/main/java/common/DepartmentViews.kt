package common

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.core.CartUtils
import com.google.android.material.button.MaterialButton
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Order
import java.math.BigDecimal

/** The department screen's main button in the app's colour. */
fun MaterialButton.applyButtonStyle() {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tonsPrimary))
}

/** The count of products in this cart. */
fun Order.cartCount(): Int = CartUtils.cartCount(this)

/** The cart's amount of each product, by product id, for the lists to show. */
fun Order.toCartUpdate(): HashMap<Int, BigDecimal> = CartUtils.cartAmounts(this)
