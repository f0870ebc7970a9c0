package com.lorvaria.banksampah.data.api.response

import i9.b_2

/**
 * Only the timestamps may be null; id, idUser and price must be present.
 */
data class PriceData(
    @field:b_2("id") val id: Int,
    @field:b_2("id_user") val idUser: Int,
    @field:b_2("harga") val price: Int,
    @field:b_2("created_at") val createdAt: String?,
    @field:b_2("updated_at") val updatedAt: String?,
)
