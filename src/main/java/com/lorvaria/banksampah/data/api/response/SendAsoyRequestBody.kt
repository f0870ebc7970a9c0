package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * The weight goes as typed (kilograms, e.g. "2.5"); a price of 0 leaves the server's current asoy
 * price in force.
 */
data class SendAsoyRequestBody(
    @SerializedName("id_industri_daur_ulang") val recycleIndustryId: Int,
    @SerializedName("tanggal") val date: String,
    @SerializedName("waktu") val time: String,
    @SerializedName("total_berat_asoy") val weightTotalAsoy: String,
    @SerializedName("harga") val price: Int = 0,
)
