package app.core

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat

/**
 * Reads the string as HTML and turns each link into a span that hands the link's target to [onLinkClick] instead
 * of opening it; the links take the theme's link colour of [context].
 */
fun String.linkify(onLinkClick: StringConsumer, context: Context): CharSequence {
    val text = SpannableString(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY))
    val linkColor = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorLink)).run {
        getColor(0, 0).also { recycle() }
    }
    for (link in text.getSpans(0, text.length, URLSpan::class.java)) {
        val start = text.getSpanStart(link)
        val end = text.getSpanEnd(link)
        text.removeSpan(link)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onLinkClick.accept(link.url)

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                if (linkColor != 0) ds.color = linkColor
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
