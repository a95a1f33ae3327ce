package ru.cynetro.tons.data.model.jsonapi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.core.cv1
import app.core.ju1
import app.core.oj4
import app.core.zg3
import app.core.zh1

/**
 * Parcelize writes every constructor property, so Subcategory must itself be Parcelable for this
 * to compile.
 */
@ju1(ignoreUnknown = true)
@oj4(value = "category")
@Parcelize
data class CategoryV3(
    @zh1
    @cv1(value = "id")
    val id: String? = null,

    @cv1(value = "name")
    val name: String? = null,

    @cv1(value = "thumbnail")
    val thumbnail: String? = null,

    @zg3(resolve = true, value = "subcategories")
    @cv1(value = "subcategory")
    val subcategories: List<Subcategory>? = null
) : Parcelable
