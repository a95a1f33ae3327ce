/*
 * Shows a list of string suggestions plus, whenever query is non-empty, one extra last row holding
 * the typed query. All rows use one holder type: the query row is tinted blue with a border, while
 * list rows show plain text when mode is 0 and otherwise have each query occurrence bolded. Mode
 * also picks the icons and the trailing icon's action, onSuggestionRemove in mode 0 and
 * onSuggestionFill otherwise. Tapping a row calls onSuggestionClick with the row's text.
 */
package app.core

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import java.util.regex.Pattern

class SearchSuggestionAdapter : ListAdapter<String, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read on every bind: 0 selects plain text with trend and delete icons, and any other value
     * selects highlighting with zoom and arrow icons.
     */
    var mode: Int = 1
    var query: String = ""
    var onSuggestionFill: ((String) -> Unit)? = null
    var onSuggestionClick: ((String) -> Unit)? = null
    /** A recent search's delete icon (mode 0): the search is forgotten (RecentSearchRemovedRef). */
    var onSuggestionRemove: ((String) -> Unit)? = null

    companion object {
        const val VIEW_TYPE_SUGGESTION = 0

        /**
         * Items are plain strings compared by equality for both identity and content, so an edited
         * string counts as one item removed and another inserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Adds one row beyond the submitted list when query is non-empty, and that row has no backing
     * list item.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (query.isEmpty()) 0 else 1
    }

    override fun getItemViewType(position: Int): Int {
        // The last row shows the typed query itself when it is not empty
        return if (position == itemCount - 1 && query.isNotEmpty()) {
            1
        } else {
            VIEW_TYPE_SUGGESTION
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Both view types share this holder and layout, and onBindViewHolder sets each row's look.
        return SuggestionViewHolder(parent.inflateBinding(ToolbarBinding::inflate).value)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SuggestionViewHolder) {
            val isSuggestion = getItemViewType(position) == 0
            val suggestion = if (isSuggestion) {
                getItem(position)
            } else {
                // The query row sits past the list's end, so getItem is never called for it.
                query
            }

            with(binding.suggestionText) {
                if (!isSuggestion) {
                    setTextColor(context.contextColor(R.color.new_blue))
                    text = context.getString(R.string.search_pure_suggestion, suggestion)
                    itemView.setBackgroundResource(R.drawable.bg_search_suggestion_border)
                } else {
                    setTextColor(context.contextColor(R.color.tonsBlackMain))
                    this.text = if (mode == 0) {
                        suggestion
                    } else {
                        // Bold every case-insensitive occurrence of the query in the suggestion
                        val query = query.replace("(", "").replace(")", "")
                        val builder = SpannableStringBuilder()

                        // Quoting makes any regex characters left in the query match literally,
                        // and the case flags let "ap" also match "Ap" or "AP".
                        val pattern = Pattern.compile(
                            Pattern.quote(query),
                            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
                        )
                        val matcher = pattern.matcher(suggestion)

                        // Collects the gaps around matches. With no match, the whole text is one
                        // gap. Otherwise reset rewinds the matcher past the probing find so the
                        // loop sees the first match again.
                        val nonEntries = (if (!matcher.find()) {
                            listOf(suggestion.toString())
                        } else {
                            matcher.reset()

                            val nonMatches = arrayListOf<String>()
                            var lastEnd = 0

                            while (matcher.find()) {
                                nonMatches += suggestion.subSequence(lastEnd, matcher.start())
                                    .toString() // non-entry
                                lastEnd = matcher.end() // entry end
                            }

                            // The trailing gap is always added, so there is one more gap than
                            // matches, possibly an empty string.
                            nonMatches += suggestion.subSequence(
                                lastEnd,
                                suggestion.length
                            ).toString() // non-entry at the end

                            nonMatches
                        })

                        // Rebuilds the text as gap, match, gap, with start tracking the position
                        // in suggestion, and cuts each bold piece from suggestion so its casing is
                        // kept. For query "ap" and "Apple map", the gaps are "", "ple m" and "",
                        // giving bold "Ap" at 0..2 and "ap" at 7..9.
                        var start = 0

                        nonEntries.forEachIndexed { i, nonEntry ->
                            builder.append(nonEntry) // non-entry

                            start += nonEntry.length

                            // No match follows the last gap, and the length check keeps substring
                            // inside the suggestion.
                            if (i < nonEntries.lastIndex && start + query.length <= suggestion.length) {
                                val entry = suggestion.substring(start, start + query.length)
                                // Arguments are evaluated left to right, so the span starts at the
                                // length before appending and ends at the length after append
                                // returns the builder.
                                builder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    builder.length,
                                    builder.append(entry).length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                start += query.length
                            }
                        }

                        builder
                    }

                    itemView.setBackgroundColor(context.contextColor(R.color.tonsLight))
                }
            }

            with(binding.leadingIcon) {
                if (mode == 0) {
                    setImageResource(R.drawable.ic_search_trend_up)
                } else {
                    setImageResource(R.drawable.ic_search_zoom_2)
                }
                // Query row icons are blue, and list row icons are gray.
                setColorFilter(context.contextColor(if (!isSuggestion) R.color.new_blue else R.color.tonsGrayDarker), PorterDuff.Mode.SRC_ATOP)
            }

            with(binding.trailingIcon) {
                if (mode == 0) {
                    setImageResource(R.drawable.ic_search_delete)
                } else {
                    setImageResource(R.drawable.ic_search_arrow_right)
                }
                setColorFilter(context.contextColor(if (!isSuggestion) R.color.new_blue else R.color.tonsGrayDarker), PorterDuff.Mode.SRC_ATOP)

                // In mode 0 the trailing icon removes the recent search; otherwise it fills the
                // suggestion.
                if (mode == 0) {
                    // Holders are recycled, so each bind replaces the listeners, and each listener
                    // captures this bind's suggestion.
                    setOnClickListener {
                        onSuggestionRemove?.invoke(suggestion)
                    }
                } else {
                    setOnClickListener {
                        onSuggestionFill?.invoke(suggestion)
                    }
                }
            }

            with(binding.root) {
                // For the query row, this passes the query itself.
                setOnClickListener {
                    onSuggestionClick?.invoke(suggestion)
                }
            }
        }
    }

    inner class SuggestionViewHolder(val binding: ToolbarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context = with(binding) { root.context }
    }
}
