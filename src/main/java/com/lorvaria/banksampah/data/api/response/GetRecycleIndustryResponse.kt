/*
 * Wraps recycling industry items from data; the list may be null.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class GetRecycleIndustryResponse(
    @field:SerializedName("data")
    val `data`: List<RecycleIndustryDataItem>? = null
)
