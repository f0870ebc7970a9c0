/*
 * Wraps the price list returned under the JSON data key.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class GetPriceResponse(
    @field:SerializedName("data")
    val `data`: List<PriceData>
)
