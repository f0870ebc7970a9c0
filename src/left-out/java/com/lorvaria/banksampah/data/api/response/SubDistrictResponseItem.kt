package com.lorvaria.banksampah.data.api.response

import i9.b_2

/**
 * All six fields are required and non-null; idDesa alone is Long, the other ids Int.
 */
data class SubDistrictResponseItem(

	@field:b_2("id_kecamatan")
	val idKecamatan: Int,

	@field:b_2("updated_at")
	val updatedAt: String,

	@field:b_2("nm_desa")
	val nmDesa: String,

	@field:b_2("created_at")
	val createdAt: String,

	@field:b_2("id")
	val id: Int,

	@field:b_2("id_desa")
	val idDesa: Long
)
