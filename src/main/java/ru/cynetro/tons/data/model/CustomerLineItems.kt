/*
 * Mutable holder for a page of line items with a total count, a more-pages flag, a url and a
 * search id, where every field is nullable.
 */
package ru.cynetro.tons.data.model

import java.util.ArrayList

data class CustomerLineItems(var data: ArrayList<LineItem>? = null,
                     var totalCount: Int? = null,
                     var hasMore: Boolean? = null,
                     var url: String? = null,
                     var searchId: Int? = null)
