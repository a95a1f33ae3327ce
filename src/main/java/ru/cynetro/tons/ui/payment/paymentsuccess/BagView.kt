/*
 * Drops a bag in from above the view, then drops ten item images one by one onto its handle, each
 * landing at its own dimension-resource offset. The init block fills three parallel lists and
 * parks every item just above the top, and onMeasure sets each item's horizontal position so the
 * group is centred. When the bag's fall in animateImageIn ends, it calls animateBagsIn, which
 * reads the bag's y to place the items. applyScale stretches the bag on its own.
 */
package ru.cynetro.tons.ui.payment.paymentsuccess

import android.animation.Animator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.core.BagAnimationListener
import app.core.BagAnimationUpdateListener
import app.core.ViewBagBindingInflater
import app.core.viewBinding
import com.tons.consumer.R
import java.util.Locale
import java.util.Random

class BagView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val viewBinding by viewBinding(ViewBagBindingInflater, attachToRoot = true)

    /**
     * Parallel lists: index i in images, translationsX and translationsY describes the same item,
     * so all three must be appended in the same order.
     */
    private val images = ArrayList<ImageView>()
    private val translationsX = ArrayList<Float>()
    private val translationsY = ArrayList<Float>()

    init {
        images.add(viewBinding.imageView10)
        translationsX.add(context.resources.getDimension(R.dimen.tossd_transaltion_x))
        translationsY.add(context.resources.getDimension(R.dimen.tossd_transaltion_y))

        images.add(viewBinding.imageView5)
        translationsX.add(context.resources.getDimension(R.dimen.ornj__translation_x))
        translationsY.add(context.resources.getDimension(R.dimen.ornj__translation_y))

        images.add(viewBinding.imageView2)
        translationsX.add(context.resources.getDimension(R.dimen.eppl_2_translation_x))
        translationsY.add(context.resources.getDimension(R.dimen.eppl_2_translation_y))

        images.add(viewBinding.imageView9)
        translationsX.add(context.resources.getDimension(R.dimen.smellwater_translation_x))
        translationsY.add(context.resources.getDimension(R.dimen.smellwater_translation_y))

        images.add(viewBinding.imageView4)
        translationsX.add(context.resources.getDimension(R.dimen.malk_transaltion_x))
        translationsY.add(context.resources.getDimension(R.dimen.malk_transaltion_y))


        images.add(viewBinding.imageView8)
        translationsX.add(context.resources.getDimension(R.dimen.ornjjoos_translation_x))
        translationsY.add(context.resources.getDimension(R.dimen.ornjjoos_translation_y))

        images.add(viewBinding.imageView3)
        translationsX.add(context.resources.getDimension(R.dimen.jah__translation_x))
        translationsY.add(context.resources.getDimension(R.dimen.jah__translation_y))

        images.add(viewBinding.imageView6)
        translationsX.add(context.resources.getDimension(R.dimen.ornj_1_translation_x))
        translationsY.add(context.resources.getDimension(R.dimen.ornj_1_translation_y))

        images.add(viewBinding.imageView1)
        translationsX.add(context.resources.getDimension(R.dimen.eppl_translation_x))
        translationsY.add(context.resources.getDimension(R.dimen.eppl_translation_y))

        images.add(viewBinding.imageView7)
        translationsX.add(context.resources.getDimension(R.dimen.ornj_2__translation_x))
        translationsY.add(context.resources.getDimension(R.dimen.ornj_2__translation_y))

        // Puts each item above the view's top edge by its own drawable height so it starts out of
        // sight; every image needs a drawable for this.
        images.forEach { it.y = -it.drawable.intrinsicHeight.toFloat() }
    }

    /**
     * Drops every image down to the bag's handle, each with a random staggered delay.
     */
    fun animateBagsIn() {
        val random = Random()
        // Called from animateImageIn's end listener, this is the bag's settled position.
        val bagY = viewBinding.imageView.y
        val handleBottomY = context.resources.getDimension(R.dimen.bag_handle_height) + bagY
        // Each item lands translationsY above the handle bottom. Its delay is 100 to 299 ms of
        // jitter plus 170 ms per index, so index 2 starts between 440 and 639 ms. Later items
        // mostly start later, but the jitter can swap neighbours.
        images.forEachIndexed { index, image ->
            image.animate()
                .y(handleBottomY - translationsY[index])
                .setInterpolator(OvershootInterpolator(1.5f))
                .setStartDelay((random.nextInt(200) + 100).toLong() + index * 170)
                .setUpdateListener(BagAnimationListener(this))
                .start()
        }
    }

    fun animateImageIn() {
        // Keeps the layout position as the target before moving the bag above the top by its
        // drawable height, then lets it fall back over 400 ms with an overshoot.
        val firstImageFinalPosY = viewBinding.imageView.y
        viewBinding.imageView.y = -viewBinding.imageView.drawable.intrinsicHeight.toFloat()
        viewBinding.imageView.animate()
            .y(firstImageFinalPosY)
            .setInterpolator(OvershootInterpolator(1.5f))
            .setDuration(400L)
            .setUpdateListener(BagAnimationUpdateListener(this))
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                // Starting the items only after the bag lands lets them aim at its final y.
                override fun onAnimationEnd(animation: Animator?) {
                    animateBagsIn()
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}
            }).start()
    }

    fun applyScale(scale: Float) {
        // Below 1 nothing changes, and height grows less than width: scale 2 gives scaleX 2 and
        // scaleY 2 - 0.5 = 1.5, and scale 1 leaves both at 1.
        if (scale >= 1f) {
            viewBinding.imageView.scaleX = scale
            viewBinding.imageView.scaleY = scale - (scale - 1) / scale
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The group's width is the largest drawable width plus x offset over all items. With a
        // measured width of 400 and a widest edge of 300, the group starts at 50, so an item with
        // offset 20 sits at 70.
        var maxWidth = 0f
        images.forEachIndexed { index, it ->
            val imageWidth = it.drawable.intrinsicWidth
            val translationX = translationsX[index]

            if (imageWidth + translationX > maxWidth) {
                maxWidth = imageWidth + translationX
            }
        }

        val startingLeftOffset = (measuredWidth - maxWidth) / 2
        images.forEachIndexed { index, it ->
            var spawnpointX = startingLeftOffset + translationsX[index]
            // In a right-to-left default locale the position is mirrored by negating it.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                spawnpointX = -spawnpointX
            }
            it.translationX = spawnpointX
        }
    }
}
