/*
 * Gathers view helpers: display metrics, dp conversion, required-field checks for
 * TextInputLayouts, count badges, Glide image loading, visibility toggles and small EditText and
 * RadioGroup utilities. The metrics are read once, when the file's top-level properties first
 * initialise. Several one-line aliases at the end forward to the main helpers, so any change to a
 * main helper reaches every caller of its aliases.
 */
package app.core

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.textfield.TextInputLayout
import com.tons.consumer.R
import kotlin.math.roundToInt

/**
 * Resources.getSystem() describes the whole display rather than any window, and these values are
 * not refreshed after they are first read.
 */
private val displayMetrics = Resources.getSystem().displayMetrics
val screenWidthPx = displayMetrics.widthPixels
val screenHeightPx = displayMetrics.heightPixels

val screenDensity = displayMetrics.density

// Physical screen diagonal in inches
private val diagonal =
    Math.sqrt(
        (Math.pow((screenWidthPx / displayMetrics.xdpi).toDouble(), 2.0).toFloat() +
                Math.pow(
                    (screenHeightPx / displayMetrics.ydpi).toDouble(),
                    2.0
                ).toFloat()).toDouble()
    )

/**
 * Example: 16 at density 2.625 is 42.0, rounded to 42.
 */
fun Int.dpToPx(): Int = (this * screenDensity).roundToInt()


/**
 * Only layouts that currently show an error are written to.
 */
fun clearErrors(vararg textInputLayouts: TextInputLayout) {
    textInputLayouts.forEach { layout ->
        if (layout.error != null) {
            layout.error = null
        }
    }
}

/**
 * A blank field gets a single-space error, which puts it in the error state with no readable
 * message, and a filled field has its error cleared; text made only of whitespace counts as blank.
 */
fun showRequiredErrors(vararg textInputLayouts: TextInputLayout) {
    textInputLayouts.forEach { layout ->
        layout.error = if (layout.textOf().isBlank()) " " else null
    }
}

/**
 * Stops at the first blank field, and returns true when no layouts are passed.
 */
fun allFilled(vararg textInputLayouts: TextInputLayout): Boolean =
    textInputLayouts.all { layout ->
        layout.textOf().isNotBlank()
    }

/**
 * Gives an empty string when the layout has no EditText or its text is null.
 */
fun TextInputLayout.textOf(): String {
    return (editText as EditText?)?.text?.toString() ?: ""
}

/**
 * Zero uses hiddenVisibility, whose default INVISIBLE keeps the badge's space in the layout.
 * Counts from 100 up show the overflow string instead of digits, so 7 shows "7" and 150 shows the
 * overflow text.
 */
fun TextView.setCount(count: Int, hiddenVisibility: Int = View.INVISIBLE) {
    when {
        count == 0 -> {
            visibility = hiddenVisibility
        }
        count < 100 -> {
            visibility = View.VISIBLE
            text = count.toString()
        }
        else -> {
            visibility = View.VISIBLE
            text = context.getString(R.string.cart_amount_overflow)
        }
    }
}

/**
 * An IllegalArgumentException from Glide is swallowed, so this call never throws that exception.
 */
fun ImageView.cancelLoad() {
    try {
        Glide.with(context.applicationContext).clear(this)
    } catch (e: IllegalArgumentException) {
        // ignore
    }
}

fun ImageView.loadImage(
    url: String?,
    listener: RequestListener<Drawable?>? = null,
    @DrawableRes placeholderRes: Int? = null,
    quality: DecodeFormat = DecodeFormat.PREFER_ARGB_8888,
    size: Int = Target.SIZE_ORIGINAL,
    thumbnailSize: Float? = null
) {
    // The placeholder and thumbnail return values are not kept; these options reach the request
    // only by changing builder itself.
    var builder: RequestBuilder<Drawable> = Glide.with(context.applicationContext)
      .load(url)
      .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) as RequestBuilder<Drawable>
    if (placeholderRes != null) {
        builder.placeholder(placeholderRes)
    }
    if (thumbnailSize != null) {
        builder.thumbnail(thumbnailSize)
    }
    // The clone carries the options set so far, and override and format are applied to it. The
    // default Target.SIZE_ORIGINAL loads the image at its source size, and the listener is
    // attached to the clone.
    builder = builder.clone().override(size).format(quality) as RequestBuilder<Drawable>
    if (listener != null) {
        builder.listener(listener)
    }
    builder.into(this)
}

fun ImageView.loadWithPlaceholder(url: String?, size: Int, quality: DecodeFormat) {
    // Always uses the product placeholder and center-crop, with size passed to override as both
    // width and height.
    Glide.with(context.applicationContext)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(R.drawable.img_placeholder_products)
        .override(size)
        .centerCrop()
        .format(quality)
        .into(this)
}

fun ImageView.loadSized(
        url: String?,
        size: Int = Target.SIZE_ORIGINAL,
        format: DecodeFormat = DecodeFormat.PREFER_ARGB_8888) {
    loadWithPlaceholder(url = url, size = size, quality = format)
}

/**
 * The badge stays in place but is invisible at zero, using setCount's default.
 */
fun CartCounterBinding.setCartCounter(count: Int) {
    textViewCartAmountCounter.setCount(count)
}

/** The cart counter ([setCartCounter]) under the name the product screens call. */
fun CartCounterBinding.setCartCount(count: Int) = setCartCounter(count)

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.hideGone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Stops the placeholder's shimmer and hides it (SearchResultsObserver). */
fun ShimmerFrameLayout.hideLoading() {
    stopShimmer()
    hideGone()
}

/**
 * Loads into RadioButtonDrawableTarget with the given width and height instead of into an
 * ImageView.
 */
fun RadioButton.loadRadioIcon(url: String?, width: Int = 40, height: Int = 40) {
    val requestBuilder = Glide.with(context.applicationContext)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    requestBuilder.into(RadioButtonDrawableTarget(width, height, this))
}

/**
 * Only leading and trailing whitespace is removed.
 */
fun EditText.normalizedText(): String = this.text.toString().trim()

/**
 * Puts the cursor after the last character; a null text leaves the field empty, with the cursor at
 * 0.
 */
fun EditText.setTextAtEnd(text: String?) {
    setText(text)
    this.text?.length?.let {
        this.setSelection(it)
    }
}

/**
 * Reads the direction from the resources configuration, not from the view's own resolved layout
 * direction.
 */
fun View.isRtl(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

fun RadioGroup.setEnabledAll(enabled: Boolean) {
    // Only direct children change; views nested inside them are left as they are.
    for (index in 0 until childCount) getChildAt(index).isEnabled = enabled
}

fun View.postDeferred() {
    // requestLayout runs later, on a pass of the view's message queue, not during the current
    // call.
    post { requestLayout() }
}

/** The same as [show], under the name some observers use. */
fun View.makeVisible() = show()

/** The same as [show], as the phone list's loading observer calls it. */
fun View.showView() = show()

/** The same as [loadImage] with its defaults. */
fun ImageView.load(url: String?) = loadImage(url)
