/*
 * Shows a rating screen with the driver and shopper avatars taken from intent extras and a star
 * bar whose submit button starts disabled. On submit, a grade below 4 opens
 * ProblemWIthItemActivity for a result, and any other grade is passed to
 * RatingStartViewModel.rateOrder. The view model's loading, errorMessage and ratingStart LiveData
 * feed observer objects built with this activity. When the problem screen returns RESULT_OK, this
 * activity returns RESULT_OK too and closes.
 */
package ru.cynetro.tons.ui.orderrate.ratingstart

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import androidx.activity.viewModels
import com.tons.consumer.R
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity
import app.core.ActivityRatingStartBinding
import app.core.RatingChangeListener
import app.core.RatingStartBase
import app.core.RatingStartObserver
import app.core.RatingStartObserver2
import app.core.RatingStartObserver3
import app.core.getContextColor
import app.core.loadImage

class RatingStartActivity : RatingStartBase() {

    val binding: ActivityRatingStartBinding get() = viewBinding

    /**
     * With LazyThreadSafetyMode.NONE, the layout is inflated once, on first access, with no
     * locking, so it must first be read on the main thread. The public binding getter goes through
     * it, so setContentView and every later access share one view tree.
     */
    private val viewBinding: ActivityRatingStartBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRatingStartBinding.inflate(layoutInflater)
    }

    val viewModel: RatingStartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val binding = binding

        with(binding.buttonSubmit) {
            // This method never enables the button itself.
            isEnabled = false
        }

        intent?.let {
            // A missing extra leaves the layout's own image, and an empty one shows ic_vip instead
            // of loading a URL.
            it.getStringExtra(EXTRA_DRIVER_AVATAR)?.let { driverAvatar ->
                if (driverAvatar.isNotEmpty()) {
                    binding.imageViewDriverAvatar.loadImage(driverAvatar)
                } else {
                    binding.imageViewDriverAvatar.setImageResource(R.drawable.ic_vip)
                }
            }
            it.getStringExtra(EXTRA_SHOPPER_AVATAR)?.let { shopperAvatar ->
                if (shopperAvatar.isNotEmpty()) {
                    binding.imageViewShopperAvatar.loadImage(shopperAvatar)
                } else {
                    binding.imageViewShopperAvatar.setImageResource(R.drawable.ic_vip)
                }
            }
        }

        (binding.ratingBarRating.progressDrawable as LayerDrawable).getDrawable(1).apply {
            // The cast fails at runtime unless the bar's progress drawable is a LayerDrawable.
            // Only layers 1 and 2 get the tint, so layer 0 keeps its color.
            setTint(getContextColor(R.color.orangeyYellow))
        }

        (binding.ratingBarRating.progressDrawable as LayerDrawable).getDrawable(2).apply {
            setTint(getContextColor(R.color.orangeyYellow))
        }

        binding.ratingBarRating.onRatingBarChangeListener = RatingChangeListener(binding, this)

        binding.toolbar.run {
            setNavigationOnClickListener { onBackPressed() }
            setNavigationIcon(R.drawable.ic_close_toolbar)
        }

        binding.buttonSubmit.setOnClickListener {
            // Ratings below 4 go on to the problem report; the others are sent right away. The
            // grade is truncated to an int, so 3.5 becomes 3.
            val rating = binding.ratingBarRating.rating
            if (rating < 4f) {
                startForResult(
                    ORDER_RATE_REQUEST_CODE,
                    Intent(this, ProblemWIthItemActivity::class.java)
                        .putExtra(EXTRA_ORDER_ID, intent.getIntExtra(EXTRA_ORDER_ID, -1))
                        .putExtra("ru.cynetro.tons.extras.EXTRA_GRADE", rating.toInt())
                        .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 0)
                )
            } else {
                // Here the grade is sent unrounded, so 4.5 stays 4.5. A missing order id becomes 0
                // here but −1 on the problem-report path.
                viewModel.rateOrder(intent.getIntExtra(EXTRA_ORDER_ID, 0), rating)
            }
        }

        viewModel.run {
            // Because the activity is the lifecycle owner, these observers get values only while
            // it is started and are removed when it is destroyed.
            loading.observe(this@RatingStartActivity, RatingStartObserver(this@RatingStartActivity))
            errorMessage.observe(this@RatingStartActivity, RatingStartObserver3(this@RatingStartActivity))
            ratingStart.observe(this@RatingStartActivity, RatingStartObserver2(this@RatingStartActivity))
        }
    }

    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.dispatchActivityResult(data, requestCode, resultCode)

        // Only an OK result from the problem report closes this screen. A cancel leaves the user
        // here to grade again.
        if (requestCode == ORDER_RATE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        const val EXTRA_DRIVER_AVATAR = "ru.cynetro.tons.extras.EXTRA_DRIVER_AVATAR"
        const val EXTRA_SHOPPER_AVATAR = "ru.cynetro.tons.extras.EXTRA_SHOPPER_AVATAR"
        const val EXTRA_ORDER_ID = "ru.cynetro.tons.extras.EXTRA_ORDER_ID"

        /**
         * The request code matched in dispatchActivityResult.
         */
        const val ORDER_RATE_REQUEST_CODE = 151

        const val INITIAL_CODE = 0
    }
}
