package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * idProvinsi is the id getCityData takes.
 */
data class ProvinceResponseItem(

	@field:SerializedName("nm_provinsi")
	val nmProvinsi: String,

	@field:SerializedName("id_provinsi")
	val idProvinsi: Int
)
