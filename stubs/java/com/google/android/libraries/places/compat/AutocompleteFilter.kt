// Stand-in for the Places SDK compatibility library's com.google.android.libraries.places.compat.AutocompleteFilter (places-compat is not served here): the country the results are kept to.
package com.google.android.libraries.places.compat

class AutocompleteFilter private constructor(val country: String?) {
    class Builder {
        private var country: String? = null

        fun setCountry(country: String?) = apply { this.country = country }

        fun build() = AutocompleteFilter(country)
    }
}
