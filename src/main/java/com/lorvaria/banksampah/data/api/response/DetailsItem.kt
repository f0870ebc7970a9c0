/*
 * Maps one JSON detail row by its @SerializedName keys; all fields default to null, so absent keys
 * stay null.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class DetailsItem(

	@field:SerializedName("no")
	val no: Int? = null,

	@field:SerializedName("item")
	val item: Item? = null,

	@field:SerializedName("jumlah")
	val jumlah: String? = null,

	@field:SerializedName("total_harga")
	val totalHarga: Int? = null
)
