/*
 * Top-level helpers that turn prices, quantities, dates and HTML into display text and spans for
 * Android views. Price text or doubles go through toBigDecimalOrZero, where unparseable input
 * becomes zero. Next comes roundToTwoDecimals through formatPrice, then formatKdPrice or
 * styledPrice and applyPriceSpans to fill the kd_price template and style it. formatTimeslot
 * builds a delivery slot label from isSameDay and arabicToLatinDigits, and linkify swaps HTML link
 * spans for clickable spans that report the link to a callback.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.URLSpan
import android.view.View

import com.tons.consumer.R

import java.math.BigDecimal
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import ru.cynetro.tons.data.model.DeliveryTimeslot
import ru.cynetro.tons.data.model.Product

/**
 * Gives the index of the first case-insensitive match and that index plus two, through toRange.
 * The end is start + 2 whatever the pattern's length, and no match gives null.
 */
fun findRange(s: String, pattern: String): Pair<Int, Int>? {
    val firstOccurrence = s.findAnyOf(listOf(pattern), ignoreCase = true)?.first ?: -1
    return toRange(firstOccurrence)
}

/**
 * Replaces each Arabic-Indic digit with its ASCII digit and leaves every other character alone, so
 * "١٢ May" becomes "12 May".
 */
fun arabicToLatinDigits(arabic: String): String {
    val list = arabic.toCharArray()

    val arabicToDecimal = HashMap<Char, Char>()
    arabicToDecimal['٠'] = '0'
    arabicToDecimal['١'] = '1'
    arabicToDecimal['٢'] = '2'
    arabicToDecimal['٣'] = '3'
    arabicToDecimal['٤'] = '4'
    arabicToDecimal['٥'] = '5'
    arabicToDecimal['٦'] = '6'
    arabicToDecimal['٧'] = '7'
    arabicToDecimal['٨'] = '8'
    arabicToDecimal['٩'] = '9'

    for (i in list.indices) {
        if (arabicToDecimal.containsKey(list[i])) {
            list[i] = arabicToDecimal[list[i]]!!
        }
    }
    return String(list)
}

fun String.extractUrl(): String? {
    val httpsUrl = indexOf("https://").takeIf { it != -1 }?.let { substring(it) }

    return if (httpsUrl.isNullOrEmpty()) {
        indexOf("http://").takeIf { it != -1 }?.let { substring(it) }
    } else httpsUrl
}

/**
 * Compares day of month, month and year as each Calendar reads them in its own time zone, so the
 * time of day is ignored.
 */
fun isSameDay(day1: Calendar, day2: Calendar): Boolean {
    return (day1.get(Calendar.DAY_OF_MONTH) == day2.get(Calendar.DAY_OF_MONTH)
            && day1.get(Calendar.MONTH) == day2.get(Calendar.MONTH)
            && day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR))
}

fun openLink(url: String, context: Context) {
    // startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW for the URI.
    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    context.startActivity(i)
}

fun String.aboutIdFromUrl(): Int? {
    // Only strings starting with the about-page prefix are parsed, and every other string gives
    // null.
    if (startsWith("http://shop.example/about")) {
        val sanitizer = UrlQuerySanitizer(this)
        // A missing "id" parameter or a value that is no integer gives null.
        return sanitizer.getValue("id")?.toIntOrNull()
    }
    return null
}

/**
 * productQuantity must parse as a float, or toFloat throws NumberFormatException. Other products
 * have their quantity truncated to a whole number, so "2.7" gives "2".
 */
fun formatQuantity(productQuantity: String, productKey: String?, isToncey: Boolean): String {
    // Only with isToncey and a non-blank key is the first space-separated token of the key used as
    // a weight. If that token does not pass NumberPatterns.isNumber or fails to parse, the weight
    // is 1.
    val quant = if (isToncey && !productKey.isNullOrBlank()) {
        val products = productKey.split(" ")
        val productWeight = products.getOrNull(0)?.let { text ->
            try {
                if (NumberPatterns.isNumber(text)) text.toFloat() else null
            } catch (e: NumberFormatException) {
                null
            }
        } ?: 1f

        // Scale by the leading number of the key, per 1000
        val quantity = productQuantity.toFloat() * productWeight / 1000
        // Float text, so quantity "2" with key "500 g" gives 2 × 500 / 1000 = "1.0".
        quantity.toString()
    } else {
        productQuantity.toFloat().toInt().toString()
    }
    return quant
}

/**
 * English symbols with at least three fraction digits and grouping, so 1234.5 gives "1,234.500".
 */
@Suppress("NOTHING_TO_INLINE")
inline fun BigDecimal.formatWithThreeDecimals(): String =
    NumberFormat.getInstance(Locale.ENGLISH).apply { minimumFractionDigits = 3 }.format(this)

@Suppress("NOTHING_TO_INLINE")
inline fun Long.formatTimestamp(format: SimpleDateFormat): String {
    // Input is in seconds and is multiplied by 1000 for Date, and zero or negative input gives
    // empty text.
    return if (this > 0L) format.format(Date(this * 1000)) else ""
}

@Suppress("NOTHING_TO_INLINE")
inline fun Long?.formatMonthYear(): String {
    if (this == null) return ""
    val date = Date(this * 1000)
    val monthFormat = SimpleDateFormat("MMMM", Locale.getDefault())
    val yearFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
    return monthFormat.format(date) + " " + yearFormat.format(date)
}

@Suppress("NOTHING_TO_INLINE")
inline fun String.formatPrice(): String {
    // Unparseable text reads as zero, so "abc" gives "0" and "12.345" gives "12.35".
    val bigDecimal = this.toBigDecimalOrZero()
    val rounded = bigDecimal.roundToTwoDecimals()
    return rounded.toString()
}

@Suppress("NOTHING_TO_INLINE")
inline fun BigDecimal.roundToTwoDecimals() =
    this.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        .toBigDecimalOrZero()

@Suppress("NOTHING_TO_INLINE")
inline fun String?.toPositiveOrOne(): BigDecimal {
    // Null, unparseable, zero and negative text all give ONE, and "2.5" stays 2.5.
    val value = this.toBigDecimalOrZero()
    return if (value > BigDecimal.ZERO) value else BigDecimal.ONE
}

@Suppress("NOTHING_TO_INLINE")
inline fun String.styledPrice(
    context: Context,
    baseSize: Float,
    textSize: Float,
    color: Int,
): SpannableString {
    // The whole text is the kd_price template filled with this string.
    val coloredText = SpannableString(context.getString(R.string.kd_price, this))
    val currentLocale = Locale.getDefault()
    // In left-to-right locales the currency part of the price gets its own style
    if (TextUtils.getLayoutDirectionFromLocale(currentLocale) != View.LAYOUT_DIRECTION_RTL) {
        // Filling the template with an empty string measures its own length. The span covers index
        // 0 up to, but not including, that text's last index, and right-to-left locales get no
        // spans at all.
        val prefixText = context.getString(R.string.kd_price, "")
        val kdStartIndex = 0
        val kdEndIndex = prefixText.lastIndex
        coloredText.applyPriceSpans(
            context,
            textSize / baseSize,
            kdStartIndex,
            kdEndIndex,
            color
        )
    }
    return coloredText
}

@Suppress("NOTHING_TO_INLINE")
inline fun SpannableString.applyPriceSpans(
    context: Context,
    factor: Float,
    start: Int,
    end: Int,
    color: Int
) {
    // The color resource is resolved through getContextColor before any span is set.
    val textColor = context.getContextColor(color)
    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside all three spans.
    setSpan(
        ForegroundColorSpan(textColor),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setSpan(
        RelativeSizeSpan(factor),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Gets the complement of the size factor, so factor 0.5 gives SpacingSpan(0.5).
    setSpan(
        SpacingSpan(1f - factor),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

@Suppress("NOTHING_TO_INLINE")
inline fun String.findRangeLast(pattern: String): Pair<Int, Int>? {
    // Searches backward from the end, ignoring case, and takes the last match's start. The result
    // is the same fixed two-wide range as findRange.
    val lastOccurrence = findLastAnyOf(listOf(pattern), startIndex = length, ignoreCase = true)?.first ?: -1
    return toRange(lastOccurrence)
}

@Suppress("NOTHING_TO_INLINE")
inline fun toRange(start: Int): Pair<Int, Int>? {
    // A -1 start, meaning no match, gives null.
    val pos = start.takeIf { it != -1 } ?: return null
    return Pair(pos, pos + 2)
}

/**
 * Unparseable or empty text reads as zero and so gives false.
 */
fun String.isPositive() =
    toBigDecimalOrZero().compareTo(BigDecimal.ZERO) > 0

fun SpannableStringBuilder.applyStrikethrough(color: Int) {
    // INCLUSIVE_EXCLUSIVE lets text inserted at the start pick up the color and strike, while text
    // appended at the end stays plain.
    setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

@Suppress("NOTHING_TO_INLINE")
inline fun String.formatKdPrice(context: Context): String = context.getString(R.string.kd_price, this)

@Suppress("NOTHING_TO_INLINE")
inline fun String?.toBigDecimalOrZero(): BigDecimal {
    return try {
        // toBigDecimalOrNull gives null for bad input, and this turns that null into ZERO.
        this?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    } catch (e: NumberFormatException) {
        BigDecimal.ZERO
    }
}

/** The typed amount, or null where the text is no number. */
fun String.parseDecimal(): BigDecimal? = toBigDecimalOrNull()

fun Double?.toBigDecimalOrZero(): BigDecimal {
    return try {
        // Converting through toString gives 0.1 as 0.1 rather than its binary expansion. "NaN" and
        // "Infinity" do not parse and so become ZERO.
        this?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    } catch (e: NumberFormatException) {
        BigDecimal.ZERO
    }
}

/**
 * Takes the discount price if non-blank, else the original price if non-blank, else "0". A null
 * product also gives "0".
 */
fun Product?.effectivePrice() =
    when {
        this?.discountTonsPrice?.isNotBlank() ?: false -> this?.discountTonsPrice
        this?.originalTonsPrice?.isNotBlank() ?: false -> this?.originalTonsPrice
        else -> "0"
    } ?: "0"

fun DeliveryTimeslot?.formatTimeslot(context: Context, addDate: Boolean = true): String {
    if (this == null) return ""
    val today = Calendar.getInstance()
    val currentDay = Calendar.getInstance()
    val tomorrow = Calendar.getInstance()
    // With no slot text and a start time, the label date comes from startTime. Otherwise it comes
    // from date, and the current time is used where that is missing, with seconds multiplied to
    // milliseconds.
    val timeStamp =
        if (slot.isNullOrEmpty() && this.startTime != null)
            this.startTime?.times(1000L) ?: System.currentTimeMillis()
        else this.date?.times(1000L) ?: System.currentTimeMillis()
    currentDay.timeInMillis = timeStamp
    // Tomorrow is the current moment plus one day in the default time zone, and isSameDay then
    // ignores the hour.
    tomorrow.add(Calendar.DAY_OF_MONTH, 1)
    val date = when {
        isSameDay(today, currentDay) ->
            context.getString(R.string.day_today)
        isSameDay(tomorrow, currentDay) ->
            context.getString(R.string.day_tomorrow)
        else -> {
            // Other days are shown as "d MMM" in the default locale with Latin digits forced, so
            // no Arabic-Indic digits appear.
            arabicToLatinDigits(
                SimpleDateFormat("d MMM", Locale.getDefault())
                    .format(Date(timeStamp))
            )
        }
    }
    // Without slot text the hours come from startTime and endTime, formatted in the Asia/Kuwait
    // zone as "hh:mma - hh:mma", for example "09:00AM - 11:00AM". The day label above uses the
    // device zone instead.
    val hourMinutes: String? = if (this.slot.isNullOrEmpty()) {
        val formatter = SimpleDateFormat("hh:mma", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("Asia/Kuwait")
        }
        val start = formatter.format(Date((this.startTime?.times(1000L) ?: System.currentTimeMillis())))
        val end = formatter.format(Date((this.endTime?.times(1000L) ?: System.currentTimeMillis())))
        String.format(Locale.getDefault(), "%s - %s", start, end)
    } else {
        this.slot
    }
    // With addDate the result is "date, hours", such as "Today, 09:00AM - 11:00AM", and without it
    // only the hours or slot text.
    return if (addDate) String.format(Locale.getDefault(), "%s, %s", date, hourMinutes)
    else hourMinutes ?: ""
}

@Suppress("NOTHING_TO_INLINE")
inline fun String.linkify(onLinkClick: StringConsumer, context: Context): SpannableStringBuilder {
    // FROM_HTML_MODE_COMPACT exists only from API 24, so older releases use the single-argument
    // fromHtml.
    val spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            (Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT))
        else
            Html.fromHtml(this)
    val ssb = SpannableStringBuilder(spanned)
    val urls = ssb.getSpans(0, ssb.length, URLSpan::class.java)
    for (span in urls) {
        // Start, end and flags are read before removeSpan, since a removed span no longer reports
        // its position. The clickable span then takes exactly the same range and flags.
        val start = ssb.getSpanStart(span)
        val end = ssb.getSpanEnd(span)
        val flags = ssb.getSpanFlags(span)
        val myClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The link's URL goes to the callback instead of opening it through the URLSpan
                // default.
                onLinkClick.accept(span.url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                // Draws links in the tonsPrimary color with no underline.
                ds.color = context.getContextColor(R.color.tonsPrimary)
            }
        }
        ssb.setSpan(myClickableSpan, start, end, flags)
        ssb.removeSpan(span)
    }
    return ssb
}

/**
 * The price helpers above under the names the models call them by.
 */
object PriceFormatter {
    /** Unparseable or null text gives 0. */
    fun parsePrice(value: String?): BigDecimal = value.toBigDecimalOrZero()

    /** Null, NaN and infinities give 0. */
    fun doubleToDecimal(value: Double?): BigDecimal = value.toBigDecimalOrZero()

    /** An amount as a decimal; null gives 0 (as [doubleToDecimal]). */
    fun parse(value: Double?): BigDecimal = value.toBigDecimalOrZero()

    /** Rounded to two decimals without trailing zeros, so equal amounts compare equal with ==. */
    fun copyDecimal(value: BigDecimal): BigDecimal = value.roundToTwoDecimals()

    /** "12.345" gives "12.35" and "10.00" gives "10". */
    fun formatPrice(value: BigDecimal): String = value.toPlainString().formatPrice()

    /** A price text rounded as formatPrice does, with the currency: "12.345" gives "12.35 KD". */
    fun format(value: String, context: Context): String = value.formatPrice().formatKdPrice(context)

    /** An amount text as price text, without the currency; no text reads as 0. */
    fun format(value: String?): String = formatPrice(value.toBigDecimalOrZero())

    /** An amount as price text, without the currency: 12.345 gives "12.35" ([PriceFormatter2]). */
    fun format(value: BigDecimal): String = formatPrice(value)

    /** Colors the whole text. */
    fun applyColor(text: SpannableStringBuilder, color: Int) {
        // Covers the whole current text; INCLUSIVE_EXCLUSIVE extends the color to text inserted at
        // the start but not to text appended at the end.
        text.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /** [formatQuantity]: loose products in their larger unit. */
    fun formatQuantity(quantity: String, unitValue: String?, looseProduct: Boolean): String = app.core.formatQuantity(quantity, unitValue, looseProduct)

    /** An amount as price text, without the currency (as [format]). */
    fun formatAmount(value: BigDecimal): String = formatPrice(value)

    /** Unparseable or null text gives 0. */
    fun toBigDecimalOrZero(value: String?): BigDecimal = value.toBigDecimalOrZero()
}

/** A price text with the currency: "1.5" gives "1.5 KD". */
fun String.withCurrency(context: Context): String = formatKdPrice(context)

/** An amount as price text with the currency. */
fun BigDecimal.formatWithContext(context: Context): String = PriceFormatter.format(toPlainString(), context)
