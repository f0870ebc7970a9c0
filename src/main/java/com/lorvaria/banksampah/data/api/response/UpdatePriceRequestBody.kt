package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * The new asoy price in rupiah per kilogram.
 */
data class UpdatePriceRequestBody(
    @SerializedName("harga") val price: Int,
)
