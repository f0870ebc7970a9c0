/*
 * Holds one district record, mapping snake_case keys such as nm_kecamatan onto camelCase
 * properties through Gson field annotations; timestamps stay raw strings.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class DistrictResponseItem(

	@field:SerializedName("nm_kecamatan")
	val nmKecamatan: String,

	@field:SerializedName("updated_at")
	val updatedAt: String,

	@field:SerializedName("created_at")
	val createdAt: String,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("id_kecamatan")
	val idKecamatan: Int,

	@field:SerializedName("id_kabkota")
	val idKabKota: Int
)
