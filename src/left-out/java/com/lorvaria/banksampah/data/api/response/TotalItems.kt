package com.lorvaria.banksampah.data.api.response

import i9.b_2

/**
 * Both default to null, so null, not zero or empty, means the value is absent.
 */
data class TotalItems(
    @field:b_2("total")
    val total: Int? = null,
    @field:b_2("details")
    val details: List<DetailsItem>? = null
)
