/*
 * Holds a total count and its DetailsItem list, both nullable and defaulting to null.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class TotalItems(
    @field:SerializedName("total")
    val total: Int? = null,
    @field:SerializedName("details")
    val details: List<DetailsItem>? = null
)
