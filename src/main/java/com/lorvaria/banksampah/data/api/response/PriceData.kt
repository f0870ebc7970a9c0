/*
 * Gson model of one price record tied to a user id; the JSON key harga maps to price, and both
 * timestamps may be null.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class PriceData(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("id_user") val idUser: Int,
    @field:SerializedName("harga") val price: Int,
    @field:SerializedName("created_at") val createdAt: String?,
    @field:SerializedName("updated_at") val updatedAt: String?,
)
