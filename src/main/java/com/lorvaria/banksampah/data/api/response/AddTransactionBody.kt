/*
 * Transaction request body where every field is nullable and defaults to null, so callers may set
 * only some; items holds ItemsBody entries.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class AddTransactionBody(
    @SerializedName("id_user_pemulung") val idUserPemulung: Int? = null,
    @SerializedName("kategori") val kategori: String? = null,
    @SerializedName("items") val items: List<ItemsBody>? = null,
    @SerializedName("atas_nama") val atasNama: String? = null,
)
