/*
 * Holds one item of a city response, decoded by Gson, which matches each JSON key given in
 * @SerializedName to the field it annotates rather than to the Kotlin property name.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-nullable with no default; ids are integers, while timestamps, path, peta
 * and mapid stay as raw strings.
 */
data class CityResponseItem(

	@field:SerializedName("path")
	val path: String,

	@field:SerializedName("nm_kabkota")
	val nmKabkota: String,

	@field:SerializedName("updated_at")
	val updatedAt: String,

	@field:SerializedName("peta")
	val peta: String,

	@field:SerializedName("created_at")
	val createdAt: String,

	@field:SerializedName("mapid")
	val mapid: String,

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("id_kabkota")
	val idKabkota: Int,

	@field:SerializedName("id_provinsi")
	val idProvinsi: Int
)
