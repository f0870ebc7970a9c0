package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON a customer's QR code holds; its keys are those AddTransactionBody sends back.
 */
data class ScannedUser(
    @field:SerializedName("id_user_pemulung")
    val idUserPemulung: Int? = null,
    @field:SerializedName("kategori")
    val kategori: String? = null,
    @field:SerializedName("atas_nama")
    val atasNama: String? = null
)
