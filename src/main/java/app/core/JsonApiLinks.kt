package app.core

import com.github.jasminb.jsonapi.Link
import com.github.jasminb.jsonapi.Links

/** The next page's link, as the address paging reads it. */
fun Links.nextLink(): Link? = next

/** The same link as a call (AddressesAndAreasCoroutine reads it so). */
fun Links.next(): Link? = next
