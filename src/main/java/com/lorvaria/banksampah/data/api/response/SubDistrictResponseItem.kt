/*
 * Maps one JSON item to Kotlin properties, with Gson's SerializedName on each backing field
 * binding the snake_case keys.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * idDesa is a Long while the other ids are Int.
 */
data class SubDistrictResponseItem(

	@field:SerializedName("id_kecamatan")
	val idKecamatan: Int,

	@field:SerializedName("updated_at")
	val updatedAt: String,

	@field:SerializedName("nm_desa")
	val nmDesa: String,

	@field:SerializedName("created_at")
	val createdAt: String,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("id_desa")
	val idDesa: Long
)
